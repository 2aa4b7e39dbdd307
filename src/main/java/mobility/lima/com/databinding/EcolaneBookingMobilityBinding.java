/*
 * Holds direct references to the views of the ecolane_booking_mobility layout, including a nested
 * binding for one included item. inflate builds the layout and passes its root to bind. bind finds
 * each required child by ID, wraps the mobilityAid view in an ItemWithLeftIconBinding, and hands
 * everything to the private constructor. An instance exists only when every lookup succeeded;
 * otherwise bind throws, naming the first ID it could not find. getRoot returns the top
 * ConstraintLayout.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

/**
 * Like the other bindings, but mobilityAid is held as an ItemWithLeftIconBinding rather than as a
 * view.
 */
public final class EcolaneBookingMobilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewMobilityAid;

  @NonNull
  public final LinearLayout bookButtonBg;

  @NonNull
  public final MaterialCardView card1SingleTicket;

  @NonNull
  public final TextInputLayout cardStateMessage;

  @NonNull
  public final ImageView dialogPageClose;

  @NonNull
  public final EditText dropOffNotes;

  @NonNull
  public final MaterialButton googlePayButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout itineraryEditButton;

  /**
   * Built by calling ItemWithLeftIconBinding.bind on the view found under R.id.mobilityAid; that
   * raw view is not stored itself.
   */
  @NonNull
  public final ItemWithLeftIconBinding mobilityAid;

  @NonNull
  public final EditText pickUpNotes;

  @NonNull
  public final TextView purchaseFare;

  @NonNull
  public final TextView purchaseQnty;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton updateSpecifics;

  @NonNull
  public final MaterialCardView walletAmountNew;

  @NonNull
  public final TextView walletAmountNewAmount;

  @NonNull
  public final TextView walletAmountTitle;

  /**
   * Private; bind is the only caller, so each stored reference has been checked for null before
   * construction.
   */
  private EcolaneBookingMobilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextViewMobilityAid,
      @NonNull LinearLayout bookButtonBg, @NonNull MaterialCardView card1SingleTicket,
      @NonNull TextInputLayout cardStateMessage, @NonNull ImageView dialogPageClose,
      @NonNull EditText dropOffNotes, @NonNull MaterialButton googlePayButton,
      @NonNull TextView header, @NonNull LinearLayout itineraryEditButton,
      @NonNull ItemWithLeftIconBinding mobilityAid, @NonNull EditText pickUpNotes,
      @NonNull TextView purchaseFare, @NonNull TextView purchaseQnty,
      @NonNull TextView purchaseTitle, @NonNull ScrollView scrollView,
      @NonNull MaterialButton updateSpecifics, @NonNull MaterialCardView walletAmountNew,
      @NonNull TextView walletAmountNewAmount, @NonNull TextView walletAmountTitle) {
    this.rootView = rootView;
    this.autoCompleteTextViewMobilityAid = autoCompleteTextViewMobilityAid;
    this.bookButtonBg = bookButtonBg;
    this.card1SingleTicket = card1SingleTicket;
    this.cardStateMessage = cardStateMessage;
    this.dialogPageClose = dialogPageClose;
    this.dropOffNotes = dropOffNotes;
    this.googlePayButton = googlePayButton;
    this.header = header;
    this.itineraryEditButton = itineraryEditButton;
    this.mobilityAid = mobilityAid;
    this.pickUpNotes = pickUpNotes;
    this.purchaseFare = purchaseFare;
    this.purchaseQnty = purchaseQnty;
    this.purchaseTitle = purchaseTitle;
    this.scrollView = scrollView;
    this.updateSpecifics = updateSpecifics;
    this.walletAmountNew = walletAmountNew;
    this.walletAmountNewAmount = walletAmountNewAmount;
    this.walletAmountTitle = walletAmountTitle;
  }

  /**
   * Returns the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes produce no layout params, and nothing is
   * attached.
   */
  @NonNull
  public static EcolaneBookingMobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcolaneBookingMobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the returned view the layout root rather than the
    // parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.ecolane_booking_mobility, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains these IDs; the final cast fails otherwise.
   */
  @NonNull
  public static EcolaneBookingMobilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path; otherwise control leaves only
    // through the return at the block's end.
    missingId: {
      // This ID is written in snake_case, so its constant differs from the field name; the same
      // holds for card_state_message and the purchase_* IDs.
      id = R.id.auto_complete_text_view_mobility_aid;
      AutoCompleteTextView autoCompleteTextViewMobilityAid = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewMobilityAid == null) {
        break missingId;
      }

      // Each lookup stores the ID first and breaks on null, so only the first missing view in this
      // order is ever reported.
      id = R.id.bookButtonBg;
      LinearLayout bookButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonBg == null) {
        break missingId;
      }

      id = R.id.card1SingleTicket;
      MaterialCardView card1SingleTicket = ViewBindings.findChildViewById(rootView, id);
      if (card1SingleTicket == null) {
        break missingId;
      }

      id = R.id.card_state_message;
      TextInputLayout cardStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardStateMessage == null) {
        break missingId;
      }

      id = R.id.dialogPageClose;
      ImageView dialogPageClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPageClose == null) {
        break missingId;
      }

      id = R.id.dropOffNotes;
      EditText dropOffNotes = ViewBindings.findChildViewById(rootView, id);
      if (dropOffNotes == null) {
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

      // Found as a plain View, since it is passed whole to the nested binding below rather than
      // used directly.
      id = R.id.mobilityAid;
      View mobilityAid = ViewBindings.findChildViewById(rootView, id);
      if (mobilityAid == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, later views are never
      // checked; if it returns, its binding replaces the raw view in the constructor call.
      ItemWithLeftIconBinding binding_mobilityAid = ItemWithLeftIconBinding.bind(mobilityAid);

      id = R.id.pickUpNotes;
      EditText pickUpNotes = ViewBindings.findChildViewById(rootView, id);
      if (pickUpNotes == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.updateSpecifics;
      MaterialButton updateSpecifics = ViewBindings.findChildViewById(rootView, id);
      if (updateSpecifics == null) {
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

      // Arguments are positional and must follow the constructor's order; several share the
      // EditText or TextView type, so a swap would compile yet assign views to the wrong fields.
      return new EcolaneBookingMobilityBinding((ConstraintLayout) rootView,
          autoCompleteTextViewMobilityAid, bookButtonBg, card1SingleTicket, cardStateMessage,
          dialogPageClose, dropOffNotes, googlePayButton, header, itineraryEditButton,
          binding_mobilityAid, pickUpNotes, purchaseFare, purchaseQnty, purchaseTitle, scrollView,
          updateSpecifics, walletAmountNew, walletAmountNewAmount, walletAmountTitle);
    }
    // id still holds the constant that failed, for example R.id.pickUpNotes if that view is
    // absent, and getResourceName gives its package:id/pickUpNotes form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate or bind see the failure without
    // having to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
