/*
 * Gives typed access to the payment and booking views of the booking_ui layout, including a nested
 * binding for the card-entry section. Both inflate methods inflate the layout without attaching
 * it, optionally add it to the parent, and then pass the root to bind. bind looks up twenty-eight
 * children by id in the same order the fields are declared, stops at the first one absent, and
 * throws with that id's resource name. A successful call returns a binding whose thirty fields are
 * all set, two of them holding the root view itself.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import mobility.lima.com.R;

public final class BookingUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a separate binding built by AddCardBinding.bind from the view found under the
   * addCardDetails id, so the card-entry views are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final AddCardBinding addCardDetails;

  @NonNull
  public final TextView balanceNeeded;

  @NonNull
  public final LinearLayout bookButtonBg;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child; any change made through one is seen through the other.
   */
  @NonNull
  public final LinearLayout bottomSheetPayment;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final LinearLayout cardPaymentSetup;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView createTripsTotal;

  @NonNull
  public final ImageView deleteCard;

  @NonNull
  public final LinearLayout freeBooking;

  @NonNull
  public final MaterialButton googlePayButton;

  @NonNull
  public final LinearLayout haveACard;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final TextView maskAmount;

  @NonNull
  public final CheckBox methodCardToken;

  @NonNull
  public final CheckBox methodPayWithCashCheckBox;

  /**
   * Typed as RadioButton, while methodCardToken, methodPayWithCashCheckBox and
   * methodWalletCheckBox are CheckBox, so code that treats all the method selectors alike has to
   * allow for this type.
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
  public final LinearLayout rechargeWallet;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final LinearLayout walletDetails;

  @NonNull
  public final LinearLayout walletFeature;

  @NonNull
  public final TextView walletFeatureText;

  /**
   * Private so that bind is the only caller, which guarantees each argument was already checked
   * non-null before it reaches a field.
   */
  private BookingUiBinding(@NonNull LinearLayout rootView, @NonNull AddCardBinding addCardDetails,
      @NonNull TextView balanceNeeded, @NonNull LinearLayout bookButtonBg,
      @NonNull LinearLayout bottomSheetPayment, @NonNull ImageView cardImage,
      @NonNull TextView cardNumberText, @NonNull LinearLayout cardPaymentSetup,
      @NonNull TextView cardTypeText, @NonNull TextView createTripsTotal,
      @NonNull ImageView deleteCard, @NonNull LinearLayout freeBooking,
      @NonNull MaterialButton googlePayButton, @NonNull LinearLayout haveACard,
      @NonNull CircularProgressIndicator loader, @NonNull TextView maskAmount,
      @NonNull CheckBox methodCardToken, @NonNull CheckBox methodPayWithCashCheckBox,
      @NonNull RadioButton methodWallet, @NonNull TextView methodWallet1,
      @NonNull TextView methodWallet2, @NonNull CheckBox methodWalletCheckBox,
      @NonNull TextView payWithCash, @NonNull LinearLayout payWithCashLayout,
      @NonNull LinearLayout paymentMethodWallet, @NonNull LinearLayout rechargeWallet,
      @NonNull TextView walletAmount, @NonNull LinearLayout walletDetails,
      @NonNull LinearLayout walletFeature, @NonNull TextView walletFeatureText) {
    this.rootView = rootView;
    this.addCardDetails = addCardDetails;
    this.balanceNeeded = balanceNeeded;
    this.bookButtonBg = bookButtonBg;
    this.bottomSheetPayment = bottomSheetPayment;
    this.cardImage = cardImage;
    this.cardNumberText = cardNumberText;
    this.cardPaymentSetup = cardPaymentSetup;
    this.cardTypeText = cardTypeText;
    this.createTripsTotal = createTripsTotal;
    this.deleteCard = deleteCard;
    this.freeBooking = freeBooking;
    this.googlePayButton = googlePayButton;
    this.haveACard = haveACard;
    this.loader = loader;
    this.maskAmount = maskAmount;
    this.methodCardToken = methodCardToken;
    this.methodPayWithCashCheckBox = methodPayWithCashCheckBox;
    this.methodWallet = methodWallet;
    this.methodWallet1 = methodWallet1;
    this.methodWallet2 = methodWallet2;
    this.methodWalletCheckBox = methodWalletCheckBox;
    this.payWithCash = payWithCash;
    this.payWithCashLayout = payWithCashLayout;
    this.paymentMethodWallet = paymentMethodWallet;
    this.rechargeWallet = rechargeWallet;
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
  public static BookingUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout parameters; attaching is
    // done separately below so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.booking_ui, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingUiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return; id is reassigned before
    // every lookup so it names the view that was missing when control reaches the throw.
    missingId: {
      id = R.id.addCardDetails;
      View addCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (addCardDetails == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups; if a later view is missing this binding is simply dropped, and an exception
      // thrown inside AddCardBinding.bind propagates without reaching the message below.
      AddCardBinding binding_addCardDetails = AddCardBinding.bind(addCardDetails);

      id = R.id.balanceNeeded;
      TextView balanceNeeded = ViewBindings.findChildViewById(rootView, id);
      if (balanceNeeded == null) {
        break missingId;
      }

      id = R.id.bookButtonBg;
      LinearLayout bookButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonBg == null) {
        break missingId;
      }

      // No lookup or null check for this field: the root itself is used, so a root that is not a
      // LinearLayout throws ClassCastException here before any later view is searched for.
      LinearLayout bottomSheetPayment = (LinearLayout) rootView;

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

      id = R.id.cardPaymentSetup;
      LinearLayout cardPaymentSetup = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSetup == null) {
        break missingId;
      }

      id = R.id.cardTypeText;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.createTripsTotal;
      TextView createTripsTotal = ViewBindings.findChildViewById(rootView, id);
      if (createTripsTotal == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      ImageView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.freeBooking;
      LinearLayout freeBooking = ViewBindings.findChildViewById(rootView, id);
      if (freeBooking == null) {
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

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.maskAmount;
      TextView maskAmount = ViewBindings.findChildViewById(rootView, id);
      if (maskAmount == null) {
        break missingId;
      }

      id = R.id.methodCardToken;
      CheckBox methodCardToken = ViewBindings.findChildViewById(rootView, id);
      if (methodCardToken == null) {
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

      id = R.id.rechargeWallet;
      LinearLayout rechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWallet == null) {
        break missingId;
      }

      // The resource id is wallet_amount while the field is walletAmount, so a missing view
      // reports the wallet_amount name, and searching the layout by the field name will not find
      // it.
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

      // Reached only after all twenty-eight lookups succeeded; the arguments follow the
      // constructor's parameter order, and rootView and bottomSheetPayment receive the same
      // object.
      return new BookingUiBinding((LinearLayout) rootView, binding_addCardDetails, balanceNeeded,
          bookButtonBg, bottomSheetPayment, cardImage, cardNumberText, cardPaymentSetup,
          cardTypeText, createTripsTotal, deleteCard, freeBooking, googlePayButton, haveACard,
          loader, maskAmount, methodCardToken, methodPayWithCashCheckBox, methodWallet,
          methodWallet1, methodWallet2, methodWalletCheckBox, payWithCash, payWithCashLayout,
          paymentMethodWallet, rechargeWallet, walletAmount, walletDetails, walletFeature,
          walletFeatureText);
    }
    // Names only the first id in lookup order that was absent; for example, if addCardDetails is
    // found but balanceNeeded is not, the message ends in id/balanceNeeded even if later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
