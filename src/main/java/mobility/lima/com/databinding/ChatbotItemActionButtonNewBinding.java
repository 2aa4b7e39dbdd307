/*
 * Binds a layout made of one MaterialButton, which is both the root and chipAppSuggestions.
 * inflate creates it and calls bind, which only checks for null and casts.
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

 public final class ChatbotItemActionButtonNewBinding implements ViewBinding {
   @NonNull
   private final MaterialButton rootView;

   @NonNull
   public final MaterialButton chipAppSuggestions;

   private ChatbotItemActionButtonNewBinding(@NonNull MaterialButton rootView,
       @NonNull MaterialButton chipAppSuggestions) {
     this.rootView = rootView;
     this.chipAppSuggestions = chipAppSuggestions;
   }

   @Override
   @NonNull
   public MaterialButton getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatbotItemActionButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatbotItemActionButtonNewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Parent supplies layout params; attaching is done below, so attachToParent true requires a
     // non-null parent.
     View root = inflater.inflate(R.layout.chatbot_item_action_button_new, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatbotItemActionButtonNewBinding bind(@NonNull View rootView) {
     // Rejects null with a NullPointerException whose message is the parameter name.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // No findChildViewById here: the root itself is the button, so chipAppSuggestions and getRoot
     // return the same object; a root of another type throws ClassCastException.
     MaterialButton chipAppSuggestions = (MaterialButton) rootView;
     return new ChatbotItemActionButtonNewBinding((MaterialButton) rootView, chipAppSuggestions);
   }
 }
