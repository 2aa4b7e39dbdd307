/*
 * Binds the splash layout, exposing its coordinator root and one required logo image, either by
 * inflating the layout or by binding an existing root.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobility.lima.com.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ShapeableImageView zigLogo;

  private FragmentSplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ShapeableImageView zigLogo) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.zigLogo = zigLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here, before the logo is looked up.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

    // With only one required child, the check is written inline instead of using a labeled block,
    // and a missing logo throws at once with its resource name.
    int id = R.id.zigLogo;
    ShapeableImageView zigLogo = ViewBindings.findChildViewById(rootView, id);
    if (zigLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentSplashBinding((CoordinatorLayout) rootView, coordinator, zigLogo);
  }
}
