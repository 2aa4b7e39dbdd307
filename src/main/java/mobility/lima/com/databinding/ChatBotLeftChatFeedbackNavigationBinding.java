/*
 * Binds the chat_bot_left_chat_feedback_navigation layout to sixteen typed fields: images, texts,
 * two cards, a relative layout and several floating action buttons. The inflate overloads create
 * the tree and pass it to bind, which looks up the sixteen ids one by one in declaration order. It
 * returns a binding only once all of them are found. The first absent id stops the scan and is
 * reported through a NullPointerException. The root is kept separately as a LinearLayout and is
 * reached through getRoot.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

/**
 * Fields are public and final, so holders read the views directly; each is non-null because bind
 * refuses to build a binding with any view missing.
 */
public final class ChatBotLeftChatFeedbackNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final ExtendedFloatingActionButton exploreMore;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView likeIconBack;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final CardView placesCard;

  @NonNull
  public final CardView schedulesCard;

  @NonNull
  public final TextView textMessageLeft;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final FloatingActionButton textToSpeech;

  @NonNull
  public final FloatingActionButton thumbsDown;

  @NonNull
  public final FloatingActionButton thumbsUP;

  /**
   * The constructor is private, so a binding exists only after bind has found all sixteen views;
   * its parameter order must match the call in bind.
   */
  private ChatBotLeftChatFeedbackNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatBot, @NonNull ExtendedFloatingActionButton exploreMore,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView likeIcon,
      @NonNull ImageView likeIconBack, @NonNull RelativeLayout likeLayout, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull CardView placesCard, @NonNull CardView schedulesCard,
      @NonNull TextView textMessageLeft, @NonNull TextView textMessageTime,
      @NonNull FloatingActionButton textToSpeech, @NonNull FloatingActionButton thumbsDown,
      @NonNull FloatingActionButton thumbsUP) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.exploreMore = exploreMore;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.likeIcon = likeIcon;
    this.likeIconBack = likeIconBack;
    this.likeLayout = likeLayout;
    this.name1 = name1;
    this.name2 = name2;
    this.placesCard = placesCard;
    this.schedulesCard = schedulesCard;
    this.textMessageLeft = textMessageLeft;
    this.textMessageTime = textMessageTime;
    this.textToSpeech = textToSpeech;
    this.thumbsDown = thumbsDown;
    this.thumbsUP = thumbsUP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotLeftChatFeedbackNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotLeftChatFeedbackNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent shape the layout params, while
    // attaching stays under the control of attachToParent; passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.chat_bot_left_chat_feedback_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotLeftChatFeedbackNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each step stores the id before the lookup, so that after a break id still names the view
    // that was not found.
    missingId: {
      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.exploreMore;
      // The target type comes from the variable, so a view with this id but of another class
      // throws ClassCastException here instead of taking the missing-id path.
      ExtendedFloatingActionButton exploreMore = ViewBindings.findChildViewById(rootView, id);
      if (exploreMore == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likeIconBack;
      ImageView likeIconBack = ViewBindings.findChildViewById(rootView, id);
      if (likeIconBack == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      RelativeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.placesCard;
      CardView placesCard = ViewBindings.findChildViewById(rootView, id);
      if (placesCard == null) {
        break missingId;
      }

      id = R.id.schedulesCard;
      CardView schedulesCard = ViewBindings.findChildViewById(rootView, id);
      if (schedulesCard == null) {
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

      id = R.id.textToSpeech;
      FloatingActionButton textToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (textToSpeech == null) {
        break missingId;
      }

      id = R.id.thumbsDown;
      FloatingActionButton thumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDown == null) {
        break missingId;
      }

      id = R.id.thumbsUP;
      FloatingActionButton thumbsUP = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUP == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast is the last step and needs
      // a LinearLayout root.
      return new ChatBotLeftChatFeedbackNavigationBinding((LinearLayout) rootView, chatBot,
          exploreMore, icon1, icon2, likeIcon, likeIconBack, likeLayout, name1, name2, placesCard,
          schedulesCard, textMessageLeft, textMessageTime, textToSpeech, thumbsDown, thumbsUP);
    }
    // getResourceName turns the numeric id back into its '<package>:id/<name>' form so the message
    // names the view; e.g. '<package>:id/thumbsUP' when the last lookup is the only one to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
