/*
 * Collects the views of one chat-message layout with two material buttons, an image and two text
 * views. inflate creates the view and calls bind, which checks the five children one by one. A
 * full set yields a binding wrapping the LinearLayout root, while the first absent child ends the
 * call with an exception naming its id.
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

public final class ItemChatMessageLeftWithProceedBinding implements ViewBinding {
  /**
   * The root LinearLayout, stored as given to bind and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDiscard;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final TextView textMessageLeft;

  @NonNull
  public final TextView textMessageTime;

  private ItemChatMessageLeftWithProceedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDiscard, @NonNull MaterialButton btnNext,
      @NonNull ImageView chatBot, @NonNull TextView textMessageLeft,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnNext = btnNext;
    this.chatBot = chatBot;
    this.textMessageLeft = textMessageLeft;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageLeftWithProceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageLeftWithProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method keeps a handle on the root itself; attaching is a
    // separate explicit step below.
    View root = inflater.inflate(R.layout.item_chat_message_left_with_proceed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageLeftWithProceedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, with btnNext absent, btnDiscard is found, the
    // second lookup fails and the error names btnNext even if later views are absent too.
    missingId: {
      id = R.id.btnDiscard;
      // findChildViewById walks the root's children and their subtrees, skipping the root itself.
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

      id = R.id.textMessageLeft;
      TextView textMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLeft == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // If the root is any type other than LinearLayout, this cast throws ClassCastException.
      return new ItemChatMessageLeftWithProceedBinding((LinearLayout) rootView, btnDiscard, btnNext,
          chatBot, textMessageLeft, textMessageTime);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
