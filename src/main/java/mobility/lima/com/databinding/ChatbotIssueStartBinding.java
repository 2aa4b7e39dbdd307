/*
 * Binds the issue-start message layout: a LinearLayout root with a chat bot image, an
 * issueContainer LinearLayout, three startIssue labels and a message-time label. Both inflate
 * methods end in bind. bind finds all six children by id and either builds the binding or throws
 * naming the first one missing. References are final, so one binding stays tied to one inflated
 * view tree.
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

import mobility.lima.com.R;

 public final class ChatbotIssueStartBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView chatBot;

   @NonNull
   public final LinearLayout issueContainer;

   @NonNull
   public final TextView startIssue1;

   @NonNull
   public final TextView startIssue2;

   @NonNull
   public final TextView startIssue3;

   @NonNull
   public final TextView textMessageTime;

   /**
    * Private; bind is the only caller, so every argument has already been checked non-null.
    */
   private ChatbotIssueStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
       @NonNull LinearLayout issueContainer, @NonNull TextView startIssue1,
       @NonNull TextView startIssue2, @NonNull TextView startIssue3,
       @NonNull TextView textMessageTime) {
     this.rootView = rootView;
     this.chatBot = chatBot;
     this.issueContainer = issueContainer;
     this.startIssue1 = startIssue1;
     this.startIssue2 = startIssue2;
     this.startIssue3 = startIssue3;
     this.textMessageTime = textMessageTime;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatbotIssueStartBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatbotIssueStartBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Parent is used for layout params only; a true attachToParent with a null parent throws at
     // addView.
     View root = inflater.inflate(R.layout.chatbot_issue_start, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatbotIssueStartBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // Checked in field order; with startIssue1 and startIssue3 both missing, the search stops
       // at startIssue1 and that id is reported.
       id = R.id.chatBot;
       ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
       if (chatBot == null) {
         break missingId;
       }

       // issueContainer is looked up beneath the root like the others, so it may sit at any depth
       // under the root rather than only as a direct child.
       id = R.id.issueContainer;
       LinearLayout issueContainer = ViewBindings.findChildViewById(rootView, id);
       if (issueContainer == null) {
         break missingId;
       }

       id = R.id.startIssue1;
       TextView startIssue1 = ViewBindings.findChildViewById(rootView, id);
       if (startIssue1 == null) {
         break missingId;
       }

       id = R.id.startIssue2;
       TextView startIssue2 = ViewBindings.findChildViewById(rootView, id);
       if (startIssue2 == null) {
         break missingId;
       }

       id = R.id.startIssue3;
       TextView startIssue3 = ViewBindings.findChildViewById(rootView, id);
       if (startIssue3 == null) {
         break missingId;
       }

       id = R.id.textMessageTime;
       TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
       if (textMessageTime == null) {
         break missingId;
       }

       // The root is cast to LinearLayout; another root type throws ClassCastException here.
       return new ChatbotIssueStartBinding((LinearLayout) rootView, chatBot, issueContainer,
           startIssue1, startIssue2, startIssue3, textMessageTime);
     }
     // Reached only via break, with id left at the missing view's id.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
