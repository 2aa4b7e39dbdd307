/*
 * Wraps the chat_bot_suggestions layout, a FlexboxLayout root holding three MaterialButtons. The
 * inflate overloads inflate the layout and pass it to bind, which looks up flex1, flex2 and flex3
 * in that order. The binding is built only when all three exist; otherwise bind throws
 * NullPointerException naming the first missing ID.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class ChatBotSuggestionsBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * flex1 to flex3 are fixed at construction and are never null once bind returns.
   */
  @NonNull
  public final MaterialButton flex1;

  @NonNull
  public final MaterialButton flex2;

  @NonNull
  public final MaterialButton flex3;

  private ChatBotSuggestionsBinding(@NonNull FlexboxLayout rootView,
      @NonNull MaterialButton flex1, @NonNull MaterialButton flex2,
      @NonNull MaterialButton flex3) {
    this.rootView = rootView;
    this.flex1 = flex1;
    this.flex2 = flex2;
    this.flex3 = flex3;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToRoot is false. A true attachToParent
    // needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.chat_bot_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotSuggestionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // If flex2 is absent, id is left at R.id.flex2 when the break jumps to the error code, and
    // flex3 is never searched.
    missingId: {
      id = R.id.flex1;
      MaterialButton flex1 = ViewBindings.findChildViewById(rootView, id);
      if (flex1 == null) {
        break missingId;
      }

      id = R.id.flex2;
      MaterialButton flex2 = ViewBindings.findChildViewById(rootView, id);
      if (flex2 == null) {
        break missingId;
      }

      id = R.id.flex3;
      MaterialButton flex3 = ViewBindings.findChildViewById(rootView, id);
      if (flex3 == null) {
        break missingId;
      }

      // Casting the root to FlexboxLayout happens last, so a wrong root type surfaces as
      // ClassCastException only when all three buttons were found.
      return new ChatBotSuggestionsBinding((FlexboxLayout) rootView, flex1, flex2, flex3);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
