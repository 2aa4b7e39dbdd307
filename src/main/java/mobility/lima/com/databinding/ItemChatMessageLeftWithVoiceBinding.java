/*
 * Wraps one inflated chat row layout whose top view is a LinearLayout, and exposes ten views found
 * inside it as final typed fields, so callers read them without repeated lookups. Both inflate
 * overloads lead into bind, which looks each view up by id in a fixed order. The private
 * constructor is reached only from bind, and only once every lookup has succeeded. A missing view
 * makes bind throw NullPointerException naming the first id not found, so no instance ever holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

public final class ItemChatMessageLeftWithVoiceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout: the same object bind received, cast to LinearLayout, and the
   * value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final ExtendedFloatingActionButton exploreMore;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView likeIconBack;

  @NonNull
  public final RelativeLayout likeLayout;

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

  private ItemChatMessageLeftWithVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatBot, @NonNull ExtendedFloatingActionButton exploreMore,
      @NonNull ImageView likeIcon, @NonNull ImageView likeIconBack,
      @NonNull RelativeLayout likeLayout, @NonNull TextView textMessageLeft,
      @NonNull TextView textMessageTime, @NonNull FloatingActionButton textToSpeech,
      @NonNull FloatingActionButton thumbsDown, @NonNull FloatingActionButton thumbsUP) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.exploreMore = exploreMore;
    this.likeIcon = likeIcon;
    this.likeIconBack = likeIconBack;
    this.likeLayout = likeLayout;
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
  public static ItemChatMessageLeftWithVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's own layout attributes are not turned into
    // LayoutParams, and the root is left detached for the caller to place later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageLeftWithVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the call returns the
    // layout's own root rather than parent. A non-null parent still supplies LayoutParams for that
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_message_left_with_voice, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageLeftWithVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each lookup searches below rootView in field order, so if both likeIcon and thumbsUP are
    // absent, the message names likeIcon.
    missingId: {
      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.exploreMore;
      ExtendedFloatingActionButton exploreMore = ViewBindings.findChildViewById(rootView, id);
      if (exploreMore == null) {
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

      // The cast assumes the bound view is a LinearLayout; any other root type fails here with
      // ClassCastException, after all ten lookups have passed.
      return new ItemChatMessageLeftWithVoiceBinding((LinearLayout) rootView, chatBot, exploreMore,
          likeIcon, likeIconBack, likeLayout, textMessageLeft, textMessageTime, textToSpeech,
          thumbsDown, thumbsUP);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
