/*
 * Binds the chat_dialog_box layout, whose root is a LinearLayout, to one button and two text
 * views. inflate builds the tree and hands its root to bind. bind looks up cAccept, c_content and
 * c_title in that order and throws on the first one absent, so a returned instance holds all
 * three.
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

public final class ChatDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  private ChatDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cAccept,
      @NonNull TextView cContent, @NonNull TextView cTitle) {
    this.rootView = rootView;
    this.cAccept = cAccept;
    this.cContent = cContent;
    this.cTitle = cTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_dialog_box, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup searches the root's descendants, not the root itself. A view with this id
      // elsewhere in the window does not count.
      id = R.id.cAccept;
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

      // The root is cast, not checked: a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ChatDialogBoxBinding((LinearLayout) rootView, cAccept, cContent, cTitle);
    }
    // For example, if c_content is absent, id still holds R.id.c_content, and the message carries
    // that resource's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
