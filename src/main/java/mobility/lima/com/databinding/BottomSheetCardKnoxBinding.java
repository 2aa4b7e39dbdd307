/*
 * Binds the views of the bottom_sheet_card_knox layout to typed final fields: text inputs each
 * paired with a TextInputLayout, a MaterialButton, a checkbox, a close ImageView, an
 * AutoCompleteTextView and two Lottie animation views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by id, stops at the first one that
 * is absent, and only then calls the private constructor. So every instance holds a full set of
 * non-null views, and the root LinearLayout is stored twice, as rootView and as bottomSheetCard.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;
import mobility.lima.com.smartAI.view.views.MovableLottieView;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * exactly once.
 */
public final class BottomSheetCardKnoxBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object as bottomSheetCard; callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * Never looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout bottomSheetCard;

  @NonNull
  public final MaterialButton btnProceedToPayment;

  @NonNull
  public final TextInputEditText cardAddress;

  /**
   * Each field ending in Message is a TextInputLayout, while the matching field without that
   * suffix is a TextInputEditText.
   */
  @NonNull
  public final TextInputLayout cardAddressMessage;

  @NonNull
  public final TextInputEditText cardCity;

  @NonNull
  public final TextInputLayout cardCityMessage;

  @NonNull
  public final TextInputEditText cardCvv;

  @NonNull
  public final TextInputLayout cardCvvMessage;

  @NonNull
  public final TextInputEditText cardExpireDate;

  @NonNull
  public final TextInputLayout cardExpireDateMessage;

  @NonNull
  public final TextInputEditText cardName;

  @NonNull
  public final TextInputLayout cardNameMessage;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberMessage;

  @NonNull
  public final TextInputLayout cardStateMessage;

  @NonNull
  public final TextInputEditText cardZip;

  @NonNull
  public final TextInputLayout cardZipMessage;

  @NonNull
  public final ImageView closeCard;

  /**
   * Found by id below the root, so it is a different LinearLayout from rootView and
   * bottomSheetCard.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LottieAnimationView loaderAVS;

  @NonNull
  public final RelativeLayout loaderAVSlayout;

  /**
   * A view type from the app's own package, bound the same way as the library views.
   */
  @NonNull
  public final MovableLottieView movableLottieView;

  @NonNull
  public final AppCompatCheckBox paymentCheckBox;

  /**
   * Does no lookups or null checks of its own; it relies on bind having checked every argument
   * first.
   */
  private BottomSheetCardKnoxBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull LinearLayout bottomSheetCard,
      @NonNull MaterialButton btnProceedToPayment, @NonNull TextInputEditText cardAddress,
      @NonNull TextInputLayout cardAddressMessage, @NonNull TextInputEditText cardCity,
      @NonNull TextInputLayout cardCityMessage, @NonNull TextInputEditText cardCvv,
      @NonNull TextInputLayout cardCvvMessage, @NonNull TextInputEditText cardExpireDate,
      @NonNull TextInputLayout cardExpireDateMessage, @NonNull TextInputEditText cardName,
      @NonNull TextInputLayout cardNameMessage, @NonNull TextInputEditText cardNumber,
      @NonNull TextInputLayout cardNumberMessage, @NonNull TextInputLayout cardStateMessage,
      @NonNull TextInputEditText cardZip, @NonNull TextInputLayout cardZipMessage,
      @NonNull ImageView closeCard, @NonNull LinearLayout content,
      @NonNull LottieAnimationView loaderAVS, @NonNull RelativeLayout loaderAVSlayout,
      @NonNull MovableLottieView movableLottieView, @NonNull AppCompatCheckBox paymentCheckBox) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.bottomSheetCard = bottomSheetCard;
    this.btnProceedToPayment = btnProceedToPayment;
    this.cardAddress = cardAddress;
    this.cardAddressMessage = cardAddressMessage;
    this.cardCity = cardCity;
    this.cardCityMessage = cardCityMessage;
    this.cardCvv = cardCvv;
    this.cardCvvMessage = cardCvvMessage;
    this.cardExpireDate = cardExpireDate;
    this.cardExpireDateMessage = cardExpireDateMessage;
    this.cardName = cardName;
    this.cardNameMessage = cardNameMessage;
    this.cardNumber = cardNumber;
    this.cardNumberMessage = cardNumberMessage;
    this.cardStateMessage = cardStateMessage;
    this.cardZip = cardZip;
    this.cardZipMessage = cardZipMessage;
    this.closeCard = closeCard;
    this.content = content;
    this.loaderAVS = loaderAVS;
    this.loaderAVSlayout = loaderAVSlayout;
    this.movableLottieView = movableLottieView;
    this.paymentCheckBox = paymentCheckBox;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so layout_ attributes on the layout's root have no
   * parent to build layout params from.
   */
  @NonNull
  public static BottomSheetCardKnoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static BottomSheetCardKnoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the result is the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_card_knox, parent, false);
    // Attaching is done by hand after inflation, and bind then runs on the same root whether or
    // not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root and checks views in a fixed order, so the error always names the
   * first missing view in that order.
   */
  @NonNull
  public static BottomSheetCardKnoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.auto_complete_text_view;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      // This cast runs after the first lookup; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout bottomSheetCard = (LinearLayout) rootView;

      id = R.id.btnProceedToPayment;
      MaterialButton btnProceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPayment == null) {
        break missingId;
      }

      id = R.id.card_address;
      TextInputEditText cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.card_address_message;
      TextInputLayout cardAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardAddressMessage == null) {
        break missingId;
      }

      id = R.id.card_city;
      TextInputEditText cardCity = ViewBindings.findChildViewById(rootView, id);
      if (cardCity == null) {
        break missingId;
      }

      id = R.id.card_city_message;
      TextInputLayout cardCityMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardCityMessage == null) {
        break missingId;
      }

      id = R.id.card_cvv;
      TextInputEditText cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.card_cvv_message;
      TextInputLayout cardCvvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvMessage == null) {
        break missingId;
      }

      id = R.id.card_expire_date;
      TextInputEditText cardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireDate == null) {
        break missingId;
      }

      id = R.id.card_expire_date_message;
      TextInputLayout cardExpireDateMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireDateMessage == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextInputEditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_name_message;
      TextInputLayout cardNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardNameMessage == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextInputEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_message;
      TextInputLayout cardNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberMessage == null) {
        break missingId;
      }

      id = R.id.card_state_message;
      TextInputLayout cardStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardStateMessage == null) {
        break missingId;
      }

      id = R.id.card_zip;
      TextInputEditText cardZip = ViewBindings.findChildViewById(rootView, id);
      if (cardZip == null) {
        break missingId;
      }

      id = R.id.card_zip_message;
      TextInputLayout cardZipMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardZipMessage == null) {
        break missingId;
      }

      id = R.id.closeCard;
      ImageView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loaderAVS;
      LottieAnimationView loaderAVS = ViewBindings.findChildViewById(rootView, id);
      if (loaderAVS == null) {
        break missingId;
      }

      id = R.id.loaderAVSlayout;
      RelativeLayout loaderAVSlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderAVSlayout == null) {
        break missingId;
      }

      id = R.id.movable_lottie_view;
      MovableLottieView movableLottieView = ViewBindings.findChildViewById(rootView, id);
      if (movableLottieView == null) {
        break missingId;
      }

      id = R.id.paymentCheckBox;
      AppCompatCheckBox paymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckBox == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for rootView,
      // giving the same object as bottomSheetCard.
      return new BottomSheetCardKnoxBinding((LinearLayout) rootView, autoCompleteTextView,
          bottomSheetCard, btnProceedToPayment, cardAddress, cardAddressMessage, cardCity,
          cardCityMessage, cardCvv, cardCvvMessage, cardExpireDate, cardExpireDateMessage, cardName,
          cardNameMessage, cardNumber, cardNumberMessage, cardStateMessage, cardZip, cardZipMessage,
          closeCard, content, loaderAVS, loaderAVSlayout, movableLottieView, paymentCheckBox);
    }
    // id still holds the value assigned just before the failed lookup. For example, if card_zip is
    // absent, the name looks up that id and ends in id/card_zip.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported, since the lookups after the break never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
