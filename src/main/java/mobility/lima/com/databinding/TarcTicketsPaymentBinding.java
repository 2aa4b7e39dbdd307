/*
 * Binds the views of the tarc_tickets_payment layout to typed fields, so calling code can reach
 * the card form, the payment button, the check box and the loaders without repeated lookups.
 * Callers get an instance from an inflate method, which inflates the layout and passes its root to
 * bind, or they call bind directly on a root that is already inflated. bind looks up every
 * required child by id in a fixed order and throws if any is absent, so a constructed binding
 * holds only non-null references. The object keeps no state beyond these final references.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

/**
 * getRoot returns the top view of the inflated layout, which is the view the caller attaches or
 * displays; every other field is a descendant of it except bottomSheetNearMe, which is the root
 * itself.
 */
public final class TarcTicketsPaymentBinding implements ViewBinding {
  /**
   * Holds the same CoordinatorLayout object as bottomSheetNearMe, since bind casts the one root
   * view to fill both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind has already found,
   * so it is never null for a binding built through bind or inflate.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final CoordinatorLayout bottomSheetNearMe;

  @NonNull
  public final MaterialButton btnProceedToPayment;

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
  public final ImageView cardLogo;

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
  public final RelativeLayout cvvFebyLoader;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final AppCompatCheckBox paymentCheckBox;

  /**
   * Private, so instances come only through bind, which supplies arguments already checked for
   * null; the constructor only stores them.
   */
  private TarcTicketsPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull NestedScrollView bottomSheet1,
      @NonNull CoordinatorLayout bottomSheetNearMe, @NonNull MaterialButton btnProceedToPayment,
      @NonNull TextInputEditText cardAddress, @NonNull TextInputLayout cardAddressMessage,
      @NonNull TextInputEditText cardCity, @NonNull TextInputLayout cardCityMessage,
      @NonNull TextInputEditText cardCvv, @NonNull TextInputLayout cardCvvMessage,
      @NonNull TextInputEditText cardExpireDate, @NonNull TextInputLayout cardExpireDateMessage,
      @NonNull ImageView cardLogo, @NonNull TextInputEditText cardName,
      @NonNull TextInputLayout cardNameMessage, @NonNull TextInputEditText cardNumber,
      @NonNull TextInputLayout cardNumberMessage, @NonNull TextInputLayout cardStateMessage,
      @NonNull TextInputEditText cardZip, @NonNull TextInputLayout cardZipMessage,
      @NonNull RelativeLayout cvvFebyLoader, @NonNull TextView dialogDescription,
      @NonNull ImageView loader, @NonNull RelativeLayout loaderDashboard,
      @NonNull ImageView pageClose, @NonNull AppCompatCheckBox paymentCheckBox) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.bottomSheet1 = bottomSheet1;
    this.bottomSheetNearMe = bottomSheetNearMe;
    this.btnProceedToPayment = btnProceedToPayment;
    this.cardAddress = cardAddress;
    this.cardAddressMessage = cardAddressMessage;
    this.cardCity = cardCity;
    this.cardCityMessage = cardCityMessage;
    this.cardCvv = cardCvv;
    this.cardCvvMessage = cardCvvMessage;
    this.cardExpireDate = cardExpireDate;
    this.cardExpireDateMessage = cardExpireDateMessage;
    this.cardLogo = cardLogo;
    this.cardName = cardName;
    this.cardNameMessage = cardNameMessage;
    this.cardNumber = cardNumber;
    this.cardNumberMessage = cardNumberMessage;
    this.cardStateMessage = cardStateMessage;
    this.cardZip = cardZip;
    this.cardZipMessage = cardZipMessage;
    this.cvvFebyLoader = cvvFebyLoader;
    this.dialogDescription = dialogDescription;
    this.loader = loader;
    this.loaderDashboard = loaderDashboard;
    this.pageClose = pageClose;
    this.paymentCheckBox = paymentCheckBox;
  }

  /**
   * Returns the layout root that was given to bind; the binding never replaces it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarcTicketsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached, and the layout
    // parameters on the root element in XML are not turned into LayoutParams; the caller sets them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.tarc_tickets_payment and binds it; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static TarcTicketsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true, so the parent here only
    // supplies LayoutParams and the add happens explicitly below; bind then gets the layout's own
    // root rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.tarc_tickets_payment, parent, false);
    // With attachToParent true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and builds the binding; rootView must itself be
   * a CoordinatorLayout, or the cast for bottomSheetNearMe throws ClassCastException.
   */
  @NonNull
  public static TarcTicketsPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight past it to the error code, with id
    // still set to the view being sought; only full success reaches the return inside. Lookups run
    // in a fixed order, so only the first missing view is reported: a layout lacking both card_cvv
    // and card_zip reports card_cvv.
    missingId: {
      id = R.id.auto_complete_text_view;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id, which is what each null check below tests.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      // Not looked up by id: the root itself fills this field, so it needs no null check and
      // leaves id unchanged.
      CoordinatorLayout bottomSheetNearMe = (CoordinatorLayout) rootView;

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

      id = R.id.card_logo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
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

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.paymentCheckBox;
      AppCompatCheckBox paymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckBox == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, giving the same object as bottomSheetNearMe.
      return new TarcTicketsPaymentBinding((CoordinatorLayout) rootView, autoCompleteTextView,
          bottomSheet1, bottomSheetNearMe, btnProceedToPayment, cardAddress, cardAddressMessage,
          cardCity, cardCityMessage, cardCvv, cardCvvMessage, cardExpireDate, cardExpireDateMessage,
          cardLogo, cardName, cardNameMessage, cardNumber, cardNumberMessage, cardStateMessage,
          cardZip, cardZipMessage, cvvFebyLoader, dialogDescription, loader, loaderDashboard,
          pageClose, paymentCheckBox);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into a readable name of the form package:type/entry, such as mobility.lima.com:id/card_cvv
    // when the CVV field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a view that the binding exposes as non-null is
    // absent; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
