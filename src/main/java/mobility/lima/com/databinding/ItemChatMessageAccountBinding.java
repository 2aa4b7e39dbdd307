/*
 * Wraps one inflated chat-message layout and exposes its eleven child views as final fields, so
 * callers look each one up only once. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout and passes the root to bind. bind resolves each child by id and
 * calls the private constructor only when every lookup succeeds; otherwise it throws, naming the
 * first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ItemChatMessageAccountBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardNotes;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final TextView emailMyProfile;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final TextView nameMyProfile;

  @NonNull
  public final TextView phoneMyProfile;

  @NonNull
  public final LinearLayout phoneNumView;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView userMyProfile;

  private ItemChatMessageAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNotes, @NonNull TextView cardText, @NonNull ImageView chatBot,
      @NonNull TextView emailMyProfile, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout inputCont, @NonNull TextView nameMyProfile,
      @NonNull TextView phoneMyProfile, @NonNull LinearLayout phoneNumView,
      @NonNull TextView textMessageTime, @NonNull TextView userMyProfile) {
    this.rootView = rootView;
    this.cardNotes = cardNotes;
    this.cardText = cardText;
    this.chatBot = chatBot;
    this.emailMyProfile = emailMyProfile;
    this.icon = icon;
    this.inputCont = inputCont;
    this.nameMyProfile = nameMyProfile;
    this.phoneMyProfile = phoneMyProfile;
    this.phoneNumView = phoneNumView;
    this.textMessageTime = textMessageTime;
    this.userMyProfile = userMyProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent create layout params for
    // the root, while the returned view stays the inflated root rather than the parent; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.item_chat_message_account, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageAccountBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id names exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view; only that one is reported,
      // even if later ones are absent too.
      id = R.id.card_notes;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when rootView is not a ViewGroup, so in that case this first
      // lookup already fails.
      LinearLayout cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.emailMyProfile;
      TextView emailMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (emailMyProfile == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputCont;
      LinearLayout inputCont = ViewBindings.findChildViewById(rootView, id);
      if (inputCont == null) {
        break missingId;
      }

      id = R.id.nameMyProfile;
      TextView nameMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameMyProfile == null) {
        break missingId;
      }

      id = R.id.phoneMyProfile;
      TextView phoneMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (phoneMyProfile == null) {
        break missingId;
      }

      id = R.id.phoneNumView;
      LinearLayout phoneNumView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumView == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.userMyProfile;
      TextView userMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (userMyProfile == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is some other kind of view.
      return new ItemChatMessageAccountBinding((LinearLayout) rootView, cardNotes, cardText,
          chatBot, emailMyProfile, icon, inputCont, nameMyProfile, phoneMyProfile, phoneNumView,
          textMessageTime, userMyProfile);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
