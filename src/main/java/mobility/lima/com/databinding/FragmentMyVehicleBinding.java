/*
 * Binds the my-vehicle layout, rooted at a SwipeRefreshLayout, to a loader image, its container
 * and a list. bind, reached from either inflate overload, looks up these three views by ID. It
 * fails on the first absent one with a NullPointerException that names it. The root itself also
 * fills the swipeRefreshLayout field.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class FragmentMyVehicleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyVehicleBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView loader,
      @NonNull RelativeLayout loaderDashboard, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loader = loader;
    this.loaderDashboard = loaderDashboard;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; the manual addView below needs a
    // non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.fragment_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is loader, loaderDashboard, recyclerView; for example, with loader missing, id
    // stays R.id.loader and no other view is searched.
    missingId: {
      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not found by ID: the root is cast, so it must be a SwipeRefreshLayout or a
      // ClassCastException follows.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyVehicleBinding((SwipeRefreshLayout) rootView, loader, loaderDashboard,
          recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the recorded ID into its full name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
