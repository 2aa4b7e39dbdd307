/*
 * Binds the dialog_bottom_message layout: inflate creates the tree and passes its root to bind.
 * bind finds five child views, including the MaterialButtons under dialog_yes and dialog_no, and
 * stores them in final fields alongside the LinearLayout root. The first missing id in lookup
 * order ends binding with a NullPointerException that names it.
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

public final class DialogBottomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final MaterialButton dialogNo;

  @NonNull
  public final MaterialButton dialogYes;

  @NonNull
  public final ImageView tripDeleteInside;

  private DialogBottomMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView cContent,
      @NonNull TextView cTitle, @NonNull MaterialButton dialogNo,
      @NonNull MaterialButton dialogYes, @NonNull ImageView tripDeleteInside) {
    this.rootView = rootView;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.dialogNo = dialogNo;
    this.dialogYes = dialogYes;
    this.tripDeleteInside = tripDeleteInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given container layout parameters nor attached.
   */
  @NonNull
  public static DialogBottomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds fitting layout parameters without
    // adding the view; the flag below decides attachment and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is c_content, c_title, dialog_no, dialog_yes, tripDeleteInside; for instance,
   * with only dialog_yes missing, the first three succeed and the error names dialog_yes.
   */
  @NonNull
  public static DialogBottomMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.dialog_no;
      MaterialButton dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      MaterialButton dialogYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYes == null) {
        break missingId;
      }

      id = R.id.tripDeleteInside;
      ImageView tripDeleteInside = ViewBindings.findChildViewById(rootView, id);
      if (tripDeleteInside == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new DialogBottomMessageBinding((LinearLayout) rootView, cContent, cTitle, dialogNo,
          dialogYes, tripDeleteInside);
    }
    // getResourceName maps the held id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
