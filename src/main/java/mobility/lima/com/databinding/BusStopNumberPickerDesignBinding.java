/*
 * Binds the bus_stop_number_picker_design layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and gives them to the private
 * constructor. bind either returns an instance with every field set or throws, so callers never
 * see a null field.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class BusStopNumberPickerDesignBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that bind received, cast to a
   * card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView busNo;

  @NonNull
  public final LinearLayout menuPlacesParent;

  @NonNull
  public final RelativeLayout rideShareBg;

  private BusStopNumberPickerDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView busNo, @NonNull LinearLayout menuPlacesParent,
      @NonNull RelativeLayout rideShareBg) {
    this.rootView = rootView;
    this.busNo = busNo;
    this.menuPlacesParent = menuPlacesParent;
    this.rideShareBg = rideShareBg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusStopNumberPickerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout's root layout params have no container to
    // be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusStopNumberPickerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater make layout params for that
    // parent. It still returns the layout's own root, which the next step attaches if asked.
    View root = inflater.inflate(R.layout.bus_stop_number_picker_design, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusStopNumberPickerDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.busNo;
      TextView busNo = ViewBindings.findChildViewById(rootView, id);
      if (busNo == null) {
        break missingId;
      }

      id = R.id.menuPlacesParent;
      LinearLayout menuPlacesParent = ViewBindings.findChildViewById(rootView, id);
      if (menuPlacesParent == null) {
        break missingId;
      }

      id = R.id.rideShareBg;
      RelativeLayout rideShareBg = ViewBindings.findChildViewById(rootView, id);
      if (rideShareBg == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails here with a ClassCastException, and only after
      // all three children were found.
      return new BusStopNumberPickerDesignBinding((MaterialCardView) rootView, busNo,
          menuPlacesParent, rideShareBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
