/*
 * Gives typed access to five child views of the beacon_config_details layout, so callers avoid
 * repeated id lookups. Both inflate methods inflate the layout, optionally add it to a parent, and
 * hand the root to bind; callers holding an already inflated root call bind directly. bind
 * searches for each child by id and builds the object only when all five are present, otherwise it
 * throws, so a returned binding never holds a null field.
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

public final class BeaconConfigDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beaconfigItems;

  @NonNull
  public final ImageView chatBot;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView troubleShootDescription;

  @NonNull
  public final TextView troubleShootTitle;

  /**
   * Private so that bind is the only way to get an instance, which is what ensures every field was
   * found before it is assigned.
   */
  private BeaconConfigDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beaconfigItems, @NonNull ImageView chatBot,
      @NonNull TextView textMessageTime, @NonNull TextView troubleShootDescription,
      @NonNull TextView troubleShootTitle) {
    this.rootView = rootView;
    this.beaconfigItems = beaconfigItems;
    this.chatBot = chatBot;
    this.textMessageTime = textMessageTime;
    this.troubleShootDescription = troubleShootDescription;
    this.troubleShootTitle = troubleShootTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconConfigDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconConfigDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters and the
    // view is added by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.beacon_config_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconConfigDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw, with
    // id still holding the resource that was not found.
    missingId: {
      id = R.id.beaconfigItems;
      LinearLayout beaconfigItems = ViewBindings.findChildViewById(rootView, id);
      if (beaconfigItems == null) {
        break missingId;
      }

      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.troubleShootDescription;
      TextView troubleShootDescription = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootDescription == null) {
        break missingId;
      }

      id = R.id.troubleShootTitle;
      TextView troubleShootTitle = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootTitle == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a LinearLayout throws
      // ClassCastException here even when all children were found.
      return new BeaconConfigDetailsBinding((LinearLayout) rootView, beaconfigItems, chatBot,
          textMessageTime, troubleShootDescription, troubleShootTitle);
    }
    // getResourceName yields the qualified package:type/entry name, which makes the message name
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
