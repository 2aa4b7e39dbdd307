/*
 * Binds the my_venue_content layout: a CoordinatorLayout root holding a single RecyclerView.
 * inflate creates the tree and passes it to bind, which finds the RecyclerView by id, casts the
 * root and builds the binding. A missing RecyclerView makes bind throw rather than return.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class MyVenueContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rideListRecyclerView;

  private MyVenueContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rideListRecyclerView) {
    this.rootView = rootView;
    this.rideListRecyclerView = rideListRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVenueContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVenueContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent.
    // attachToParent true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.my_venue_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVenueContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // With one lookup, the only way out through the break is a missing rideListRecyclerView, whose
    // name the exception then reports.
    missingId: {
      id = R.id.rideListRecyclerView;
      RecyclerView rideListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rideListRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a CoordinatorLayout.
      return new MyVenueContentBinding((CoordinatorLayout) rootView, rideListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
