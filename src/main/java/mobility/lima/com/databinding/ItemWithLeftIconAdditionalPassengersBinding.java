/*
 * Wraps item_with_left_icon_additional_passengers: inflate builds the views and passes the root to
 * bind, which finds the one TextView by id and throws if it is missing.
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

/**
 * Binds item_with_left_icon_additional_passengers: the views with an id, each required.
 */
public final class ItemWithLeftIconAdditionalPassengersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTextAdditionalPassengers;

  /**
   * Private, so instances come only from bind after the TextView is found.
   */
  private ItemWithLeftIconAdditionalPassengersBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTextAdditionalPassengers) {
    this.rootView = rootView;
    this.cardTextAdditionalPassengers = cardTextAdditionalPassengers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithLeftIconAdditionalPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithLeftIconAdditionalPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only lends LayoutParams; the add is done below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_with_left_icon_additional_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithLeftIconAdditionalPassengersBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for a failed lookup, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.cardTextAdditionalPassengers;
      // Searches only the root's children and gives null if the root is not a ViewGroup.
      TextView cardTextAdditionalPassengers = ViewBindings.findChildViewById(rootView, id);
      if (cardTextAdditionalPassengers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemWithLeftIconAdditionalPassengersBinding((LinearLayout) rootView, cardTextAdditionalPassengers);
    }
    // e.g. mobility.lima.com:id/cardTextAdditionalPassengers in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
