/*
 * Exposes the dialog_rename_feature layout to code: a CoordinatorLayout root and eight required
 * children. These include a TextInputLayout, a TextInputEditText, two MaterialButtons, two
 * ImageViews, a TextView and a nested RelativeLayout. Either inflate overload builds the tree and
 * hands its root to bind, which checks all eight children in order and constructs the holder only
 * when every one is present.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class DialogRenameFeatureBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, the class bind casts the root to; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final MaterialButton renameCancel;

  @NonNull
  public final ImageView renameClose;

  @NonNull
  public final TextInputEditText renameEditText;

  @NonNull
  public final ImageView renameLoader;

  @NonNull
  public final TextView renameTitle;

  @NonNull
  public final MaterialButton renameUpdate;

  @NonNull
  public final TextInputLayout userNameMessage;

  private DialogRenameFeatureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout loaderDashboard, @NonNull MaterialButton renameCancel,
      @NonNull ImageView renameClose, @NonNull TextInputEditText renameEditText,
      @NonNull ImageView renameLoader, @NonNull TextView renameTitle,
      @NonNull MaterialButton renameUpdate, @NonNull TextInputLayout userNameMessage) {
    this.rootView = rootView;
    this.loaderDashboard = loaderDashboard;
    this.renameCancel = renameCancel;
    this.renameClose = renameClose;
    this.renameEditText = renameEditText;
    this.renameLoader = renameLoader;
    this.renameTitle = renameTitle;
    this.renameUpdate = renameUpdate;
    this.userNameMessage = userNameMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling the inflater with attachment would return the parent, so it is always told false and
    // the root is attached by hand below; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_rename_feature, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameFeatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks straight to the throw with id unchanged, so later IDs are never
    // searched. For example, if loaderDashboard, renameCancel and renameClose resolve but
    // renameEditText does not, the error names renameEditText.
    missingId: {
      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.renameCancel;
      MaterialButton renameCancel = ViewBindings.findChildViewById(rootView, id);
      if (renameCancel == null) {
        break missingId;
      }

      id = R.id.renameClose;
      ImageView renameClose = ViewBindings.findChildViewById(rootView, id);
      if (renameClose == null) {
        break missingId;
      }

      id = R.id.renameEditText;
      // The generic lookup takes its type from this variable, so a view with this ID of an
      // incompatible class throws ClassCastException here instead of being reported as missing.
      TextInputEditText renameEditText = ViewBindings.findChildViewById(rootView, id);
      if (renameEditText == null) {
        break missingId;
      }

      id = R.id.renameLoader;
      ImageView renameLoader = ViewBindings.findChildViewById(rootView, id);
      if (renameLoader == null) {
        break missingId;
      }

      id = R.id.renameTitle;
      TextView renameTitle = ViewBindings.findChildViewById(rootView, id);
      if (renameTitle == null) {
        break missingId;
      }

      id = R.id.renameUpdate;
      MaterialButton renameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (renameUpdate == null) {
        break missingId;
      }

      id = R.id.user_name_message;
      TextInputLayout userNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (userNameMessage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new DialogRenameFeatureBinding((CoordinatorLayout) rootView, loaderDashboard,
          renameCancel, renameClose, renameEditText, renameLoader, renameTitle, renameUpdate,
          userNameMessage);
    }
    // Only the failure path needs the root's Resources, to turn the numeric ID into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
