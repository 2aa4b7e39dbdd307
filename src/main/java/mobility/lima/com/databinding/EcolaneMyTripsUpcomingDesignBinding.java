/*
 * Keeps typed references to every id-bearing view of a trip-item layout that, besides card, time
 * and location views, has a Chronometer and a group of vehicle-status views. inflate builds the
 * tree and passes the root to bind. bind searches the tree for each required id in alphabetical
 * field order and throws NullPointerException naming the first id not found; otherwise it hands
 * all views to the private constructor. The object stores only these final references, and getRoot
 * and tripItem both return the top LinearLayout. A layout lacking any one of these ids, including
 * either map button id, cannot be bound at all.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class EcolaneMyTripsUpcomingDesignBinding implements ViewBinding {
  /**
   * Top of the bound tree; the same object is also stored in tripItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardViewExpanded;

  @NonNull
  public final MaterialTextView clientProduct;

  @NonNull
  public final TextView dayWithDate;

  @NonNull
  public final TextView dropOffLocationExpand;

  @NonNull
  public final TextView dropOffTimeExpand;

  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final LinearLayout highlight;

  /**
   * Typed as Chronometer, so the view with id infoRefresh must be a Chronometer or a subclass; any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  public final Chronometer infoRefresh;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout mapButtonUpcoming;

  /**
   * Looked up under its own id mapButtonUpcoming2, separately from mapButtonUpcoming; both ids
   * must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout mapButtonUpcoming2;

  @NonNull
  public final TextView pickupLocationExpand;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView pickupTimeExpand;

  @NonNull
  public final MaterialCardView productCardView;

  @NonNull
  public final TextView rideDetails;

  @NonNull
  public final TextView rideStatus;

  @NonNull
  public final TextView toLocation;

  /**
   * Filled from the cast root rather than by an id search, so it is the view getRoot returns.
   */
  @NonNull
  public final LinearLayout tripItem;

  @NonNull
  public final LinearLayout tripItemInside;

  @NonNull
  public final ImageView tripStatusImage;

  @NonNull
  public final TextView upcomingTripTitle;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * Like the other vehicleStatus fields, this one is required. A view set to GONE is still found,
   * but one removed from the layout makes bind throw.
   */
  @NonNull
  public final ImageView vehicleStatusArrow;

  @NonNull
  public final ImageView vehicleStatusIcon;

  @NonNull
  public final LinearLayout vehicleStatusText;

  @NonNull
  public final LinearLayout vehicleStatusView;

  /**
   * Called only from bind after every lookup has succeeded. Its 29 parameters follow the same
   * alphabetical order as the lookups, with the root first.
   */
  private EcolaneMyTripsUpcomingDesignBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardViewExpanded,
      @NonNull MaterialTextView clientProduct, @NonNull TextView dayWithDate,
      @NonNull TextView dropOffLocationExpand, @NonNull TextView dropOffTimeExpand,
      @NonNull LinearLayout expandView, @NonNull LinearLayout highlight,
      @NonNull Chronometer infoRefresh, @NonNull LinearLayout layout,
      @NonNull LinearLayout mapButtonUpcoming, @NonNull LinearLayout mapButtonUpcoming2,
      @NonNull TextView pickupLocationExpand, @NonNull TextView pickupTime,
      @NonNull TextView pickupTimeExpand, @NonNull MaterialCardView productCardView,
      @NonNull TextView rideDetails, @NonNull TextView rideStatus, @NonNull TextView toLocation,
      @NonNull LinearLayout tripItem, @NonNull LinearLayout tripItemInside,
      @NonNull ImageView tripStatusImage, @NonNull TextView upcomingTripTitle,
      @NonNull ImageView vehicleImage, @NonNull ImageView vehicleStatusArrow,
      @NonNull ImageView vehicleStatusIcon, @NonNull LinearLayout vehicleStatusText,
      @NonNull LinearLayout vehicleStatusView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewExpanded = cardViewExpanded;
    this.clientProduct = clientProduct;
    this.dayWithDate = dayWithDate;
    this.dropOffLocationExpand = dropOffLocationExpand;
    this.dropOffTimeExpand = dropOffTimeExpand;
    this.expandView = expandView;
    this.highlight = highlight;
    this.infoRefresh = infoRefresh;
    this.layout = layout;
    this.mapButtonUpcoming = mapButtonUpcoming;
    this.mapButtonUpcoming2 = mapButtonUpcoming2;
    this.pickupLocationExpand = pickupLocationExpand;
    this.pickupTime = pickupTime;
    this.pickupTimeExpand = pickupTimeExpand;
    this.productCardView = productCardView;
    this.rideDetails = rideDetails;
    this.rideStatus = rideStatus;
    this.toLocation = toLocation;
    this.tripItem = tripItem;
    this.tripItemInside = tripItemInside;
    this.tripStatusImage = tripStatusImage;
    this.upcomingTripTitle = upcomingTripTitle;
    this.vehicleImage = vehicleImage;
    this.vehicleStatusArrow = vehicleStatusArrow;
    this.vehicleStatusIcon = vehicleStatusIcon;
    this.vehicleStatusText = vehicleStatusText;
    this.vehicleStatusView = vehicleStatusView;
  }

  /**
   * Returns LinearLayout instead of View, so callers can use layout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcolaneMyTripsUpcomingDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, so the caller must give it
    // LayoutParams when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcolaneMyTripsUpcomingDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the new root is returned, while parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.ecolane_my_trips_upcoming_design, parent, false);
    // A true attachToParent needs a non-null parent despite @Nullable. The view joins the parent
    // before bind checks it, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcolaneMyTripsUpcomingDesignBinding bind(@NonNull View rootView) {
    // Keeps the last id searched, which is what the error reports after a break.
    int id;
    // Each miss breaks out of this block to the throw below, so reaching the return requires all
    // 27 child lookups to succeed.
    missingId: {
      id = R.id.cardView;
      // findChildViewById looks only below rootView and returns null on no match. The value is
      // cast to the declared type, so a view of the wrong class throws ClassCastException instead
      // of being reported missing.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewExpanded;
      MaterialCardView cardViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpanded == null) {
        break missingId;
      }

      id = R.id.clientProduct;
      MaterialTextView clientProduct = ViewBindings.findChildViewById(rootView, id);
      if (clientProduct == null) {
        break missingId;
      }

      id = R.id.dayWithDate;
      TextView dayWithDate = ViewBindings.findChildViewById(rootView, id);
      if (dayWithDate == null) {
        break missingId;
      }

      id = R.id.dropOffLocationExpand;
      TextView dropOffLocationExpand = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationExpand == null) {
        break missingId;
      }

      id = R.id.dropOffTimeExpand;
      TextView dropOffTimeExpand = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeExpand == null) {
        break missingId;
      }

      id = R.id.expandView;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // Example of the fixed order: if both highlight and vehicleStatusView are absent, the error
      // names highlight, since it is searched first.
      id = R.id.highlight;
      LinearLayout highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.infoRefresh;
      Chronometer infoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (infoRefresh == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mapButtonUpcoming;
      LinearLayout mapButtonUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonUpcoming == null) {
        break missingId;
      }

      id = R.id.mapButtonUpcoming2;
      LinearLayout mapButtonUpcoming2 = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonUpcoming2 == null) {
        break missingId;
      }

      id = R.id.pickupLocationExpand;
      TextView pickupLocationExpand = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationExpand == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.pickupTimeExpand;
      TextView pickupTimeExpand = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeExpand == null) {
        break missingId;
      }

      id = R.id.productCardView;
      MaterialCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.rideDetails;
      TextView rideDetails = ViewBindings.findChildViewById(rootView, id);
      if (rideDetails == null) {
        break missingId;
      }

      id = R.id.rideStatus;
      TextView rideStatus = ViewBindings.findChildViewById(rootView, id);
      if (rideStatus == null) {
        break missingId;
      }

      id = R.id.toLocation;
      TextView toLocation = ViewBindings.findChildViewById(rootView, id);
      if (toLocation == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root is cast instead. A root that
      // is not a LinearLayout throws ClassCastException here, before tripItemInside is searched.
      LinearLayout tripItem = (LinearLayout) rootView;

      id = R.id.tripItemInside;
      LinearLayout tripItemInside = ViewBindings.findChildViewById(rootView, id);
      if (tripItemInside == null) {
        break missingId;
      }

      id = R.id.tripStatusImage;
      ImageView tripStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusImage == null) {
        break missingId;
      }

      id = R.id.upcomingTripTitle;
      TextView upcomingTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTripTitle == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicleStatusArrow;
      ImageView vehicleStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusArrow == null) {
        break missingId;
      }

      id = R.id.vehicleStatusIcon;
      ImageView vehicleStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusIcon == null) {
        break missingId;
      }

      id = R.id.vehicleStatusText;
      LinearLayout vehicleStatusText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusText == null) {
        break missingId;
      }

      id = R.id.vehicleStatusView;
      LinearLayout vehicleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusView == null) {
        break missingId;
      }

      // The root is cast again for the private root field, giving the same instance as tripItem.
      return new EcolaneMyTripsUpcomingDesignBinding((LinearLayout) rootView, cardView,
          cardViewExpanded, clientProduct, dayWithDate, dropOffLocationExpand, dropOffTimeExpand,
          expandView, highlight, infoRefresh, layout, mapButtonUpcoming, mapButtonUpcoming2,
          pickupLocationExpand, pickupTime, pickupTimeExpand, productCardView, rideDetails,
          rideStatus, toLocation, tripItem, tripItemInside, tripStatusImage, upcomingTripTitle,
          vehicleImage, vehicleStatusArrow, vehicleStatusIcon, vehicleStatusText, vehicleStatusView);
    }
    // getResourceName renders the last searched id in package:type/entry form; for example, a
    // missing infoRefresh gives a message ending in id/infoRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    // The first absent id stops binding, so no partly filled object is returned and any later
    // missing ids go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
