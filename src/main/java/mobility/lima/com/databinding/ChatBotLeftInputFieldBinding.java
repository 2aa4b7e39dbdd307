/*
 * Binds the chat_bot_left_input_field layout: a text input layout, an edit text, two buttons, an
 * image and a time label. inflate creates the tree and calls bind, which finds the six ids in
 * order. It returns a binding only when every one is present, and otherwise throws with the first
 * missing id. The edit text and the input layout are separate fields, so each is read or changed
 * through its own reference.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

/**
 * Each field is final and non-null once bind returns, so holders can use the views without null
 * checks.
 */
public final class ChatBotLeftInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout UserFeedBackMessage;

  @NonNull
  public final MaterialButton btnDiscard;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView textMessageTime;

  private ChatBotLeftInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout UserFeedBackMessage, @NonNull MaterialButton btnDiscard,
      @NonNull MaterialButton btnNext, @NonNull ImageView chatBot,
      @NonNull TextInputEditText inputField, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.UserFeedBackMessage = UserFeedBackMessage;
    this.btnDiscard = btnDiscard;
    this.btnNext = btnNext;
    this.chatBot = chatBot;
    this.inputField = inputField;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotLeftInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotLeftInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent decides attaching afterwards and requires
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.chat_bot_left_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotLeftInputFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // UserFeedBackMessage is checked first, so if it and inputField are both missing, only
      // UserFeedBackMessage appears in the error.
      id = R.id.UserFeedBackMessage;
      TextInputLayout UserFeedBackMessage = ViewBindings.findChildViewById(rootView, id);
      if (UserFeedBackMessage == null) {
        break missingId;
      }

      id = R.id.btnDiscard;
      MaterialButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.inputField;
      // A view with this id that is not a TextInputEditText throws ClassCastException here, not
      // the missing-id error.
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      return new ChatBotLeftInputFieldBinding((LinearLayout) rootView, UserFeedBackMessage,
          btnDiscard, btnNext, chatBot, inputField, textMessageTime);
    }
    // Converts the id stored at the failed step into its resource name; getResourceName itself
    // throws if the id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
