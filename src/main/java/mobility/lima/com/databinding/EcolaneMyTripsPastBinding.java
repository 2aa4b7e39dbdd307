/*
 * Binds the views of the ecolane_my_trips_past layout, whose root must be a SwipeRefreshLayout, to
 * final fields. inflate inflates the layout and passes its root to bind. bind looks up the four
 * child views in order and throws a NullPointerException naming the first absent id; otherwise it
 * builds the object through the private constructor.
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

public final class EcolaneMyTripsPastBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView pastUnavailable;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root itself, not a child, so it is the same object as rootView and the one getRoot()
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private EcolaneMyTripsPastBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView loader,
      @NonNull LinearLayout loadingLay, @NonNull TextView pastUnavailable,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.pastUnavailable = pastUnavailable;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcolaneMyTripsPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcolaneMyTripsPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is the layout's own root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ecolane_my_trips_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcolaneMyTripsPastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.pastUnavailable;
      TextView pastUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (pastUnavailable == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView is the last child looked up, so if it and loader were both missing, the error
      // would name loader.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast, not searched for, so this step cannot report a missing id. A root of another class
      // throws ClassCastException here, after the four lookups have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new EcolaneMyTripsPastBinding((SwipeRefreshLayout) rootView, loader, loadingLay,
          pastUnavailable, recyclerView, swipeRefreshLayout);
    }
    // Reached only through break, with id holding the absent view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
