/*
 * Binds a card payment form layout. inflate builds it from R.layout.fragment_cardknox_detail, and
 * bind resolves sixteen required views under a LinearLayout root: a proceed button, a checkbox,
 * and seven text fields, each paired with its TextInputLayout. The pairs cover address, city, cvv,
 * expire date, name, number and zip, giving callers both the editable field and its wrapping
 * layout. Every path ends in the private constructor, so either an instance holds all sixteen
 * views or an exception is thrown.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class FragmentCardknoxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent it is reported before any form field is checked.
   */
  @NonNull
  public final MaterialButton btnProceedToPayment;

  /**
   * Each TextInputEditText field below has a matching TextInputLayout field whose name ends in
   * Message. bind looks up the edit text first and then its layout.
   */
  @NonNull
  public final TextInputEditText cardAddress;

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
  public final TextInputEditText cardZip;

  @NonNull
  public final TextInputLayout cardZipMessage;

  /**
   * Looked up last, so it is reported missing only when all fifteen other views were found.
   */
  @NonNull
  public final AppCompatCheckBox paymentCheckBox;

  /**
   * The parameter order must match the argument order at the call in bind. Many neighbouring
   * parameters share a type, so a swapped pair would still compile but bind the wrong views.
   */
  private FragmentCardknoxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnProceedToPayment, @NonNull TextInputEditText cardAddress,
      @NonNull TextInputLayout cardAddressMessage, @NonNull TextInputEditText cardCity,
      @NonNull TextInputLayout cardCityMessage, @NonNull TextInputEditText cardCvv,
      @NonNull TextInputLayout cardCvvMessage, @NonNull TextInputEditText cardExpireDate,
      @NonNull TextInputLayout cardExpireDateMessage, @NonNull TextInputEditText cardName,
      @NonNull TextInputLayout cardNameMessage, @NonNull TextInputEditText cardNumber,
      @NonNull TextInputLayout cardNumberMessage, @NonNull TextInputEditText cardZip,
      @NonNull TextInputLayout cardZipMessage, @NonNull AppCompatCheckBox paymentCheckBox) {
    this.rootView = rootView;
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
    this.cardZip = cardZip;
    this.cardZipMessage = cardZipMessage;
    this.paymentCheckBox = paymentCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardknoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardknoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent only shapes layout params. addView
    // below attaches when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_cardknox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardknoxDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return. id then holds the id of the
    // first of the sixteen views that was not found.
    missingId: {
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

      // Example: with card_cvv absent, the first five lookups succeed, id is set to card_cvv here,
      // the check fails, and the message names card_cvv. card_cvv_message and everything after it
      // is never searched.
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

      id = R.id.paymentCheckBox;
      AppCompatCheckBox paymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the form layout is not a LinearLayout.
      return new FragmentCardknoxDetailBinding((LinearLayout) rootView, btnProceedToPayment,
          cardAddress, cardAddressMessage, cardCity, cardCityMessage, cardCvv, cardCvvMessage,
          cardExpireDate, cardExpireDateMessage, cardName, cardNameMessage, cardNumber,
          cardNumberMessage, cardZip, cardZipMessage, paymentCheckBox);
    }
    // Resolves the failing int id into its package:type/entry name so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
