/*
 * Exposes the two text views of a chat row layout rooted in a LinearLayout as final fields, and a
 * binding is built only through bind. The inflate overloads create the view tree and hand its root
 * to bind. bind finds textMessageRight, then textMessageTime, by id and throws
 * NullPointerException naming the first one missing, so a returned binding never holds null.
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

import mobility.lima.com.R;

public final class ItemChatMessageRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMessageRight;

  @NonNull
  public final TextView textMessageTime;

  private ItemChatMessageRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMessageRight, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.textMessageRight = textMessageRight;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the row's own root. parent, when given, only
    // supplies LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.textMessageRight;
      TextView textMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (textMessageRight == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new ItemChatMessageRightBinding((LinearLayout) rootView, textMessageRight,
          textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
