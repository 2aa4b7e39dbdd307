/*
 * Keeps typed references to the views of a layout whose root is a SwipeRefreshLayout. inflate
 * builds the tree and passes it to bind, which finds each required child by id and throws
 * NullPointerException naming the first one absent. Otherwise bind hands the views to the private
 * constructor, after which swipeRefreshLayout and getRoot return the same root object.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class EcolaneMyTripsUpcomingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by casting the root, not by an id lookup, so it cannot be reported missing and always
   * equals rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView upcomingUnavailable;

  private EcolaneMyTripsUpcomingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView loader, @NonNull LinearLayout loadingLay,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView upcomingUnavailable) {
    this.rootView = rootView;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upcomingUnavailable = upcomingUnavailable;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcolaneMyTripsUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcolaneMyTripsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root itself comes back. With attachToParent true, the
    // caller must pass a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ecolane_my_trips_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcolaneMyTripsUpcomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException before
      // upcomingUnavailable is searched.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.upcomingUnavailable;
      TextView upcomingUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (upcomingUnavailable == null) {
        break missingId;
      }

      return new EcolaneMyTripsUpcomingBinding((SwipeRefreshLayout) rootView, loader, loadingLay,
          recyclerView, swipeRefreshLayout, upcomingUnavailable);
    }
    // Example: if recyclerView is absent, id still holds R.id.recyclerView, the message ends in
    // id/recyclerView, and upcomingUnavailable is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
