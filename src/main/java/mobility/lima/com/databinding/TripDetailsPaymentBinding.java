/*
 * Binds the trip_details_payment layout, exposing each of its views as a typed final field. The
 * inflate overloads build that layout and hand its root to bind. bind checks each id in turn under
 * the root and either builds the instance or throws with the first missing id's resource name. The
 * root stays private behind getRoot, with no public field aliasing it.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class TripDetailsPaymentBinding implements ViewBinding {
  /**
   * The layout's root; no public field refers to it, so getRoot() is the only way callers reach
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionPassengerSubView;

  @NonNull
  public final LinearLayout additionalDes;

  @NonNull
  public final TextView additionalPassengersAmount;

  /**
   * Each count field is a TextView and each matching view field a LinearLayout; bind enforces
   * those types through the casts on its assignments.
   */
  @NonNull
  public final TextView adultCount;

  @NonNull
  public final LinearLayout adultView;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final LinearLayout childView;

  @NonNull
  public final TextView companionCount;

  @NonNull
  public final LinearLayout companionView;

  @NonNull
  public final TextView headerPayment;

  @NonNull
  public final TextView personalAssistantCount;

  @NonNull
  public final LinearLayout personalAssistantView;

  @NonNull
  public final TextView purposeAmount;

  @NonNull
  public final LinearLayout purposeAmountDes;

  /**
   * The field and its id are spelled purposeLable, and the lookup in bind uses R.id.purposeLable
   * exactly, so renaming one without the other breaks the binding.
   */
  @NonNull
  public final TextView purposeLable;

  @NonNull
  public final LinearLayout purposeView;

  @NonNull
  public final TextView totalAmountTrips;

  @NonNull
  public final LinearLayout totalDes;

  /**
   * Private; only bind constructs instances, after confirming every view exists, so no null checks
   * are repeated here.
   */
  private TripDetailsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionPassengerSubView, @NonNull LinearLayout additionalDes,
      @NonNull TextView additionalPassengersAmount, @NonNull TextView adultCount,
      @NonNull LinearLayout adultView, @NonNull TextView childCount,
      @NonNull LinearLayout childView, @NonNull TextView companionCount,
      @NonNull LinearLayout companionView, @NonNull TextView headerPayment,
      @NonNull TextView personalAssistantCount, @NonNull LinearLayout personalAssistantView,
      @NonNull TextView purposeAmount, @NonNull LinearLayout purposeAmountDes,
      @NonNull TextView purposeLable, @NonNull LinearLayout purposeView,
      @NonNull TextView totalAmountTrips, @NonNull LinearLayout totalDes) {
    this.rootView = rootView;
    this.additionPassengerSubView = additionPassengerSubView;
    this.additionalDes = additionalDes;
    this.additionalPassengersAmount = additionalPassengersAmount;
    this.adultCount = adultCount;
    this.adultView = adultView;
    this.childCount = childCount;
    this.childView = childView;
    this.companionCount = companionCount;
    this.companionView = companionView;
    this.headerPayment = headerPayment;
    this.personalAssistantCount = personalAssistantCount;
    this.personalAssistantView = personalAssistantView;
    this.purposeAmount = purposeAmount;
    this.purposeAmountDes = purposeAmountDes;
    this.purposeLable = purposeLable;
    this.purposeView = purposeView;
    this.totalAmountTrips = totalAmountTrips;
    this.totalDes = totalDes;
  }

  /**
   * Returns the same root on every call; this is the view a caller adds to a hierarchy when
   * inflate was used without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static TripDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static TripDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that inflate returns the layout's root rather than the
    // parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.trip_details_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root whose hierarchy holds these ids; the root must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static TripDetailsPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup skips all later lookups and the return, leaving id on the failing view for
    // the message below.
    missingId: {
      // First lookup: if this view is absent, none of the other ids are tried.
      id = R.id.additionPassengerSubView;
      LinearLayout additionPassengerSubView = ViewBindings.findChildViewById(rootView, id);
      if (additionPassengerSubView == null) {
        break missingId;
      }

      id = R.id.additionalDes;
      LinearLayout additionalDes = ViewBindings.findChildViewById(rootView, id);
      if (additionalDes == null) {
        break missingId;
      }

      id = R.id.additionalPassengersAmount;
      TextView additionalPassengersAmount = ViewBindings.findChildViewById(rootView, id);
      if (additionalPassengersAmount == null) {
        break missingId;
      }

      id = R.id.adultCount;
      // A view carrying this id but of another type does not break out; the implicit cast to
      // TextView throws ClassCastException on assignment instead.
      TextView adultCount = ViewBindings.findChildViewById(rootView, id);
      if (adultCount == null) {
        break missingId;
      }

      id = R.id.adultView;
      LinearLayout adultView = ViewBindings.findChildViewById(rootView, id);
      if (adultView == null) {
        break missingId;
      }

      id = R.id.childCount;
      TextView childCount = ViewBindings.findChildViewById(rootView, id);
      if (childCount == null) {
        break missingId;
      }

      id = R.id.childView;
      LinearLayout childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.companionCount;
      TextView companionCount = ViewBindings.findChildViewById(rootView, id);
      if (companionCount == null) {
        break missingId;
      }

      id = R.id.companionView;
      LinearLayout companionView = ViewBindings.findChildViewById(rootView, id);
      if (companionView == null) {
        break missingId;
      }

      // Example: if every view up to companionView is present but headerPayment is missing, the
      // block exits here and the message names headerPayment, though later ids might also be
      // missing.
      id = R.id.headerPayment;
      TextView headerPayment = ViewBindings.findChildViewById(rootView, id);
      if (headerPayment == null) {
        break missingId;
      }

      id = R.id.personalAssistantCount;
      TextView personalAssistantCount = ViewBindings.findChildViewById(rootView, id);
      if (personalAssistantCount == null) {
        break missingId;
      }

      id = R.id.personalAssistantView;
      LinearLayout personalAssistantView = ViewBindings.findChildViewById(rootView, id);
      if (personalAssistantView == null) {
        break missingId;
      }

      id = R.id.purposeAmount;
      TextView purposeAmount = ViewBindings.findChildViewById(rootView, id);
      if (purposeAmount == null) {
        break missingId;
      }

      id = R.id.purposeAmountDes;
      LinearLayout purposeAmountDes = ViewBindings.findChildViewById(rootView, id);
      if (purposeAmountDes == null) {
        break missingId;
      }

      id = R.id.purposeLable;
      TextView purposeLable = ViewBindings.findChildViewById(rootView, id);
      if (purposeLable == null) {
        break missingId;
      }

      id = R.id.purposeView;
      LinearLayout purposeView = ViewBindings.findChildViewById(rootView, id);
      if (purposeView == null) {
        break missingId;
      }

      id = R.id.totalAmountTrips;
      TextView totalAmountTrips = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTrips == null) {
        break missingId;
      }

      // Last lookup; passing it means every field below will be non-null.
      id = R.id.totalDes;
      LinearLayout totalDes = ViewBindings.findChildViewById(rootView, id);
      if (totalDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of the wrong type fails
      // after all lookups succeed.
      return new TripDetailsPaymentBinding((LinearLayout) rootView, additionPassengerSubView,
          additionalDes, additionalPassengersAmount, adultCount, adultView, childCount, childView,
          companionCount, companionView, headerPayment, personalAssistantCount,
          personalAssistantView, purposeAmount, purposeAmountDes, purposeLable, purposeView,
          totalAmountTrips, totalDes);
    }
    // Converts the failing id into its package:type/name string so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a caller either gets every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
