/*
 * Wraps the chat_bot_selected_button layout, whose root is itself a single MaterialButton. Because
 * the binding has no child lookups, it cannot fail on a missing ID.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class ChatBotSelectedButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Refers to the same object as rootView, so getRoot and actionButton return one button.
   */
  @NonNull
  public final MaterialButton actionButton;

  private ChatBotSelectedButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotSelectedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotSelectedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from parent. With attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.chat_bot_selected_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotSelectedButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a MaterialButton.
    MaterialButton actionButton = (MaterialButton) rootView;

    return new ChatBotSelectedButtonBinding((MaterialButton) rootView, actionButton);
  }
}
