/*
 * Binds a small chat-message layout: an image and two text views under a LinearLayout root.
 * inflate creates the view and calls bind. bind finds the three children in order and returns a
 * binding, or throws naming the first one it could not find.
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

import mobility.lima.com.R;

public final class ItemChatMessageLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final TextView textMessageLeft;

  @NonNull
  public final TextView textMessageTime;

  private ItemChatMessageLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
      @NonNull TextView textMessageLeft, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.textMessageLeft = textMessageLeft;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root; the manual addView below
    // then attaches it only when requested.
    View root = inflater.inflate(R.layout.item_chat_message_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just searched for.
    missingId: {
      id = R.id.chatBot;
      // Searches below rootView only; a rootView that is not a ViewGroup yields null here.
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.textMessageLeft;
      TextView textMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLeft == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemChatMessageLeftBinding((LinearLayout) rootView, chatBot, textMessageLeft,
          textMessageTime);
    }
    // For example, when chatBot and textMessageLeft exist but textMessageTime does not, this
    // resolves textMessageTime's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
