/*
 * Binds the trip_details_locations layout: a header TextView plus two rows that are themselves
 * wrapped in their own binding classes. bind finds each row's view by id and passes it to that
 * row's bind. It stores the resulting binding rather than the raw view, so callers reach row
 * contents through dropoffTimeRow and pickupTimeRow.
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

public final class TripDetailsLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view; its root is the view found under R.id.dropoffTimeRow.
   */
  @NonNull
  public final ItemDropoffRowBinding dropoffTimeRow;

  @NonNull
  public final TextView headerLocations;

  @NonNull
  public final ItemPickupRowBinding pickupTimeRow;

  private TripDetailsLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDropoffRowBinding dropoffTimeRow, @NonNull TextView headerLocations,
      @NonNull ItemPickupRowBinding pickupTimeRow) {
    this.rootView = rootView;
    this.dropoffTimeRow = dropoffTimeRow;
    this.headerLocations = headerLocations;
    this.pickupTimeRow = pickupTimeRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.trip_details_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsLocationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dropoffTimeRow;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens in ItemDropoffRowBinding.bind.
      View dropoffTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTimeRow == null) {
        break missingId;
      }
      // Runs before the header and pickup lookups, so the dropoff row is already bound even if a
      // later id is missing and the whole call then throws.
      ItemDropoffRowBinding binding_dropoffTimeRow = ItemDropoffRowBinding.bind(dropoffTimeRow);

      id = R.id.headerLocations;
      TextView headerLocations = ViewBindings.findChildViewById(rootView, id);
      if (headerLocations == null) {
        break missingId;
      }

      id = R.id.pickupTimeRow;
      View pickupTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeRow == null) {
        break missingId;
      }
      ItemPickupRowBinding binding_pickupTimeRow = ItemPickupRowBinding.bind(pickupTimeRow);

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException after the rows were bound.
      return new TripDetailsLocationsBinding((LinearLayout) rootView, binding_dropoffTimeRow,
          headerLocations, binding_pickupTimeRow);
    }
    // Reports the resource name of the first missing id in lookup order: dropoff row, then header,
    // then pickup row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
