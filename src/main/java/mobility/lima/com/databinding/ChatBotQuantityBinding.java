/*
 * Holds typed references to the views of the chat_bot_quantity layout: a LinearLayout root with an
 * image, five buttons and a time text. Either inflate overload inflates that layout and passes the
 * result to bind. bind finds each child by ID and builds an instance only when all seven are
 * present; otherwise it throws before any instance exists. getRoot returns the LinearLayout that
 * bind was given.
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

import mobility.lima.com.R;

public final class ChatBotQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

  /**
   * count1 through count5 map one to one onto R.id.count1 through R.id.count5. Like every public
   * field, each is set once by the constructor and is non-null once bind has returned.
   */
  @NonNull
  public final MaterialButton count1;

  @NonNull
  public final MaterialButton count2;

  @NonNull
  public final MaterialButton count3;

  @NonNull
  public final MaterialButton count4;

  @NonNull
  public final MaterialButton count5;

  @NonNull
  public final TextView textMessageTime;

  private ChatBotQuantityBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
      @NonNull MaterialButton count1, @NonNull MaterialButton count2,
      @NonNull MaterialButton count3, @NonNull MaterialButton count4,
      @NonNull MaterialButton count5, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.count5 = count5;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so the inflater can build layout params
    // from it. When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.chat_bot_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotQuantityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each failed lookup leaves its ID in id and jumps past the return to the error code. For
    // example, if count3 is absent, the lookups for chatBot, count1 and count2 succeed, id holds
    // R.id.count3, and count4 onward are never searched.
    missingId: {
      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.count1;
      MaterialButton count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      MaterialButton count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      MaterialButton count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count4;
      MaterialButton count4 = ViewBindings.findChildViewById(rootView, id);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.count5;
      MaterialButton count5 = ViewBindings.findChildViewById(rootView, id);
      if (count5 == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // shows up as ClassCastException rather than as a missing-ID error.
      return new ChatBotQuantityBinding((LinearLayout) rootView, chatBot, count1, count2, count3,
          count4, count5, textMessageTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
