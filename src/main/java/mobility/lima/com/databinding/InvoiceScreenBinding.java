/*
 * Binds the invoice_screen layout, exposing a LinearLayoutCompat root, one ImageView and five
 * MaterialTextViews through final fields. inflate creates the tree and delegates to bind. bind
 * casts the root first, then resolves each descendant in order, throwing on the first one absent.
 * parentLayout is the root itself, so it and getRoot return the same object.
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

public final class InvoiceScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  private InvoiceScreenBinding(@NonNull LinearLayoutCompat rootView,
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
  public static InvoiceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted into layout params. Pass
    // the container through the three-argument overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the check below. A null parent combined with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.invoice_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Unlike the other descendants, this cast runs before any lookup. A root that is not a
      // LinearLayoutCompat throws ClassCastException before any missing id can be reported.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      // Declared as MaterialTextView. A plain TextView with this id passes the null check but
      // fails the assignment with ClassCastException.
      MaterialTextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        id = R.id.textView12;
        break missingId;
      }

      MaterialTextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textView13);
      if (textView13 == null) {
        id = R.id.textView13;
        break missingId;
      }

      // The only non-text field. It is checked after the two textView ids, so if it and textView13
      // are both absent, textView13 is reported.
      ImageView tripDelete = ViewBindings.findChildViewById(rootView, R.id.trip_delete);
      if (tripDelete == null) {
        id = R.id.trip_delete;
        break missingId;
      }

      MaterialTextView tripDestinationAddress = ViewBindings.findChildViewById(rootView, R.id.trip_destination_address);
      if (tripDestinationAddress == null) {
        id = R.id.trip_destination_address;
        break missingId;
      }

      MaterialTextView tripId = ViewBindings.findChildViewById(rootView, R.id.trip_id);
      if (tripId == null) {
        id = R.id.trip_id;
        break missingId;
      }

      MaterialTextView tripSourceAddress = ViewBindings.findChildViewById(rootView, R.id.trip_source_address);
      if (tripSourceAddress == null) {
        id = R.id.trip_source_address;
        break missingId;
      }

      // The same LinearLayoutCompat is passed as both rootView and parentLayout.
      return new InvoiceScreenBinding((LinearLayoutCompat) rootView, parentLayout, textView12,
          textView13, tripDelete, tripDestinationAddress, tripId, tripSourceAddress);
    }
    // The numeric id becomes its "package:id/entry" name. A missing trip_id therefore gives a
    // message ending in id/trip_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
