/*
 * Binds the choose_area_detail layout, a CoordinatorLayout root with two LinearLayouts and a
 * RecyclerView. Callers inflate through either overload or pass an existing root to bind; bind
 * resolves ll1, ll2 and recyclerViewChooseCity in that order and returns a complete binding or
 * throws a NullPointerException naming the first missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ChooseAreaDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Only the view is held; the caller must give it a layout manager and adapter before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView recyclerViewChooseCity;

  private ChooseAreaDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RecyclerView recyclerViewChooseCity) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.recyclerViewChooseCity = recyclerViewChooseCity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attachment follows only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_area_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAreaDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewChooseCity;
      RecyclerView recyclerViewChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChooseCity == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ChooseAreaDetailBinding((CoordinatorLayout) rootView, ll1, ll2,
          recyclerViewChooseCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
