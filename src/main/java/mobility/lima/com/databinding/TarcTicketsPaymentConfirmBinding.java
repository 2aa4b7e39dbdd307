/*
 * Wraps the tarc_tickets_payment_confirm layout in an object that holds one typed, final reference
 * per named view, so callers reach each widget without their own lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind then finds every required child by id in a fixed
 * order and passes them all to the private constructor. If any required view is absent, no
 * instance is built and a NullPointerException names the missing id. The layout's root must be a
 * CoordinatorLayout, and that one object serves as both the root and parentView.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class TarcTicketsPaymentConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as parentView because bind
   * passes the one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView addOnFee;

  @NonNull
  public final MaterialCardView beveragesLayout;

  @NonNull
  public final RecyclerView beveragesRecyclerview;

  @NonNull
  public final RecyclerView beveragesRecyclerviewNew;

  @NonNull
  public final RecyclerView beveragesRecyclerviewNewFree;

  @NonNull
  public final MaterialButton btnSubmitProceedFree;

  @NonNull
  public final MaterialButton btnSubmitProceedPayment;

  @NonNull
  public final MaterialCardView card1SingleTicket;

  @NonNull
  public final TextView cardAmountPay;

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
  public final TextView clientNameText;

  @NonNull
  public final RelativeLayout cvvFebyLoader;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView freeItemPay;

  @NonNull
  public final MaterialButton googlePayButton;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final ImageView loaderPayzeeLogo;

  @NonNull
  public final RelativeLayout loaderTicket;

  @NonNull
  public final RadioButton methodPayment;

  @NonNull
  public final RadioButton methodWallet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final MaterialTextView pageHeading;

  /**
   * Refers to the very same CoordinatorLayout as rootView, not to a separate child view, since
   * bind fills it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TextView paymentCardNumber;

  @NonNull
  public final TextView paymentCardType;

  @NonNull
  public final ImageView paymentCardTypeImage;

  @NonNull
  public final ImageView paymentDelete;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final TextView purchaseFare;

  @NonNull
  public final TextView purchaseFareExtra;

  @NonNull
  public final TextView purchaseQnty;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final TextView purchaseTitleExtra;

  @NonNull
  public final TextView qntyTitle;

  @NonNull
  public final TextView qntyTitle2;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView ticketCount2;

  @NonNull
  public final TextView ticketMinus;

  @NonNull
  public final TextView ticketMinus2;

  @NonNull
  public final TextView ticketPlus;

  @NonNull
  public final TextView ticketPlus2;

  @NonNull
  public final RecyclerView ticketsFreeRecyclerviewNew;

  @NonNull
  public final RecyclerView ticketsRecyclerviewNew;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final MaterialCardView walletAmountNew;

  @NonNull
  public final TextView walletAmountNewAmount;

  @NonNull
  public final TextView walletAmountTitle;

  @NonNull
  public final LinearLayout walletDetails;

  @NonNull
  public final LinearLayout walletFeature;

  private TarcTicketsPaymentConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView addOnFee, @NonNull MaterialCardView beveragesLayout,
      @NonNull RecyclerView beveragesRecyclerview, @NonNull RecyclerView beveragesRecyclerviewNew,
      @NonNull RecyclerView beveragesRecyclerviewNewFree,
      @NonNull MaterialButton btnSubmitProceedFree,
      @NonNull MaterialButton btnSubmitProceedPayment,
      @NonNull MaterialCardView card1SingleTicket, @NonNull TextView cardAmountPay,
      @NonNull TextView cardDetailAddLabelChange, @NonNull LinearLayout cardPaymentAdd,
      @NonNull MaterialCardView cardPaymentChange, @NonNull TextView cardPaymentChangeInfo,
      @NonNull LinearLayout cardPaymentChangeTitleInfo, @NonNull LinearLayout cardPaymentSetup,
      @NonNull TextView clientNameText, @NonNull RelativeLayout cvvFebyLoader,
      @NonNull TextView dialogDescription, @NonNull TextView freeItemPay,
      @NonNull MaterialButton googlePayButton, @NonNull ImageView loader,
      @NonNull ImageView loaderPayzeeLogo, @NonNull RelativeLayout loaderTicket,
      @NonNull RadioButton methodPayment, @NonNull RadioButton methodWallet,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView pageClose,
      @NonNull MaterialTextView pageHeading, @NonNull CoordinatorLayout parentView,
      @NonNull TextView paymentCardNumber, @NonNull TextView paymentCardType,
      @NonNull ImageView paymentCardTypeImage, @NonNull ImageView paymentDelete,
      @NonNull TextView purchaseAmount, @NonNull TextView purchaseFare,
      @NonNull TextView purchaseFareExtra, @NonNull TextView purchaseQnty,
      @NonNull TextView purchaseTitle, @NonNull TextView purchaseTitleExtra,
      @NonNull TextView qntyTitle, @NonNull TextView qntyTitle2, @NonNull TextView ticketCount,
      @NonNull TextView ticketCount2, @NonNull TextView ticketMinus, @NonNull TextView ticketMinus2,
      @NonNull TextView ticketPlus, @NonNull TextView ticketPlus2,
      @NonNull RecyclerView ticketsFreeRecyclerviewNew,
      @NonNull RecyclerView ticketsRecyclerviewNew, @NonNull TextView walletAmount,
      @NonNull MaterialCardView walletAmountNew, @NonNull TextView walletAmountNewAmount,
      @NonNull TextView walletAmountTitle, @NonNull LinearLayout walletDetails,
      @NonNull LinearLayout walletFeature) {
    this.rootView = rootView;
    this.addOnFee = addOnFee;
    this.beveragesLayout = beveragesLayout;
    this.beveragesRecyclerview = beveragesRecyclerview;
    this.beveragesRecyclerviewNew = beveragesRecyclerviewNew;
    this.beveragesRecyclerviewNewFree = beveragesRecyclerviewNewFree;
    this.btnSubmitProceedFree = btnSubmitProceedFree;
    this.btnSubmitProceedPayment = btnSubmitProceedPayment;
    this.card1SingleTicket = card1SingleTicket;
    this.cardAmountPay = cardAmountPay;
    this.cardDetailAddLabelChange = cardDetailAddLabelChange;
    this.cardPaymentAdd = cardPaymentAdd;
    this.cardPaymentChange = cardPaymentChange;
    this.cardPaymentChangeInfo = cardPaymentChangeInfo;
    this.cardPaymentChangeTitleInfo = cardPaymentChangeTitleInfo;
    this.cardPaymentSetup = cardPaymentSetup;
    this.clientNameText = clientNameText;
    this.cvvFebyLoader = cvvFebyLoader;
    this.dialogDescription = dialogDescription;
    this.freeItemPay = freeItemPay;
    this.googlePayButton = googlePayButton;
    this.loader = loader;
    this.loaderPayzeeLogo = loaderPayzeeLogo;
    this.loaderTicket = loaderTicket;
    this.methodPayment = methodPayment;
    this.methodWallet = methodWallet;
    this.nestedScrollView = nestedScrollView;
    this.pageClose = pageClose;
    this.pageHeading = pageHeading;
    this.parentView = parentView;
    this.paymentCardNumber = paymentCardNumber;
    this.paymentCardType = paymentCardType;
    this.paymentCardTypeImage = paymentCardTypeImage;
    this.paymentDelete = paymentDelete;
    this.purchaseAmount = purchaseAmount;
    this.purchaseFare = purchaseFare;
    this.purchaseFareExtra = purchaseFareExtra;
    this.purchaseQnty = purchaseQnty;
    this.purchaseTitle = purchaseTitle;
    this.purchaseTitleExtra = purchaseTitleExtra;
    this.qntyTitle = qntyTitle;
    this.qntyTitle2 = qntyTitle2;
    this.ticketCount = ticketCount;
    this.ticketCount2 = ticketCount2;
    this.ticketMinus = ticketMinus;
    this.ticketMinus2 = ticketMinus2;
    this.ticketPlus = ticketPlus;
    this.ticketPlus2 = ticketPlus2;
    this.ticketsFreeRecyclerviewNew = ticketsFreeRecyclerviewNew;
    this.ticketsRecyclerviewNew = ticketsRecyclerviewNew;
    this.walletAmount = walletAmount;
    this.walletAmountNew = walletAmountNew;
    this.walletAmountNewAmount = walletAmountNewAmount;
    this.walletAmountTitle = walletAmountTitle;
    this.walletDetails = walletDetails;
    this.walletFeature = walletFeature;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout type, so callers can use the root as
   * a CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * container, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static TarcTicketsPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from the layout resource and binds it. When attachToParent is true, parent
   * must be non-null, or the addView call below throws a NullPointerException.
   */
  @NonNull
  public static TarcTicketsPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted. A non-null parent then only
    // supplies layout params, and attaching is done explicitly on the next lines, so the same root
    // object is always the one handed to bind.
    View root = inflater.inflate(R.layout.tarc_tickets_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. If a required view is missing, the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not just one inflated here. It looks up each
   * required id beneath rootView and either returns a complete binding or throws; it never returns
   * a partial one.
   */
  @NonNull
  public static TarcTicketsPaymentConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block has two exits. Its normal end is the return at the bottom, which is
    // reached only when every lookup succeeds; any break skips that return and falls to the
    // exception code after the block.
    missingId: {
      // Lookups stop at the first absent view, so only one missing id is ever reported. For
      // example, if addOnFee is found but beveragesLayout is not, id still holds
      // R.id.beveragesLayout when the break fires, and the message names that id even if later
      // views are also absent.
      id = R.id.addOnFee;
      MaterialCardView addOnFee = ViewBindings.findChildViewById(rootView, id);
      if (addOnFee == null) {
        break missingId;
      }

      id = R.id.beveragesLayout;
      MaterialCardView beveragesLayout = ViewBindings.findChildViewById(rootView, id);
      if (beveragesLayout == null) {
        break missingId;
      }

      id = R.id.beveragesRecyclerview;
      RecyclerView beveragesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (beveragesRecyclerview == null) {
        break missingId;
      }

      id = R.id.beveragesRecyclerviewNew;
      RecyclerView beveragesRecyclerviewNew = ViewBindings.findChildViewById(rootView, id);
      if (beveragesRecyclerviewNew == null) {
        break missingId;
      }

      id = R.id.beveragesRecyclerviewNewFree;
      RecyclerView beveragesRecyclerviewNewFree = ViewBindings.findChildViewById(rootView, id);
      if (beveragesRecyclerviewNewFree == null) {
        break missingId;
      }

      id = R.id.btnSubmitProceedFree;
      MaterialButton btnSubmitProceedFree = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProceedFree == null) {
        break missingId;
      }

      id = R.id.btnSubmitProceedPayment;
      MaterialButton btnSubmitProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProceedPayment == null) {
        break missingId;
      }

      id = R.id.card1SingleTicket;
      MaterialCardView card1SingleTicket = ViewBindings.findChildViewById(rootView, id);
      if (card1SingleTicket == null) {
        break missingId;
      }

      id = R.id.cardAmountPay;
      TextView cardAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountPay == null) {
        break missingId;
      }

      id = R.id.card_detail_add_label_change;
      TextView cardDetailAddLabelChange = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailAddLabelChange == null) {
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

      id = R.id.clientNameText;
      TextView clientNameText = ViewBindings.findChildViewById(rootView, id);
      if (clientNameText == null) {
        break missingId;
      }

      id = R.id.cvvFebyLoader;
      RelativeLayout cvvFebyLoader = ViewBindings.findChildViewById(rootView, id);
      if (cvvFebyLoader == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.freeItemPay;
      TextView freeItemPay = ViewBindings.findChildViewById(rootView, id);
      if (freeItemPay == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      MaterialButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_payzee_logo;
      ImageView loaderPayzeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (loaderPayzeeLogo == null) {
        break missingId;
      }

      id = R.id.loaderTicket;
      RelativeLayout loaderTicket = ViewBindings.findChildViewById(rootView, id);
      if (loaderTicket == null) {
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pageClose;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.pageHeading;
      MaterialTextView pageHeading = ViewBindings.findChildViewById(rootView, id);
      if (pageHeading == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup because it is itself parentView. A root
      // that is not a CoordinatorLayout fails here with a ClassCastException instead of the
      // missing-view exception.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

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

      id = R.id.purchaseAmount;
      TextView purchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.purchase_fare;
      TextView purchaseFare = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFare == null) {
        break missingId;
      }

      id = R.id.purchaseFareExtra;
      TextView purchaseFareExtra = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFareExtra == null) {
        break missingId;
      }

      id = R.id.purchase_qnty;
      TextView purchaseQnty = ViewBindings.findChildViewById(rootView, id);
      if (purchaseQnty == null) {
        break missingId;
      }

      id = R.id.purchase_title;
      TextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.purchaseTitleExtra;
      TextView purchaseTitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitleExtra == null) {
        break missingId;
      }

      id = R.id.qnty_title;
      TextView qntyTitle = ViewBindings.findChildViewById(rootView, id);
      if (qntyTitle == null) {
        break missingId;
      }

      id = R.id.qnty_title2;
      TextView qntyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (qntyTitle2 == null) {
        break missingId;
      }

      id = R.id.ticket_count;
      TextView ticketCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.ticket_count2;
      TextView ticketCount2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount2 == null) {
        break missingId;
      }

      id = R.id.ticket_minus;
      TextView ticketMinus = ViewBindings.findChildViewById(rootView, id);
      if (ticketMinus == null) {
        break missingId;
      }

      id = R.id.ticket_minus2;
      TextView ticketMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketMinus2== null) {
        break missingId;
      }

      id = R.id.ticket_plus;
      TextView ticketPlus = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlus == null) {
        break missingId;
      }

      id = R.id.ticket_plus2;
      TextView ticketPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlus2 == null) {
        break missingId;
      }

      id = R.id.ticketsFreeRecyclerviewNew;
      RecyclerView ticketsFreeRecyclerviewNew = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFreeRecyclerviewNew == null) {
        break missingId;
      }

      id = R.id.ticketsRecyclerviewNew;
      RecyclerView ticketsRecyclerviewNew = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerviewNew == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.walletAmountNew;
      MaterialCardView walletAmountNew = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountNew == null) {
        break missingId;
      }

      id = R.id.walletAmountNewAmount;
      TextView walletAmountNewAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountNewAmount == null) {
        break missingId;
      }

      id = R.id.walletAmountTitle;
      TextView walletAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountTitle == null) {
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

      // Reached only if all lookups succeeded; parentView appears twice in the arguments, once as
      // the root and once for its own field.
      return new TarcTicketsPaymentConfirmBinding(parentView, addOnFee, beveragesLayout,
          beveragesRecyclerview, beveragesRecyclerviewNew, beveragesRecyclerviewNewFree,
          btnSubmitProceedFree, btnSubmitProceedPayment, card1SingleTicket, cardAmountPay,
          cardDetailAddLabelChange, cardPaymentAdd, cardPaymentChange, cardPaymentChangeInfo,
          cardPaymentChangeTitleInfo, cardPaymentSetup, clientNameText, cvvFebyLoader,
          dialogDescription, freeItemPay, googlePayButton, loader, loaderPayzeeLogo, loaderTicket,
          methodPayment, methodWallet, nestedScrollView, pageClose, pageHeading, parentView,
          paymentCardNumber, paymentCardType, paymentCardTypeImage, paymentDelete, purchaseAmount,
          purchaseFare, purchaseFareExtra, purchaseQnty, purchaseTitle, purchaseTitleExtra,
          qntyTitle, qntyTitle2, ticketCount, ticketCount2, ticketMinus, ticketMinus2, ticketPlus,
          ticketPlus2, ticketsFreeRecyclerviewNew, ticketsRecyclerviewNew, walletAmount,
          walletAmountNew, walletAmountNewAmount, walletAmountTitle, walletDetails, walletFeature);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, in the form
    // package:type/entry, so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, keeps the non-null promise
    // of every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
