/*
 * Wraps an inflated chat_layout_done view tree so callers reach its message text view and its root
 * without repeated lookups. Both inflate overloads build the tree and pass it to bind, and bind
 * can also be called on a view that is already inflated. Bind looks up one child by id and throws
 * a NullPointerException naming the id if that child is absent. The root is stored twice, as
 * rootView and as lytParent, so both fields refer to the same LinearLayout.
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

public final class ChatLayoutDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneMessage;

  @NonNull
  public final LinearLayout lytParent;

  private ChatLayoutDoneBinding(@NonNull LinearLayout rootView, @NonNull TextView doneMessage,
      @NonNull LinearLayout lytParent) {
    this.rootView = rootView;
    this.doneMessage = doneMessage;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params and never attaches
    // the view; attaching is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutDoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.done_message;
      TextView doneMessage = ViewBindings.findChildViewById(rootView, id);
      if (doneMessage == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes lytParent, so bind throws ClassCastException if
      // the given view is not a LinearLayout.
      LinearLayout lytParent = (LinearLayout) rootView;

      return new ChatLayoutDoneBinding((LinearLayout) rootView, doneMessage, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
