/*
 * Binds the chat message card layout, whose root is a MaterialCardView holding a background
 * LinearLayout, a client image, client name and location labels and a view-tickets label. inflate
 * creates the layout and delegates to bind. bind checks each child by id and either builds the
 * binding or throws naming the first missing id. The card root itself also serves as
 * multipleVenueLayout.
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

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

 public final class ChatMessageCardBinding implements ViewBinding {
   @NonNull
   private final MaterialCardView rootView;

   @NonNull
   public final LinearLayout bgLayout;

   @NonNull
   public final ImageView clientImage;

   @NonNull
   public final TextView clientLocation;

   @NonNull
   public final TextView clientName;

   @NonNull
   public final MaterialCardView multipleVenueLayout;

   @NonNull
   public final TextView viewTickets;

   private ChatMessageCardBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout bgLayout,
       @NonNull ImageView clientImage, @NonNull TextView clientLocation,
       @NonNull TextView clientName, @NonNull MaterialCardView multipleVenueLayout,
       @NonNull TextView viewTickets) {
     this.rootView = rootView;
     this.bgLayout = bgLayout;
     this.clientImage = clientImage;
     this.clientLocation = clientLocation;
     this.clientName = clientName;
     this.multipleVenueLayout = multipleVenueLayout;
     this.viewTickets = viewTickets;
   }

   @Override
   @NonNull
   public MaterialCardView getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatMessageCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent gives the root layout params without attaching it; when attachToParent is
     // true, parent must be non-null because addView is called on it.
     View root = inflater.inflate(R.layout.chat_message_card, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatMessageCardBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // Checked in the order bgLayout, clientImage, clientLocation, clientName, viewTickets; the
       // first null one stops the search and its id is reported.
       id = R.id.bgLayout;
       LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
       if (bgLayout == null) {
         break missingId;
       }

       id = R.id.clientImage;
       ImageView clientImage = ViewBindings.findChildViewById(rootView, id);
       if (clientImage == null) {
         break missingId;
       }

       id = R.id.clientLocation;
       TextView clientLocation = ViewBindings.findChildViewById(rootView, id);
       if (clientLocation == null) {
         break missingId;
       }

       id = R.id.clientName;
       TextView clientName = ViewBindings.findChildViewById(rootView, id);
       if (clientName == null) {
         break missingId;
       }

       // No lookup here: multipleVenueLayout is the root card, so getRoot and this field return
       // the same object, and id is left unchanged.
       MaterialCardView multipleVenueLayout = (MaterialCardView) rootView;

       id = R.id.viewTickets;
       TextView viewTickets = ViewBindings.findChildViewById(rootView, id);
       if (viewTickets == null) {
         break missingId;
       }

       return new ChatMessageCardBinding((MaterialCardView) rootView, bgLayout, clientImage,
           clientLocation, clientName, multipleVenueLayout, viewTickets);
     }
     // Only reached through break, with id holding the missing view's id; a layout lacking
     // viewTickets yields a message ending in that id's full resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
