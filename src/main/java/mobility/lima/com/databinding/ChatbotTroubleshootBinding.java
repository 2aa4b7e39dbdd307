/*
 * Binds a view tree inflated from R.layout.chatbot_troubleshoot and exposes its LinearLayout root,
 * the chatBot image, the textMessageTime text and the troubleShootItems LinearLayout. Both inflate
 * overloads hand the new root to bind. bind builds an instance only when all three children are
 * found, and otherwise throws a NullPointerException naming the first missing id.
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

import mobility.lima.com.R;

public final class ChatbotTroubleshootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final LinearLayout troubleShootItems;

  private ChatbotTroubleshootBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
      @NonNull TextView textMessageTime, @NonNull LinearLayout troubleShootItems) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.textMessageTime = textMessageTime;
    this.troubleShootItems = troubleShootItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. An attachToParent
    // of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chatbot_troubleshoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotTroubleshootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run chatBot, textMessageTime, troubleShootItems, and id is set before each one, so a
    // break leaves it on the first view not found. For example, when only textMessageTime is
    // absent, id is R.id.textMessageTime and troubleShootItems is never checked.
    missingId: {
      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.troubleShootItems;
      LinearLayout troubleShootItems = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootItems == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout surfaces as
      // ClassCastException, not as a missing id.
      return new ChatbotTroubleshootBinding((LinearLayout) rootView, chatBot, textMessageTime,
          troubleShootItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
