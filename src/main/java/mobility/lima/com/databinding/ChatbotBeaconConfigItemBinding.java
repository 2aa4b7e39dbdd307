/*
 * Binds a two-label row of the beacon config layout, a title and a value inside a LinearLayout
 * root. inflate creates the view and calls bind. bind finds both labels by id, and the first one
 * absent decides the id named in the thrown NullPointerException.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

 public final class ChatbotBeaconConfigItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView beaconConfigTitle;

   @NonNull
   public final TextView beaconConfigValue;

   private ChatbotBeaconConfigItemBinding(@NonNull LinearLayout rootView,
       @NonNull TextView beaconConfigTitle, @NonNull TextView beaconConfigValue) {
     this.rootView = rootView;
     this.beaconConfigTitle = beaconConfigTitle;
     this.beaconConfigValue = beaconConfigValue;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChatbotBeaconConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
     // Convenience form: no parent, so no container layout params and no attachment.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatbotBeaconConfigItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent is not forwarded to the inflater; addView below does the attaching, so a
     // true flag with a null parent throws.
     View root = inflater.inflate(R.layout.chatbot_beacon_config_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatbotBeaconConfigItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // The title is checked before the value; if both are missing, only the title's id appears
       // in the message.
       id = R.id.beaconConfigTitle;
       TextView beaconConfigTitle = ViewBindings.findChildViewById(rootView, id);
       if (beaconConfigTitle == null) {
         break missingId;
       }

       id = R.id.beaconConfigValue;
       TextView beaconConfigValue = ViewBindings.findChildViewById(rootView, id);
       if (beaconConfigValue == null) {
         break missingId;
       }

       return new ChatbotBeaconConfigItemBinding((LinearLayout) rootView, beaconConfigTitle,
           beaconConfigValue);
     }
     // Reached only by break; id holds the missing label's id, turned into its full resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
