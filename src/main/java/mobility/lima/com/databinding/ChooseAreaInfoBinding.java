/*
 * Binds the choose_area_info layout: a CoordinatorLayout root with two MaterialButtons, a TextView
 * and three LinearLayouts. Both inflate overloads hand the inflated root to bind, which resolves
 * the six children by id in field order and either returns a binding holding all of them or throws
 * a NullPointerException naming the first id it could not find.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class ChooseAreaInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the button reference is kept; click listeners are set by whoever holds the binding.
   */
  @NonNull
  public final MaterialButton chooseCity;

  @NonNull
  public final TextView cityJoin;

  @NonNull
  public final MaterialButton joinCommunity;

  /**
   * R.id.ll1, ll2 and ll3 are app-wide constants, so ChooseAreaDetailBinding looks up the same ll1
   * and ll2 ids; each lookup is confined to the subtree of the root it is given, so the two
   * layouts do not interfere.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  private ChooseAreaInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton chooseCity, @NonNull TextView cityJoin,
      @NonNull MaterialButton joinCommunity, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3) {
    this.rootView = rootView;
    this.chooseCity = chooseCity;
    this.cityJoin = cityJoin;
    this.joinCommunity = joinCommunity;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAreaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAreaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.choose_area_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAreaInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chooseCity;
      MaterialButton chooseCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.cityJoin;
      TextView cityJoin = ViewBindings.findChildViewById(rootView, id);
      if (cityJoin == null) {
        break missingId;
      }

      id = R.id.joinCommunity;
      MaterialButton joinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunity == null) {
        break missingId;
      }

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

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast then requires a CoordinatorLayout
      // root.
      return new ChooseAreaInfoBinding((CoordinatorLayout) rootView, chooseCity, cityJoin,
          joinCommunity, ll1, ll2, ll3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
