/*
 * Gives typed access to the views of the dialog_box_permission layout: close and grant buttons,
 * title and content text, and an inner LinearLayout, all under a LinearLayout root. The inflate
 * methods inflate the layout and hand the root to bind. Bind looks up the five child ids in a
 * fixed order and builds the holder only when all are present; otherwise it throws for the first
 * one missing.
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

public final class DialogBoxPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cClose;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final MaterialButton cGrant;

  @NonNull
  public final TextView cTitle;

  /**
   * A nested container found by id below the root; it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private DialogBoxPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cClose, @NonNull TextView cContent, @NonNull MaterialButton cGrant,
      @NonNull TextView cTitle, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cClose = cClose;
    this.cContent = cContent;
    this.cGrant = cGrant;
    this.cTitle = cTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_box_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      id = R.id.c_close;
      MaterialButton cClose = ViewBindings.findChildViewById(rootView, id);
      if (cClose == null) {
        break missingId;
      }

      id = R.id.c_content;
      TextView cContent = ViewBindings.findChildViewById(rootView, id);
      if (cContent == null) {
        break missingId;
      }

      id = R.id.c_grant;
      MaterialButton cGrant = ViewBindings.findChildViewById(rootView, id);
      if (cGrant == null) {
        break missingId;
      }

      id = R.id.c_title;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new DialogBoxPermissionBinding((LinearLayout) rootView, cClose, cContent, cGrant,
          cTitle, linearLayout);
    }
    // Example: with c_close and c_content present but c_grant absent, the block is left holding
    // R.id.c_grant, and c_title and linearLayout are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
