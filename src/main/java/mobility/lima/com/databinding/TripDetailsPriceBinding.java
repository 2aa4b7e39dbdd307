/*
 * Binds the trip_details_price layout, exposing its views as typed final fields. The inflate
 * overloads create that layout and delegate to bind. bind looks each id up under the root in a
 * fixed order and either returns a full instance or throws naming the first id it could not find.
 * getRoot returns the root LinearLayout, which no public field duplicates.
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

import mobility.lima.com.R;

public final class TripDetailsPriceBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPassengersButton;

  @NonNull
  public final TextView additionalPassengers;

  @NonNull
  public final TextView additionalPassengersCost;

  @NonNull
  public final ImageView apRightArrowIcon;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView purposeCost;

  @NonNull
  public final LinearLayout purposeEditButton;

  @NonNull
  public final ImageView purposeRightArrowIcon;

  @NonNull
  public final TextView totalCost;

  /**
   * Private; only bind calls it, and only after every view was found, so the fields are stored
   * without checks.
   */
  private TripDetailsPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPassengersButton, @NonNull TextView additionalPassengers,
      @NonNull TextView additionalPassengersCost, @NonNull ImageView apRightArrowIcon,
      @NonNull TextView purpose, @NonNull TextView purposeCost,
      @NonNull LinearLayout purposeEditButton, @NonNull ImageView purposeRightArrowIcon,
      @NonNull TextView totalCost) {
    this.rootView = rootView;
    this.addPassengersButton = addPassengersButton;
    this.additionalPassengers = additionalPassengers;
    this.additionalPassengersCost = additionalPassengersCost;
    this.apRightArrowIcon = apRightArrowIcon;
    this.purpose = purpose;
    this.purposeCost = purposeCost;
    this.purposeEditButton = purposeEditButton;
    this.purposeRightArrowIcon = purposeRightArrowIcon;
    this.totalCost = totalCost;
  }

  /**
   * Returns the same root every time; callers place this view in their hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static TripDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static TripDetailsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.trip_details_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root containing these ids; a root that is not a LinearLayout makes the final cast
   * throw.
   */
  @NonNull
  public static TripDetailsPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A missing view exits this block with id still set to that view's id, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.addPassengersButton;
      LinearLayout addPassengersButton = ViewBindings.findChildViewById(rootView, id);
      if (addPassengersButton == null) {
        break missingId;
      }

      id = R.id.additionalPassengers;
      TextView additionalPassengers = ViewBindings.findChildViewById(rootView, id);
      if (additionalPassengers == null) {
        break missingId;
      }

      id = R.id.additionalPassengersCost;
      TextView additionalPassengersCost = ViewBindings.findChildViewById(rootView, id);
      if (additionalPassengersCost == null) {
        break missingId;
      }

      id = R.id.apRightArrowIcon;
      // An existing view with this id that is not an ImageView throws ClassCastException on
      // assignment rather than breaking out.
      ImageView apRightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (apRightArrowIcon == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.purposeCost;
      TextView purposeCost = ViewBindings.findChildViewById(rootView, id);
      if (purposeCost == null) {
        break missingId;
      }

      id = R.id.purposeEditButton;
      LinearLayout purposeEditButton = ViewBindings.findChildViewById(rootView, id);
      if (purposeEditButton == null) {
        break missingId;
      }

      id = R.id.purposeRightArrowIcon;
      ImageView purposeRightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (purposeRightArrowIcon == null) {
        break missingId;
      }

      // Last check; if totalCost alone is missing, every earlier lookup has already run and the
      // message names totalCost.
      id = R.id.totalCost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every field is non-null.
      return new TripDetailsPriceBinding((LinearLayout) rootView, addPassengersButton,
          additionalPassengers, additionalPassengersCost, apRightArrowIcon, purpose, purposeCost,
          purposeEditButton, purposeRightArrowIcon, totalCost);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
