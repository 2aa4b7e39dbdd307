/*
 * Binds the chat bot fragment layout. inflate builds R.layout.fragment_chat_bot, and bind resolves
 * six required child views under a RelativeLayout root: a RecyclerView, a search bar LinearLayout
 * with its EditText, and three ImageViews. The chatBotFragment field is not looked up but is the
 * root itself, so it and getRoot() return the same object. Both inflate overloads go through bind,
 * which either builds the instance through the private constructor or throws naming the first
 * missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class FragmentChatBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatBot;

  /**
   * The same object as rootView. bind sets it by casting the root rather than by an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout chatBotFragment;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView sendMessage;

  private FragmentChatBotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatBot,
      @NonNull RelativeLayout chatBotFragment, @NonNull ImageView micIcon,
      @NonNull RecyclerView recyclerViewCommon, @NonNull LinearLayout searchBarLayout,
      @NonNull EditText searchEditText, @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.chatBotFragment = chatBotFragment;
    this.micIcon = micIcon;
    this.recyclerViewCommon = recyclerViewCommon;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root when
    // attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup leaves this block for the throw below, with id naming the view that failed.
    missingId: {
      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      // No lookup and no id assignment here. id stays R.id.chatBot until micIcon is looked up.
      // This cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout chatBotFragment = (RelativeLayout) rootView;

      id = R.id.micIcon;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewCommon;
      RecyclerView recyclerViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommon == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // The root is cast again here, so the same object is passed as both rootView and
      // chatBotFragment.
      return new FragmentChatBotBinding((RelativeLayout) rootView, chatBot, chatBotFragment, micIcon,
          recyclerViewCommon, searchBarLayout, searchEditText, sendMessage);
    }
    // Turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
