/*
 * Binds the content_main layout: a CoordinatorLayout root with a BottomNavigationView and a
 * FragmentContainerView. Either inflate overload ends in bind, which casts the root, finds the two
 * children by id and returns a binding, or throws a NullPointerException naming the first missing
 * id. appBarContentCoordinator is the root itself, not a child.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mobility.lima.com.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout appBarContentCoordinator;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Only the container view is held; the fragment it hosts is not reached through this binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ContentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout appBarContentCoordinator, @NonNull BottomNavigationView bottomNav,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.appBarContentCoordinator = appBarContentCoordinator;
    this.bottomNav = bottomNav;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the returned view; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any id is checked; id is still unassigned here, which is allowed
      // because no break comes before its first assignment.
      CoordinatorLayout appBarContentCoordinator = (CoordinatorLayout) rootView;

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ContentMainBinding((CoordinatorLayout) rootView, appBarContentCoordinator,
          bottomNav, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
