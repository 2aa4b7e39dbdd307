/*
 * Gives typed access to the views of the dialog_change_password layout under a LinearLayout root.
 * These are a close image, an accept button, title and content text, a note text, a notes
 * container, and two password fields, each as a TextInputLayout with its TextInputEditText. The
 * inflate methods pass the root to bind, which looks up all ten child ids in a fixed order. It
 * builds the holder only if every one is present and otherwise throws for the first one absent.
 * Reading or checking password text is left to the caller through the edit-text fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as an ImageView; the holder sets no click listener on it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final TextView kamaruNote;

  @NonNull
  public final LinearLayout karamuIdNotes;

  /**
   * Stored apart from userCurrentPasswordEdit. Bind resolves the two by separate ids and does not
   * check that one contains the other.
   */
  @NonNull
  public final TextInputLayout userCurrentPassword;

  @NonNull
  public final TextInputEditText userCurrentPasswordEdit;

  @NonNull
  public final TextInputLayout userNewPassword;

  @NonNull
  public final TextInputEditText userNewPasswordEdit;

  /**
   * Private; only bind calls it, after every one of the ten views has been found.
   */
  private DialogChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton cAccept, @NonNull TextView cContent, @NonNull TextView cTitle,
      @NonNull TextView kamaruNote, @NonNull LinearLayout karamuIdNotes,
      @NonNull TextInputLayout userCurrentPassword,
      @NonNull TextInputEditText userCurrentPasswordEdit,
      @NonNull TextInputLayout userNewPassword, @NonNull TextInputEditText userNewPasswordEdit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cAccept = cAccept;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.kamaruNote = kamaruNote;
    this.karamuIdNotes = karamuIdNotes;
    this.userCurrentPassword = userCurrentPassword;
    this.userCurrentPasswordEdit = userCurrentPasswordEdit;
    this.userNewPassword = userNewPassword;
    this.userNewPasswordEdit = userNewPasswordEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens below. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.c_accept;
      MaterialButton cAccept = ViewBindings.findChildViewById(rootView, id);
      if (cAccept == null) {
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

      id = R.id.kamaru_note;
      TextView kamaruNote = ViewBindings.findChildViewById(rootView, id);
      if (kamaruNote == null) {
        break missingId;
      }

      id = R.id.karamu_id_notes;
      LinearLayout karamuIdNotes = ViewBindings.findChildViewById(rootView, id);
      if (karamuIdNotes == null) {
        break missingId;
      }

      // Each password field is checked as wrapper then edit text, current before new, so that
      // order decides which id a broken layout reports.
      id = R.id.user_current_password;
      TextInputLayout userCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (userCurrentPassword == null) {
        break missingId;
      }

      id = R.id.user_current_password_edit;
      TextInputEditText userCurrentPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (userCurrentPasswordEdit == null) {
        break missingId;
      }

      id = R.id.user_new_password;
      TextInputLayout userNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (userNewPassword == null) {
        break missingId;
      }

      id = R.id.user_new_password_edit;
      TextInputEditText userNewPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNewPasswordEdit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout layout root; otherwise it throws ClassCastException.
      return new DialogChangePasswordBinding((LinearLayout) rootView, btnClose, cAccept, cContent,
          cTitle, kamaruNote, karamuIdNotes, userCurrentPassword, userCurrentPasswordEdit,
          userNewPassword, userNewPasswordEdit);
    }
    // Example: if everything up to user_new_password is found but user_new_password_edit is not,
    // id holds R.id.user_new_password_edit. The message then gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
