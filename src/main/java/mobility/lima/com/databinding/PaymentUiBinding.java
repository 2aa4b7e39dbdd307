/*
 * Gives typed access to the views of the payment screen layout, whose LinearLayout root holds
 * card, wallet, cash and other payment method controls together with amount and balance texts.
 * Both inflate methods inflate that layout and pass it to bind, and bind can also be called on a
 * view that already exists. bind searches for each required child by id in a fixed order, wraps
 * the included add-card section in its own AddCardBinding, and passes everything to the private
 * constructor. The first child that cannot be found ends the search and raises a
 * NullPointerException carrying that child's resource name.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class PaymentUiBinding implements ViewBinding {
  /**
   * Root of the payment layout, returned by getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so the add-card section's views are reached
   * through AddCardBinding instead of through fields of this class.
   */
  @NonNull
  public final AddCardBinding addCardDetails;

  @NonNull
  public final TextView balanceNeeded;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final LinearLayout cashAppLayout;

  @NonNull
  public final ImageView deleteCard;

  @NonNull
  public final LinearLayout freeTicket;

  @NonNull
  public final MaterialButton googlePayButton;

  @NonNull
  public final LinearLayout haveACard;

  @NonNull
  public final CheckBox methodCardToken;

  @NonNull
  public final TextView methodCashApp;

  @NonNull
  public final CheckBox methodCashAppCheckBox;

  @NonNull
  public final TextView methodCashAppDesc;

  @NonNull
  public final CheckBox methodPayWithCashCheckBox;

  /**
   * The only RadioButton among the payment method selectors; the other selectors declared here are
   * CheckBox fields.
   */
  @NonNull
  public final RadioButton methodWallet;

  @NonNull
  public final TextView methodWallet1;

  @NonNull
  public final TextView methodWallet2;

  @NonNull
  public final CheckBox methodWalletCheckBox;

  @NonNull
  public final TextView payWithCash;

  @NonNull
  public final LinearLayout payWithCashLayout;

  @NonNull
  public final LinearLayout paymentMethodWallet;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final LinearLayout rechargeWallet;

  /**
   * Refers to the root itself, not to a separate child, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout sheetBookingUI;

  @NonNull
  public final LinearLayout showCardLayout;

  @NonNull
  public final LinearLayout showWalletLayout;

  /**
   * Filled from the id wallet_amount, whose spelling differs from the field name, so a layout
   * change must keep that id for this lookup to succeed.
   */
  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final LinearLayout walletDetails;

  @NonNull
  public final LinearLayout walletFeature;

  @NonNull
  public final TextView walletFeatureText;

  /**
   * Private, so instances come only from bind, which checks every view for null first.
   */
  private PaymentUiBinding(@NonNull LinearLayout rootView, @NonNull AddCardBinding addCardDetails,
      @NonNull TextView balanceNeeded, @NonNull ImageView cardImage,
      @NonNull TextView cardNumberText, @NonNull TextView cardTypeText,
      @NonNull LinearLayout cashAppLayout, @NonNull ImageView deleteCard,
      @NonNull LinearLayout freeTicket, @NonNull MaterialButton googlePayButton,
      @NonNull LinearLayout haveACard, @NonNull CheckBox methodCardToken,
      @NonNull TextView methodCashApp, @NonNull CheckBox methodCashAppCheckBox,
      @NonNull TextView methodCashAppDesc, @NonNull CheckBox methodPayWithCashCheckBox,
      @NonNull RadioButton methodWallet, @NonNull TextView methodWallet1,
      @NonNull TextView methodWallet2, @NonNull CheckBox methodWalletCheckBox,
      @NonNull TextView payWithCash, @NonNull LinearLayout payWithCashLayout,
      @NonNull LinearLayout paymentMethodWallet, @NonNull TextView purchaseAmount,
      @NonNull LinearLayout rechargeWallet, @NonNull LinearLayout sheetBookingUI,
      @NonNull LinearLayout showCardLayout, @NonNull LinearLayout showWalletLayout,
      @NonNull TextView walletAmount, @NonNull LinearLayout walletDetails,
      @NonNull LinearLayout walletFeature, @NonNull TextView walletFeatureText) {
    this.rootView = rootView;
    this.addCardDetails = addCardDetails;
    this.balanceNeeded = balanceNeeded;
    this.cardImage = cardImage;
    this.cardNumberText = cardNumberText;
    this.cardTypeText = cardTypeText;
    this.cashAppLayout = cashAppLayout;
    this.deleteCard = deleteCard;
    this.freeTicket = freeTicket;
    this.googlePayButton = googlePayButton;
    this.haveACard = haveACard;
    this.methodCardToken = methodCardToken;
    this.methodCashApp = methodCashApp;
    this.methodCashAppCheckBox = methodCashAppCheckBox;
    this.methodCashAppDesc = methodCashAppDesc;
    this.methodPayWithCashCheckBox = methodPayWithCashCheckBox;
    this.methodWallet = methodWallet;
    this.methodWallet1 = methodWallet1;
    this.methodWallet2 = methodWallet2;
    this.methodWalletCheckBox = methodWalletCheckBox;
    this.payWithCash = payWithCash;
    this.payWithCashLayout = payWithCashLayout;
    this.paymentMethodWallet = paymentMethodWallet;
    this.purchaseAmount = purchaseAmount;
    this.rechargeWallet = rechargeWallet;
    this.sheetBookingUI = sheetBookingUI;
    this.showCardLayout = showCardLayout;
    this.showWalletLayout = showWalletLayout;
    this.walletAmount = walletAmount;
    this.walletDetails = walletDetails;
    this.walletFeature = walletFeature;
    this.walletFeatureText = walletFeatureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout attributes that need a parent's
    // LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's LayoutParams; the false flag
    // defers attaching to the next step.
    View root = inflater.inflate(R.layout.payment_ui, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // parent must be supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached tree pass through the same lookups in bind.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing every listed child; for example, if
   * deleteCard is absent, the six lookups before it succeed, id stays at R.id.deleteCard, the rest
   * are skipped and the exception names that id.
   */
  @NonNull
  public static PaymentUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup runs first, so a layout lacking the add-card section fails before any other
      // view is checked.
      id = R.id.addCardDetails;
      View addCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (addCardDetails == null) {
        break missingId;
      }
      // The included section is wrapped as soon as it is found, before any further lookups here
      // run, so its own binding step happens even if a later lookup in this method fails.
      AddCardBinding binding_addCardDetails = AddCardBinding.bind(addCardDetails);

      id = R.id.balanceNeeded;
      TextView balanceNeeded = ViewBindings.findChildViewById(rootView, id);
      if (balanceNeeded == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.cardTypeText;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.cashAppLayout;
      LinearLayout cashAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashAppLayout == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      ImageView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.freeTicket;
      LinearLayout freeTicket = ViewBindings.findChildViewById(rootView, id);
      if (freeTicket == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      MaterialButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.haveACard;
      LinearLayout haveACard = ViewBindings.findChildViewById(rootView, id);
      if (haveACard == null) {
        break missingId;
      }

      id = R.id.methodCardToken;
      CheckBox methodCardToken = ViewBindings.findChildViewById(rootView, id);
      if (methodCardToken == null) {
        break missingId;
      }

      id = R.id.methodCashApp;
      TextView methodCashApp = ViewBindings.findChildViewById(rootView, id);
      if (methodCashApp == null) {
        break missingId;
      }

      id = R.id.methodCashAppCheckBox;
      CheckBox methodCashAppCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (methodCashAppCheckBox == null) {
        break missingId;
      }

      id = R.id.methodCashAppDesc;
      TextView methodCashAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (methodCashAppDesc == null) {
        break missingId;
      }

      id = R.id.methodPayWithCashCheckBox;
      CheckBox methodPayWithCashCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (methodPayWithCashCheckBox == null) {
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

      id = R.id.methodWalletCheckBox;
      CheckBox methodWalletCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (methodWalletCheckBox == null) {
        break missingId;
      }

      id = R.id.payWithCash;
      TextView payWithCash = ViewBindings.findChildViewById(rootView, id);
      if (payWithCash == null) {
        break missingId;
      }

      id = R.id.payWithCashLayout;
      LinearLayout payWithCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWithCashLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodWallet;
      LinearLayout paymentMethodWallet = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodWallet == null) {
        break missingId;
      }

      id = R.id.purchaseAmount;
      TextView purchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.rechargeWallet;
      LinearLayout rechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWallet == null) {
        break missingId;
      }

      // The root is used as this field directly rather than searched for, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout sheetBookingUI = (LinearLayout) rootView;

      id = R.id.showCardLayout;
      LinearLayout showCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (showCardLayout == null) {
        break missingId;
      }

      id = R.id.showWalletLayout;
      LinearLayout showWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (showWalletLayout == null) {
        break missingId;
      }

      // The id wallet_amount differs in spelling from the walletAmount field it fills.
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

      id = R.id.walletFeatureText;
      TextView walletFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (walletFeatureText == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the arguments are positional and many
      // share a type, so swapping two TextView or LinearLayout arguments would still compile but
      // wire the fields to the wrong views.
      return new PaymentUiBinding((LinearLayout) rootView, binding_addCardDetails, balanceNeeded,
          cardImage, cardNumberText, cardTypeText, cashAppLayout, deleteCard, freeTicket,
          googlePayButton, haveACard, methodCardToken, methodCashApp, methodCashAppCheckBox,
          methodCashAppDesc, methodPayWithCashCheckBox, methodWallet, methodWallet1, methodWallet2,
          methodWalletCheckBox, payWithCash, payWithCashLayout, paymentMethodWallet, purchaseAmount,
          rechargeWallet, sheetBookingUI, showCardLayout, showWalletLayout, walletAmount,
          walletDetails, walletFeature, walletFeatureText);
    }
    // getResourceName turns the stored id into its resource name for the message, naming the first
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
