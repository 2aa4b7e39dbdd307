/*
 * Binds the views of the ecolane_my_trips_info layout to typed, final fields, so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or by calling bind on a root that is already inflated. Only bind
 * reaches the private constructor. bind looks up each required child by id in a fixed order and
 * builds the object only when every one is found; the first absent id ends the search and raises a
 * NullPointerException naming that id. The root must be a CoordinatorLayout, and it serves both as
 * getRoot() and as venueProductLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class EcolaneMyTripsInfoBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot(). It is set once in the constructor and is the
   * same object as venueProductLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field below is final and non-null once the object exists, because bind
   * checks each lookup before calling the constructor. If a layout change drops one of these ids,
   * bind throws rather than leaving a field null.
   */
  @NonNull
  public final TextView additionalPassengersAmount;

  @NonNull
  public final TextView additionalPassengersName;

  @NonNull
  public final TextView adultPassenger;

  /**
   * Two separate submit buttons are held here. This class sets no visibility, text or listeners on
   * them; it only keeps the references.
   */
  @NonNull
  public final MaterialButton btnSubmitProceedFree;

  @NonNull
  public final MaterialButton btnSubmitProceedPayment;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView cardDetailAddLabelChange;

  @NonNull
  public final TextView cardLabel;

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
  public final TextView cardText;

  @NonNull
  public final MaterialCardView cardViewExpanded;

  @NonNull
  public final TextView childPassenger;

  @NonNull
  public final MaterialTextView clientProduct;

  @NonNull
  public final TextView companion;

  @NonNull
  public final TextView dropOffLocationExpand;

  @NonNull
  public final TextView dropOffTimeExpand;

  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final MaterialButton googlePayButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout layout;

  /**
   * methodPayment and methodWallet are looked up independently. Nothing here groups them or reads
   * or sets their checked state.
   */
  @NonNull
  public final RadioButton methodPayment;

  @NonNull
  public final RadioButton methodWallet;

  @NonNull
  public final TextView paymentCardNumber;

  @NonNull
  public final TextView paymentCardType;

  @NonNull
  public final ImageView paymentCardTypeImage;

  @NonNull
  public final ImageView paymentDelete;

  @NonNull
  public final TextView pickupLocationExpand;

  @NonNull
  public final TextView pickupTimeExpand;

  @NonNull
  public final MaterialCardView productCardView;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final TextView purposeAmount;

  @NonNull
  public final TextView purposeName;

  @NonNull
  public final TextView qntyTitle;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * Not a child lookup: bind casts the root view itself to CoordinatorLayout, so this refers to
   * the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout venueProductLayout;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final LinearLayout walletDetails;

  @NonNull
  public final LinearLayout walletFeature;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found. It
   * only stores each reference in the field of the same name.
   */
  private EcolaneMyTripsInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView additionalPassengersAmount, @NonNull TextView additionalPassengersName,
      @NonNull TextView adultPassenger, @NonNull MaterialButton btnSubmitProceedFree,
      @NonNull MaterialButton btnSubmitProceedPayment, @NonNull LinearLayout card,
      @NonNull TextView cardDetailAddLabelChange, @NonNull TextView cardLabel,
      @NonNull LinearLayout cardPaymentAdd, @NonNull MaterialCardView cardPaymentChange,
      @NonNull TextView cardPaymentChangeInfo, @NonNull LinearLayout cardPaymentChangeTitleInfo,
      @NonNull LinearLayout cardPaymentSetup, @NonNull TextView cardText,
      @NonNull MaterialCardView cardViewExpanded, @NonNull TextView childPassenger,
      @NonNull MaterialTextView clientProduct, @NonNull TextView companion,
      @NonNull TextView dropOffLocationExpand, @NonNull TextView dropOffTimeExpand,
      @NonNull LinearLayout expandView, @NonNull MaterialButton googlePayButton,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout layout,
      @NonNull RadioButton methodPayment, @NonNull RadioButton methodWallet,
      @NonNull TextView paymentCardNumber, @NonNull TextView paymentCardType,
      @NonNull ImageView paymentCardTypeImage, @NonNull ImageView paymentDelete,
      @NonNull TextView pickupLocationExpand, @NonNull TextView pickupTimeExpand,
      @NonNull MaterialCardView productCardView, @NonNull TextView purchaseAmount,
      @NonNull TextView purposeAmount, @NonNull TextView purposeName, @NonNull TextView qntyTitle,
      @NonNull ImageView vehicleImage, @NonNull CoordinatorLayout venueProductLayout,
      @NonNull TextView walletAmount, @NonNull LinearLayout walletDetails,
      @NonNull LinearLayout walletFeature) {
    this.rootView = rootView;
    this.additionalPassengersAmount = additionalPassengersAmount;
    this.additionalPassengersName = additionalPassengersName;
    this.adultPassenger = adultPassenger;
    this.btnSubmitProceedFree = btnSubmitProceedFree;
    this.btnSubmitProceedPayment = btnSubmitProceedPayment;
    this.card = card;
    this.cardDetailAddLabelChange = cardDetailAddLabelChange;
    this.cardLabel = cardLabel;
    this.cardPaymentAdd = cardPaymentAdd;
    this.cardPaymentChange = cardPaymentChange;
    this.cardPaymentChangeInfo = cardPaymentChangeInfo;
    this.cardPaymentChangeTitleInfo = cardPaymentChangeTitleInfo;
    this.cardPaymentSetup = cardPaymentSetup;
    this.cardText = cardText;
    this.cardViewExpanded = cardViewExpanded;
    this.childPassenger = childPassenger;
    this.clientProduct = clientProduct;
    this.companion = companion;
    this.dropOffLocationExpand = dropOffLocationExpand;
    this.dropOffTimeExpand = dropOffTimeExpand;
    this.expandView = expandView;
    this.googlePayButton = googlePayButton;
    this.icon = icon;
    this.layout = layout;
    this.methodPayment = methodPayment;
    this.methodWallet = methodWallet;
    this.paymentCardNumber = paymentCardNumber;
    this.paymentCardType = paymentCardType;
    this.paymentCardTypeImage = paymentCardTypeImage;
    this.paymentDelete = paymentDelete;
    this.pickupLocationExpand = pickupLocationExpand;
    this.pickupTimeExpand = pickupTimeExpand;
    this.productCardView = productCardView;
    this.purchaseAmount = purchaseAmount;
    this.purposeAmount = purposeAmount;
    this.purposeName = purposeName;
    this.qntyTitle = qntyTitle;
    this.vehicleImage = vehicleImage;
    this.venueProductLayout = venueProductLayout;
    this.walletAmount = walletAmount;
    this.walletDetails = walletDetails;
    this.walletFeature = walletFeature;
  }

  /**
   * Required by ViewBinding. Returns the CoordinatorLayout root, which is the view a caller places
   * in its own hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The layout root gets no layout params generated from a parent, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static EcolaneMyTripsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcolaneMyTripsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind needs the layout root. Passing parent
    // still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.ecolane_my_trips_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If an id is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, not only ones produced by inflate. rootView
   * must be a CoordinatorLayout, or the root cast further down throws ClassCastException.
   */
  @NonNull
  public static EcolaneMyTripsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for in id before the lookup. When a lookup
    // returns null, break leaves the block with id still naming the missing view. The block ends
    // in a return, so control leaves it only through break.
    missingId: {
      id = R.id.additionalPassengersAmount;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type on assignment, so a view with this id but a different class fails with
      // ClassCastException instead of yielding null.
      TextView additionalPassengersAmount = ViewBindings.findChildViewById(rootView, id);
      // Order matters for error reporting. If adultPassenger and card were both absent, the
      // exception would name adultPassenger, because its lookup comes first.
      if (additionalPassengersAmount == null) {
        break missingId;
      }

      id = R.id.additionalPassengersName;
      TextView additionalPassengersName = ViewBindings.findChildViewById(rootView, id);
      if (additionalPassengersName == null) {
        break missingId;
      }

      id = R.id.adultPassenger;
      TextView adultPassenger = ViewBindings.findChildViewById(rootView, id);
      if (adultPassenger == null) {
        break missingId;
      }

      id = R.id.btnSubmitProceedFree;
      // Declared as MaterialButton, so the view with this id must be a MaterialButton or a
      // subclass for the assignment to succeed.
      MaterialButton btnSubmitProceedFree = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProceedFree == null) {
        break missingId;
      }

      id = R.id.btnSubmitProceedPayment;
      MaterialButton btnSubmitProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProceedPayment == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Layout ids written in snake_case, such as card_detail_add_label_change, are stored in
      // camelCase fields. The error message shows the id name, not the field name.
      id = R.id.card_detail_add_label_change;
      TextView cardDetailAddLabelChange = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailAddLabelChange == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.card_payment_add;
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

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.cardViewExpanded;
      MaterialCardView cardViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpanded == null) {
        break missingId;
      }

      id = R.id.childPassenger;
      TextView childPassenger = ViewBindings.findChildViewById(rootView, id);
      if (childPassenger == null) {
        break missingId;
      }

      id = R.id.clientProduct;
      MaterialTextView clientProduct = ViewBindings.findChildViewById(rootView, id);
      if (clientProduct == null) {
        break missingId;
      }

      id = R.id.companion;
      TextView companion = ViewBindings.findChildViewById(rootView, id);
      if (companion == null) {
        break missingId;
      }

      id = R.id.dropOffLocationExpand;
      TextView dropOffLocationExpand = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationExpand == null) {
        break missingId;
      }

      id = R.id.dropOffTimeExpand;
      TextView dropOffTimeExpand = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeExpand == null) {
        break missingId;
      }

      id = R.id.expandView;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      MaterialButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      // Typed as AppCompatImageView, unlike the plain ImageView fields, so the view with id icon
      // must be that class or a subclass.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.methodPayment;
      RadioButton methodPayment = ViewBindings.findChildViewById(rootView, id);
      if (methodPayment == null) {
        break missingId;
      }

      id = R.id.methodWallet;
      RadioButton methodWallet = ViewBindings.findChildViewById(rootView, id);
      if (methodWallet == null) {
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

      id = R.id.pickupLocationExpand;
      TextView pickupLocationExpand = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationExpand == null) {
        break missingId;
      }

      id = R.id.pickupTimeExpand;
      TextView pickupTimeExpand = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeExpand == null) {
        break missingId;
      }

      id = R.id.productCardView;
      MaterialCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.purchaseAmount;
      TextView purchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.purposeAmount;
      TextView purposeAmount = ViewBindings.findChildViewById(rootView, id);
      if (purposeAmount == null) {
        break missingId;
      }

      id = R.id.purposeName;
      TextView purposeName = ViewBindings.findChildViewById(rootView, id);
      if (purposeName == null) {
        break missingId;
      }

      id = R.id.qnty_title;
      TextView qntyTitle = ViewBindings.findChildViewById(rootView, id);
      if (qntyTitle == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so this step cannot fail with a missing id.
      // It is reached only after every earlier lookup succeeded, and a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout venueProductLayout = (CoordinatorLayout) rootView;

      // Lookups continue after the root cast. A missing wallet_amount, walletDetails or
      // walletFeature still reports its own id.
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

      // Reached only when all 41 lookups found a view. The root is cast again for the rootView
      // argument, so rootView and venueProductLayout receive the same object.
      return new EcolaneMyTripsInfoBinding((CoordinatorLayout) rootView, additionalPassengersAmount,
          additionalPassengersName, adultPassenger, btnSubmitProceedFree,
          btnSubmitProceedPayment, card, cardDetailAddLabelChange, cardLabel, cardPaymentAdd,
          cardPaymentChange, cardPaymentChangeInfo, cardPaymentChangeTitleInfo, cardPaymentSetup,
          cardText, cardViewExpanded, childPassenger, clientProduct, companion,
          dropOffLocationExpand, dropOffTimeExpand, expandView, googlePayButton, icon, layout,
          methodPayment, methodWallet, paymentCardNumber, paymentCardType, paymentCardTypeImage,
          paymentDelete, pickupLocationExpand, pickupTimeExpand, productCardView, purchaseAmount,
          purposeAmount, purposeName, qntyTitle, vehicleImage, venueProductLayout, walletAmount,
          walletDetails, walletFeature);
    }
    // Reached only through break. getResourceName turns the numeric id into its resource name in
    // package:type/entry form, so a missing card view would be reported with a name ending in
    // id/card.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
