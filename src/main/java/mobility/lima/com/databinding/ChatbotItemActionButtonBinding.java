/*
 * Binds a layout whose root is a single MaterialButton, exposed both through getRoot and as
 * actionButton. bind needs no id lookup and only casts the given view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

 public final class ChatbotItemActionButtonBinding implements ViewBinding {
   @NonNull
   private final MaterialButton rootView;

   @NonNull
   public final MaterialButton actionButton;

   private ChatbotItemActionButtonBinding(@NonNull MaterialButton rootView,
       @NonNull MaterialButton actionButton) {
     this.rootView = rootView;
     this.actionButton = actionButton;
   }

   @Override
   @NonNull
   public MaterialButton getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatbotItemActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatbotItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Parent gives layout params only; attaching happens via addView, so a true flag needs a
     // non-null parent.
     View root = inflater.inflate(R.layout.chatbot_item_action_button, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatbotItemActionButtonBinding bind(@NonNull View rootView) {
     // Null is rejected here, with the parameter name as the message, before the cast.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // actionButton and the root are the same object; a view that is not a MaterialButton throws
     // ClassCastException.
     MaterialButton actionButton = (MaterialButton) rootView;
     return new ChatbotItemActionButtonBinding((MaterialButton) rootView, actionButton);
   }
 }
