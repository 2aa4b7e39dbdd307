/*
 * Binds the snackbar_banner_not_verified layout, a LinearLayout root, to typed fields for a close
 * image, a title and two text-and-layout pairs named pending and verified. Both inflate overloads
 * create the view and pass it to bind. bind looks up all six children by id and passes them to the
 * private constructor, throwing if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class SnackbarBannerNotVerifiedBinding implements ViewBinding {
  /**
   * The top LinearLayout, handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView pendingId;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final MaterialTextView verifiedId;

  @NonNull
  public final LinearLayout verifiedLayout;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private SnackbarBannerNotVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialTextView pendingId,
      @NonNull LinearLayout pendingLayout, @NonNull TextView supportTitle,
      @NonNull MaterialTextView verifiedId, @NonNull LinearLayout verifiedLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pendingId = pendingId;
    this.pendingLayout = pendingLayout;
    this.supportTitle = supportTitle;
    this.verifiedId = verifiedId;
    this.verifiedLayout = verifiedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBannerNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static SnackbarBannerNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.snackbar_banner_not_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout holding all six ids; otherwise a cast or the throw at
   * the end stops the binding.
   */
  @NonNull
  public static SnackbarBannerNotVerifiedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break exits with the id of the first view not
      // found, and the lookups run in this fixed order.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pendingId;
      MaterialTextView pendingId = ViewBindings.findChildViewById(rootView, id);
      if (pendingId == null) {
        break missingId;
      }

      id = R.id.pendingLayout;
      LinearLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      // The layout uses the snake_case id support_title for the supportTitle field.
      id = R.id.support_title;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      id = R.id.verifiedId;
      MaterialTextView verifiedId = ViewBindings.findChildViewById(rootView, id);
      if (verifiedId == null) {
        break missingId;
      }

      id = R.id.verifiedLayout;
      LinearLayout verifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLayout == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new SnackbarBannerNotVerifiedBinding((LinearLayout) rootView, closeButton, pendingId,
          pendingLayout, supportTitle, verifiedId, verifiedLayout);
    }
    // The recorded id becomes a resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
