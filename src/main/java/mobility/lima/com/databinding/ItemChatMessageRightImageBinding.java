/*
 * Exposes an image view and a time text view of a chat row layout rooted in a LinearLayout as
 * final fields. inflate builds the tree, optionally adds it to a parent, and delegates to bind.
 * bind resolves reportImage before textMessageTime, so when both are absent the exception names
 * reportImage. No instance is created unless both lookups succeed.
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

public final class ItemChatMessageRightImageBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final TextView textMessageTime;

  private ItemChatMessageRightImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reportImage, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.reportImage = reportImage;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Attachment, which needs a
    // non-null parent, is done separately below.
    View root = inflater.inflate(R.layout.item_chat_message_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageRightImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.reportImage;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      return new ItemChatMessageRightImageBinding((LinearLayout) rootView, reportImage,
          textMessageTime);
    }
    // Reached only through a break; the resource name, not the raw int id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
