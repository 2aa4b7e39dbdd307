/*
 * Gives typed access to the views of the suggestion_rideshare_slider_layout layout, whose root
 * must be a LinearLayout. inflate builds the view tree and hands it to bind. bind resolves seven
 * children by id in a fixed order, stops at the first absent one and throws with that view's
 * resource name. The root is stored twice, as the private root and as the public
 * suggestionRideShare, and both refer to one object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class SuggestionRideshareSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionRideShareBikeDistance;

  @NonNull
  public final TextView descriptionRideShareBikeMinutes;

  @NonNull
  public final TextView descriptionRideShareBikeTime;

  @NonNull
  public final MaterialButton rideShareButton;

  @NonNull
  public final TextView rideShareFare;

  @NonNull
  public final TextView rideShareInstruction;

  @NonNull
  public final MaterialTextView rideSharePlaceName;

  /**
   * Filled from the root itself rather than by a lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout suggestionRideShare;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * arguments are stored unchecked.
   */
  private SuggestionRideshareSliderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionRideShareBikeDistance,
      @NonNull TextView descriptionRideShareBikeMinutes,
      @NonNull TextView descriptionRideShareBikeTime, @NonNull MaterialButton rideShareButton,
      @NonNull TextView rideShareFare, @NonNull TextView rideShareInstruction,
      @NonNull MaterialTextView rideSharePlaceName, @NonNull LinearLayout suggestionRideShare) {
    this.rootView = rootView;
    this.descriptionRideShareBikeDistance = descriptionRideShareBikeDistance;
    this.descriptionRideShareBikeMinutes = descriptionRideShareBikeMinutes;
    this.descriptionRideShareBikeTime = descriptionRideShareBikeTime;
    this.rideShareButton = rideShareButton;
    this.rideShareFare = rideShareFare;
    this.rideShareInstruction = rideShareInstruction;
    this.rideSharePlaceName = rideSharePlaceName;
    this.suggestionRideShare = suggestionRideShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionRideshareSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionRideshareSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams here; attaching, if requested, happens
    // explicitly below.
    View root = inflater.inflate(R.layout.suggestion_rideshare_slider_layout, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionRideshareSliderLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if the first three text views resolve but rideShareButton does not, id equals
    // R.id.rideShareButton when the block is left, and the thrown message carries that name.
    missingId: {
      id = R.id.description_ride_share_bike_distance;
      TextView descriptionRideShareBikeDistance = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRideShareBikeDistance == null) {
        break missingId;
      }

      id = R.id.descriptionRideShareBikeMinutes;
      TextView descriptionRideShareBikeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRideShareBikeMinutes == null) {
        break missingId;
      }

      id = R.id.description_ride_share_bike_time;
      TextView descriptionRideShareBikeTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRideShareBikeTime == null) {
        break missingId;
      }

      id = R.id.rideShareButton;
      MaterialButton rideShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rideShareButton == null) {
        break missingId;
      }

      id = R.id.rideShareFare;
      TextView rideShareFare = ViewBindings.findChildViewById(rootView, id);
      if (rideShareFare == null) {
        break missingId;
      }

      id = R.id.ride_share_instruction;
      TextView rideShareInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rideShareInstruction == null) {
        break missingId;
      }

      id = R.id.ride_share_place_name;
      MaterialTextView rideSharePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (rideSharePlaceName == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root of another type fails here with ClassCastException,
      // after all seven lookups have passed.
      LinearLayout suggestionRideShare = (LinearLayout) rootView;

      return new SuggestionRideshareSliderLayoutBinding((LinearLayout) rootView,
          descriptionRideShareBikeDistance, descriptionRideShareBikeMinutes,
          descriptionRideShareBikeTime, rideShareButton, rideShareFare, rideShareInstruction,
          rideSharePlaceName, suggestionRideShare);
    }
    // Converts the id of the first absent view into its package:id/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
