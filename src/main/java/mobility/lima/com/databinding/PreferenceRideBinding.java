/*
 * Holds typed references to the views of the preference_ride layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * hands an already inflated root to bind. Both paths end in bind, which looks up every required
 * child by id in a fixed order and then passes them all to the private constructor. Every field is
 * final and set once there, and getRoot returns the CoordinatorLayout that was inflated or passed
 * in. If any required child is absent, no instance is built and bind throws instead.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

/**
 * Each public field is one view from the layout. Fields, constructor parameters and the arguments
 * in bind all follow the same order, sorted by field name, which keeps the three lists easy to
 * compare when a view is added or removed.
 */
public final class PreferenceRideBinding implements ViewBinding {
  /**
   * Root of the layout, reached from outside only through getRoot; bind stores the same object
   * here and in parentPreference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteMobilityProfile;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewMobilityAid;

  @NonNull
  public final MaterialCardView bikeShare;

  @NonNull
  public final RelativeLayout bikeShareBg;

  @NonNull
  public final LinearLayout cardNotes;

  @NonNull
  public final TextInputLayout cardStateMessage;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final MaterialButton changePassword;

  @NonNull
  public final TextView emailMyProfile;

  @NonNull
  public final TextView endRideID;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final LinearLayout filterBusStop;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RelativeLayout loadingLay;

  @NonNull
  public final TextInputLayout mobilityAidDropProfile;

  /**
   * mode1, mode2 and mode3 are found by their own ids, separately from radioGroupMode, so each
   * button must exist in the layout for bind to succeed.
   */
  @NonNull
  public final RadioButton mode1;

  @NonNull
  public final RadioButton mode2;

  @NonNull
  public final RadioButton mode3;

  @NonNull
  public final TextView nameMyProfile;

  /**
   * Unlike the other public fields this is not a child lookup: bind fills it from the root view
   * itself, so it and getRoot refer to one object.
   */
  @NonNull
  public final CoordinatorLayout parentPreference;

  @NonNull
  public final TextView phoneMyProfile;

  @NonNull
  public final LinearLayout phoneNumView;

  @NonNull
  public final MaterialCardView prefTransit;

  @NonNull
  public final RelativeLayout prefTransitBg;

  @NonNull
  public final RadioGroup radioGroupMode;

  @NonNull
  public final TextView radius;

  @NonNull
  public final TextView radiusBusStop;

  @NonNull
  public final MaterialButton removeAccount;

  @NonNull
  public final MaterialCardView rideShare;

  @NonNull
  public final RelativeLayout rideShareBg;

  /**
   * sliderRadius and sliderRadiusBusStop have separate ids and are checked one after the other, so
   * a missing one is reported by its own name.
   */
  @NonNull
  public final Slider sliderRadius;

  @NonNull
  public final Slider sliderRadiusBusStop;

  @NonNull
  public final TextView startRideID;

  @NonNull
  public final TextView userMyProfile;

  @NonNull
  public final MaterialCardView validationMode;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling; each parameter is stored in the field of the same name.
   */
  private PreferenceRideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteMobilityProfile,
      @NonNull AutoCompleteTextView autoCompleteTextViewMobilityAid,
      @NonNull MaterialCardView bikeShare, @NonNull RelativeLayout bikeShareBg,
      @NonNull LinearLayout cardNotes, @NonNull TextInputLayout cardStateMessage,
      @NonNull TextView cardText, @NonNull MaterialButton changePassword,
      @NonNull TextView emailMyProfile, @NonNull TextView endRideID, @NonNull LinearLayout filter,
      @NonNull LinearLayout filterBusStop, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout inputCont, @NonNull ImageView loader,
      @NonNull RelativeLayout loadingLay, @NonNull TextInputLayout mobilityAidDropProfile,
      @NonNull RadioButton mode1, @NonNull RadioButton mode2, @NonNull RadioButton mode3,
      @NonNull TextView nameMyProfile, @NonNull CoordinatorLayout parentPreference,
      @NonNull TextView phoneMyProfile, @NonNull LinearLayout phoneNumView,
      @NonNull MaterialCardView prefTransit, @NonNull RelativeLayout prefTransitBg,
      @NonNull RadioGroup radioGroupMode, @NonNull TextView radius,
      @NonNull TextView radiusBusStop, @NonNull MaterialButton removeAccount,
      @NonNull MaterialCardView rideShare, @NonNull RelativeLayout rideShareBg,
      @NonNull Slider sliderRadius, @NonNull Slider sliderRadiusBusStop,
      @NonNull TextView startRideID, @NonNull TextView userMyProfile,
      @NonNull MaterialCardView validationMode) {
    this.rootView = rootView;
    this.autoCompleteMobilityProfile = autoCompleteMobilityProfile;
    this.autoCompleteTextViewMobilityAid = autoCompleteTextViewMobilityAid;
    this.bikeShare = bikeShare;
    this.bikeShareBg = bikeShareBg;
    this.cardNotes = cardNotes;
    this.cardStateMessage = cardStateMessage;
    this.cardText = cardText;
    this.changePassword = changePassword;
    this.emailMyProfile = emailMyProfile;
    this.endRideID = endRideID;
    this.filter = filter;
    this.filterBusStop = filterBusStop;
    this.icon = icon;
    this.inputCont = inputCont;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.mobilityAidDropProfile = mobilityAidDropProfile;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.nameMyProfile = nameMyProfile;
    this.parentPreference = parentPreference;
    this.phoneMyProfile = phoneMyProfile;
    this.phoneNumView = phoneNumView;
    this.prefTransit = prefTransit;
    this.prefTransitBg = prefTransitBg;
    this.radioGroupMode = radioGroupMode;
    this.radius = radius;
    this.radiusBusStop = radiusBusStop;
    this.removeAccount = removeAccount;
    this.rideShare = rideShare;
    this.rideShareBg = rideShareBg;
    this.sliderRadius = sliderRadius;
    this.sliderRadiusBusStop = sliderRadiusBusStop;
    this.startRideID = startRideID;
    this.userMyProfile = userMyProfile;
    this.validationMode = validationMode;
  }

  /**
   * Returns the view that was inflated in inflate or handed to bind, unchanged since construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's own layout attributes from the XML are therefore not
   * turned into layout params, and the view is left detached for the caller to place.
   */
  @NonNull
  public static PreferenceRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root's layout params are built for that container,
   * but attach is always false; the view is added by hand only when attachToParent is true. In
   * that case parent must be non-null, because addView is called on it. With false, a null parent
   * behaves like the single-argument overload.
   */
  @NonNull
  public static PreferenceRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of preference_ride, because it is cast to that
   * type both for parentPreference and for the constructor call.
   */
  @NonNull
  public static PreferenceRideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block is the single exit for every failure. Each break jumps past the return, so
    // reaching the code below the block means a lookup failed and id still names it. Example: if
    // mode1 is present but mode2 is not, id is R.id.mode2 at the break, and mode3 and every later
    // id are never searched.
    missingId: {
      id = R.id.autoCompleteMobilityProfile;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id. The result is cast to the variable's type, so a view of
      // another class under this id fails with ClassCastException here rather than with the
      // missing-view error.
      AutoCompleteTextView autoCompleteMobilityProfile = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMobilityProfile == null) {
        break missingId;
      }

      // The resource id is the snake_case name used in the layout, while the field uses camelCase;
      // searches must use the id exactly as written in the XML.
      id = R.id.auto_complete_text_view_mobility_aid;
      AutoCompleteTextView autoCompleteTextViewMobilityAid = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewMobilityAid == null) {
        break missingId;
      }

      id = R.id.bikeShare;
      MaterialCardView bikeShare = ViewBindings.findChildViewById(rootView, id);
      if (bikeShare == null) {
        break missingId;
      }

      id = R.id.bikeShareBg;
      RelativeLayout bikeShareBg = ViewBindings.findChildViewById(rootView, id);
      if (bikeShareBg == null) {
        break missingId;
      }

      id = R.id.card_notes;
      LinearLayout cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }

      id = R.id.card_state_message;
      TextInputLayout cardStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardStateMessage == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.changePassword;
      MaterialButton changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.emailMyProfile;
      TextView emailMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (emailMyProfile == null) {
        break missingId;
      }

      id = R.id.endRideID;
      TextView endRideID = ViewBindings.findChildViewById(rootView, id);
      if (endRideID == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterBusStop;
      LinearLayout filterBusStop = ViewBindings.findChildViewById(rootView, id);
      if (filterBusStop == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputCont;
      LinearLayout inputCont = ViewBindings.findChildViewById(rootView, id);
      if (inputCont == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      RelativeLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.mobilityAidDropProfile;
      TextInputLayout mobilityAidDropProfile = ViewBindings.findChildViewById(rootView, id);
      if (mobilityAidDropProfile == null) {
        break missingId;
      }

      id = R.id.mode1;
      RadioButton mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode2;
      RadioButton mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode3;
      RadioButton mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.nameMyProfile;
      TextView nameMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameMyProfile == null) {
        break missingId;
      }

      // This view is the root itself, so there is nothing to search for and no null check. The
      // cast throws ClassCastException if rootView is not a CoordinatorLayout, but only after
      // every earlier lookup has passed.
      CoordinatorLayout parentPreference = (CoordinatorLayout) rootView;

      id = R.id.phoneMyProfile;
      TextView phoneMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (phoneMyProfile == null) {
        break missingId;
      }

      id = R.id.phoneNumView;
      LinearLayout phoneNumView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumView == null) {
        break missingId;
      }

      id = R.id.prefTransit;
      MaterialCardView prefTransit = ViewBindings.findChildViewById(rootView, id);
      if (prefTransit == null) {
        break missingId;
      }

      id = R.id.prefTransitBg;
      RelativeLayout prefTransitBg = ViewBindings.findChildViewById(rootView, id);
      if (prefTransitBg == null) {
        break missingId;
      }

      id = R.id.radioGroupMode;
      RadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      id = R.id.radius;
      TextView radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.radiusBusStop;
      TextView radiusBusStop = ViewBindings.findChildViewById(rootView, id);
      if (radiusBusStop == null) {
        break missingId;
      }

      id = R.id.removeAccount;
      MaterialButton removeAccount = ViewBindings.findChildViewById(rootView, id);
      if (removeAccount == null) {
        break missingId;
      }

      id = R.id.rideShare;
      MaterialCardView rideShare = ViewBindings.findChildViewById(rootView, id);
      if (rideShare == null) {
        break missingId;
      }

      id = R.id.rideShareBg;
      RelativeLayout rideShareBg = ViewBindings.findChildViewById(rootView, id);
      if (rideShareBg == null) {
        break missingId;
      }

      id = R.id.sliderRadius;
      Slider sliderRadius = ViewBindings.findChildViewById(rootView, id);
      if (sliderRadius == null) {
        break missingId;
      }

      id = R.id.sliderRadiusBusStop;
      Slider sliderRadiusBusStop = ViewBindings.findChildViewById(rootView, id);
      if (sliderRadiusBusStop == null) {
        break missingId;
      }

      id = R.id.startRideID;
      TextView startRideID = ViewBindings.findChildViewById(rootView, id);
      if (startRideID == null) {
        break missingId;
      }

      id = R.id.userMyProfile;
      TextView userMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (userMyProfile == null) {
        break missingId;
      }

      id = R.id.validationMode;
      MaterialCardView validationMode = ViewBindings.findChildViewById(rootView, id);
      if (validationMode == null) {
        break missingId;
      }

      // Many parameters share a type, for example the eleven TextViews, so swapping two arguments
      // here would still compile but wire a field to the wrong view. The order must match the
      // constructor exactly, and rootView fills both the root and parentPreference.
      return new PreferenceRideBinding((CoordinatorLayout) rootView, autoCompleteMobilityProfile,
          autoCompleteTextViewMobilityAid, bikeShare, bikeShareBg, cardNotes, cardStateMessage,
          cardText, changePassword, emailMyProfile, endRideID, filter, filterBusStop, icon,
          inputCont, loader, loadingLay, mobilityAidDropProfile, mode1, mode2, mode3, nameMyProfile,
          parentPreference, phoneMyProfile, phoneNumView, prefTransit, prefTransitBg, radioGroupMode,
          radius, radiusBusStop, removeAccount, rideShare, rideShareBg, sliderRadius,
          sliderRadiusBusStop, startRideID, userMyProfile, validationMode);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so a missing mode2 gives a message ending in id/mode2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even if several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
