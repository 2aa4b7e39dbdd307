/*
 * Binds one chat-message layout that holds a RecyclerView, an extended floating action button, an
 * image and two text views, exposing them as final fields. inflate creates the view and hands it
 * to bind, which looks up each child by id in a fixed order and throws as soon as one is missing.
 * The root itself is also exposed as the multipleVenueLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import mobility.lima.com.R;

public final class ItemChatMessageCardBinding implements ViewBinding {
  /**
   * Same object as multipleVenueLayout, since both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardRecycle;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final ExtendedFloatingActionButton exploreMore;

  @NonNull
  public final LinearLayout multipleVenueLayout;

  @NonNull
  public final TextView textMessageLeft;

  @NonNull
  public final TextView textMessageTime;

  private ItemChatMessageCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecycle, @NonNull ImageView chatBot,
      @NonNull ExtendedFloatingActionButton exploreMore,
      @NonNull LinearLayout multipleVenueLayout, @NonNull TextView textMessageLeft,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.cardRecycle = cardRecycle;
    this.chatBot = chatBot;
    this.exploreMore = exploreMore;
    this.multipleVenueLayout = multipleVenueLayout;
    this.textMessageLeft = textMessageLeft;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it below only
    // on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_chat_message_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, which the code after this block turns into the missing
    // view's name.
    missingId: {
      id = R.id.cardRecycle;
      RecyclerView cardRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycle == null) {
        break missingId;
      }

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

      // No lookup here: the child search skips the root, and this entry is the root view itself,
      // so it is taken by cast and cannot be missing. id keeps its previous value, but no break
      // can follow this step.
      LinearLayout multipleVenueLayout = (LinearLayout) rootView;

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

      // Only reached when the five child lookups all succeeded.
      return new ItemChatMessageCardBinding((LinearLayout) rootView, cardRecycle, chatBot,
          exploreMore, multipleVenueLayout, textMessageLeft, textMessageTime);
    }
    // If exploreMore is missing, for example, the message ends with that view's full resource name
    // rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
