/*
 * Wraps the profile page layout, whose root must be a FrameLayout and which exposes no child
 * views, so the binding holds only the root returned by getRoot.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobility.lima.com.R;

public final class FragmentMyProfilePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyProfilePageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attaching is manual and needs a non-null parent when
    // it is requested.
    View root = inflater.inflate(R.layout.fragment_my_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfilePageBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyProfilePageBinding((FrameLayout) rootView);
  }
}
