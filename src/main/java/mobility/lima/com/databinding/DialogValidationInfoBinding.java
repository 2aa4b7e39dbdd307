/*
 * Binds the dialog_validation_info layout to typed fields. Either inflate builds the view tree and
 * passes its root to bind, or the caller passes bind a tree that was inflated elsewhere. bind
 * looks up six required child views by id and stores them, with the root, in an immutable
 * instance. Callers then reach the views through the public final fields and place getRoot in the
 * UI. If any id is missing, binding stops with a NullPointerException that names that id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class DialogValidationInfoBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; a layout whose top element is
   * another type fails with ClassCastException inside bind instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogValidationOkButton;

  @NonNull
  public final TextView headingPopup;

  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView validationMessage;

  private DialogValidationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogValidationOkButton, @NonNull TextView headingPopup,
      @NonNull ImageView idLogo, @NonNull LinearLayout inputCont,
      @NonNull LinearLayout linearLayout, @NonNull TextView validationMessage) {
    this.rootView = rootView;
    this.dialogValidationOkButton = dialogValidationOkButton;
    this.headingPopup = headingPopup;
    this.idLogo = idLogo;
    this.inputCont = inputCont;
    this.linearLayout = linearLayout;
    this.validationMessage = validationMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static DialogValidationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and attaching
    // is done by hand afterwards. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_validation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidationInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // For example, if heading_popup is absent, the four later lookups are skipped and the message
    // names heading_popup.
    missingId: {
      id = R.id.dialog_validation_ok_button;
      Button dialogValidationOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogValidationOkButton == null) {
        break missingId;
      }

      id = R.id.heading_popup;
      TextView headingPopup = ViewBindings.findChildViewById(rootView, id);
      if (headingPopup == null) {
        break missingId;
      }

      id = R.id.id_logo;
      ImageView idLogo = ViewBindings.findChildViewById(rootView, id);
      if (idLogo == null) {
        break missingId;
      }

      id = R.id.inputCont;
      LinearLayout inputCont = ViewBindings.findChildViewById(rootView, id);
      if (inputCont == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.validation_message;
      TextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the argument order must match the
      // constructor's parameter order.
      return new DialogValidationInfoBinding((RelativeLayout) rootView, dialogValidationOkButton,
          headingPopup, idLogo, inputCont, linearLayout, validationMessage);
    }
    // getResourceName turns the int id into package:type/entry text so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
