/*
 * Binds the description_design layout: the inflate methods build the view tree from that resource
 * and hand its root to bind, which looks up 26 child views by id. It either returns an object
 * holding all of them in final public fields, or throws if any is absent. The root must be a
 * LinearLayout, and every lookup must find a view of the field's declared type, such as the
 * EnhancedWrapContentViewPager under slide_view_page_ride_share. Callers read the views through
 * the fields and get the top of the tree through getRoot; nothing changes after construction.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;
import mobility.lima.com.utils.EnhancedWrapContentViewPager;

public final class DescriptionDesignBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object that was passed to bind, kept only so getRoot can
   * return it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view found under the id of the same name in camel
   * case, bike_instruction for this one; all are final and set once by the constructor.
   */
  @NonNull
  public final TextView bikeInstruction;

  @NonNull
  public final LinearLayout bikeShare;

  @NonNull
  public final MaterialButton bikeShareButton;

  @NonNull
  public final TextView bikeShareFare;

  @NonNull
  public final MaterialTextView bikeSharePlaceName;

  @NonNull
  public final TextView descriptionArrivalStationName;

  @NonNull
  public final TextView descriptionBikeShareBikeDistance;

  @NonNull
  public final TextView descriptionBikeShareBikeTime;

  @NonNull
  public final TextView descriptionBusDuration;

  @NonNull
  public final ImageView descriptionBusImage;

  @NonNull
  public final MaterialButton descriptionBusName;

  @NonNull
  public final TextView descriptionDepartureStationName;

  @NonNull
  public final LinearLayout descriptionIntemediateStops;

  @NonNull
  public final TextView descriptionIntermediateStopsCount;

  @NonNull
  public final ImageView descriptionLivebusgif;

  @NonNull
  public final LinearLayout descriptionSlideIndicator;

  @NonNull
  public final LinearLayout descriptionTransit;

  @NonNull
  public final MaterialButton descriptionTransitMoreDetails;

  @NonNull
  public final LinearLayout descriptionWalk;

  @NonNull
  public final TextView descriptionWalkDistance;

  @NonNull
  public final TextView descriptionWalkTime;

  @NonNull
  public final LinearLayout instructionWalk;

  @NonNull
  public final MaterialTextView placeName;

  @NonNull
  public final LinearLayout rideShare;

  /**
   * The lookup assigns the found view to this pager type, so a view of any other class under
   * slide_view_page_ride_share fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EnhancedWrapContentViewPager slideViewPageRideShare;

  @NonNull
  public final TextView transitFare;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked that every argument is non-null.
   */
  private DescriptionDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView bikeInstruction,
      @NonNull LinearLayout bikeShare, @NonNull MaterialButton bikeShareButton,
      @NonNull TextView bikeShareFare, @NonNull MaterialTextView bikeSharePlaceName,
      @NonNull TextView descriptionArrivalStationName,
      @NonNull TextView descriptionBikeShareBikeDistance,
      @NonNull TextView descriptionBikeShareBikeTime, @NonNull TextView descriptionBusDuration,
      @NonNull ImageView descriptionBusImage, @NonNull MaterialButton descriptionBusName,
      @NonNull TextView descriptionDepartureStationName,
      @NonNull LinearLayout descriptionIntemediateStops,
      @NonNull TextView descriptionIntermediateStopsCount,
      @NonNull ImageView descriptionLivebusgif, @NonNull LinearLayout descriptionSlideIndicator,
      @NonNull LinearLayout descriptionTransit, @NonNull MaterialButton descriptionTransitMoreDetails,
      @NonNull LinearLayout descriptionWalk, @NonNull TextView descriptionWalkDistance,
      @NonNull TextView descriptionWalkTime, @NonNull LinearLayout instructionWalk,
      @NonNull MaterialTextView placeName, @NonNull LinearLayout rideShare,
      @NonNull EnhancedWrapContentViewPager slideViewPageRideShare,
      @NonNull TextView transitFare) {
    // Only stores references; no view is inspected or modified here, so building the binding has
    // no side effects on the tree.
    this.rootView = rootView;
    this.bikeInstruction = bikeInstruction;
    this.bikeShare = bikeShare;
    this.bikeShareButton = bikeShareButton;
    this.bikeShareFare = bikeShareFare;
    this.bikeSharePlaceName = bikeSharePlaceName;
    this.descriptionArrivalStationName = descriptionArrivalStationName;
    this.descriptionBikeShareBikeDistance = descriptionBikeShareBikeDistance;
    this.descriptionBikeShareBikeTime = descriptionBikeShareBikeTime;
    this.descriptionBusDuration = descriptionBusDuration;
    this.descriptionBusImage = descriptionBusImage;
    this.descriptionBusName = descriptionBusName;
    this.descriptionDepartureStationName = descriptionDepartureStationName;
    this.descriptionIntemediateStops = descriptionIntemediateStops;
    this.descriptionIntermediateStopsCount = descriptionIntermediateStopsCount;
    this.descriptionLivebusgif = descriptionLivebusgif;
    this.descriptionSlideIndicator = descriptionSlideIndicator;
    this.descriptionTransit = descriptionTransit;
    this.descriptionTransitMoreDetails = descriptionTransitMoreDetails;
    this.descriptionWalk = descriptionWalk;
    this.descriptionWalkDistance = descriptionWalkDistance;
    this.descriptionWalkTime = descriptionWalkTime;
    this.instructionWalk = instructionWalk;
    this.placeName = placeName;
    this.rideShare = rideShare;
    this.slideViewPageRideShare = slideViewPageRideShare;
    this.transitFare = transitFare;
  }

  /**
   * Returns the LinearLayout that bind received, which on the inflate paths is the freshly
   * inflated layout root; this is the value the ViewBinding interface exposes to generic callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without a container to build layout parameters
   * from and is not attached anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DescriptionDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters of the
    // parent's type without adding the view, so attachment is left to the flag below.
    View root = inflater.inflate(R.layout.description_design, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly; with a null
    // parent this throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attachment, so a missing-view failure leaves it already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on an existing tree as well as on one from inflate; it checks the ids in field order,
   * reports only the first one that is absent, and casts rootView to LinearLayout once all are
   * found.
   */
  @NonNull
  public static DescriptionDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bike_instruction;
      // ViewBindings.findChildViewById looks among the children of rootView and their descendants
      // and returns null when no view carries the id; a match of the wrong class fails at this
      // assignment with a ClassCastException instead.
      TextView bikeInstruction = ViewBindings.findChildViewById(rootView, id);
      if (bikeInstruction == null) {
        break missingId;
      }

      // Example: if bike_instruction is found but bike_share is not, id already holds
      // R.id.bike_share when the break runs, so the message names bike_share and the later 24
      // lookups are never attempted.
      id = R.id.bike_share;
      LinearLayout bikeShare = ViewBindings.findChildViewById(rootView, id);
      if (bikeShare == null) {
        break missingId;
      }

      id = R.id.bikeShareButton;
      MaterialButton bikeShareButton = ViewBindings.findChildViewById(rootView, id);
      if (bikeShareButton == null) {
        break missingId;
      }

      id = R.id.bikeShareFare;
      TextView bikeShareFare = ViewBindings.findChildViewById(rootView, id);
      if (bikeShareFare == null) {
        break missingId;
      }

      id = R.id.bike_share_place_name;
      MaterialTextView bikeSharePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (bikeSharePlaceName == null) {
        break missingId;
      }

      id = R.id.descriptionArrivalStationName;
      TextView descriptionArrivalStationName = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArrivalStationName == null) {
        break missingId;
      }

      id = R.id.description_bike_share_bike_distance;
      TextView descriptionBikeShareBikeDistance = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBikeShareBikeDistance == null) {
        break missingId;
      }

      id = R.id.description_bike_share_bike_time;
      TextView descriptionBikeShareBikeTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBikeShareBikeTime == null) {
        break missingId;
      }

      id = R.id.description_bus_duration;
      TextView descriptionBusDuration = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBusDuration == null) {
        break missingId;
      }

      id = R.id.description_bus_image;
      ImageView descriptionBusImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBusImage == null) {
        break missingId;
      }

      id = R.id.description_bus_name;
      MaterialButton descriptionBusName = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBusName == null) {
        break missingId;
      }

      id = R.id.description_departure_station_name;
      TextView descriptionDepartureStationName = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDepartureStationName == null) {
        break missingId;
      }

      id = R.id.description_intemediate_stops;
      LinearLayout descriptionIntemediateStops = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIntemediateStops == null) {
        break missingId;
      }

      id = R.id.description_intermediate_stops_count;
      TextView descriptionIntermediateStopsCount = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIntermediateStopsCount == null) {
        break missingId;
      }

      id = R.id.description_livebusgif;
      ImageView descriptionLivebusgif = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLivebusgif == null) {
        break missingId;
      }

      id = R.id.descriptionSlideIndicator;
      LinearLayout descriptionSlideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSlideIndicator == null) {
        break missingId;
      }

      id = R.id.description_transit;
      LinearLayout descriptionTransit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTransit == null) {
        break missingId;
      }

      id = R.id.descriptionTransitMoreDetails;
      MaterialButton descriptionTransitMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTransitMoreDetails == null) {
        break missingId;
      }

      id = R.id.description_walk;
      LinearLayout descriptionWalk = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWalk == null) {
        break missingId;
      }

      id = R.id.description_walk_distance;
      TextView descriptionWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWalkDistance == null) {
        break missingId;
      }

      id = R.id.description_walk_time;
      TextView descriptionWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWalkTime == null) {
        break missingId;
      }

      id = R.id.instruction_walk;
      LinearLayout instructionWalk = ViewBindings.findChildViewById(rootView, id);
      if (instructionWalk == null) {
        break missingId;
      }

      id = R.id.place_name;
      MaterialTextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.ride_share;
      LinearLayout rideShare = ViewBindings.findChildViewById(rootView, id);
      if (rideShare == null) {
        break missingId;
      }

      id = R.id.slide_view_page_ride_share;
      EnhancedWrapContentViewPager slideViewPageRideShare = ViewBindings.findChildViewById(rootView, id);
      if (slideViewPageRideShare == null) {
        break missingId;
      }

      id = R.id.transitFare;
      TextView transitFare = ViewBindings.findChildViewById(rootView, id);
      if (transitFare == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast then requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DescriptionDesignBinding((LinearLayout) rootView, bikeInstruction, bikeShare,
          bikeShareButton, bikeShareFare, bikeSharePlaceName, descriptionArrivalStationName,
          descriptionBikeShareBikeDistance, descriptionBikeShareBikeTime, descriptionBusDuration,
          descriptionBusImage, descriptionBusName, descriptionDepartureStationName,
          descriptionIntemediateStops, descriptionIntermediateStopsCount, descriptionLivebusgif,
          descriptionSlideIndicator, descriptionTransit, descriptionTransitMoreDetails,
          descriptionWalk, descriptionWalkDistance, descriptionWalkTime, instructionWalk, placeName,
          rideShare, slideViewPageRideShare, transitFare);
    }
    // Turns the failing numeric id back into its package:type/entry resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text is "Missing required view with ID:
    // " followed by that name; no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
