/*
 * Binds the order-confirmation layout to typed references for its amount texts, item rows, loader
 * views, book button and an included payment sheet. The inflate overloads end in bind, which looks
 * up each of twenty children by id in a fixed order. bind stops at the first absent child and
 * throws a NullPointerException naming that child's layout id. The included sheet is wrapped in
 * its own PaymentBottomSheetBinding, and that wrapper is stored in place of the raw view. The root
 * must be a CoordinatorLayout, and getRoot returns it for the fragment's content view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class FragmentConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout Item;

  @NonNull
  public final LinearLayout additionalPassengersView;

  @NonNull
  public final TextView agencyText;

  @NonNull
  public final TextView beverageName;

  @NonNull
  public final MaterialButton btnBookTicket;

  @NonNull
  public final RelativeLayout cvvFebyLoader;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView fairheaderPurpose;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView loaderImg;

  @NonNull
  public final ImageView loaderPayzeeLogo;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView passengerAmount;

  /**
   * Holds a binding for the included payment sheet layout, not the view itself; the sheet's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final PaymentBottomSheetBinding paymentSheet;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final LinearLayout purposeView;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final LinearLayout totalAmount;

  @NonNull
  public final TextView totalAmountValue;

  @NonNull
  public final TextView totalName;

  /**
   * Private, so bind is the only path that creates instances, and every argument has been checked
   * non-null first.
   */
  private FragmentConfirmOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout Item, @NonNull LinearLayout additionalPassengersView,
      @NonNull TextView agencyText, @NonNull TextView beverageName,
      @NonNull MaterialButton btnBookTicket, @NonNull RelativeLayout cvvFebyLoader,
      @NonNull TextView dialogDescription, @NonNull TextView fairheaderPurpose,
      @NonNull TextView itemName, @NonNull ImageView loaderImg, @NonNull ImageView loaderPayzeeLogo,
      @NonNull LinearLayout loadingLay, @NonNull TextView passengerAmount,
      @NonNull PaymentBottomSheetBinding paymentSheet, @NonNull TextView priceName,
      @NonNull LinearLayout purposeView, @NonNull TextView ticketAmount,
      @NonNull LinearLayout totalAmount, @NonNull TextView totalAmountValue,
      @NonNull TextView totalName) {
    this.rootView = rootView;
    this.Item = Item;
    this.additionalPassengersView = additionalPassengersView;
    this.agencyText = agencyText;
    this.beverageName = beverageName;
    this.btnBookTicket = btnBookTicket;
    this.cvvFebyLoader = cvvFebyLoader;
    this.dialogDescription = dialogDescription;
    this.fairheaderPurpose = fairheaderPurpose;
    this.itemName = itemName;
    this.loaderImg = loaderImg;
    this.loaderPayzeeLogo = loaderPayzeeLogo;
    this.loadingLay = loadingLay;
    this.passengerAmount = passengerAmount;
    this.paymentSheet = paymentSheet;
    this.priceName = priceName;
    this.purposeView = purposeView;
    this.ticketAmount = ticketAmount;
    this.totalAmount = totalAmount;
    this.totalAmountValue = totalAmountValue;
    this.totalName = totalName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent, when given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // the order listed here.
    missingId: {
      id = R.id.Item;
      LinearLayout Item = ViewBindings.findChildViewById(rootView, id);
      if (Item == null) {
        break missingId;
      }

      id = R.id.additionalPassengersView;
      LinearLayout additionalPassengersView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPassengersView == null) {
        break missingId;
      }

      id = R.id.agencyText;
      TextView agencyText = ViewBindings.findChildViewById(rootView, id);
      if (agencyText == null) {
        break missingId;
      }

      id = R.id.beverageName;
      TextView beverageName = ViewBindings.findChildViewById(rootView, id);
      if (beverageName == null) {
        break missingId;
      }

      id = R.id.btnBookTicket;
      MaterialButton btnBookTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBookTicket == null) {
        break missingId;
      }

      id = R.id.cvvFebyLoader;
      RelativeLayout cvvFebyLoader = ViewBindings.findChildViewById(rootView, id);
      if (cvvFebyLoader == null) {
        break missingId;
      }

      // The layout id is dialog_description, while the field is dialogDescription. A missing-view
      // message uses the layout form, ending in :id/dialog_description.
      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.fairheaderPurpose;
      TextView fairheaderPurpose = ViewBindings.findChildViewById(rootView, id);
      if (fairheaderPurpose == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.loaderImg;
      ImageView loaderImg = ViewBindings.findChildViewById(rootView, id);
      if (loaderImg == null) {
        break missingId;
      }

      // Same split as above: the message would show loader_payzee_logo, while the code uses
      // loaderPayzeeLogo.
      id = R.id.loader_payzee_logo;
      ImageView loaderPayzeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (loaderPayzeeLogo == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.passengerAmount;
      TextView passengerAmount = ViewBindings.findChildViewById(rootView, id);
      if (passengerAmount == null) {
        break missingId;
      }

      id = R.id.paymentSheet;
      // Fetched as a plain View, then checked for null like the others. Only then is it passed to
      // PaymentBottomSheetBinding.bind.
      View paymentSheet = ViewBindings.findChildViewById(rootView, id);
      if (paymentSheet == null) {
        break missingId;
      }
      // Any exception raised inside this call comes from PaymentBottomSheetBinding itself and does
      // not go through this block's missing-id report.
      PaymentBottomSheetBinding binding_paymentSheet = PaymentBottomSheetBinding.bind(paymentSheet);

      id = R.id.priceName;
      TextView priceName = ViewBindings.findChildViewById(rootView, id);
      if (priceName == null) {
        break missingId;
      }

      id = R.id.purposeView;
      LinearLayout purposeView = ViewBindings.findChildViewById(rootView, id);
      if (purposeView == null) {
        break missingId;
      }

      id = R.id.ticketAmount;
      TextView ticketAmount = ViewBindings.findChildViewById(rootView, id);
      if (ticketAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      LinearLayout totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountValue;
      TextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      id = R.id.totalName;
      TextView totalName = ViewBindings.findChildViewById(rootView, id);
      if (totalName == null) {
        break missingId;
      }

      // Unlike the other two bindings, nothing aliases the root, so the CoordinatorLayout cast
      // happens only here, after all twenty lookups. A wrong root type therefore surfaces as
      // ClassCastException only when every child is present.
      return new FragmentConfirmOrderBinding((CoordinatorLayout) rootView, Item,
          additionalPassengersView, agencyText, beverageName, btnBookTicket, cvvFebyLoader,
          dialogDescription, fairheaderPurpose, itemName, loaderImg, loaderPayzeeLogo, loadingLay,
          passengerAmount, binding_paymentSheet, priceName, purposeView, ticketAmount, totalAmount,
          totalAmountValue, totalName);
    }
    // Converts the id left by the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no caller has to declare it; a layout that drifts from these fields fails as
    // soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
