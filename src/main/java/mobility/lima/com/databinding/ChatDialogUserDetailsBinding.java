/*
 * Binds the chat_dialog_user_details layout to eighteen child views: name, email, phone and notes
 * inputs with their TextInputLayout wrappers, a close image, an accept button, title, content and
 * note text, and a loader group. Control runs from inflate to bind and then to the private
 * constructor. bind checks every child in a fixed order and stops at the first one absent,
 * throwing with its resource name. A returned instance therefore has all fields set, and the root
 * is the LinearLayout that bind received.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class ChatDialogUserDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  /**
   * A wrapper around an input field; firstNameEditText holds the typed text itself.
   */
  @NonNull
  public final TextInputLayout cardFirstNameMessage;

  @NonNull
  public final TextInputLayout cardLastNameMessage;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextView kamaruNote;

  /**
   * A LinearLayout group, distinct from kamaruNote, which is a single TextView.
   */
  @NonNull
  public final LinearLayout karamuIdNotes;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final TextInputEditText notesEditText;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextInputLayout userEmailLayout;

  @NonNull
  public final TextInputLayout userNotesLayout;

  @NonNull
  public final TextInputLayout userPhoneLayout;

  /**
   * Private, so instances come only from bind, directly or through inflate, after each argument
   * was found non-null.
   */
  private ChatDialogUserDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton cAccept, @NonNull TextView cContent, @NonNull TextView cTitle,
      @NonNull TextInputLayout cardFirstNameMessage,
      @NonNull TextInputLayout cardLastNameMessage, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextView kamaruNote,
      @NonNull LinearLayout karamuIdNotes, @NonNull TextInputEditText lastNameEditText,
      @NonNull RelativeLayout loaderDashboard, @NonNull TextInputEditText notesEditText,
      @NonNull TextInputEditText phoneEditText, @NonNull ImageView progressBar,
      @NonNull TextInputLayout userEmailLayout, @NonNull TextInputLayout userNotesLayout,
      @NonNull TextInputLayout userPhoneLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cAccept = cAccept;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.cardFirstNameMessage = cardFirstNameMessage;
    this.cardLastNameMessage = cardLastNameMessage;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.kamaruNote = kamaruNote;
    this.karamuIdNotes = karamuIdNotes;
    this.lastNameEditText = lastNameEditText;
    this.loaderDashboard = loaderDashboard;
    this.notesEditText = notesEditText;
    this.phoneEditText = phoneEditText;
    this.progressBar = progressBar;
    this.userEmailLayout = userEmailLayout;
    this.userNotesLayout = userNotesLayout;
    this.userPhoneLayout = userPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that inflate created or bind was given; it does not make a new one.
    return rootView;
  }

  @NonNull
  public static ChatDialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: layout params from the layout's root are not built against a
    // container, and the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that inflate returns the layout's own root. Attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.chat_dialog_user_details, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The search covers the root's descendants only, so the root itself is never matched by one
      // of these ids.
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

      // Example: if card_first_name_message is missing, btn_close, c_accept, c_content and c_title
      // were found. id is left as R.id.card_first_name_message, and the thirteen later ids are not
      // checked.
      id = R.id.card_first_name_message;
      TextInputLayout cardFirstNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstNameMessage == null) {
        break missingId;
      }

      id = R.id.card_last_name_message;
      TextInputLayout cardLastNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardLastNameMessage == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      // From here the two note views are found separately: kamaru_note as a TextView and
      // karamu_id_notes as a LinearLayout.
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

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      // The loader group and its progress image are looked up as separate views, here and further
      // down.
      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      TextInputEditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_email_layout;
      TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      id = R.id.user_notes_layout;
      TextInputLayout userNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNotesLayout == null) {
        break missingId;
      }

      // Last check, so a layout that lacks only user_phone_layout still runs seventeen successful
      // lookups before the break.
      id = R.id.user_phone_layout;
      TextInputLayout userPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor signature. Swapping two views of the same type,
      // such as two TextInputEditTexts, still compiles but binds the wrong fields.
      return new ChatDialogUserDetailsBinding((LinearLayout) rootView, btnClose, cAccept, cContent,
          cTitle, cardFirstNameMessage, cardLastNameMessage, emailEditText, firstNameEditText,
          kamaruNote, karamuIdNotes, lastNameEditText, loaderDashboard, notesEditText, phoneEditText,
          progressBar, userEmailLayout, userNotesLayout, userPhoneLayout);
    }
    // Also reached when the root is not a ViewGroup, because no child can then be found. In that
    // case the first id, btn_close, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
