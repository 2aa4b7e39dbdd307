/*
 * Binds one beverage_list_layout card: a MaterialCardView root with name, description, price and
 * status texts and a quantity row of minus, count and plus texts. Called with a parent and false,
 * inflate lets the parent supply layout params while the card stays detached, leaving placement to
 * the caller. bind resolves eight child ids in order and exposes the card itself twice, as getRoot
 * and as featureMyEvent1.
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

public final class BeverageListLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView beverageDescription;

  @NonNull
  public final TextView beverageName;

  @NonNull
  public final TextView beveragePrice;

  @NonNull
  public final TextView beverageStatus;

  /**
   * Same object as rootView, not a separate child; styling applied through it changes the root
   * card.
   */
  @NonNull
  public final MaterialCardView featureMyEvent1;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView ticketCount2;

  @NonNull
  public final TextView ticketMinus2;

  @NonNull
  public final TextView ticketPlus2;

  private BeverageListLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView beverageDescription, @NonNull TextView beverageName,
      @NonNull TextView beveragePrice, @NonNull TextView beverageStatus,
      @NonNull MaterialCardView featureMyEvent1, @NonNull LinearLayout quantityLayout,
      @NonNull TextView ticketCount2, @NonNull TextView ticketMinus2,
      @NonNull TextView ticketPlus2) {
    this.rootView = rootView;
    this.beverageDescription = beverageDescription;
    this.beverageName = beverageName;
    this.beveragePrice = beveragePrice;
    this.beverageStatus = beverageStatus;
    this.featureMyEvent1 = featureMyEvent1;
    this.quantityLayout = quantityLayout;
    this.ticketCount2 = ticketCount2;
    this.ticketMinus2 = ticketMinus2;
    this.ticketPlus2 = ticketPlus2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeverageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeverageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.beverage_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and id always carries the one in progress, so the first absent
   * view is the one named in the error.
   */
  @NonNull
  public static BeverageListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.beverageDescription;
      TextView beverageDescription = ViewBindings.findChildViewById(rootView, id);
      if (beverageDescription == null) {
        break missingId;
      }

      id = R.id.beverageName;
      TextView beverageName = ViewBindings.findChildViewById(rootView, id);
      if (beverageName == null) {
        break missingId;
      }

      id = R.id.beveragePrice;
      TextView beveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (beveragePrice == null) {
        break missingId;
      }

      id = R.id.beverageStatus;
      TextView beverageStatus = ViewBindings.findChildViewById(rootView, id);
      if (beverageStatus == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so it cannot fail as a missing view. Because four
      // lookups run first, a missing description, name, price or status is reported before a wrong
      // root type shows up as a ClassCastException.
      MaterialCardView featureMyEvent1 = (MaterialCardView) rootView;

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.ticket_count2;
      TextView ticketCount2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount2 == null) {
        break missingId;
      }

      id = R.id.ticket_minus2;
      TextView ticketMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketMinus2 == null) {
        break missingId;
      }

      id = R.id.ticket_plus2;
      TextView ticketPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlus2 == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so getRoot() and featureMyEvent1 return the
      // same card.
      return new BeverageListLayoutBinding((MaterialCardView) rootView, beverageDescription,
          beverageName, beveragePrice, beverageStatus, featureMyEvent1, quantityLayout,
          ticketCount2, ticketMinus2, ticketPlus2);
    }
    // Builds a readable name such as package:id/quantityLayout from the int id and throws it
    // unchecked to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
