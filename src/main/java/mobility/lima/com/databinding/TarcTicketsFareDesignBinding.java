/*
 * Gives typed access to the three children of the tarc_tickets_fare_design layout: a LinearLayout
 * and two TextViews under a MaterialCardView root. Unlike the other bindings here, no child field
 * refers to the root, so getRoot() is the only way to reach the card. inflate creates the view,
 * and bind checks all three ids before constructing.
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

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class TarcTicketsFareDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout buttonFare;

  @NonNull
  public final TextView fareAmount;

  @NonNull
  public final TextView fareName;

  private TarcTicketsFareDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout buttonFare, @NonNull TextView fareAmount, @NonNull TextView fareName) {
    this.rootView = rootView;
    this.buttonFare = buttonFare;
    this.fareAmount = fareAmount;
    this.fareName = fareName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TarcTicketsFareDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarcTicketsFareDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tarc_tickets_fare_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarcTicketsFareDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order buttonFare, fare_amount, fare_name. The first missing one stays
    // in id when the block is left and is reported by name.
    missingId: {
      id = R.id.buttonFare;
      LinearLayout buttonFare = ViewBindings.findChildViewById(rootView, id);
      if (buttonFare == null) {
        break missingId;
      }

      id = R.id.fare_amount;
      TextView fareAmount = ViewBindings.findChildViewById(rootView, id);
      if (fareAmount == null) {
        break missingId;
      }

      id = R.id.fare_name;
      TextView fareName = ViewBindings.findChildViewById(rootView, id);
      if (fareName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MaterialCardView.
      return new TarcTicketsFareDesignBinding((MaterialCardView) rootView, buttonFare, fareAmount,
          fareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
