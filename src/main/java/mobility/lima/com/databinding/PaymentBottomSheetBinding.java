/*
 * Wraps the inflated payment bottom sheet layout and exposes its LinearLayout root plus 28 typed
 * child views as final fields. Callers use one of the two inflate methods, or call bind on a view
 * they already inflated. Either way, bind resolves every view in one pass before the private
 * constructor runs. A view that cannot be found makes bind throw instead of returning a partial
 * binding, so every field of a returned instance is non-null. The same view objects are shared
 * with the live hierarchy, so changes made through the fields show on screen.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

/**
 * Instances are immutable once built. Each field points at a view that existed in the hierarchy
 * when bind ran, and no field is refreshed if views are later added or removed.
 */
public final class PaymentBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, because bind casts the layout root to that type.
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookButtonBg;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching the children.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView cardDetailAddLabelChange;

  @NonNull
  public final LinearLayout cardPaymentAdd;

  @NonNull
  public final MaterialCardView cardPaymentChange;

  @NonNull
  public final TextView cardPaymentChangeInfo;

  @NonNull
  public final LinearLayout cardPaymentChangeTitleInfo;

  @NonNull
  public final LinearLayout cardPaymentSetup;

  @NonNull
  public final MaterialButton googlePayButton;

  @NonNull
  public final RadioButton methodPayment;

  @NonNull
  public final TextView methodPayment2;

  @NonNull
  public final RadioButton methodWallet;

  @NonNull
  public final TextView methodWallet1;

  @NonNull
  public final TextView methodWallet2;

  @NonNull
  public final TextView paymentCardNumber;

  @NonNull
  public final TextView paymentCardType;

  @NonNull
  public final ImageView paymentCardTypeImage;

  @NonNull
  public final ImageView paymentDelete;

  @NonNull
  public final LinearLayout paymentLay;

  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final LinearLayout paymentMethodWallet;

  @NonNull
  public final TextView paymentTotal;

  @NonNull
  public final LinearLayout swipeBar;

  @NonNull
  public final TextView swipeText;

  @NonNull
  public final LinearLayout swipeToPayLay;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final LinearLayout walletDetails;

  @NonNull
  public final LinearLayout walletFeature;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view. Many
   * parameters share a type, such as the LinearLayouts and TextViews, so swapping two arguments in
   * the call would still compile but would wire the wrong views to the fields.
   */
  private PaymentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookButtonBg, @NonNull LinearLayout bottomSheet,
      @NonNull TextView cardDetailAddLabelChange, @NonNull LinearLayout cardPaymentAdd,
      @NonNull MaterialCardView cardPaymentChange, @NonNull TextView cardPaymentChangeInfo,
      @NonNull LinearLayout cardPaymentChangeTitleInfo, @NonNull LinearLayout cardPaymentSetup,
      @NonNull MaterialButton googlePayButton, @NonNull RadioButton methodPayment,
      @NonNull TextView methodPayment2, @NonNull RadioButton methodWallet,
      @NonNull TextView methodWallet1, @NonNull TextView methodWallet2,
      @NonNull TextView paymentCardNumber, @NonNull TextView paymentCardType,
      @NonNull ImageView paymentCardTypeImage, @NonNull ImageView paymentDelete,
      @NonNull LinearLayout paymentLay, @NonNull LinearLayout paymentMethod,
      @NonNull LinearLayout paymentMethodWallet, @NonNull TextView paymentTotal,
      @NonNull LinearLayout swipeBar, @NonNull TextView swipeText,
      @NonNull LinearLayout swipeToPayLay, @NonNull TextView walletAmount,
      @NonNull LinearLayout walletDetails, @NonNull LinearLayout walletFeature) {
    this.rootView = rootView;
    this.bookButtonBg = bookButtonBg;
    this.bottomSheet = bottomSheet;
    this.cardDetailAddLabelChange = cardDetailAddLabelChange;
    this.cardPaymentAdd = cardPaymentAdd;
    this.cardPaymentChange = cardPaymentChange;
    this.cardPaymentChangeInfo = cardPaymentChangeInfo;
    this.cardPaymentChangeTitleInfo = cardPaymentChangeTitleInfo;
    this.cardPaymentSetup = cardPaymentSetup;
    this.googlePayButton = googlePayButton;
    this.methodPayment = methodPayment;
    this.methodPayment2 = methodPayment2;
    this.methodWallet = methodWallet;
    this.methodWallet1 = methodWallet1;
    this.methodWallet2 = methodWallet2;
    this.paymentCardNumber = paymentCardNumber;
    this.paymentCardType = paymentCardType;
    this.paymentCardTypeImage = paymentCardTypeImage;
    this.paymentDelete = paymentDelete;
    this.paymentLay = paymentLay;
    this.paymentMethod = paymentMethod;
    this.paymentMethodWallet = paymentMethodWallet;
    this.paymentTotal = paymentTotal;
    this.swipeBar = swipeBar;
    this.swipeText = swipeText;
    this.swipeToPayLay = swipeToPayLay;
    this.walletAmount = walletAmount;
    this.walletDetails = walletDetails;
    this.walletFeature = walletFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's top-level view, which is also the bottomSheet field.
    return rootView;
  }

  @NonNull
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams derived from a parent. The caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false. This makes inflate return the
    // layout's own root instead of the parent. When a parent is given, it is still used to build
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.payment_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added only after inflation has produced it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the view lookups, so both inflate paths and direct bind calls fail the same way
    // when a view is missing.
    return bind(root);
  }

  @NonNull
  public static PaymentBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup that returns null breaks out of this block and skips the return. Only a layout
    // in which all 27 searched ids are found reaches the constructor. Lookups run in the order
    // written, so the first missing id is the one reported.
    missingId: {
      id = R.id.bookButtonBg;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no match exists. That null is what triggers the break.
      LinearLayout bookButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonBg == null) {
        break missingId;
      }

      // No lookup is done here, because the root cannot be found as its own child. If rootView is
      // not a LinearLayout, this throws ClassCastException instead of the missing-view error.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.card_detail_add_label_change;
      TextView cardDetailAddLabelChange = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailAddLabelChange == null) {
        break missingId;
      }

      id = R.id.cardPaymentAdd;
      LinearLayout cardPaymentAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentAdd == null) {
        break missingId;
      }

      id = R.id.card_payment_change;
      MaterialCardView cardPaymentChange = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentChange == null) {
        break missingId;
      }

      id = R.id.card_payment_change_info;
      TextView cardPaymentChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentChangeInfo == null) {
        break missingId;
      }

      id = R.id.card_payment_change_title_info;
      LinearLayout cardPaymentChangeTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentChangeTitleInfo == null) {
        break missingId;
      }

      id = R.id.cardPaymentSetup;
      LinearLayout cardPaymentSetup = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSetup == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      MaterialButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.methodPayment;
      RadioButton methodPayment = ViewBindings.findChildViewById(rootView, id);
      if (methodPayment == null) {
        break missingId;
      }

      id = R.id.methodPayment2;
      TextView methodPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (methodPayment2 == null) {
        break missingId;
      }

      id = R.id.methodWallet;
      RadioButton methodWallet = ViewBindings.findChildViewById(rootView, id);
      if (methodWallet == null) {
        break missingId;
      }

      id = R.id.methodWallet1;
      TextView methodWallet1 = ViewBindings.findChildViewById(rootView, id);
      if (methodWallet1 == null) {
        break missingId;
      }

      id = R.id.methodWallet2;
      TextView methodWallet2 = ViewBindings.findChildViewById(rootView, id);
      if (methodWallet2 == null) {
        break missingId;
      }

      id = R.id.payment_card_number;
      TextView paymentCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumber == null) {
        break missingId;
      }

      id = R.id.payment_card_type;
      TextView paymentCardType = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardType == null) {
        break missingId;
      }

      id = R.id.payment_card_type_image;
      ImageView paymentCardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardTypeImage == null) {
        break missingId;
      }

      id = R.id.paymentDelete;
      ImageView paymentDelete = ViewBindings.findChildViewById(rootView, id);
      if (paymentDelete == null) {
        break missingId;
      }

      id = R.id.paymentLay;
      LinearLayout paymentLay = ViewBindings.findChildViewById(rootView, id);
      if (paymentLay == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      LinearLayout paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodWallet;
      LinearLayout paymentMethodWallet = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodWallet == null) {
        break missingId;
      }

      id = R.id.paymentTotal;
      TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.swipeBar;
      LinearLayout swipeBar = ViewBindings.findChildViewById(rootView, id);
      if (swipeBar == null) {
        break missingId;
      }

      id = R.id.swipeText;
      TextView swipeText = ViewBindings.findChildViewById(rootView, id);
      if (swipeText == null) {
        break missingId;
      }

      id = R.id.swipeToPayLay;
      LinearLayout swipeToPayLay = ViewBindings.findChildViewById(rootView, id);
      if (swipeToPayLay == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.walletDetails;
      LinearLayout walletDetails = ViewBindings.findChildViewById(rootView, id);
      if (walletDetails == null) {
        break missingId;
      }

      id = R.id.walletFeature;
      LinearLayout walletFeature = ViewBindings.findChildViewById(rootView, id);
      if (walletFeature == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and bottomSheet end up as the same
      // reference.
      return new PaymentBottomSheetBinding((LinearLayout) rootView, bookButtonBg, bottomSheet,
          cardDetailAddLabelChange, cardPaymentAdd, cardPaymentChange, cardPaymentChangeInfo,
          cardPaymentChangeTitleInfo, cardPaymentSetup, googlePayButton, methodPayment,
          methodPayment2, methodWallet, methodWallet1, methodWallet2, paymentCardNumber,
          paymentCardType, paymentCardTypeImage, paymentDelete, paymentLay, paymentMethod,
          paymentMethodWallet, paymentTotal, swipeBar, swipeText, swipeToPayLay, walletAmount,
          walletDetails, walletFeature);
    }
    // Reached only through a break. getResourceName turns the numeric id into a
    // "package:type/name" string. For example, a missing googlePayButton gives a name ending in
    // id/googlePayButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an absent view.
    // The message ends with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
