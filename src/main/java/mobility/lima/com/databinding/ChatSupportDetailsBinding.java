/*
 * Binds the chat_support_details screen, whose root is a CoordinatorLayout, giving typed access to
 * the send button, two linear layouts, a loader image and its RelativeLayout, the support
 * RecyclerView, an editable text field and a message text view. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and throws a NullPointerException naming the
 * first missing id. The root is stored twice, as rootView and coordinatorId, so both refer to one
 * CoordinatorLayout. Callers wanting an attached screen can inflate into a parent, otherwise they
 * add getRoot() themselves.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ChatSupportDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final CoordinatorLayout coordinatorId;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView loaderAlert;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final RecyclerView recyclerViewSupport;

  /**
   * An EditText, so unlike textContentMessage, which is a plain TextView, it accepts user input.
   */
  @NonNull
  public final EditText textContent;

  @NonNull
  public final TextView textContentMessage;

  /**
   * Gets only views resolved by bind; rootView and coordinatorId arrive as the same instance, so
   * replacing one without the other would split them.
   */
  private ChatSupportDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnSend, @NonNull CoordinatorLayout coordinatorId,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull ImageView loaderAlert,
      @NonNull RelativeLayout loaderDashboard, @NonNull RecyclerView recyclerViewSupport,
      @NonNull EditText textContent, @NonNull TextView textContentMessage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.coordinatorId = coordinatorId;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.loaderAlert = loaderAlert;
    this.loaderDashboard = loaderDashboard;
    this.recyclerViewSupport = recyclerViewSupport;
    this.textContent = textContent;
    this.textContentMessage = textContentMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the tree is built with no parent, and the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so parent only supplies layout params; attaching
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_support_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSupportDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Lookup order is btn_send, the root cast, layout1, layout2, loaderAlert, loaderDashboard,
    // recyclerViewSupport, text_content, text_content_message; id always names the step that was
    // last tried.
    missingId: {
      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root is taken as coordinatorId without a lookup, and this cast runs after btn_send is
      // found. A root of another type throws ClassCastException only once btn_send is present,
      // since a missing btn_send exits first.
      CoordinatorLayout coordinatorId = (CoordinatorLayout) rootView;

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.loaderAlert;
      ImageView loaderAlert = ViewBindings.findChildViewById(rootView, id);
      if (loaderAlert == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.recyclerViewSupport;
      RecyclerView recyclerViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSupport == null) {
        break missingId;
      }

      id = R.id.text_content;
      EditText textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Last lookup: if only text_content_message is absent, id still holds
      // R.id.text_content_message, and the thrown message ends in that name even though every
      // earlier view was found.
      id = R.id.text_content_message;
      TextView textContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (textContentMessage == null) {
        break missingId;
      }

      return new ChatSupportDetailsBinding((CoordinatorLayout) rootView, btnSend, coordinatorId,
          layout1, layout2, loaderAlert, loaderDashboard, recyclerViewSupport, textContent,
          textContentMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
