/*
 * Builds a typed holder for the chat bot review row: a chat bot image, four emoji images each
 * paired with a name label, a flexbox and a message-time label, all inside a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate methods or hand an existing
 * view to bind. Both routes end in bind, which looks up every required child and fails fast with
 * the id of the first one missing. Fields are final and set once in the private constructor, so a
 * binding keeps the views it was built with.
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

import com.google.android.flexbox.FlexboxLayout;

import mobility.lima.com.R;

 public final class ChatBotUserReviewBinding implements ViewBinding {
   /**
    * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView chatBot;

   @NonNull
   public final ImageView emoji1;

   @NonNull
   public final ImageView emoji2;

   @NonNull
   public final ImageView emoji3;

   @NonNull
   public final ImageView emoji4;

   @NonNull
   public final TextView emojiName1;

   @NonNull
   public final TextView emojiName2;

   @NonNull
   public final TextView emojiName3;

   @NonNull
   public final TextView emojiName4;

   @NonNull
   public final FlexboxLayout flexBox;

   @NonNull
   public final TextView textMessageTime;

   /**
    * Private so that instances come only from bind, which has already found every argument in the
    * layout.
    */
   private ChatBotUserReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
       @NonNull ImageView emoji1, @NonNull ImageView emoji2, @NonNull ImageView emoji3,
       @NonNull ImageView emoji4, @NonNull TextView emojiName1, @NonNull TextView emojiName2,
       @NonNull TextView emojiName3, @NonNull TextView emojiName4, @NonNull FlexboxLayout flexBox,
       @NonNull TextView textMessageTime) {
     this.rootView = rootView;
     this.chatBot = chatBot;
     this.emoji1 = emoji1;
     this.emoji2 = emoji2;
     this.emoji3 = emoji3;
     this.emoji4 = emoji4;
     this.emojiName1 = emojiName1;
     this.emojiName2 = emojiName2;
     this.emojiName3 = emojiName3;
     this.emojiName4 = emojiName4;
     this.flexBox = flexBox;
     this.textMessageTime = textMessageTime;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatBotUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
     // Without a parent, the root gets no layout params from a container and is left unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatBotUserReviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed so the inflater can build layout params for the root, but attaching is
     // left to the next step; attachToParent true with a null parent fails at addView.
     View root = inflater.inflate(R.layout.chat_bot_user_review, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatBotUserReviewBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // Lookups run in this order, and the order decides which id is reported when several are
       // missing; if emoji3 and flexBox are both absent, the search stops at emoji3 and never
       // checks the rest.
       id = R.id.chatBot;
       ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
       if (chatBot == null) {
         break missingId;
       }

       id = R.id.emoji1;
       ImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
       if (emoji1 == null) {
         break missingId;
       }

       id = R.id.emoji2;
       ImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
       if (emoji2 == null) {
         break missingId;
       }

       id = R.id.emoji3;
       ImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
       if (emoji3 == null) {
         break missingId;
       }

       id = R.id.emoji4;
       ImageView emoji4 = ViewBindings.findChildViewById(rootView, id);
       if (emoji4 == null) {
         break missingId;
       }

       id = R.id.emojiName1;
       TextView emojiName1 = ViewBindings.findChildViewById(rootView, id);
       if (emojiName1 == null) {
         break missingId;
       }

       id = R.id.emojiName2;
       TextView emojiName2 = ViewBindings.findChildViewById(rootView, id);
       if (emojiName2 == null) {
         break missingId;
       }

       id = R.id.emojiName3;
       TextView emojiName3 = ViewBindings.findChildViewById(rootView, id);
       if (emojiName3 == null) {
         break missingId;
       }

       id = R.id.emojiName4;
       TextView emojiName4 = ViewBindings.findChildViewById(rootView, id);
       if (emojiName4 == null) {
         break missingId;
       }

       id = R.id.flexBox;
       FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
       if (flexBox == null) {
         break missingId;
       }

       id = R.id.textMessageTime;
       TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
       if (textMessageTime == null) {
         break missingId;
       }

       // The cast throws ClassCastException if the layout's root is not a LinearLayout.
       return new ChatBotUserReviewBinding((LinearLayout) rootView, chatBot, emoji1, emoji2, emoji3,
           emoji4, emojiName1, emojiName2, emojiName3, emojiName4, flexBox, textMessageTime);
     }
     // Reached only via break; id still holds the last id assigned, which is the missing one, and
     // getResourceName turns it into its full resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
