/*
 * Gives typed access to the views of the fragment_fare_rules layout: two TextInputLayout and
 * AutoCompleteTextView pairs, a MaterialButton, several TextViews and a loader image inside a
 * RelativeLayout. Both inflate overloads end in bind, which walks thirteen ids in a fixed order
 * and builds the binding only if none is missing. Otherwise bind throws with the resource name of
 * the first absent id. The root view must be a CoordinatorLayout, and it is kept privately and
 * returned by getRoot.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class FragmentFareRulesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agencyText;

  @NonNull
  public final MaterialButton fairBtnSubmit;

  @NonNull
  public final TextView fairheaderPurpose;

  @NonNull
  public final TextView fairheaderPurpose1;

  @NonNull
  public final TextView fairheaderPurpose2;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RelativeLayout loaderFare;

  /**
   * passengerDropDown and passengerDropDownText are looked up separately, so both ids must be
   * present in the layout even if one sits inside the other.
   */
  @NonNull
  public final TextInputLayout passengerDropDown;

  @NonNull
  public final AutoCompleteTextView passengerDropDownText;

  @NonNull
  public final LinearLayout passengerLayout;

  @NonNull
  public final LinearLayout rulesLayout;

  @NonNull
  public final TextInputLayout ticketTypeDropDown;

  @NonNull
  public final AutoCompleteTextView ticketTypeDropDownText;

  /**
   * Only bind calls this, after all thirteen lookups succeeded, which keeps every public field
   * non-null.
   */
  private FragmentFareRulesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView agencyText, @NonNull MaterialButton fairBtnSubmit,
      @NonNull TextView fairheaderPurpose, @NonNull TextView fairheaderPurpose1,
      @NonNull TextView fairheaderPurpose2, @NonNull ImageView loader,
      @NonNull RelativeLayout loaderFare, @NonNull TextInputLayout passengerDropDown,
      @NonNull AutoCompleteTextView passengerDropDownText, @NonNull LinearLayout passengerLayout,
      @NonNull LinearLayout rulesLayout, @NonNull TextInputLayout ticketTypeDropDown,
      @NonNull AutoCompleteTextView ticketTypeDropDownText) {
    this.rootView = rootView;
    this.agencyText = agencyText;
    this.fairBtnSubmit = fairBtnSubmit;
    this.fairheaderPurpose = fairheaderPurpose;
    this.fairheaderPurpose1 = fairheaderPurpose1;
    this.fairheaderPurpose2 = fairheaderPurpose2;
    this.loader = loader;
    this.loaderFare = loaderFare;
    this.passengerDropDown = passengerDropDown;
    this.passengerDropDownText = passengerDropDownText;
    this.passengerLayout = passengerLayout;
    this.rulesLayout = rulesLayout;
    this.ticketTypeDropDown = ticketTypeDropDown;
    this.ticketTypeDropDownText = ticketTypeDropDownText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFareRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFareRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because the inflater would otherwise return the parent, not
    // the new root, and bind needs the root; parent is still given so the layout params fit it.
    View root = inflater.inflate(R.layout.fragment_fare_rules, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; adding after inflation keeps the
      // binding rooted at the new layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFareRulesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of steps sets which id is reported: if both loader and rulesLayout were absent,
      // loader's id would appear in the error, because the break leaves at the first miss.
      id = R.id.agencyText;
      TextView agencyText = ViewBindings.findChildViewById(rootView, id);
      if (agencyText == null) {
        break missingId;
      }

      id = R.id.fairBtnSubmit;
      MaterialButton fairBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fairBtnSubmit == null) {
        break missingId;
      }

      id = R.id.fairheaderPurpose;
      TextView fairheaderPurpose = ViewBindings.findChildViewById(rootView, id);
      if (fairheaderPurpose == null) {
        break missingId;
      }

      id = R.id.fairheaderPurpose1;
      TextView fairheaderPurpose1 = ViewBindings.findChildViewById(rootView, id);
      if (fairheaderPurpose1 == null) {
        break missingId;
      }

      id = R.id.fairheaderPurpose2;
      TextView fairheaderPurpose2 = ViewBindings.findChildViewById(rootView, id);
      if (fairheaderPurpose2 == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderFare;
      RelativeLayout loaderFare = ViewBindings.findChildViewById(rootView, id);
      if (loaderFare == null) {
        break missingId;
      }

      id = R.id.passengerDropDown;
      TextInputLayout passengerDropDown = ViewBindings.findChildViewById(rootView, id);
      if (passengerDropDown == null) {
        break missingId;
      }

      id = R.id.passengerDropDownText;
      AutoCompleteTextView passengerDropDownText = ViewBindings.findChildViewById(rootView, id);
      if (passengerDropDownText == null) {
        break missingId;
      }

      id = R.id.passengerLayout;
      LinearLayout passengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengerLayout == null) {
        break missingId;
      }

      id = R.id.rulesLayout;
      LinearLayout rulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesLayout == null) {
        break missingId;
      }

      id = R.id.ticketTypeDropDown;
      TextInputLayout ticketTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeDropDown == null) {
        break missingId;
      }

      id = R.id.ticketTypeDropDownText;
      AutoCompleteTextView ticketTypeDropDownText = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeDropDownText == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast to CoordinatorLayout is where a root of another type
      // fails, with ClassCastException rather than the missing-view error.
      return new FragmentFareRulesBinding((CoordinatorLayout) rootView, agencyText, fairBtnSubmit,
          fairheaderPurpose, fairheaderPurpose1, fairheaderPurpose2, loader, loaderFare,
          passengerDropDown, passengerDropDownText, passengerLayout, rulesLayout, ticketTypeDropDown,
          ticketTypeDropDownText);
    }
    // Resolves the id left by the break into its package:id/entry name for the message, for
    // example the name of ticketTypeDropDownText if that was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
