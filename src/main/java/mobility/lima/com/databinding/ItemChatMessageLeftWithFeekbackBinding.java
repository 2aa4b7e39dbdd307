/*
 * Gives field access to one chat-message layout holding an image, an extended floating action
 * button and two text views. The three-argument inflate creates the view, optionally adds it to a
 * parent and passes it to bind. bind looks up the four children in a fixed order and either
 * constructs the binding or throws for the first absent one.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import mobility.lima.com.R;

public final class ItemChatMessageLeftWithFeekbackBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final ExtendedFloatingActionButton exploreMore;

  @NonNull
  public final TextView textMessageLeft;

  @NonNull
  public final TextView textMessageTime;

  private ItemChatMessageLeftWithFeekbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatBot, @NonNull ExtendedFloatingActionButton exploreMore,
      @NonNull TextView textMessageLeft, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.exploreMore = exploreMore;
    this.textMessageLeft = textMessageLeft;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageLeftWithFeekbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageLeftWithFeekbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; passing attachToRoot true would
    // make inflate return the parent instead of this root.
    View root = inflater.inflate(R.layout.item_chat_message_left_with_feekback, parent, false);
    if (attachToParent) {
      // A NullPointerException is thrown here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageLeftWithFeekbackBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the return; id then identifies the lookup that returned
    // null.
    missingId: {
      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.exploreMore;
      // Found anywhere among the root's descendants, at any depth.
      ExtendedFloatingActionButton exploreMore = ViewBindings.findChildViewById(rootView, id);
      if (exploreMore == null) {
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

      // The constructor runs only after all four lookups returned views.
      return new ItemChatMessageLeftWithFeekbackBinding((LinearLayout) rootView, chatBot,
          exploreMore, textMessageLeft, textMessageTime);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
