/*
 * Gives typed access to the views of the dialog_cancel_trip_confirm layout: accept and cancel
 * buttons, title and content text, and an image under a LinearLayout root. Both inflate paths end
 * in bind, which checks the five child ids in order. It returns a fully filled holder, or throws
 * with the resource name of the first one missing.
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

public final class DialogCancelTripConfirmBinding implements ViewBinding {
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

  /**
   * Holds whatever ImageView the layout gives this id; the holder attaches no behaviour to it.
   */
  @NonNull
  public final ImageView tripDeleteInside;

  /**
   * Private; bind is the one caller and passes only found views.
   */
  private DialogCancelTripConfirmBinding(@NonNull LinearLayout rootView,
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
  public static DialogCancelTripConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelTripConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root matching layout params without attaching
    // it. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_trip_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelTripConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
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

      return new DialogCancelTripConfirmBinding((LinearLayout) rootView, cAccept, cCancel, cContent,
          cTitle, tripDeleteInside);
    }
    // Example: if c_accept and c_cancel exist but c_content does not, id holds R.id.c_content. The
    // message names it, and c_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
