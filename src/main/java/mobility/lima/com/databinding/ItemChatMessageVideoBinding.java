/*
 * Binds a chat row layout rooted in a LinearLayout and exposes its views as final fields: an
 * image, an extended floating action button, two text views and a WebView. inflate builds the tree
 * and delegates to bind. bind resolves the five ids in field order and stops at the first absent
 * one, throwing NullPointerException with its resource name. The WebView is only located here;
 * nothing in this class loads content into it or configures it.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import mobility.lima.com.R;

public final class ItemChatMessageVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final ExtendedFloatingActionButton exploreMore;

  @NonNull
  public final TextView textMessageLeft;

  @NonNull
  public final TextView textMessageTime;

  /**
   * Created during inflation along with the rest of the row, so each inflation of this layout also
   * constructs a WebView.
   */
  @NonNull
  public final WebView webView;

  private ItemChatMessageVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
      @NonNull ExtendedFloatingActionButton exploreMore, @NonNull TextView textMessageLeft,
      @NonNull TextView textMessageTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.exploreMore = exploreMore;
    this.textMessageLeft = textMessageLeft;
    this.textMessageTime = textMessageTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root comes back for bind. A non-null parent is required when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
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

      // Checked last, so if webView and chatBot are both absent, the message names chatBot.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemChatMessageVideoBinding((LinearLayout) rootView, chatBot, exploreMore,
          textMessageLeft, textMessageTime, webView);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
