/*
 * Gives typed access to the views of the dialog_confirm_remove_account layout: accept and cancel
 * buttons, title and content text, and an image under a LinearLayout root. It binds the same five
 * child ids as DialogCancelTripConfirmBinding, but against its own layout resource. Both inflate
 * methods finish in bind, which returns a holder only when all five views exist and otherwise
 * throws for the first one absent.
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

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class DialogConfirmRemoveAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final MaterialButton cCancel;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final ImageView tripDeleteInside;

  /**
   * Private, so bind is the sole source of instances.
   */
  private DialogConfirmRemoveAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cAccept, @NonNull MaterialButton cCancel, @NonNull TextView cContent,
      @NonNull TextView cTitle, @NonNull ImageView tripDeleteInside) {
    this.rootView = rootView;
    this.cAccept = cAccept;
    this.cCancel = cCancel;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.tripDeleteInside = tripDeleteInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true, addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRemoveAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    // Lookups go accept, cancel, content, title, image; a layout missing several reports the
    // earliest in that order.
    missingId: {
      id = R.id.c_accept;
      MaterialButton cAccept = ViewBindings.findChildViewById(rootView, id);
      if (cAccept == null) {
        break missingId;
      }

      id = R.id.c_cancel;
      MaterialButton cCancel = ViewBindings.findChildViewById(rootView, id);
      if (cCancel == null) {
        break missingId;
      }

      id = R.id.c_content;
      TextView cContent = ViewBindings.findChildViewById(rootView, id);
      if (cContent == null) {
        break missingId;
      }

      id = R.id.c_title;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.tripDeleteInside;
      ImageView tripDeleteInside = ViewBindings.findChildViewById(rootView, id);
      if (tripDeleteInside == null) {
        break missingId;
      }

      return new DialogConfirmRemoveAccountBinding((LinearLayout) rootView, cAccept, cCancel,
          cContent, cTitle, tripDeleteInside);
    }
    // Example: with only tripDeleteInside absent, the first four lookups pass, id ends as
    // R.id.tripDeleteInside, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
