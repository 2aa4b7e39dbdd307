/*
 * Keeps typed references to every id-bearing view of one trip-item layout so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout resource and hands
 * the root to bind. bind searches the tree for each required id, stops at the first one not found
 * and throws, and otherwise passes all views to the private constructor. The instance holds
 * nothing but these final references, and getRoot and tripItem return the same top LinearLayout.
 * Calling bind on another tree fails unless that tree has every id and a LinearLayout root.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EcolaneMyTripsPastDesignBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind stores this same object in tripItem as well, so the two fields
   * never differ.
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
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout mapButton;

  @NonNull
  public final LinearLayout pastPickupDes;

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
   * Not looked up by id: bind fills it with the cast root, so it is the view getRoot returns
   * rather than a child of it.
   */
  @NonNull
  public final LinearLayout tripItem;

  @NonNull
  public final LinearLayout tripItemInside;

  @NonNull
  public final ImageView tripStatusImage;

  @NonNull
  public final TextView upcomingTripTitle;

  /**
   * Bound from the id updated_last_time, so the layout uses that underscored name and not
   * updatedLastTime.
   */
  @NonNull
  public final TextView updatedLastTime;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * Called only from bind, after every lookup has returned non-null, so no field needs its own
   * check here.
   */
  private EcolaneMyTripsPastDesignBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardViewExpanded,
      @NonNull MaterialTextView clientProduct, @NonNull TextView dayWithDate,
      @NonNull TextView dropOffLocationExpand, @NonNull TextView dropOffTimeExpand,
      @NonNull LinearLayout expandView, @NonNull LinearLayout layout,
      @NonNull LinearLayout mapButton, @NonNull LinearLayout pastPickupDes,
      @NonNull TextView pickupLocationExpand, @NonNull TextView pickupTime,
      @NonNull TextView pickupTimeExpand, @NonNull MaterialCardView productCardView,
      @NonNull TextView rideDetails, @NonNull TextView rideStatus, @NonNull TextView toLocation,
      @NonNull LinearLayout tripItem, @NonNull LinearLayout tripItemInside,
      @NonNull ImageView tripStatusImage, @NonNull TextView upcomingTripTitle,
      @NonNull TextView updatedLastTime, @NonNull ImageView vehicleImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewExpanded = cardViewExpanded;
    this.clientProduct = clientProduct;
    this.dayWithDate = dayWithDate;
    this.dropOffLocationExpand = dropOffLocationExpand;
    this.dropOffTimeExpand = dropOffTimeExpand;
    this.expandView = expandView;
    this.layout = layout;
    this.mapButton = mapButton;
    this.pastPickupDes = pastPickupDes;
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
    this.updatedLastTime = updatedLastTime;
    this.vehicleImage = vehicleImage;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use layout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcolaneMyTripsPastDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply params when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcolaneMyTripsPastDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the new root and not the parent. parent
    // is still passed so the root gets LayoutParams matching that parent's type.
    View root = inflater.inflate(R.layout.ecolane_my_trips_past_design, parent, false);
    // With attachToParent true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException. The view is added before bind runs, so a bind failure leaves it in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcolaneMyTripsPastDesignBinding bind(@NonNull View rootView) {
    // Always holds the id searched last, so when a lookup breaks out it names the view that was
    // absent.
    int id;
    // Lookups run in alphabetical order of field name, and each miss breaks to the code after this
    // block, so only a complete set reaches the return inside it. Example: if both layout and
    // vehicleImage are absent, the error names layout because it is searched first.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mapButton;
      LinearLayout mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.pastPickupDes;
      LinearLayout pastPickupDes = ViewBindings.findChildViewById(rootView, id);
      if (pastPickupDes == null) {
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

      // The root is cast rather than searched for, since findChildViewById only looks below
      // rootView. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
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

      id = R.id.updated_last_time;
      TextView updatedLastTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedLastTime == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, giving the same instance
      // already held in tripItem.
      return new EcolaneMyTripsPastDesignBinding((LinearLayout) rootView, cardView, cardViewExpanded,
          clientProduct, dayWithDate, dropOffLocationExpand, dropOffTimeExpand, expandView, layout,
          mapButton, pastPickupDes, pickupLocationExpand, pickupTime, pickupTimeExpand,
          productCardView, rideDetails, rideStatus, toLocation, tripItem, tripItemInside,
          tripStatusImage, upcomingTripTitle, updatedLastTime, vehicleImage);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so a missing cardViewExpanded gives a message ending in id/cardViewExpanded.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object; only the first absent id
    // is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
