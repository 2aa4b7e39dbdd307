/*
 * Holds direct references to the views of the ecolane_booking_additional_passengers layout, so
 * callers can reach them without repeated lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind can also wrap a view tree that was inflated elsewhere. It looks up
 * each required child by resource ID and hands them all to the private constructor. Every public
 * field is final and non-null once an instance exists, because bind stops at the first child it
 * cannot find and throws instead of returning. getRoot returns the top ConstraintLayout that
 * contains the whole tree.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot; it exposes thirty-five public view fields plus the private root.
 */
public final class EcolaneBookingAdditionalPassengersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adultMaxText;

  @NonNull
  public final TextView adultNeg;

  @NonNull
  public final TextView adultPos;

  @NonNull
  public final LinearLayout adultUI;

  @NonNull
  public final TextView adultValue;

  @NonNull
  public final TextView beverageStatus;

  @NonNull
  public final LinearLayout bookButtonBg;

  @NonNull
  public final MaterialButton btnSubmitPersonalAssistance;

  @NonNull
  public final MaterialCardView card1SingleTicket;

  @NonNull
  public final TextView childMaxText;

  @NonNull
  public final TextView childNeg;

  @NonNull
  public final TextView childPos;

  @NonNull
  public final LinearLayout childUI;

  @NonNull
  public final TextView childValue;

  @NonNull
  public final TextView companionNeg;

  @NonNull
  public final TextView companionPos;

  @NonNull
  public final LinearLayout companionUI;

  @NonNull
  public final TextView companionValue;

  @NonNull
  public final TextView companitonMaxText;

  @NonNull
  public final ImageView dialogPageClose;

  @NonNull
  public final MaterialButton googlePayButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout itineraryEditButton;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  /**
   * The only SwitchCompat in this binding; its checked state can be read or set directly through
   * this field.
   */
  @NonNull
  public final SwitchCompat personalAssistanceEnable;

  @NonNull
  public final LinearLayout personalAssistantUI;

  @NonNull
  public final TextView purchaseFare;

  @NonNull
  public final TextView purchaseQnty;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCardView walletAmountNew;

  @NonNull
  public final TextView walletAmountNewAmount;

  @NonNull
  public final TextView walletAmountTitle;

  /**
   * Private, so instances come only from bind, either directly or through inflate, which has
   * already checked every argument for null; the constructor just stores the references.
   */
  private EcolaneBookingAdditionalPassengersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adultMaxText, @NonNull TextView adultNeg, @NonNull TextView adultPos,
      @NonNull LinearLayout adultUI, @NonNull TextView adultValue,
      @NonNull TextView beverageStatus, @NonNull LinearLayout bookButtonBg,
      @NonNull MaterialButton btnSubmitPersonalAssistance,
      @NonNull MaterialCardView card1SingleTicket, @NonNull TextView childMaxText,
      @NonNull TextView childNeg, @NonNull TextView childPos, @NonNull LinearLayout childUI,
      @NonNull TextView childValue, @NonNull TextView companionNeg, @NonNull TextView companionPos,
      @NonNull LinearLayout companionUI, @NonNull TextView companionValue,
      @NonNull TextView companitonMaxText, @NonNull ImageView dialogPageClose,
      @NonNull MaterialButton googlePayButton, @NonNull TextView header,
      @NonNull LinearLayout itineraryEditButton, @NonNull ImageView loader,
      @NonNull LinearLayout loadingLay, @NonNull SwitchCompat personalAssistanceEnable,
      @NonNull LinearLayout personalAssistantUI, @NonNull TextView purchaseFare,
      @NonNull TextView purchaseQnty, @NonNull TextView purchaseTitle,
      @NonNull LinearLayout quantityLayout, @NonNull ScrollView scrollView,
      @NonNull MaterialCardView walletAmountNew, @NonNull TextView walletAmountNewAmount,
      @NonNull TextView walletAmountTitle) {
    this.rootView = rootView;
    this.adultMaxText = adultMaxText;
    this.adultNeg = adultNeg;
    this.adultPos = adultPos;
    this.adultUI = adultUI;
    this.adultValue = adultValue;
    this.beverageStatus = beverageStatus;
    this.bookButtonBg = bookButtonBg;
    this.btnSubmitPersonalAssistance = btnSubmitPersonalAssistance;
    this.card1SingleTicket = card1SingleTicket;
    this.childMaxText = childMaxText;
    this.childNeg = childNeg;
    this.childPos = childPos;
    this.childUI = childUI;
    this.childValue = childValue;
    this.companionNeg = companionNeg;
    this.companionPos = companionPos;
    this.companionUI = companionUI;
    this.companionValue = companionValue;
    this.companitonMaxText = companitonMaxText;
    this.dialogPageClose = dialogPageClose;
    this.googlePayButton = googlePayButton;
    this.header = header;
    this.itineraryEditButton = itineraryEditButton;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.personalAssistanceEnable = personalAssistanceEnable;
    this.personalAssistantUI = personalAssistantUI;
    this.purchaseFare = purchaseFare;
    this.purchaseQnty = purchaseQnty;
    this.purchaseTitle = purchaseTitle;
    this.quantityLayout = quantityLayout;
    this.scrollView = scrollView;
    this.walletAmountNew = walletAmountNew;
    this.walletAmountNewAmount = walletAmountNewAmount;
    this.walletAmountTitle = walletAmountTitle;
  }

  /**
   * Returns the exact view passed to bind; every field view sits somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Covers the case of a detached tree: with no parent, the root element's layout_* attributes are
   * not turned into layout params, and the view is not attached anywhere.
   */
  @NonNull
  public static EcolaneBookingAdditionalPassengersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcolaneBookingAdditionalPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false means the returned view is the layout root itself rather than
    // the parent, which bind needs; a non-null parent is still used to build matching layout
    // params for that root.
    View root = inflater.inflate(R.layout.ecolane_booking_additional_passengers, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only trees made by inflate; rootView must
   * be a ConstraintLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static EcolaneBookingAdditionalPassengersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; the block's
    // only normal exit is the return at its end.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.adultMaxText;
      // findChildViewById searches only below rootView, and its generic return is cast to the
      // declared local type, so a view of the wrong class fails at this assignment.
      TextView adultMaxText = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so if several views are missing only the earliest one in this
      // sequence is reported.
      if (adultMaxText == null) {
        break missingId;
      }

      // Each block below repeats the same pattern of setting id, finding the view and checking for
      // null; a break from any block skips every later lookup.
      id = R.id.adultNeg;
      TextView adultNeg = ViewBindings.findChildViewById(rootView, id);
      if (adultNeg == null) {
        break missingId;
      }

      id = R.id.adultPos;
      TextView adultPos = ViewBindings.findChildViewById(rootView, id);
      if (adultPos == null) {
        break missingId;
      }

      id = R.id.adultUI;
      LinearLayout adultUI = ViewBindings.findChildViewById(rootView, id);
      if (adultUI == null) {
        break missingId;
      }

      id = R.id.adultValue;
      TextView adultValue = ViewBindings.findChildViewById(rootView, id);
      if (adultValue == null) {
        break missingId;
      }

      id = R.id.beverageStatus;
      TextView beverageStatus = ViewBindings.findChildViewById(rootView, id);
      if (beverageStatus == null) {
        break missingId;
      }

      id = R.id.bookButtonBg;
      LinearLayout bookButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonBg == null) {
        break missingId;
      }

      id = R.id.btnSubmitPersonalAssistance;
      MaterialButton btnSubmitPersonalAssistance = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPersonalAssistance == null) {
        break missingId;
      }

      id = R.id.card1SingleTicket;
      MaterialCardView card1SingleTicket = ViewBindings.findChildViewById(rootView, id);
      if (card1SingleTicket == null) {
        break missingId;
      }

      id = R.id.childMaxText;
      TextView childMaxText = ViewBindings.findChildViewById(rootView, id);
      if (childMaxText == null) {
        break missingId;
      }

      id = R.id.childNeg;
      TextView childNeg = ViewBindings.findChildViewById(rootView, id);
      if (childNeg == null) {
        break missingId;
      }

      id = R.id.childPos;
      TextView childPos = ViewBindings.findChildViewById(rootView, id);
      if (childPos == null) {
        break missingId;
      }

      id = R.id.childUI;
      LinearLayout childUI = ViewBindings.findChildViewById(rootView, id);
      if (childUI == null) {
        break missingId;
      }

      id = R.id.childValue;
      TextView childValue = ViewBindings.findChildViewById(rootView, id);
      if (childValue == null) {
        break missingId;
      }

      id = R.id.companionNeg;
      TextView companionNeg = ViewBindings.findChildViewById(rootView, id);
      if (companionNeg == null) {
        break missingId;
      }

      id = R.id.companionPos;
      TextView companionPos = ViewBindings.findChildViewById(rootView, id);
      if (companionPos == null) {
        break missingId;
      }

      id = R.id.companionUI;
      LinearLayout companionUI = ViewBindings.findChildViewById(rootView, id);
      if (companionUI == null) {
        break missingId;
      }

      id = R.id.companionValue;
      TextView companionValue = ViewBindings.findChildViewById(rootView, id);
      if (companionValue == null) {
        break missingId;
      }

      id = R.id.companitonMaxText;
      TextView companitonMaxText = ViewBindings.findChildViewById(rootView, id);
      if (companitonMaxText == null) {
        break missingId;
      }

      id = R.id.dialogPageClose;
      ImageView dialogPageClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPageClose == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      MaterialButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itineraryEditButton;
      LinearLayout itineraryEditButton = ViewBindings.findChildViewById(rootView, id);
      if (itineraryEditButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.personalAssistanceEnable;
      SwitchCompat personalAssistanceEnable = ViewBindings.findChildViewById(rootView, id);
      if (personalAssistanceEnable == null) {
        break missingId;
      }

      id = R.id.personalAssistantUI;
      LinearLayout personalAssistantUI = ViewBindings.findChildViewById(rootView, id);
      if (personalAssistantUI == null) {
        break missingId;
      }

      id = R.id.purchase_fare;
      TextView purchaseFare = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFare == null) {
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

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Arguments are positional and many share the TextView type, so a reordering here would
      // still compile but wire views to the wrong fields; keep this call aligned with the
      // constructor's parameter list.
      return new EcolaneBookingAdditionalPassengersBinding((ConstraintLayout) rootView,
          adultMaxText, adultNeg, adultPos, adultUI, adultValue, beverageStatus, bookButtonBg,
          btnSubmitPersonalAssistance, card1SingleTicket, childMaxText, childNeg, childPos, childUI,
          childValue, companionNeg, companionPos, companionUI, companionValue, companitonMaxText,
          dialogPageClose, googlePayButton, header, itineraryEditButton, loader, loadingLay,
          personalAssistanceEnable, personalAssistantUI, purchaseFare, purchaseQnty, purchaseTitle,
          quantityLayout, scrollView, walletAmountNew, walletAmountNewAmount, walletAmountTitle);
    }
    // Turns the numeric ID left in id into its resource name; for example, if dialogPageClose were
    // absent, the message would end with the package name followed by :id/dialogPageClose.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers see a missing view as an immediate
    // failure rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
