/*
 * Holds the single text view of a chat row layout whose top view is a RelativeLayout. inflate
 * creates the tree and passes its root to bind. bind finds textMessageRight by id and either
 * builds the binding or throws NullPointerException carrying that id's resource name.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ItemChatMessageThankyouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textMessageRight;

  private ItemChatMessageThankyouBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textMessageRight) {
    this.rootView = rootView;
    this.textMessageRight = textMessageRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the returned view is the layout root that bind expects. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageThankyouBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the null check throws straight away.
    int id = R.id.textMessageRight;
    TextView textMessageRight = ViewBindings.findChildViewById(rootView, id);
    if (textMessageRight == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ItemChatMessageThankyouBinding((RelativeLayout) rootView, textMessageRight);
  }
}
