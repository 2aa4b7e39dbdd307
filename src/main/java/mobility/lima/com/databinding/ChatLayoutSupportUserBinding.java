/*
 * Gives typed access to an inflated chat_layout_support_user tree: a text view found by the
 * admin_message id, and the root LinearLayout, exposed both through getRoot and as userParent.
 * Inflating builds the tree, optionally adds it to a parent, and then always delegates to bind,
 * which can also wrap an existing view. If the admin_message child is missing, bind throws a
 * NullPointerException whose message ends in that id's resource name, so a constructed binding
 * always holds the child.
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

public final class ChatLayoutSupportUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminMessage;

  @NonNull
  public final LinearLayout userParent;

  private ChatLayoutSupportUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminMessage, @NonNull LinearLayout userParent) {
    this.rootView = rootView;
    this.adminMessage = adminMessage;
    this.userParent = userParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutSupportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutSupportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater (false), so parent only shapes layout params; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.chat_layout_support_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutSupportUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.admin_message;
      TextView adminMessage = ViewBindings.findChildViewById(rootView, id);
      if (adminMessage == null) {
        break missingId;
      }

      // The root doubles as userParent without a lookup, and the cast throws ClassCastException
      // for any root that is not a LinearLayout.
      LinearLayout userParent = (LinearLayout) rootView;

      return new ChatLayoutSupportUserBinding((LinearLayout) rootView, adminMessage, userParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
