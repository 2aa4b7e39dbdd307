/*
 * Wraps a layout whose LinearLayout root holds one FrameLayout container and gives callers a typed
 * reference to it. inflate builds the view tree and hands its root to bind. bind throws a
 * NullPointerException naming the container's resource ID when no view under the root carries that
 * ID.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class FragmentWalletNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentWalletContainer;

  private FragmentWalletNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentWalletContainer) {
    this.rootView = rootView;
    this.fragmentWalletContainer = fragmentWalletContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_wallet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_wallet_container;
      FrameLayout fragmentWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new FragmentWalletNewBinding((LinearLayout) rootView, fragmentWalletContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
