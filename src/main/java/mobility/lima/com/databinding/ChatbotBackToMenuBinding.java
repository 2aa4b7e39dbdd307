/*
 * Binds the back-to-menu layout: a LinearLayout root holding one ExtendedFloatingActionButton,
 * exploreMore. Both inflate methods inflate the layout and pass the result to bind, which either
 * returns the binding or throws naming the missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import mobility.lima.com.R;

 public final class ChatbotBackToMenuBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ExtendedFloatingActionButton exploreMore;

   private ChatbotBackToMenuBinding(@NonNull LinearLayout rootView,
       @NonNull ExtendedFloatingActionButton exploreMore) {
     this.rootView = rootView;
     this.exploreMore = exploreMore;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatbotBackToMenuBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the root is inflated without container layout params and stays unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatbotBackToMenuBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Parent only supplies layout params here; attaching happens below and needs a non-null
     // parent when attachToParent is true.
     View root = inflater.inflate(R.layout.chatbot_back_to_menu, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatbotBackToMenuBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // exploreMore is the only required child, so a failure always reports this id.
       id = R.id.exploreMore;
       ExtendedFloatingActionButton exploreMore = ViewBindings.findChildViewById(rootView, id);
       if (exploreMore == null) {
         break missingId;
       }

       // Throws ClassCastException if the inflated root is not a LinearLayout.
       return new ChatbotBackToMenuBinding((LinearLayout) rootView, exploreMore);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
