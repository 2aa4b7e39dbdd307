/*
 * Binds the chat_bot_loading layout: an image, a Lottie animation view and a time label under a
 * LinearLayout root. The inflate overloads create the tree and hand it to bind, which finds the
 * three ids in order and builds the binding only when all of them exist. A missing one ends the
 * search and is reported by name through a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;

import mobility.lima.com.R;

/**
 * Holds only references; the binding itself does not start or stop the loader animation.
 */
public final class ChatBotLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView textMessageTime;

  private ChatBotLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
      @NonNull LottieAnimationView loader, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.chatBot = chatBot;
    this.loader = loader;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.chat_bot_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      // The lookup is cast to LottieAnimationView, so a different view class under this id throws
      // ClassCastException here.
      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      return new ChatBotLoadingBinding((LinearLayout) rootView, chatBot, loader, textMessageTime);
    }
    // id is the first of chatBot, loader and textMessageTime that was not found; e.g. it holds the
    // loader id when chatBot exists and loader does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
