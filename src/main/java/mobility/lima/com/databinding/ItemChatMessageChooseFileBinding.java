/*
 * Gives typed access to one chat-message layout with two extended floating action buttons, an
 * image and a time text. Creating it runs through inflate, which inflates the layout and calls
 * bind. bind checks the four children in turn and builds the binding only if none is absent;
 * otherwise it throws, naming the first absent id.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import mobility.lima.com.R;

public final class ItemChatMessageChooseFileBinding implements ViewBinding {
  /**
   * The inflated root, kept so getRoot can return it; bind fails with ClassCastException unless
   * the layout's root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnChoosefile;

  @NonNull
  public final ExtendedFloatingActionButton btnSkipFile;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final TextView textMessageTime;

  private ItemChatMessageChooseFileBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton btnChoosefile,
      @NonNull ExtendedFloatingActionButton btnSkipFile, @NonNull ImageView chatBot,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.btnChoosefile = btnChoosefile;
    this.btnSkipFile = btnSkipFile;
    this.chatBot = chatBot;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's root
    // and not the parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_chat_message_choose_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageChooseFileBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path,
    // with id set to the failed lookup.
    missingId: {
      id = R.id.btnChoosefile;
      // The lookup covers descendants of rootView but never rootView itself.
      ExtendedFloatingActionButton btnChoosefile = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosefile == null) {
        break missingId;
      }

      id = R.id.btnSkipFile;
      ExtendedFloatingActionButton btnSkipFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipFile == null) {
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

      return new ItemChatMessageChooseFileBinding((LinearLayout) rootView, btnChoosefile,
          btnSkipFile, chatBot, textMessageTime);
    }
    // Checks stop at the first failure, so with btnChoosefile present and btnSkipFile absent, the
    // message names btnSkipFile whatever the state of the remaining views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
