/*
 * Binds the pick-image layout, rooted at a CoordinatorLayout, to its app bar, back button, bottom
 * navigation, scan button, loader views, scroll container, heading and image preview. Either
 * inflate overload builds the tree and passes the root to bind. bind looks up nine required
 * descendants by ID in a fixed order and throws a NullPointerException naming the first one
 * missing. When all are found, the root is cast for the swipeRefreshLayout field and every view
 * goes to the private constructor, so rootView and swipeRefreshLayout refer to the same object.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class FragmentPickImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton btnScanID;

  @NonNull
  public final ImageView circularLoader;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView rewardHeading;

  @NonNull
  public final ImageView selectedImage;

  /**
   * Same object as rootView, taken from the root itself rather than found by ID.
   */
  @NonNull
  public final CoordinatorLayout swipeRefreshLayout;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private FragmentPickImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backButton,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaterialButton btnScanID,
      @NonNull ImageView circularLoader, @NonNull RelativeLayout loaderDashboard,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView rewardHeading,
      @NonNull ImageView selectedImage, @NonNull CoordinatorLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomNavigation = bottomNavigation;
    this.btnScanID = btnScanID;
    this.circularLoader = circularLoader;
    this.loaderDashboard = loaderDashboard;
    this.nestedScrollView = nestedScrollView;
    this.rewardHeading = rewardHeading;
    this.selectedImage = selectedImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below attaches by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickImageBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the error after a break names the failing view.
    int id;
    // Lookups run from app_bar_layout to selectedImage; for example, if btnScanID is absent, id
    // stays R.id.btnScanID and the five later views are not searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnScanID;
      MaterialButton btnScanID = ViewBindings.findChildViewById(rootView, id);
      if (btnScanID == null) {
        break missingId;
      }

      id = R.id.circularLoader;
      ImageView circularLoader = ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rewardHeading;
      TextView rewardHeading = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeading == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root of another type throws ClassCastException
      // here.
      CoordinatorLayout swipeRefreshLayout = (CoordinatorLayout) rootView;

      return new FragmentPickImageBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          bottomNavigation, btnScanID, circularLoader, loaderDashboard, nestedScrollView,
          rewardHeading, selectedImage, swipeRefreshLayout);
    }
    // The full package:type/entry name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
