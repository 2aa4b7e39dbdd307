/*
 * Turns an inflated layout into an object whose public final fields point at its named child
 * views, so callers reach each view through a field instead of repeated id lookups. Both inflate
 * overloads create the view tree and hand it to bind. bind finds each child by id in a fixed order
 * and builds the instance through the private constructor only when every lookup succeeds. On the
 * first missing child, bind throws with that id's resource name, so a returned instance never
 * holds a null field. getRoot gives back the top view for the caller to display.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class TarcTicketsPaymentWalletBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is set once by the constructor from a lookup in bind that has already
   * rejected null, so callers can use the fields without null checks.
   */
  @NonNull
  public final LinearLayout addIntentVerification;

  @NonNull
  public final TextView amountInfo;

  @NonNull
  public final TextView autoFillDescription;

  @NonNull
  public final TextView autoFillTitle;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final MaterialButton btnProceedToPayment;

  @NonNull
  public final TextInputEditText cardAmount;

  @NonNull
  public final TextInputLayout cardAmountMessage;

  @NonNull
  public final FlexboxLayout flexboxLayoutAmount;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final LinearLayout menuPlaces1;

  @NonNull
  public final LinearLayout myVehicleFragment;

  @NonNull
  public final LinearLayout myVehicleTnx;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final MaterialCardView scheduleMenuNew;

  @NonNull
  public final MaterialCardView tripPlacesMenuNew;

  @NonNull
  public final MaterialCardView tripPlacesMenuNew1;

  @NonNull
  public final MaterialCardView tripPlanMenuNew;

  @NonNull
  public final ImageView walletProgressbar;

  /**
   * Private so that bind, which has checked every argument, is the only way an instance comes into
   * being.
   */
  private TarcTicketsPaymentWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addIntentVerification, @NonNull TextView amountInfo,
      @NonNull TextView autoFillDescription, @NonNull TextView autoFillTitle,
      @NonNull LinearLayout bottomNav, @NonNull MaterialButton btnProceedToPayment,
      @NonNull TextInputEditText cardAmount, @NonNull TextInputLayout cardAmountMessage,
      @NonNull FlexboxLayout flexboxLayoutAmount, @NonNull RelativeLayout loaderDashboard,
      @NonNull LinearLayout menuPlaces1, @NonNull LinearLayout myVehicleFragment,
      @NonNull LinearLayout myVehicleTnx, @NonNull ImageView pageClose,
      @NonNull MaterialCardView scheduleMenuNew, @NonNull MaterialCardView tripPlacesMenuNew,
      @NonNull MaterialCardView tripPlacesMenuNew1, @NonNull MaterialCardView tripPlanMenuNew,
      @NonNull ImageView walletProgressbar) {
    this.rootView = rootView;
    this.addIntentVerification = addIntentVerification;
    this.amountInfo = amountInfo;
    this.autoFillDescription = autoFillDescription;
    this.autoFillTitle = autoFillTitle;
    this.bottomNav = bottomNav;
    this.btnProceedToPayment = btnProceedToPayment;
    this.cardAmount = cardAmount;
    this.cardAmountMessage = cardAmountMessage;
    this.flexboxLayoutAmount = flexboxLayoutAmount;
    this.loaderDashboard = loaderDashboard;
    this.menuPlaces1 = menuPlaces1;
    this.myVehicleFragment = myVehicleFragment;
    this.myVehicleTnx = myVehicleTnx;
    this.pageClose = pageClose;
    this.scheduleMenuNew = scheduleMenuNew;
    this.tripPlacesMenuNew = tripPlacesMenuNew;
    this.tripPlacesMenuNew1 = tripPlacesMenuNew1;
    this.tripPlanMenuNew = tripPlanMenuNew;
    this.walletProgressbar = walletProgressbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater turns none of the root's layout attributes into layout
   * params; use the three-argument form when the view will live inside a known container.
   */
  @NonNull
  public static TarcTicketsPaymentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarcTicketsPaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build fitting layout params for the
    // root. Attach is always false here because inflating with attach set to true returns the
    // parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.tarc_tickets_payment_wallet, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly. The attach happens before bind, so if a child is absent the root stays added to
    // the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere, as long as its top view is a
   * CoordinatorLayout and each required id appears among its children.
   */
  @NonNull
  public static TarcTicketsPaymentWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skipping the constructor call and landing on the error
    // code with id still holding the failing lookup. For example, if amount_info is absent, id
    // equals R.id.amount_info and the message names that resource.
    missingId: {
      id = R.id.addIntentVerification;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // yields null when nothing under it carries the id.
      LinearLayout addIntentVerification = ViewBindings.findChildViewById(rootView, id);
      if (addIntentVerification == null) {
        break missingId;
      }

      id = R.id.amount_info;
      TextView amountInfo = ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      id = R.id.autoFillDescription;
      TextView autoFillDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoFillDescription == null) {
        break missingId;
      }

      id = R.id.autoFillTitle;
      TextView autoFillTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoFillTitle == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnProceedToPayment;
      MaterialButton btnProceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPayment == null) {
        break missingId;
      }

      id = R.id.card_amount;
      TextInputEditText cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.card_amount_message;
      TextInputLayout cardAmountMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountMessage == null) {
        break missingId;
      }

      id = R.id.flexboxLayoutAmount;
      FlexboxLayout flexboxLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutAmount == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.menuPlaces1;
      LinearLayout menuPlaces1 = ViewBindings.findChildViewById(rootView, id);
      if (menuPlaces1 == null) {
        break missingId;
      }

      id = R.id.myVehicleFragment;
      LinearLayout myVehicleFragment = ViewBindings.findChildViewById(rootView, id);
      if (myVehicleFragment == null) {
        break missingId;
      }

      id = R.id.myVehicleTnx;
      LinearLayout myVehicleTnx = ViewBindings.findChildViewById(rootView, id);
      if (myVehicleTnx == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.scheduleMenuNew;
      MaterialCardView scheduleMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMenuNew == null) {
        break missingId;
      }

      id = R.id.tripPlacesMenuNew;
      MaterialCardView tripPlacesMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (tripPlacesMenuNew == null) {
        break missingId;
      }

      id = R.id.tripPlacesMenuNew1;
      MaterialCardView tripPlacesMenuNew1 = ViewBindings.findChildViewById(rootView, id);
      if (tripPlacesMenuNew1 == null) {
        break missingId;
      }

      id = R.id.tripPlanMenuNew;
      MaterialCardView tripPlanMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (tripPlanMenuNew == null) {
        break missingId;
      }

      id = R.id.wallet_progressbar;
      ImageView walletProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (walletProgressbar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException rather
      // than the missing-view error if the top view is of another type.
      return new TarcTicketsPaymentWalletBinding((CoordinatorLayout) rootView, addIntentVerification,
          amountInfo, autoFillDescription, autoFillTitle, bottomNav, btnProceedToPayment,
          cardAmount, cardAmountMessage, flexboxLayoutAmount, loaderDashboard, menuPlaces1,
          myVehicleFragment, myVehicleTnx, pageClose, scheduleMenuNew, tripPlacesMenuNew,
          tripPlacesMenuNew1, tripPlanMenuNew, walletProgressbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; an id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an absent view as an immediate NullPointerException carrying that name, not as a
    // null field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
