/*
 * Holds typed references into the my_trips layout, whose LinearLayoutCompat root contains text
 * views, three FloatingActionButtons and two LinearLayouts. The inflate overloads create the tree
 * from R.layout.my_trips and hand the root to bind. bind looks the children up in field order and
 * aborts at the first one absent with a NullPointerException naming it. parentLayout is not looked
 * up: bind stores the root there, so it and getRoot return the same object. References are final
 * and set once in the private constructor.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class MyTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bookmarkLabel;

  @NonNull
  public final FloatingActionButton btnDeleteTrip;

  @NonNull
  public final FloatingActionButton descriptionMapIt;

  @NonNull
  public final FloatingActionButton descriptionShare;

  @NonNull
  public final LinearLayout layoutRenameRecent;

  @NonNull
  public final LinearLayout layoutReport4;

  /**
   * Same object as rootView: bind assigns the cast root here, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final MaterialTextView textView12;

  @NonNull
  public final MaterialTextView textView13;

  @NonNull
  public final MaterialTextView tripDestinationAddress;

  @NonNull
  public final TextView tripId;

  @NonNull
  public final MaterialTextView tripSourceAddress;

  /**
   * Private. bind is the only caller and passes references it has already null-checked, so the
   * constructor adds no checks.
   */
  private MyTripsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView bookmarkLabel,
      @NonNull FloatingActionButton btnDeleteTrip,
      @NonNull FloatingActionButton descriptionMapIt,
      @NonNull FloatingActionButton descriptionShare,
      @NonNull LinearLayout layoutRenameRecent, @NonNull LinearLayout layoutReport4,
      @NonNull LinearLayoutCompat parentLayout, @NonNull MaterialTextView textView12,
      @NonNull MaterialTextView textView13, @NonNull MaterialTextView tripDestinationAddress,
      @NonNull TextView tripId, @NonNull MaterialTextView tripSourceAddress) {
    this.rootView = rootView;
    this.bookmarkLabel = bookmarkLabel;
    this.btnDeleteTrip = btnDeleteTrip;
    this.descriptionMapIt = descriptionMapIt;
    this.descriptionShare = descriptionShare;
    this.layoutRenameRecent = layoutRenameRecent;
    this.layoutReport4 = layoutReport4;
    this.parentLayout = parentLayout;
    this.textView12 = textView12;
    this.textView13 = textView13;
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
  public static MyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root; the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the layout's top view and not parent,
    // which bind needs to find the children.
    View root = inflater.inflate(R.layout.my_trips, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return.
    // id is updated before each search, so it names the view that was missing.
    missingId: {
      id = R.id.bookmarkLabel;
      TextView bookmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLabel == null) {
        break missingId;
      }

      id = R.id.btnDeleteTrip;
      FloatingActionButton btnDeleteTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTrip == null) {
        break missingId;
      }

      id = R.id.descriptionMapIt;
      FloatingActionButton descriptionMapIt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMapIt == null) {
        break missingId;
      }

      id = R.id.descriptionShare;
      FloatingActionButton descriptionShare = ViewBindings.findChildViewById(rootView, id);
      if (descriptionShare == null) {
        break missingId;
      }

      id = R.id.layoutRenameRecent;
      LinearLayout layoutRenameRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenameRecent == null) {
        break missingId;
      }

      id = R.id.layoutReport4;
      LinearLayout layoutReport4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport4 == null) {
        break missingId;
      }

      // No search is needed because the root fills this field. This cast throws ClassCastException
      // if rootView is not a LinearLayoutCompat, before the remaining lookups run.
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

      id = R.id.trip_destination_address;
      MaterialTextView tripDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tripDestinationAddress == null) {
        break missingId;
      }

      id = R.id.trip_id;
      TextView tripId = ViewBindings.findChildViewById(rootView, id);
      if (tripId == null) {
        break missingId;
      }

      id = R.id.trip_source_address;
      MaterialTextView tripSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tripSourceAddress == null) {
        break missingId;
      }

      // Both rootView and parentLayout receive the same root here; the cast repeats the one made
      // for parentLayout.
      return new MyTripsBinding((LinearLayoutCompat) rootView, bookmarkLabel, btnDeleteTrip,
          descriptionMapIt, descriptionShare, layoutRenameRecent, layoutReport4, parentLayout,
          textView12, textView13, tripDestinationAddress, tripId, tripSourceAddress);
    }
    // Example: with trip_id absent but every earlier view present, the last assignment was id =
    // R.id.trip_id, so the message names trip_id and trip_source_address is never searched.
    // getResourceName throws its own exception if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
