/*
 * Binds the dialog_force_update_dashboard layout: a LinearLayout root holding a MaterialButton and
 * two TextViews. The inflate overloads produce the root and hand it to bind. bind finds the
 * children by id in order and throws on the first absent one, and it also stores the root as
 * forceUpdateDialog. The result is immutable once built.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class DialogForceUpdateDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton forceUpdate;

  @NonNull
  public final TextView forceUpdateDescription;

  /**
   * Refers to the root view itself rather than a child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout forceUpdateDialog;

  @NonNull
  public final TextView forceUpdateTitle;

  private DialogForceUpdateDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton forceUpdate, @NonNull TextView forceUpdateDescription,
      @NonNull LinearLayout forceUpdateDialog, @NonNull TextView forceUpdateTitle) {
    this.rootView = rootView;
    this.forceUpdate = forceUpdate;
    this.forceUpdateDescription = forceUpdateDescription;
    this.forceUpdateDialog = forceUpdateDialog;
    this.forceUpdateTitle = forceUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation; calling with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_force_update_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.forceUpdate;
      MaterialButton forceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdate == null) {
        break missingId;
      }

      id = R.id.forceUpdateDescription;
      TextView forceUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateDescription == null) {
        break missingId;
      }

      // This cast sits between two lookups and does not change id, so if forceUpdateTitle is then
      // missing the message names forceUpdateTitle; a root that is not a LinearLayout throws
      // ClassCastException here, before the title is searched.
      LinearLayout forceUpdateDialog = (LinearLayout) rootView;

      id = R.id.forceUpdateTitle;
      TextView forceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as forceUpdateDialog.
      return new DialogForceUpdateDashboardBinding((LinearLayout) rootView, forceUpdate,
          forceUpdateDescription, forceUpdateDialog, forceUpdateTitle);
    }
    // Builds the error from the last id assigned; for example, a missing forceUpdateDescription
    // gives a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
