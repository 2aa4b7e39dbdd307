/*
 * Binds the beverage_list_layout_invoice card, which needs the same eight child ids as
 * beverage_list_layout but exposes its root card as beverageBgColor instead of featureMyEvent1.
 * inflate hands the inflated root to bind, which casts the root first and then resolves each child
 * id in order, throwing a NullPointerException that names the first absent one.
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

public final class BeverageListLayoutInvoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, so a background or stroke set through it changes the root card
   * itself.
   */
  @NonNull
  public final MaterialCardView beverageBgColor;

  @NonNull
  public final TextView beverageDescription;

  @NonNull
  public final TextView beverageName;

  @NonNull
  public final TextView beveragePrice;

  @NonNull
  public final TextView beverageStatus;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView ticketCount2;

  @NonNull
  public final TextView ticketMinus2;

  @NonNull
  public final TextView ticketPlus2;

  private BeverageListLayoutInvoiceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView beverageBgColor, @NonNull TextView beverageDescription,
      @NonNull TextView beverageName, @NonNull TextView beveragePrice,
      @NonNull TextView beverageStatus, @NonNull LinearLayout quantityLayout,
      @NonNull TextView ticketCount2, @NonNull TextView ticketMinus2,
      @NonNull TextView ticketPlus2) {
    this.rootView = rootView;
    this.beverageBgColor = beverageBgColor;
    this.beverageDescription = beverageDescription;
    this.beverageName = beverageName;
    this.beveragePrice = beveragePrice;
    this.beverageStatus = beverageStatus;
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
  public static BeverageListLayoutInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeverageListLayoutInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card is returned rather than the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.beverage_list_layout_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * After the root cast, id holds the lookup in progress, so the error path always names the first
   * child that was not found.
   */
  @NonNull
  public static BeverageListLayoutInvoiceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails at once
      // with ClassCastException. No break can happen before id is first assigned, which Java's
      // definite-assignment rule needs, since the error path reads id.
      MaterialCardView beverageBgColor = (MaterialCardView) rootView;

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

      // Casting the root again makes getRoot() and beverageBgColor the same reference.
      return new BeverageListLayoutInvoiceBinding((MaterialCardView) rootView, beverageBgColor,
          beverageDescription, beverageName, beveragePrice, beverageStatus, quantityLayout,
          ticketCount2, ticketMinus2, ticketPlus2);
    }
    // Produces a name such as package:id/beverageDescription for the message; the exception
    // reaches the caller of bind or inflate unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
