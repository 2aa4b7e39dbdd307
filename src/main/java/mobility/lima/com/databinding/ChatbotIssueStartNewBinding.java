/*
 * Binds the newer issue-start layout, a LinearLayout root holding a chat bot image, a
 * FlexboxLayout and a message-time label. inflate creates the layout and calls bind, which
 * resolves the three children by id and throws naming the first one absent.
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

 public final class ChatbotIssueStartNewBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView chatBot;

   @NonNull
   public final FlexboxLayout flexBox;

   @NonNull
   public final TextView textMessageTime;

   private ChatbotIssueStartNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
       @NonNull FlexboxLayout flexBox, @NonNull TextView textMessageTime) {
     this.rootView = rootView;
     this.chatBot = chatBot;
     this.flexBox = flexBox;
     this.textMessageTime = textMessageTime;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatbotIssueStartNewBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent: the root gets no container layout params and is left detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatbotIssueStartNewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent is handled by addView below, so parent must be non-null when it is true.
     View root = inflater.inflate(R.layout.chatbot_issue_start_new, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatbotIssueStartNewBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       id = R.id.chatBot;
       ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
       if (chatBot == null) {
         break missingId;
       }

       // The layout id here is flex_box, while the field is flexBox and the user-review layout
       // uses R.id.flexBox; a layout that defines only flexBox fails this check and reports
       // flex_box.
       id = R.id.flex_box;
       FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
       if (flexBox == null) {
         break missingId;
       }

       id = R.id.textMessageTime;
       TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
       if (textMessageTime == null) {
         break missingId;
       }

       // Casts the root; a root that is not a LinearLayout throws ClassCastException.
       return new ChatbotIssueStartNewBinding((LinearLayout) rootView, chatBot, flexBox,
           textMessageTime);
     }
     // id is the one that broke out, turned into its full resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
