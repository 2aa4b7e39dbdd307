/*
 * Binds a chat row layout under a LinearLayout root that holds a RecyclerView, an image and two
 * text views. inflate builds the tree and calls bind, which looks up four views by id in order and
 * reports the first missing one through NullPointerException. The root itself is also stored as
 * multipleVenueLayout, so that field and getRoot return the same object. Changes made through one,
 * such as visibility or padding, show through the other.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ItemChatMessageTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardRecycle;

  @NonNull
  public final ImageView chatBot;

  /**
   * The same instance as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout multipleVenueLayout;

  @NonNull
  public final TextView textMessageLeft;

  @NonNull
  public final TextView textMessageTime;

  private ItemChatMessageTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecycle, @NonNull ImageView chatBot,
      @NonNull LinearLayout multipleVenueLayout, @NonNull TextView textMessageLeft,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.cardRecycle = cardRecycle;
    this.chatBot = chatBot;
    this.multipleVenueLayout = multipleVenueLayout;
    this.textMessageLeft = textMessageLeft;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the layout root is returned and passed to bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.cardRecycle;
      RecyclerView cardRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycle == null) {
        break missingId;
      }

      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      // The root view is used as multipleVenueLayout as it is, with no lookup and no null check.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout multipleVenueLayout = (LinearLayout) rootView;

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

      return new ItemChatMessageTicketBinding((LinearLayout) rootView, cardRecycle, chatBot,
          multipleVenueLayout, textMessageLeft, textMessageTime);
    }
    // If cardRecycle is absent, the message names it even when later views are also missing, since
    // the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
