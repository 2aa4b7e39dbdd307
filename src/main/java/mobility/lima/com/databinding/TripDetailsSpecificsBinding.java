/*
 * Wraps an inflated trip_details_specifics view tree whose root is a LinearLayout, and holds typed
 * references to its named children. Three of those children are wrapped in nested bindings. The
 * inflate overloads create the tree and pass it to bind. bind looks up every required child in a
 * fixed order, then either builds the binding through the private constructor or throws, naming
 * the first absent id. All fields are final, so one binding stays tied to the single tree it was
 * built from.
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

import mobility.lima.com.R;

public final class TripDetailsSpecificsBinding implements ViewBinding {
  /**
   * Same object as the specifics field, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built over the dropoffNotesButton child, not the raw view, so inner
   * views are reached through its own fields.
   */
  @NonNull
  public final DropOffNotesBinding dropoffNotesButton;

  @NonNull
  public final TextView headerSpecifics;

  @NonNull
  public final ItemWithLeftIconBinding mobilityAid;

  @NonNull
  public final DrillInButtonBinding pickupNotesButton;

  /**
   * Refers to the root LinearLayout itself, not to a child found by lookup.
   */
  @NonNull
  public final LinearLayout specifics;

  @NonNull
  public final TextView tripId;

  @NonNull
  public final LinearLayout tripIdView;

  private TripDetailsSpecificsBinding(@NonNull LinearLayout rootView,
      @NonNull DropOffNotesBinding dropoffNotesButton, @NonNull TextView headerSpecifics,
      @NonNull ItemWithLeftIconBinding mobilityAid,
      @NonNull DrillInButtonBinding pickupNotesButton, @NonNull LinearLayout specifics,
      @NonNull TextView tripId, @NonNull LinearLayout tripIdView) {
    this.rootView = rootView;
    this.dropoffNotesButton = dropoffNotesButton;
    this.headerSpecifics = headerSpecifics;
    this.mobilityAid = mobilityAid;
    this.pickupNotesButton = pickupNotesButton;
    this.specifics = specifics;
    this.tripId = tripId;
    this.tripIdView = tripIdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsSpecificsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsSpecificsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching happens in
    // the addView call below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trip_details_specifics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsSpecificsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dropoffNotesButton;
      View dropoffNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (dropoffNotesButton == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the next lookup runs.
      DropOffNotesBinding binding_dropoffNotesButton = DropOffNotesBinding.bind(dropoffNotesButton);

      id = R.id.headerSpecifics;
      TextView headerSpecifics = ViewBindings.findChildViewById(rootView, id);
      if (headerSpecifics == null) {
        break missingId;
      }

      id = R.id.mobilityAid;
      View mobilityAid = ViewBindings.findChildViewById(rootView, id);
      if (mobilityAid == null) {
        break missingId;
      }
      ItemWithLeftIconBinding binding_mobilityAid = ItemWithLeftIconBinding.bind(mobilityAid);

      id = R.id.pickupNotesButton;
      View pickupNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupNotesButton == null) {
        break missingId;
      }
      DrillInButtonBinding binding_pickupNotesButton = DrillInButtonBinding.bind(pickupNotesButton);

      // No id is assigned here, so the root can never be the view named in the error.
      LinearLayout specifics = (LinearLayout) rootView;

      id = R.id.tripId;
      TextView tripId = ViewBindings.findChildViewById(rootView, id);
      if (tripId == null) {
        break missingId;
      }

      id = R.id.tripIdView;
      LinearLayout tripIdView = ViewBindings.findChildViewById(rootView, id);
      if (tripIdView == null) {
        break missingId;
      }

      return new TripDetailsSpecificsBinding((LinearLayout) rootView, binding_dropoffNotesButton,
          headerSpecifics, binding_mobilityAid, binding_pickupNotesButton, specifics, tripId,
          tripIdView);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tripId is absent, every earlier view was found, and the message ends with tripId's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
