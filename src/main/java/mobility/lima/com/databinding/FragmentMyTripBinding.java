/*
 * Binds the my-trip layout, rooted at a SwipeRefreshLayout, to a loader container, its Lottie
 * animation, an empty-list label and a list. inflate creates the tree and hands the root to bind.
 * bind looks up four descendants by ID and throws a NullPointerException naming the first one that
 * is absent. The root is exposed twice, through getRoot and as the public swipeRefreshLayout
 * field.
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

public final class FragmentMyTripBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout loaderLay;

  @NonNull
  public final LottieAnimationView loaderLott;

  @NonNull
  public final TextView noSavedTrips;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyTripBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id naming that view, and the order is loaderLay,
    // loaderLott, noSavedTrips, recyclerView; so if loaderLott and recyclerView are both absent,
    // only loaderLott is reported.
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

      // Reached only after all four lookups succeed; a root that is not a SwipeRefreshLayout
      // throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyTripBinding((SwipeRefreshLayout) rootView, loaderLay, loaderLott,
          noSavedTrips, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
