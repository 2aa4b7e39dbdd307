/*
 * Wraps one inflated tripplanner_suggested_description_design view tree and exposes twenty of its
 * child views as typed public fields, so callers need no findViewById calls. Data moves in one
 * direction. inflate turns the layout into views and hands the root to bind. bind looks up every
 * required child by id and only then calls the private constructor, which stores the root and each
 * child. A missing child stops bind with a NullPointerException naming its id, so a returned
 * binding has every field filled, and no field is reassigned after construction.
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

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class TripplannerSuggestedDescriptionDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busName;

  @NonNull
  public final LinearLayout descriptionAgencyUrl;

  @NonNull
  public final LinearLayout descriptionDestination;

  @NonNull
  public final LinearLayout descriptionImage;

  @NonNull
  public final LinearLayout descriptionInstruction;

  @NonNull
  public final LinearLayout descriptionMicrotransit;

  @NonNull
  public final LinearLayout descriptionParent;

  @NonNull
  public final LinearLayout descriptionRouteTimeLine;

  @NonNull
  public final TextView descriptionUrl;

  @NonNull
  public final ImageView descriptionUrlImage;

  @NonNull
  public final MaterialButton destinationText;

  @NonNull
  public final LinearLayout dotLottieImage;

  @NonNull
  public final RelativeLayout durationInfo;

  @NonNull
  public final LinearLayout flexBox;

  @NonNull
  public final MaterialButton modeName;

  @NonNull
  public final HorizontalScrollView otherDataScrollView;

  @NonNull
  public final MaterialButton routeTravelKm;

  @NonNull
  public final MaterialButton routeTravelTimeMiles;

  @NonNull
  public final MaterialButton routeTravelTimeMinutes;

  @NonNull
  public final TextView stopName;

  private TripplannerSuggestedDescriptionDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView busName, @NonNull LinearLayout descriptionAgencyUrl,
      @NonNull LinearLayout descriptionDestination, @NonNull LinearLayout descriptionImage,
      @NonNull LinearLayout descriptionInstruction, @NonNull LinearLayout descriptionMicrotransit,
      @NonNull LinearLayout descriptionParent, @NonNull LinearLayout descriptionRouteTimeLine,
      @NonNull TextView descriptionUrl, @NonNull ImageView descriptionUrlImage,
      @NonNull MaterialButton destinationText, @NonNull LinearLayout dotLottieImage,
      @NonNull RelativeLayout durationInfo, @NonNull LinearLayout flexBox,
      @NonNull MaterialButton modeName, @NonNull HorizontalScrollView otherDataScrollView,
      @NonNull MaterialButton routeTravelKm, @NonNull MaterialButton routeTravelTimeMiles,
      @NonNull MaterialButton routeTravelTimeMinutes, @NonNull TextView stopName) {
    this.rootView = rootView;
    this.busName = busName;
    this.descriptionAgencyUrl = descriptionAgencyUrl;
    this.descriptionDestination = descriptionDestination;
    this.descriptionImage = descriptionImage;
    this.descriptionInstruction = descriptionInstruction;
    this.descriptionMicrotransit = descriptionMicrotransit;
    this.descriptionParent = descriptionParent;
    this.descriptionRouteTimeLine = descriptionRouteTimeLine;
    this.descriptionUrl = descriptionUrl;
    this.descriptionUrlImage = descriptionUrlImage;
    this.destinationText = destinationText;
    this.dotLottieImage = dotLottieImage;
    this.durationInfo = durationInfo;
    this.flexBox = flexBox;
    this.modeName = modeName;
    this.otherDataScrollView = otherDataScrollView;
    this.routeTravelKm = routeTravelKm;
    this.routeTravelTimeMiles = routeTravelTimeMiles;
    this.routeTravelTimeMinutes = routeTravelTimeMinutes;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripplannerSuggestedDescriptionDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater turns none of the root's layout attributes into LayoutParams,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripplannerSuggestedDescriptionDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root and
    // inflate returns the layout root itself rather than parent; bind needs that root. Attaching
    // is done by the next step instead.
    View root = inflater.inflate(R.layout.tripplanner_suggested_description_design, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripplannerSuggestedDescriptionDesignBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block gives every failed lookup one shared exit. break skips the return, so
    // reaching the code after the block means a lookup found null, and id still holds that
    // lookup's resource id.
    missingId: {
      id = R.id.busName;
      // findChildViewById searches beneath rootView; it returns null when the id is absent from
      // the tree or when rootView is not a ViewGroup.
      TextView busName = ViewBindings.findChildViewById(rootView, id);
      if (busName == null) {
        break missingId;
      }

      id = R.id.descriptionAgencyUrl;
      LinearLayout descriptionAgencyUrl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAgencyUrl == null) {
        break missingId;
      }

      id = R.id.descriptionDestination;
      LinearLayout descriptionDestination = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDestination == null) {
        break missingId;
      }

      id = R.id.descriptionImage;
      LinearLayout descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.descriptionInstruction;
      LinearLayout descriptionInstruction = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInstruction == null) {
        break missingId;
      }

      id = R.id.descriptionMicrotransit;
      LinearLayout descriptionMicrotransit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMicrotransit == null) {
        break missingId;
      }

      // The id is spelled description_parent while the field is descriptionParent; likewise
      // flex_box further down feeds flexBox. Each lookup uses the id exactly as the layout spells
      // it.
      id = R.id.description_parent;
      LinearLayout descriptionParent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionParent == null) {
        break missingId;
      }

      id = R.id.descriptionRouteTimeLine;
      LinearLayout descriptionRouteTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRouteTimeLine == null) {
        break missingId;
      }

      id = R.id.descriptionUrl;
      TextView descriptionUrl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionUrl == null) {
        break missingId;
      }

      id = R.id.descriptionUrlImage;
      ImageView descriptionUrlImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionUrlImage == null) {
        break missingId;
      }

      id = R.id.destinationText;
      MaterialButton destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.dotLottieImage;
      LinearLayout dotLottieImage = ViewBindings.findChildViewById(rootView, id);
      if (dotLottieImage == null) {
        break missingId;
      }

      id = R.id.durationInfo;
      RelativeLayout durationInfo = ViewBindings.findChildViewById(rootView, id);
      if (durationInfo == null) {
        break missingId;
      }

      id = R.id.flex_box;
      LinearLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.modeName;
      MaterialButton modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.otherDataScrollView;
      HorizontalScrollView otherDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (otherDataScrollView == null) {
        break missingId;
      }

      id = R.id.routeTravelKm;
      MaterialButton routeTravelKm = ViewBindings.findChildViewById(rootView, id);
      if (routeTravelKm == null) {
        break missingId;
      }

      id = R.id.routeTravelTimeMiles;
      MaterialButton routeTravelTimeMiles = ViewBindings.findChildViewById(rootView, id);
      if (routeTravelTimeMiles == null) {
        break missingId;
      }

      id = R.id.routeTravelTimeMinutes;
      MaterialButton routeTravelTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (routeTravelTimeMinutes == null) {
        break missingId;
      }

      id = R.id.stopName;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast assumes the layout root is a
      // LinearLayout.
      return new TripplannerSuggestedDescriptionDesignBinding((LinearLayout) rootView, busName,
          descriptionAgencyUrl, descriptionDestination, descriptionImage, descriptionInstruction,
          descriptionMicrotransit, descriptionParent, descriptionRouteTimeLine, descriptionUrl,
          descriptionUrlImage, destinationText, dotLottieImage, durationInfo, flexBox, modeName,
          otherDataScrollView, routeTravelKm, routeTravelTimeMiles, routeTravelTimeMinutes,
          stopName);
    }
    // Example: if busName through descriptionRouteTimeLine are found but descriptionUrl is not, id
    // still equals R.id.descriptionUrl. getResourceName then gives a name of the form
    // package:id/descriptionUrl, and the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent, and it surfaces as an
    // unchecked NullPointerException, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
