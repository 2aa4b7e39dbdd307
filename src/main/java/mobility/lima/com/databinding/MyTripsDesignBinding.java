/*
 * Wraps an inflated my_trips_design layout, whose LinearLayoutCompat root holds five
 * MaterialTextViews and an ImageView bound as tripDelete. inflate creates the views and calls
 * bind. bind casts the root and finds the six required children by id. It then builds a binding
 * that never changes, or throws an exception naming the first missing id. The root is exposed both
 * by getRoot() and as parentLayout.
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

public final class MyTripsDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root itself, assigned by a cast in bind; it is the same instance getRoot() returns.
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

  private MyTripsDesignBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MyTripsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so the new root is what reaches bind. When attachToParent
   * is true the root is added to parent afterwards, which throws if parent is null.
   */
  @NonNull
  public static MyTripsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_trips_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first statement casts the root to LinearLayoutCompat, so a root of another type fails with
   * ClassCastException before any child is searched.
   */
  @NonNull
  public static MyTripsDesignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the error path with id naming that view. For example, a tree
    // lacking trip_delete exits with id equal to R.id.trip_delete and skips the three lookups
    // after it.
    missingId: {
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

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

      // Reached only when all six lookups found views.
      return new MyTripsDesignBinding((LinearLayoutCompat) rootView, parentLayout, textView12,
          textView13, tripDelete, tripDestinationAddress, tripId, tripSourceAddress);
    }
    // The id is resolved to its resource name for the exception message, so the report names the
    // absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
