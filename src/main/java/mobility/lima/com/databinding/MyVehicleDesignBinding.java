/*
 * Binds the my_vehicle_design layout, whose LinearLayoutCompat root carries a delete ImageView and
 * five MaterialTextViews. Both inflate paths end in bind, which resolves the children by id before
 * calling the private constructor, so no instance exists with a null field. The root is exposed
 * twice, as rootView through getRoot and as the public parentLayout field, and both hold the same
 * object.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class MyVehicleDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this id.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final MaterialTextView textView12;

  @NonNull
  public final MaterialTextView textView13;

  @NonNull
  public final ImageView tripDelete;

  @NonNull
  public final MaterialTextView tripDestinationAddress;

  @NonNull
  public final MaterialTextView tripId;

  @NonNull
  public final MaterialTextView tripSourceAddress;

  private MyVehicleDesignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parentLayout, @NonNull MaterialTextView textView12,
      @NonNull MaterialTextView textView13, @NonNull ImageView tripDelete,
      @NonNull MaterialTextView tripDestinationAddress, @NonNull MaterialTextView tripId,
      @NonNull MaterialTextView tripSourceAddress) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.tripDelete = tripDelete;
    this.tripDestinationAddress = tripDestinationAddress;
    this.tripId = tripId;
    this.tripSourceAddress = tripSourceAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVehicleDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVehicleDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent.
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.my_vehicle_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVehicleDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of the wrong type fails with
      // ClassCastException before a missing view could be reported.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      // Lookups run in field order, and the first absent view stops the search with id still
      // holding its identifier. For example, a layout that has trip_delete but lacks trip_id
      // yields the message for trip_id, and trip_source_address is not checked.
      id = R.id.textView12;
      MaterialTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      MaterialTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.trip_delete;
      ImageView tripDelete = ViewBindings.findChildViewById(rootView, id);
      if (tripDelete == null) {
        break missingId;
      }

      id = R.id.trip_destination_address;
      MaterialTextView tripDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tripDestinationAddress == null) {
        break missingId;
      }

      id = R.id.trip_id;
      MaterialTextView tripId = ViewBindings.findChildViewById(rootView, id);
      if (tripId == null) {
        break missingId;
      }

      id = R.id.trip_source_address;
      MaterialTextView tripSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tripSourceAddress == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same reference from two separate casts of the root.
      return new MyVehicleDesignBinding((LinearLayoutCompat) rootView, parentLayout, textView12,
          textView13, tripDelete, tripDestinationAddress, tripId, tripSourceAddress);
    }
    // Reached only through a break, so id is the id of the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
