/*
 * Binds the invoice_design layout, exposing three TextViews under a LinearLayout root. inflate
 * builds the tree and calls bind, which checks purchase_fare, purchase_qnty and purchase_title in
 * that order. bind returns a binding only if all three are found.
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

public final class InvoiceDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseFare;

  @NonNull
  public final TextView purchaseQnty;

  @NonNull
  public final TextView purchaseTitle;

  private InvoiceDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView purchaseFare,
      @NonNull TextView purchaseQnty, @NonNull TextView purchaseTitle) {
    this.rootView = rootView;
    this.purchaseFare = purchaseFare;
    this.purchaseQnty = purchaseQnty;
    this.purchaseTitle = purchaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only lends layout params. The manual addView below runs only
    // when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.invoice_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDesignBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Fare is checked first. With fare and title both missing, the exception names purchase_fare
      // alone.
      TextView purchaseFare = ViewBindings.findChildViewById(rootView, R.id.purchase_fare);
      if (purchaseFare == null) {
        id = R.id.purchase_fare;
        break missingId;
      }

      TextView purchaseQnty = ViewBindings.findChildViewById(rootView, R.id.purchase_qnty);
      if (purchaseQnty == null) {
        id = R.id.purchase_qnty;
        break missingId;
      }

      TextView purchaseTitle = ViewBindings.findChildViewById(rootView, R.id.purchase_title);
      if (purchaseTitle == null) {
        id = R.id.purchase_title;
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups pass. A differently typed root
      // then throws ClassCastException rather than the missing-id exception.
      return new InvoiceDesignBinding((LinearLayout) rootView, purchaseFare, purchaseQnty,
          purchaseTitle);
    }
    // The "package:id/entry" name for the failing id is appended to the fixed prefix, e.g. ending
    // in id/purchase_qnty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
