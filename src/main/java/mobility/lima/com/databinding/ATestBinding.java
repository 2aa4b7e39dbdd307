/*
 * Binds the a_test layout, whose root is a MaterialCardView, to typed fields for twenty-three
 * views: text values, buttons, image views, linear and relative containers and a Lottie animation.
 * bind checks twenty-two ids in a fixed order, from co2Value to trafficTime, and stops at the
 * first absent one, throwing a NullPointerException with that id's resource name. Only when every
 * lookup succeeds does the private constructor copy the references. Each looked-up field is
 * therefore non-null in any binding that exists.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ATestBinding implements ViewBinding {
  /**
   * This is the same object as testParent, and getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView co2Value;

  @NonNull
  public final RelativeLayout durationInfo;

  @NonNull
  public final LinearLayout flexBox;

  @NonNull
  public final LottieAnimationView liveBusGifNav;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayoutMain;

  @NonNull
  public final TextView routeEmissionValue;

  @NonNull
  public final LinearLayout routeTimeLine;

  @NonNull
  public final MaterialButton routeTravelTime;

  @NonNull
  public final MaterialButton routeTravelTimeMin;

  @NonNull
  public final MaterialButton routeViewFare;

  @NonNull
  public final ImageView shine;

  @NonNull
  public final ImageView shineCo2;

  @NonNull
  public final ImageView shineFare;

  @NonNull
  public final LinearLayout suggestedRoutes;

  @NonNull
  public final TextView suggestionTimeText;

  @NonNull
  public final TextView suggestionTotalTime;

  /**
   * This field is not looked up: bind assigns it from the root itself, so it and rootView are one
   * view, and changes made through either field affect the same card.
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
   * The constructor is private, so instances come only from bind, which has already checked each
   * looked-up reference. The argument order must match the call in bind, because neighbouring
   * parameters share types (routeTravelTime, routeTravelTimeMin and routeViewFare are all
   * MaterialButton), and a swap would still compile while wiring the wrong view.
   */
  private ATestBinding(@NonNull MaterialCardView rootView, @NonNull TextView co2Value,
      @NonNull RelativeLayout durationInfo, @NonNull LinearLayout flexBox,
      @NonNull LottieAnimationView liveBusGifNav, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout parentLayoutMain, @NonNull TextView routeEmissionValue,
      @NonNull LinearLayout routeTimeLine, @NonNull MaterialButton routeTravelTime,
      @NonNull MaterialButton routeTravelTimeMin, @NonNull MaterialButton routeViewFare,
      @NonNull ImageView shine, @NonNull ImageView shineCo2, @NonNull ImageView shineFare,
      @NonNull LinearLayout suggestedRoutes, @NonNull TextView suggestionTimeText,
      @NonNull TextView suggestionTotalTime, @NonNull MaterialCardView testParent,
      @NonNull TextView tollCount, @NonNull LinearLayout tollCountOverallLayout,
      @NonNull LinearLayout tollListLayout, @NonNull LinearLayout trafficLayout,
      @NonNull MaterialTextView trafficTime) {
    this.rootView = rootView;
    this.co2Value = co2Value;
    this.durationInfo = durationInfo;
    this.flexBox = flexBox;
    this.liveBusGifNav = liveBusGifNav;
    this.parentLayout = parentLayout;
    this.parentLayoutMain = parentLayoutMain;
    this.routeEmissionValue = routeEmissionValue;
    this.routeTimeLine = routeTimeLine;
    this.routeTravelTime = routeTravelTime;
    this.routeTravelTimeMin = routeTravelTimeMin;
    this.routeViewFare = routeViewFare;
    this.shine = shine;
    this.shineCo2 = shineCo2;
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
  public static ATestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done by hand below, and
    // asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names exactly the view
      // that was not found. For example, if co2Value and durationInfo resolve but flex_box does
      // not, id is R.id.flex_box and the exception message reports that resource name.
      id = R.id.co2Value;
      TextView co2Value = ViewBindings.findChildViewById(rootView, id);
      if (co2Value == null) {
        break missingId;
      }

      id = R.id.durationInfo;
      RelativeLayout durationInfo = ViewBindings.findChildViewById(rootView, id);
      if (durationInfo == null) {
        break missingId;
      }

      // Resource ids keep the layout's names (flex_box, parent_layout) while fields use camelCase.
      // Renaming an id in the layout changes which R constant this line needs, but the field name
      // can stay.
      id = R.id.flex_box;
      LinearLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.liveBusGifNav;
      // A LottieAnimationView is found through the same generic lookup, so if the id points to a
      // view of another type, the assignment fails with ClassCastException instead of reaching the
      // null check.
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

      id = R.id.routeEmissionValue;
      TextView routeEmissionValue = ViewBindings.findChildViewById(rootView, id);
      if (routeEmissionValue == null) {
        break missingId;
      }

      id = R.id.routeTimeLine;
      LinearLayout routeTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (routeTimeLine == null) {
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

      id = R.id.shineCo2;
      ImageView shineCo2 = ViewBindings.findChildViewById(rootView, id);
      if (shineCo2 == null) {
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

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among the root's children. The cast runs before the remaining lookups, so a root of
      // another type raises ClassCastException even if later views are missing.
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

      // The root is cast again for the rootView parameter and also passed as testParent, so both
      // fields refer to the same card.
      return new ATestBinding((MaterialCardView) rootView, co2Value, durationInfo, flexBox,
          liveBusGifNav, parentLayout, parentLayoutMain, routeEmissionValue, routeTimeLine,
          routeTravelTime, routeTravelTimeMin, routeViewFare, shine, shineCo2, shineFare,
          suggestedRoutes, suggestionTimeText, suggestionTotalTime, testParent, tollCount,
          tollCountOverallLayout, tollListLayout, trafficLayout, trafficTime);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // layout id precisely. A missing view surfaces as this exception, never as a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
