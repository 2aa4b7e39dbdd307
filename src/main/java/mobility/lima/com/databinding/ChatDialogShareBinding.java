/*
 * Binds the chat_dialog_share layout: a close image, an accept button, title and content text, an
 * input field inside a TextInputLayout, and a loader group with its image. inflate creates the
 * tree and passes its root to bind. bind resolves eight children in a fixed order and builds the
 * instance only when all are present. Otherwise it throws on the first missing one, and later ids
 * are not looked up.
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

public final class ChatDialogShareBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot. It is the same object bind was given, cast to
   * LinearLayout.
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

  @NonNull
  public final TextInputLayout cardCvvMessage;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final ImageView progressBar;

  /**
   * The editable field itself, separate from cardCvvMessage, which is the TextInputLayout wrapper
   * typed as such.
   */
  @NonNull
  public final TextInputEditText shareUserId;

  private ChatDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton cAccept, @NonNull TextView cContent, @NonNull TextView cTitle,
      @NonNull TextInputLayout cardCvvMessage, @NonNull RelativeLayout loaderDashboard,
      @NonNull ImageView progressBar, @NonNull TextInputEditText shareUserId) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cAccept = cAccept;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.cardCvvMessage = cardCvvMessage;
    this.loaderDashboard = loaderDashboard;
    this.progressBar = progressBar;
    this.shareUserId = shareUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the layout's root and not the parent. That is
    // the view bind expects.
    View root = inflater.inflate(R.layout.chat_dialog_share, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id first, so a break out of the block leaves id pointing at the child
      // just searched for.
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

      // Example: if card_cvv_message is missing, the four earlier views were found. The break
      // leaves id equal to R.id.card_cvv_message, and loaderDashboard, progress_bar and
      // shareUserId are never searched.
      id = R.id.card_cvv_message;
      TextInputLayout cardCvvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvMessage == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareUserId;
      TextInputEditText shareUserId = ViewBindings.findChildViewById(rootView, id);
      if (shareUserId == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChatDialogShareBinding((LinearLayout) rootView, btnClose, cAccept, cContent,
          cTitle, cardCvvMessage, loaderDashboard, progressBar, shareUserId);
    }
    // getResourceName turns the numeric id into its package, type and entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
