/*
 * Wraps item_pickup_row: inflate builds the views and passes the root to bind, which finds the two
 * TextViews by id and throws if either is missing.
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

/**
 * Binds item_pickup_row: the views with an id, each required.
 */
public final class ItemPickupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickupLocation;

  @NonNull
  public final TextView pickupTime;

  /**
   * Private, so a binding exists only once bind has found both views.
   */
  private ItemPickupRowBinding(@NonNull LinearLayout rootView, @NonNull TextView pickupLocation, @NonNull TextView pickupTime) {
    this.rootView = rootView;
    this.pickupLocation = pickupLocation;
    this.pickupTime = pickupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams; the add happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pickup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; id then holds the id that failed, so the message
    // names it.
    missingId: {
      id = R.id.pickupLocation;
      // Finds views below the root only, and gives null if the root is not a ViewGroup.
      TextView pickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocation == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPickupRowBinding((LinearLayout) rootView, pickupLocation, pickupTime);
    }
    // e.g. mobility.lima.com:id/pickupTime when pickupLocation exists but pickupTime does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
