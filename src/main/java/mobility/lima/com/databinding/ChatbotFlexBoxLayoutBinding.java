/*
 * Binds the chatbot flexbox row, whose root is itself a FlexboxLayout holding a chat bot image,
 * three MaterialButtons and a message-time label. inflate creates that layout and hands it to
 * bind. bind resolves the five children by id in a fixed order and throws on the first absent one.
 * Unlike the user-review binding, which has a flexBox child field, here the flexbox is the root
 * and is reached only through getRoot.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

 public final class ChatbotFlexBoxLayoutBinding implements ViewBinding {
   /**
    * The FlexboxLayout root; there is no separate flexBox field, so getRoot is how callers reach
    * it.
    */
   @NonNull
   private final FlexboxLayout rootView;

   @NonNull
   public final ImageView chatBot;

   @NonNull
   public final MaterialButton flex1;

   @NonNull
   public final MaterialButton flex2;

   @NonNull
   public final MaterialButton flex3;

   @NonNull
   public final TextView textMessageTime;

   private ChatbotFlexBoxLayoutBinding(@NonNull FlexboxLayout rootView,
       @NonNull ImageView chatBot, @NonNull MaterialButton flex1, @NonNull MaterialButton flex2,
       @NonNull MaterialButton flex3, @NonNull TextView textMessageTime) {
     this.rootView = rootView;
     this.chatBot = chatBot;
     this.flex1 = flex1;
     this.flex2 = flex2;
     this.flex3 = flex3;
     this.textMessageTime = textMessageTime;
   }

   @Override
   @NonNull
   public FlexboxLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatbotFlexBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatbotFlexBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Parent supplies layout params only; attaching is done by addView when attachToParent is
     // true, which then needs a non-null parent.
     View root = inflater.inflate(R.layout.chatbot_flex_box_layout, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatbotFlexBoxLayoutBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // The order is chatBot, flex1, flex2, flex3, textMessageTime; if flex2 and textMessageTime
       // are both missing, only flex2 is reported.
       id = R.id.chatBot;
       ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
       if (chatBot == null) {
         break missingId;
       }

       id = R.id.flex1;
       MaterialButton flex1 = ViewBindings.findChildViewById(rootView, id);
       if (flex1 == null) {
         break missingId;
       }

       id = R.id.flex2;
       MaterialButton flex2 = ViewBindings.findChildViewById(rootView, id);
       if (flex2 == null) {
         break missingId;
       }

       id = R.id.flex3;
       MaterialButton flex3 = ViewBindings.findChildViewById(rootView, id);
       if (flex3 == null) {
         break missingId;
       }

       id = R.id.textMessageTime;
       TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
       if (textMessageTime == null) {
         break missingId;
       }

       // Throws ClassCastException if the layout root is not a FlexboxLayout.
       return new ChatbotFlexBoxLayoutBinding((FlexboxLayout) rootView, chatBot, flex1, flex2, flex3,
           textMessageTime);
     }
     // id holds the id that broke out of the block.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
