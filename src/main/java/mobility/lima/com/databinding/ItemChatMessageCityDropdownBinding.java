/*
 * Holds the views of one chat-message layout with a text input layout, an auto-complete text
 * field, two material buttons, an image and a time text. inflate produces the view and forwards it
 * to bind, which resolves the six children by id one after another. Only when all are found does
 * it construct the binding through the private constructor; any absent child stops the process
 * with an exception naming it.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class ItemChatMessageCityDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout LocationEditMessage;

  @NonNull
  public final MaterialButton btnDiscard;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final AutoCompleteTextView venueLocationEditText;

  private ItemChatMessageCityDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout LocationEditMessage, @NonNull MaterialButton btnDiscard,
      @NonNull MaterialButton btnNext, @NonNull ImageView chatBot,
      @NonNull TextView textMessageTime, @NonNull AutoCompleteTextView venueLocationEditText) {
    this.rootView = rootView;
    this.LocationEditMessage = LocationEditMessage;
    this.btnDiscard = btnDiscard;
    this.btnNext = btnNext;
    this.chatBot = chatBot;
    this.textMessageTime = textMessageTime;
    this.venueLocationEditText = venueLocationEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageCityDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the view is returned detached, and the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageCityDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent,
    // while the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.item_chat_message_city_dropdown, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but with attachToParent true it must not be null,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageCityDropdownBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after this block can report which view was
    // missing.
    missingId: {
      // Checked first, so if several children are absent, this one is reported ahead of the rest.
      id = R.id.LocationEditMessage;
      TextInputLayout LocationEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (LocationEditMessage == null) {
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

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.venueLocationEditText;
      AutoCompleteTextView venueLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (venueLocationEditText == null) {
        break missingId;
      }

      // Every lookup succeeded, but a root that is not a LinearLayout would still fail here with
      // ClassCastException.
      return new ItemChatMessageCityDropdownBinding((LinearLayout) rootView, LocationEditMessage,
          btnDiscard, btnNext, chatBot, textMessageTime, venueLocationEditText);
    }
    // The id is converted to a name so the NullPointerException message shows which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
