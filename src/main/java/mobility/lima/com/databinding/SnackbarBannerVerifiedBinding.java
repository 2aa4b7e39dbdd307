/*
 * Binds the snackbar_banner_verified layout, a LinearLayout root with a close image and a title
 * text, to typed fields. Both inflate overloads build the view and call bind, which finds the two
 * children by id and throws if either is absent.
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

import mobility.lima.com.R;

public final class SnackbarBannerVerifiedBinding implements ViewBinding {
  /**
   * The top LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView supportTitle;

  private SnackbarBannerVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView supportTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBannerVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails when addView is called.
   */
  @NonNull
  public static SnackbarBannerVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's own root; attaching happens below only
    // when requested.
    View root = inflater.inflate(R.layout.snackbar_banner_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root holding both ids; a different root type fails in the cast.
   */
  @NonNull
  public static SnackbarBannerVerifiedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If closeButton and support_title are both absent, only closeButton is reported, because
      // its lookup runs first.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.support_title;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      // Reached only after both views were found.
      return new SnackbarBannerVerifiedBinding((LinearLayout) rootView, closeButton, supportTitle);
    }
    // Names the missing view in the exception by resolving its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
