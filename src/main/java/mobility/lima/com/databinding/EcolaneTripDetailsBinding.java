/*
 * Gives typed access to the views that the trip-details layout must contain, so screens can use
 * them without repeated id lookups. Both inflate methods end in bind, which is also the entry
 * point for a view tree that was already inflated. bind checks the required ids in a fixed order,
 * stops at the first one it cannot find, and throws a NullPointerException naming that id. Four of
 * the references are bindings for included sub-layouts, each built by handing the found child view
 * to that binding's own bind. Every field is final and set once by the private constructor, so an
 * instance reflects the tree as it was when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

/** A view binding for the {@code R.layout.ecolane_trip_details} layout. */
public final class EcolaneTripDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, obtained in bind by casting the view it was given, so a binding only
   * exists when that root really is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code HeadMessageCancel} view from the layout. */
  @NonNull
  public final TextView HeadMessageCancel;

  /** The {@code HeadMessageCancelDollar} view from the layout. */
  @NonNull
  public final TextView HeadMessageCancelDollar;

  /** The {@code HeadMessageNoShow} view from the layout. */
  @NonNull
  public final TextView HeadMessageNoShow;

  /** The {@code HeadMessagePast} view from the layout. */
  @NonNull
  public final TextView HeadMessagePast;

  /** The {@code agencyPhoneSection} view from the layout. */
  @NonNull
  public final LinearLayout agencyPhoneSection;

  /** The {@code btnSubmitBookAgain} view from the layout. */
  @NonNull
  public final MaterialButton btnSubmitBookAgain;

  /** The {@code callAgencyButton} view from the layout. */
  @NonNull
  public final MaterialButton callAgencyButton;

  /** The {@code callAgencyButtonWillcall} view from the layout. */
  @NonNull
  public final MaterialButton callAgencyButtonWillcall;

  /** The {@code callAgencyTextWillCall} view from the layout. */
  @NonNull
  public final TextView callAgencyTextWillCall;

  /** The {@code cancelTripButton} view from the layout. */
  @NonNull
  public final MaterialButton cancelTripButton;

  /** The {@code cancelTripLoader} view from the layout. */
  @NonNull
  public final ImageView cancelTripLoader;

  /** The {@code contactAgencyText} view from the layout. */
  @NonNull
  public final TextView contactAgencyText;

  /** The {@code dateString} view from the layout. */
  @NonNull
  public final TextView dateString;

  /** The {@code driverNameDes} view from the layout. */
  @NonNull
  public final LinearLayout driverNameDes;

  /** The {@code driver_name_label} view from the layout. */
  @NonNull
  public final MaterialTextView driverNameLabel;

  /** The {@code driver_name_text} view from the layout. */
  @NonNull
  public final MaterialTextView driverNameText;

  /** The {@code loaderCancelTrip} view from the layout. */
  @NonNull
  public final RelativeLayout loaderCancelTrip;

  /** The {@code loaderDashboard} view from the layout. */
  @NonNull
  public final RelativeLayout loaderDashboard;

  /** The {@code locationsSection} view from the layout. */
  @NonNull
  public final TripDetailsLocationsBinding locationsSection;

  /** The {@code mapSection} view from the layout. */
  @NonNull
  public final LinearLayout mapSection;

  /** The {@code materialProgressMain} view from the layout. */
  @NonNull
  public final ImageView materialProgressMain;

  /** The {@code paymentSection} view from the layout. */
  @NonNull
  public final TripDetailsPaymentBinding paymentSection;

  /** The {@code provider} view from the layout. */
  @NonNull
  public final MaterialTextView provider;

  /** The {@code providerDes} view from the layout. */
  @NonNull
  public final LinearLayout providerDes;

  /** The {@code provider_label} view from the layout. */
  @NonNull
  public final MaterialTextView providerLabel;

  /** The {@code ratingStars} view from the layout. */
  @NonNull
  public final ItemStarDetailBinding ratingStars;

  /** The {@code specificsSection} view from the layout. */
  @NonNull
  public final TripDetailsSpecificsBinding specificsSection;

  /** The {@code trip_details_container} view from the layout. */
  @NonNull
  public final LinearLayout tripDetailsContainer;

  /** The {@code tripHeaderDetails} view from the layout. */
  @NonNull
  public final TextView tripHeaderDetails;

  /** The {@code tripRatingButton} view from the layout. */
  @NonNull
  public final MaterialButton tripRatingButton;

  /** The {@code vehicle_number} view from the layout. */
  @NonNull
  public final MaterialTextView vehicleNumber;

  /** The {@code vehicleNumberDes} view from the layout. */
  @NonNull
  public final LinearLayout vehicleNumberDes;

  /** The {@code vehicle_number_label} view from the layout. */
  @NonNull
  public final MaterialTextView vehicleNumberLabel;

  /**
   * Reached only from bind, which passes views it has already found and checked for null; the
   * constructor stores them and does no lookup or validation of its own.
   */
  private EcolaneTripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView HeadMessageCancel, @NonNull TextView HeadMessageCancelDollar,
      @NonNull TextView HeadMessageNoShow, @NonNull TextView HeadMessagePast,
      @NonNull LinearLayout agencyPhoneSection, @NonNull MaterialButton btnSubmitBookAgain,
      @NonNull MaterialButton callAgencyButton, @NonNull MaterialButton callAgencyButtonWillcall,
      @NonNull TextView callAgencyTextWillCall, @NonNull MaterialButton cancelTripButton,
      @NonNull ImageView cancelTripLoader, @NonNull TextView contactAgencyText,
      @NonNull TextView dateString, @NonNull LinearLayout driverNameDes,
      @NonNull MaterialTextView driverNameLabel, @NonNull MaterialTextView driverNameText,
      @NonNull RelativeLayout loaderCancelTrip, @NonNull RelativeLayout loaderDashboard,
      @NonNull TripDetailsLocationsBinding locationsSection, @NonNull LinearLayout mapSection,
      @NonNull ImageView materialProgressMain, @NonNull TripDetailsPaymentBinding paymentSection,
      @NonNull MaterialTextView provider, @NonNull LinearLayout providerDes,
      @NonNull MaterialTextView providerLabel, @NonNull ItemStarDetailBinding ratingStars,
      @NonNull TripDetailsSpecificsBinding specificsSection,
      @NonNull LinearLayout tripDetailsContainer, @NonNull TextView tripHeaderDetails,
      @NonNull MaterialButton tripRatingButton, @NonNull MaterialTextView vehicleNumber,
      @NonNull LinearLayout vehicleNumberDes, @NonNull MaterialTextView vehicleNumberLabel) {
    this.rootView = rootView;
    this.HeadMessageCancel = HeadMessageCancel;
    this.HeadMessageCancelDollar = HeadMessageCancelDollar;
    this.HeadMessageNoShow = HeadMessageNoShow;
    this.HeadMessagePast = HeadMessagePast;
    this.agencyPhoneSection = agencyPhoneSection;
    this.btnSubmitBookAgain = btnSubmitBookAgain;
    this.callAgencyButton = callAgencyButton;
    this.callAgencyButtonWillcall = callAgencyButtonWillcall;
    this.callAgencyTextWillCall = callAgencyTextWillCall;
    this.cancelTripButton = cancelTripButton;
    this.cancelTripLoader = cancelTripLoader;
    this.contactAgencyText = contactAgencyText;
    this.dateString = dateString;
    this.driverNameDes = driverNameDes;
    this.driverNameLabel = driverNameLabel;
    this.driverNameText = driverNameText;
    this.loaderCancelTrip = loaderCancelTrip;
    this.loaderDashboard = loaderDashboard;
    this.locationsSection = locationsSection;
    this.mapSection = mapSection;
    this.materialProgressMain = materialProgressMain;
    this.paymentSection = paymentSection;
    this.provider = provider;
    this.providerDes = providerDes;
    this.providerLabel = providerLabel;
    this.ratingStars = ratingStars;
    this.specificsSection = specificsSection;
    this.tripDetailsContainer = tripDetailsContainer;
    this.tripHeaderDetails = tripHeaderDetails;
    this.tripRatingButton = tripRatingButton;
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberDes = vehicleNumberDes;
    this.vehicleNumberLabel = vehicleNumberLabel;
  }

  /**
   * Returns the exact view that bind received, which is what a caller adds to a window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and its layout parameters are not
   * resolved against any container; the caller must attach getRoot() itself.
   */
  @NonNull
  public static EcolaneTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand when attachToParent is
   * true; passing parent to the inflater still lets the root's layout parameters be built for that
   * container type. If attachToParent is true while parent is null, parent.addView throws a
   * NullPointerException before bind is reached.
   */
  @NonNull
  public static EcolaneTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecolane_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the inflated root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required child id below rootView and builds the binding, or throws on the first
   * id that is absent; the views are not checked again after this call returns.
   */
  @NonNull
  public static EcolaneTripDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when the labelled block is left early it still names the view
    // that was missing, and the message built after the block depends on that.
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor; because the block
    // ends in a return, control reaches the code after it only through a missing view.
    missingId: {
      id = R.id.HeadMessageCancel;
      // findChildViewById looks through rootView's descendants, not rootView itself, and returns
      // null when no view has the id; the result is cast implicitly to the declared type, so a
      // view of a different class fails here with a ClassCastException rather than being reported
      // as missing.
      TextView HeadMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (HeadMessageCancel == null) {
        break missingId;
      }

      // Example: if the layout has HeadMessageCancel but lacks HeadMessageCancelDollar, this check
      // breaks with id still set to R.id.HeadMessageCancelDollar, no later id is examined, and the
      // thrown message ends with that id's resource name.
      id = R.id.HeadMessageCancelDollar;
      TextView HeadMessageCancelDollar = ViewBindings.findChildViewById(rootView, id);
      if (HeadMessageCancelDollar == null) {
        break missingId;
      }

      id = R.id.HeadMessageNoShow;
      TextView HeadMessageNoShow = ViewBindings.findChildViewById(rootView, id);
      if (HeadMessageNoShow == null) {
        break missingId;
      }

      id = R.id.HeadMessagePast;
      TextView HeadMessagePast = ViewBindings.findChildViewById(rootView, id);
      if (HeadMessagePast == null) {
        break missingId;
      }

      id = R.id.agencyPhoneSection;
      LinearLayout agencyPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (agencyPhoneSection == null) {
        break missingId;
      }

      id = R.id.btnSubmitBookAgain;
      MaterialButton btnSubmitBookAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBookAgain == null) {
        break missingId;
      }

      id = R.id.callAgencyButton;
      MaterialButton callAgencyButton = ViewBindings.findChildViewById(rootView, id);
      if (callAgencyButton == null) {
        break missingId;
      }

      id = R.id.callAgencyButtonWillcall;
      MaterialButton callAgencyButtonWillcall = ViewBindings.findChildViewById(rootView, id);
      if (callAgencyButtonWillcall == null) {
        break missingId;
      }

      id = R.id.callAgencyTextWillCall;
      TextView callAgencyTextWillCall = ViewBindings.findChildViewById(rootView, id);
      if (callAgencyTextWillCall == null) {
        break missingId;
      }

      id = R.id.cancelTripButton;
      MaterialButton cancelTripButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripButton == null) {
        break missingId;
      }

      id = R.id.cancelTripLoader;
      ImageView cancelTripLoader = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripLoader == null) {
        break missingId;
      }

      id = R.id.contactAgencyText;
      TextView contactAgencyText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgencyText == null) {
        break missingId;
      }

      id = R.id.dateString;
      TextView dateString = ViewBindings.findChildViewById(rootView, id);
      if (dateString == null) {
        break missingId;
      }

      id = R.id.driverNameDes;
      LinearLayout driverNameDes = ViewBindings.findChildViewById(rootView, id);
      if (driverNameDes == null) {
        break missingId;
      }

      // The field is named driverNameLabel, but the lookup uses the underscored resource id, so
      // renaming the id in the layout means changing this line, not the field.
      id = R.id.driver_name_label;
      MaterialTextView driverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverNameLabel == null) {
        break missingId;
      }

      id = R.id.driver_name_text;
      MaterialTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.loaderCancelTrip;
      RelativeLayout loaderCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (loaderCancelTrip == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.locationsSection;
      // Included sub-layouts are looked up as a plain View, so this null check covers only the
      // include's root and says nothing about the views inside it.
      View locationsSection = ViewBindings.findChildViewById(rootView, id);
      if (locationsSection == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked, so any exception it throws
      // leaves this method directly, and later ids in this layout are never examined.
      TripDetailsLocationsBinding binding_locationsSection = TripDetailsLocationsBinding.bind(locationsSection);

      id = R.id.mapSection;
      LinearLayout mapSection = ViewBindings.findChildViewById(rootView, id);
      if (mapSection == null) {
        break missingId;
      }

      id = R.id.materialProgressMain;
      ImageView materialProgressMain = ViewBindings.findChildViewById(rootView, id);
      if (materialProgressMain == null) {
        break missingId;
      }

      id = R.id.paymentSection;
      View paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }
      // Same pattern as locationsSection: the found view is wrapped in its own binding before the
      // next lookup.
      TripDetailsPaymentBinding binding_paymentSection = TripDetailsPaymentBinding.bind(paymentSection);

      id = R.id.provider;
      MaterialTextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.providerDes;
      LinearLayout providerDes = ViewBindings.findChildViewById(rootView, id);
      if (providerDes == null) {
        break missingId;
      }

      id = R.id.provider_label;
      MaterialTextView providerLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerLabel == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      View ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }
      // The star row is an included layout as well, so ratingStars holds a binding object rather
      // than a View; its widgets are reached through that binding.
      ItemStarDetailBinding binding_ratingStars = ItemStarDetailBinding.bind(ratingStars);

      id = R.id.specificsSection;
      View specificsSection = ViewBindings.findChildViewById(rootView, id);
      if (specificsSection == null) {
        break missingId;
      }
      // This is the last of the four nested bindings; after it, only plain views remain to be
      // checked.
      TripDetailsSpecificsBinding binding_specificsSection = TripDetailsSpecificsBinding.bind(specificsSection);

      id = R.id.trip_details_container;
      LinearLayout tripDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tripHeaderDetails;
      TextView tripHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tripHeaderDetails == null) {
        break missingId;
      }

      id = R.id.tripRatingButton;
      MaterialButton tripRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (tripRatingButton == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      MaterialTextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicleNumberDes;
      LinearLayout vehicleNumberDes = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberDes == null) {
        break missingId;
      }

      id = R.id.vehicle_number_label;
      MaterialTextView vehicleNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberLabel == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; a tree whose root is another
      // class passes every id check above and then fails here with a ClassCastException.
      return new EcolaneTripDetailsBinding((ConstraintLayout) rootView, HeadMessageCancel,
          HeadMessageCancelDollar, HeadMessageNoShow, HeadMessagePast, agencyPhoneSection,
          btnSubmitBookAgain, callAgencyButton, callAgencyButtonWillcall, callAgencyTextWillCall,
          cancelTripButton, cancelTripLoader, contactAgencyText, dateString, driverNameDes,
          driverNameLabel, driverNameText, loaderCancelTrip, loaderDashboard,
          binding_locationsSection, mapSection, materialProgressMain, binding_paymentSection,
          provider, providerDes, providerLabel, binding_ratingStars, binding_specificsSection,
          tripDetailsContainer, tripHeaderDetails, tripRatingButton, vehicleNumber, vehicleNumberDes,
          vehicleNumberLabel);
    }
    // Reached only after a break, so id holds the failed lookup; getResourceName turns it into the
    // package:type/entry form, for example one ending in id/dateString. The local String can reuse
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the numeric id; the exception is
    // unchecked, so bind and both inflate methods declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
