/*
 * Wraps an inflated chat_layout_user tree, exposing the user_selected text view and the root
 * LinearLayout, both through getRoot and as lytParent. Inflation builds the tree, optionally
 * attaches it to a parent, and always passes it to bind, which can also wrap an existing view.
 * Unlike the other chat bindings, bind casts the root before searching for the child, so a wrong
 * root type shows up before a missing view does.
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

public final class ChatLayoutUserBinding implements ViewBinding {
  /**
   * Same object as lytParent; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView userSelected;

  private ChatLayoutUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytParent,
      @NonNull TextView userSelected) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.userSelected = userSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with a null parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false); parent only shapes layout params, and
    // attachToParent true calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_layout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Runs before the lookup: a root that is not a LinearLayout throws ClassCastException even
      // if user_selected is missing. Swapping this line with the lookup would change which error
      // the caller sees.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.user_selected;
      TextView userSelected = ViewBindings.findChildViewById(rootView, id);
      if (userSelected == null) {
        break missingId;
      }

      return new ChatLayoutUserBinding((LinearLayout) rootView, lytParent, userSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
