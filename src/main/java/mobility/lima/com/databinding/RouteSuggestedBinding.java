/*
 * Wraps the route_suggested layout, whose top view is a MaterialCardView, and gives callers typed
 * references to eighteen child views plus the root, which is reachable both through getRoot and as
 * testParent. Callers either inflate the layout with one of the two inflate methods, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up each child by
 * resource ID in a fixed order and builds the object only when every lookup succeeds; otherwise it
 * throws. All fields are final and set once in the private constructor, so a binding that exists
 * holds only non-null views.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class RouteSuggestedBinding implements ViewBinding {
  /**
   * Root card of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final LottieAnimationView liveBusGifNav;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayoutMain;

  @NonNull
  public final MaterialButton routeCost;

  @NonNull
  public final TextView routeEmissionValue;

  @NonNull
  public final MaterialButton routeNavigation;

  @NonNull
  public final LinearLayout routeTimeLine;

  @NonNull
  public final TextView routeTravelTime;

  @NonNull
  public final MaterialButton routeViewFare;

  @NonNull
  public final LinearLayout suggestedRoutes;

  @NonNull
  public final TextView suggestionTimeText;

  @NonNull
  public final TextView suggestionTotalTime;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup, so it
   * can never be the view reported as missing.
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
   * Private so that bind is the only caller, which is what guarantees every view was checked for
   * null before it is stored.
   */
  private RouteSuggestedBinding(@NonNull MaterialCardView rootView, @NonNull FlexboxLayout flexBox,
      @NonNull LottieAnimationView liveBusGifNav, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout parentLayoutMain, @NonNull MaterialButton routeCost,
      @NonNull TextView routeEmissionValue, @NonNull MaterialButton routeNavigation,
      @NonNull LinearLayout routeTimeLine, @NonNull TextView routeTravelTime,
      @NonNull MaterialButton routeViewFare, @NonNull LinearLayout suggestedRoutes,
      @NonNull TextView suggestionTimeText, @NonNull TextView suggestionTotalTime,
      @NonNull MaterialCardView testParent, @NonNull TextView tollCount,
      @NonNull LinearLayout tollCountOverallLayout, @NonNull LinearLayout tollListLayout,
      @NonNull LinearLayout trafficLayout, @NonNull MaterialTextView trafficTime) {
    this.rootView = rootView;
    this.flexBox = flexBox;
    this.liveBusGifNav = liveBusGifNav;
    this.parentLayout = parentLayout;
    this.parentLayoutMain = parentLayoutMain;
    this.routeCost = routeCost;
    this.routeEmissionValue = routeEmissionValue;
    this.routeNavigation = routeNavigation;
    this.routeTimeLine = routeTimeLine;
    this.routeTravelTime = routeTravelTime;
    this.routeViewFare = routeViewFare;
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
  public static RouteSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no LayoutParams from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies LayoutParams during
    // inflation, and attaching is done separately below so that root is the layout's own card
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.route_suggested, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if a view is missing the exception is thrown even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RouteSuggestedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each failed lookup breaks out to the throw below with id still holding the ID
    // that failed, and reaching the return means all eighteen lookups found a view.
    missingId: {
      // id is reassigned before every lookup so the error can name the exact view. For example, if
      // route_cost is absent, the block exits with id equal to R.id.route_cost and the message
      // names that resource.
      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.live_bus_gif_nav;
      LottieAnimationView liveBusGifNav = ViewBindings.findChildViewById(rootView, id);
      if (liveBusGifNav == null) {
        break missingId;
      }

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

      id = R.id.route_cost;
      MaterialButton routeCost = ViewBindings.findChildViewById(rootView, id);
      if (routeCost == null) {
        break missingId;
      }

      id = R.id.route_emission_value;
      TextView routeEmissionValue = ViewBindings.findChildViewById(rootView, id);
      if (routeEmissionValue == null) {
        break missingId;
      }

      id = R.id.route_navigation;
      MaterialButton routeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (routeNavigation == null) {
        break missingId;
      }

      id = R.id.routeTimeLine;
      LinearLayout routeTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (routeTimeLine == null) {
        break missingId;
      }

      id = R.id.route_travel_time;
      TextView routeTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (routeTravelTime == null) {
        break missingId;
      }

      id = R.id.route_view_fare;
      MaterialButton routeViewFare = ViewBindings.findChildViewById(rootView, id);
      if (routeViewFare == null) {
        break missingId;
      }

      id = R.id.suggestedRoutes;
      LinearLayout suggestedRoutes = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRoutes == null) {
        break missingId;
      }

      id = R.id.suggestion_time_text;
      TextView suggestionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTimeText == null) {
        break missingId;
      }

      id = R.id.suggestion_total_time;
      TextView suggestionTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTotalTime == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a MaterialCardView throws
      // ClassCastException at this point, but only after the thirteen lookups above have passed.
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

      // The root is cast again for the rootView argument, so rootView and testParent end up as the
      // same object.
      return new RouteSuggestedBinding((MaterialCardView) rootView, flexBox, liveBusGifNav,
          parentLayout, parentLayoutMain, routeCost, routeEmissionValue, routeNavigation,
          routeTimeLine, routeTravelTime, routeViewFare, suggestedRoutes, suggestionTimeText,
          suggestionTotalTime, testParent, tollCount, tollCountOverallLayout, tollListLayout,
          trafficLayout, trafficTime);
    }
    // Turns the numeric ID of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as a null return, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
