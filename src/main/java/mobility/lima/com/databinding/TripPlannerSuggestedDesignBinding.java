/*
 * Wraps the card layout trip_planner_suggested_design in an object whose final fields hold its
 * views, so callers reach each view once instead of searching the hierarchy again. Both inflate
 * methods build the view tree and pass its root to bind, which looks up every required child by id
 * in a fixed order. bind hands the results to the private constructor, or throws as soon as one
 * view is absent. The root card is stored twice: as rootView and as testParent.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

/**
 * Instances exist only after bind has confirmed that every listed view is present, so all public
 * fields are non-null and never change afterwards.
 */
public final class TripPlannerSuggestedDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton co2Value;

  @NonNull
  public final RelativeLayout durationInfo;

  @NonNull
  public final LinearLayout fareButton;

  @NonNull
  public final LinearLayout flexBox;

  @NonNull
  public final LottieAnimationView liveBusGifNav;

  @NonNull
  public final HorizontalScrollView otherDataScrollView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayoutMain;

  @NonNull
  public final LinearLayout routeTimeLine;

  @NonNull
  public final MaterialButton routeTolls;

  @NonNull
  public final MaterialButton routeTravelKm;

  @NonNull
  public final MaterialButton routeTravelTime;

  @NonNull
  public final MaterialButton routeTravelTimeMin;

  @NonNull
  public final MaterialButton routeViewFare;

  @NonNull
  public final ImageView shine;

  @NonNull
  public final ImageView shineFare;

  @NonNull
  public final LinearLayout suggestedRoutes;

  @NonNull
  public final TextView suggestionTimeText;

  @NonNull
  public final TextView suggestionTotalTime;

  /**
   * This field has no lookup of its own; it aliases the root card, so changes made through it also
   * change what getRoot returns.
   */
  @NonNull
  public final MaterialCardView testParent;

  @NonNull
  public final TextView tollCount;

  @NonNull
  public final LinearLayout tollCountOverallLayout;

  @NonNull
  public final LinearLayout tollListLayout;

  @NonNull
  public final LinearLayout trafficLayout;

  @NonNull
  public final MaterialTextView trafficTime;

  /**
   * The constructor is private, so bind is the only way to create an instance and the only place
   * the null checks happen.
   */
  private TripPlannerSuggestedDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton co2Value, @NonNull RelativeLayout durationInfo,
      @NonNull LinearLayout fareButton, @NonNull LinearLayout flexBox,
      @NonNull LottieAnimationView liveBusGifNav, @NonNull HorizontalScrollView otherDataScrollView,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout parentLayoutMain,
      @NonNull LinearLayout routeTimeLine, @NonNull MaterialButton routeTolls,
      @NonNull MaterialButton routeTravelKm, @NonNull MaterialButton routeTravelTime,
      @NonNull MaterialButton routeTravelTimeMin, @NonNull MaterialButton routeViewFare,
      @NonNull ImageView shine, @NonNull ImageView shineFare,
      @NonNull LinearLayout suggestedRoutes, @NonNull TextView suggestionTimeText,
      @NonNull TextView suggestionTotalTime, @NonNull MaterialCardView testParent,
      @NonNull TextView tollCount, @NonNull LinearLayout tollCountOverallLayout,
      @NonNull LinearLayout tollListLayout, @NonNull LinearLayout trafficLayout,
      @NonNull MaterialTextView trafficTime) {
    this.rootView = rootView;
    this.co2Value = co2Value;
    this.durationInfo = durationInfo;
    this.fareButton = fareButton;
    this.flexBox = flexBox;
    this.liveBusGifNav = liveBusGifNav;
    this.otherDataScrollView = otherDataScrollView;
    this.parentLayout = parentLayout;
    this.parentLayoutMain = parentLayoutMain;
    this.routeTimeLine = routeTimeLine;
    this.routeTolls = routeTolls;
    this.routeTravelKm = routeTravelKm;
    this.routeTravelTime = routeTravelTime;
    this.routeTravelTimeMin = routeTravelTimeMin;
    this.routeViewFare = routeViewFare;
    this.shine = shine;
    this.shineFare = shineFare;
    this.suggestedRoutes = suggestedRoutes;
    this.suggestionTimeText = suggestionTimeText;
    this.suggestionTotalTime = suggestionTotalTime;
    this.testParent = testParent;
    this.tollCount = tollCount;
    this.tollCountOverallLayout = tollCountOverallLayout;
    this.tollListLayout = tollListLayout;
    this.trafficLayout = trafficLayout;
    this.trafficTime = trafficTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripPlannerSuggestedDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no layout params from a container and is left
    // detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripPlannerSuggestedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always false here because inflate with attach true would return the parent, and bind needs
    // the card itself.
    View root = inflater.inflate(R.layout.trip_planner_suggested_design, parent, false);
    // When attachToParent is true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPlannerSuggestedDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. A failed lookup breaks out of this labeled block with
    // id still naming the missing view. The success path returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.co2Value;
      // The lookup searches below rootView and returns null when the id is absent. The generic
      // return is cast to the declared type, so a view of a different class throws
      // ClassCastException instead of reaching the null check.
      MaterialButton co2Value = ViewBindings.findChildViewById(rootView, id);
      if (co2Value == null) {
        break missingId;
      }

      id = R.id.durationInfo;
      RelativeLayout durationInfo = ViewBindings.findChildViewById(rootView, id);
      if (durationInfo == null) {
        break missingId;
      }

      id = R.id.fareButton;
      LinearLayout fareButton = ViewBindings.findChildViewById(rootView, id);
      if (fareButton == null) {
        break missingId;
      }

      // The resource id is flex_box, while the field is flexBox; the field names are camel-cased
      // forms of the ids.
      id = R.id.flex_box;
      LinearLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.liveBusGifNav;
      LottieAnimationView liveBusGifNav = ViewBindings.findChildViewById(rootView, id);
      if (liveBusGifNav == null) {
        break missingId;
      }

      id = R.id.otherDataScrollView;
      HorizontalScrollView otherDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (otherDataScrollView == null) {
        break missingId;
      }

      // Here too, the id parent_layout maps to the field parentLayout.
      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parentLayoutMain;
      LinearLayout parentLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutMain == null) {
        break missingId;
      }

      id = R.id.routeTimeLine;
      LinearLayout routeTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (routeTimeLine == null) {
        break missingId;
      }

      id = R.id.routeTolls;
      MaterialButton routeTolls = ViewBindings.findChildViewById(rootView, id);
      if (routeTolls == null) {
        break missingId;
      }

      id = R.id.routeTravelKm;
      MaterialButton routeTravelKm = ViewBindings.findChildViewById(rootView, id);
      if (routeTravelKm == null) {
        break missingId;
      }

      id = R.id.routeTravelTime;
      MaterialButton routeTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (routeTravelTime == null) {
        break missingId;
      }

      id = R.id.routeTravelTimeMin;
      MaterialButton routeTravelTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (routeTravelTimeMin == null) {
        break missingId;
      }

      id = R.id.routeViewFare;
      MaterialButton routeViewFare = ViewBindings.findChildViewById(rootView, id);
      if (routeViewFare == null) {
        break missingId;
      }

      id = R.id.shine;
      ImageView shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.shineFare;
      ImageView shineFare = ViewBindings.findChildViewById(rootView, id);
      if (shineFare == null) {
        break missingId;
      }

      id = R.id.suggestedRoutes;
      LinearLayout suggestedRoutes = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRoutes == null) {
        break missingId;
      }

      id = R.id.suggestionTimeText;
      TextView suggestionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTimeText == null) {
        break missingId;
      }

      id = R.id.suggestionTotalTime;
      TextView suggestionTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTotalTime == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so this step cannot trigger the break. A
      // root that is not a MaterialCardView throws ClassCastException here instead.
      MaterialCardView testParent = (MaterialCardView) rootView;

      id = R.id.tollCount;
      TextView tollCount = ViewBindings.findChildViewById(rootView, id);
      if (tollCount == null) {
        break missingId;
      }

      id = R.id.tollCountOverallLayout;
      LinearLayout tollCountOverallLayout = ViewBindings.findChildViewById(rootView, id);
      if (tollCountOverallLayout == null) {
        break missingId;
      }

      id = R.id.tollListLayout;
      LinearLayout tollListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tollListLayout == null) {
        break missingId;
      }

      id = R.id.trafficLayout;
      LinearLayout trafficLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficLayout == null) {
        break missingId;
      }

      id = R.id.trafficTime;
      MaterialTextView trafficTime = ViewBindings.findChildViewById(rootView, id);
      if (trafficTime == null) {
        break missingId;
      }

      // This line is reached only after all 25 lookups have succeeded. Views are checked in
      // declaration order, so when several are absent, only the first one in that order is
      // reported.
      return new TripPlannerSuggestedDesignBinding((MaterialCardView) rootView, co2Value,
          durationInfo, fareButton, flexBox, liveBusGifNav, otherDataScrollView, parentLayout,
          parentLayoutMain, routeTimeLine, routeTolls, routeTravelKm, routeTravelTime,
          routeTravelTimeMin, routeViewFare, shine, shineFare, suggestedRoutes, suggestionTimeText,
          suggestionTotalTime, testParent, tollCount, tollCountOverallLayout, tollListLayout,
          trafficLayout, trafficTime);
    }
    // For example, if co2Value is found but durationInfo is not, id still holds R.id.durationInfo.
    // getResourceName then turns it into a readable name such as mobility.lima.com:id/durationInfo
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail fast with an exception rather than a null binding, so every layout
    // variant bound through this class must contain all of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
