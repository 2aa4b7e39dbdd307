/*
 * Binds the fragment_stripe layout, whose root must be a SwipeRefreshLayout, to typed references
 * for a loader container, a Lottie animation view, an empty-state TextView and a RecyclerView. The
 * root is also exposed as swipeRefreshLayout, so that field and getRoot return the same object.
 * bind finds the four children in order and builds a binding only when all are present.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mobility.lima.com.R;

public final class FragmentStripeBinding implements ViewBinding {
  /**
   * Both this field and the public swipeRefreshLayout are set from the same root object in bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout loaderLay;

  /**
   * LottieAnimationView comes from the Lottie library, so the matching layout element must be of
   * that type for the lookup to assign.
   */
  @NonNull
  public final LottieAnimationView loaderLott;

  @NonNull
  public final TextView noSavedTrips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentStripeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout loaderLay, @NonNull LottieAnimationView loaderLott,
      @NonNull TextView noSavedTrips, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loaderLay = loaderLay;
    this.loaderLott = loaderLott;
    this.noSavedTrips = noSavedTrips;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params without adding the view;
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.fragment_stripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripeBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each search, so a break leaves it naming the first missing child.
    missingId: {
      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.loaderLott;
      LottieAnimationView loaderLott = ViewBindings.findChildViewById(rootView, id);
      if (loaderLott == null) {
        break missingId;
      }

      // If loaderLay and loaderLott are found but noSavedTrips is not, the message names the
      // resource ending in id/noSavedTrips.
      id = R.id.noSavedTrips;
      TextView noSavedTrips = ViewBindings.findChildViewById(rootView, id);
      if (noSavedTrips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken as this field instead of being searched for, because the lookups only
      // look below the root. The cast runs after all four lookups, so a root of the wrong type
      // throws ClassCastException only once every child is found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentStripeBinding((SwipeRefreshLayout) rootView, loaderLay, loaderLott,
          noSavedTrips, recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the failed ID into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
