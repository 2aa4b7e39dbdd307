/*
 * Holds typed references into an inflated chat_layout_support_admin tree: the admin message text
 * view, and the root LinearLayout exposed both through getRoot and as lytParent. Callers either
 * inflate a new tree, optionally attaching it to a parent, or bind an existing view; both paths
 * end in bind. Bind finds the single child by id and throws a NullPointerException carrying that
 * id's resource name when the child is not found, so a binding never holds a null field.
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

public final class ChatLayoutSupportAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminMessage;

  @NonNull
  public final LinearLayout lytParent;

  private ChatLayoutSupportAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminMessage, @NonNull LinearLayout lytParent) {
    this.rootView = rootView;
    this.adminMessage = adminMessage;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutSupportAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutSupportAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params, and a true
    // attachToParent then calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_layout_support_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutSupportAdminBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.admin_message;
      TextView adminMessage = ViewBindings.findChildViewById(rootView, id);
      if (adminMessage == null) {
        break missingId;
      }

      // The root is reused as lytParent rather than looked up, so the given view must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout lytParent = (LinearLayout) rootView;

      return new ChatLayoutSupportAdminBinding((LinearLayout) rootView, adminMessage, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
