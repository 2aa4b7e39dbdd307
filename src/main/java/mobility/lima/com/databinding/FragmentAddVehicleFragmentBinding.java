/*
 * Binds the add-vehicle screen's layout to typed view references, so a fragment can reach its
 * inputs without looking each one up again. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind, and both paths end in bind. bind
 * finds each required child by id and stops at the first absent one, throwing an exception that
 * names it. When every view is found, it builds one immutable instance whose fields are all
 * non-null. The layout's root must be a CoordinatorLayout, and getRoot hands that root back to the
 * fragment to use as its content view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class FragmentAddVehicleFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, whose return type is narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout autoCompleteVechileClass;

  @NonNull
  public final NestedScrollView bottomSheet1;

  /**
   * Not a child lookup: bind stores the root view itself here, so this is the same object getRoot
   * returns and can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetNearMe;

  @NonNull
  public final MaterialButton btnProceedToSave;

  @NonNull
  public final TextInputLayout cardLicense;

  @NonNull
  public final TextInputLayout confirmPate;

  @NonNull
  public final TextInputEditText confirmPlate;

  @NonNull
  public final TextInputLayout endInput;

  @NonNull
  public final TextInputLayout expiryInput;

  @NonNull
  public final TextInputEditText licensePlateEditText;

  @NonNull
  public final TextInputLayout noPlate;

  @NonNull
  public final TextInputEditText pickerDate;

  @NonNull
  public final TextInputEditText pickerDateEnd;

  @NonNull
  public final TextInputEditText pickerDateStart;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOwn;

  @NonNull
  public final RadioButton radioRent;

  @NonNull
  public final LinearLayout rentalLayout;

  @NonNull
  public final TextInputLayout startInput;

  @NonNull
  public final AutoCompleteTextView stateAutoComplete;

  @NonNull
  public final TextInputLayout stateSetup;

  @NonNull
  public final AutoCompleteTextView vehicleClass;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check before the object exists.
   */
  private FragmentAddVehicleFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout autoCompleteVechileClass, @NonNull NestedScrollView bottomSheet1,
      @NonNull CoordinatorLayout bottomSheetNearMe, @NonNull MaterialButton btnProceedToSave,
      @NonNull TextInputLayout cardLicense, @NonNull TextInputLayout confirmPate,
      @NonNull TextInputEditText confirmPlate, @NonNull TextInputLayout endInput,
      @NonNull TextInputLayout expiryInput, @NonNull TextInputEditText licensePlateEditText,
      @NonNull TextInputLayout noPlate, @NonNull TextInputEditText pickerDate,
      @NonNull TextInputEditText pickerDateEnd, @NonNull TextInputEditText pickerDateStart,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOwn,
      @NonNull RadioButton radioRent, @NonNull LinearLayout rentalLayout,
      @NonNull TextInputLayout startInput, @NonNull AutoCompleteTextView stateAutoComplete,
      @NonNull TextInputLayout stateSetup, @NonNull AutoCompleteTextView vehicleClass) {
    this.rootView = rootView;
    this.autoCompleteVechileClass = autoCompleteVechileClass;
    this.bottomSheet1 = bottomSheet1;
    this.bottomSheetNearMe = bottomSheetNearMe;
    this.btnProceedToSave = btnProceedToSave;
    this.cardLicense = cardLicense;
    this.confirmPate = confirmPate;
    this.confirmPlate = confirmPlate;
    this.endInput = endInput;
    this.expiryInput = expiryInput;
    this.licensePlateEditText = licensePlateEditText;
    this.noPlate = noPlate;
    this.pickerDate = pickerDate;
    this.pickerDateEnd = pickerDateEnd;
    this.pickerDateStart = pickerDateStart;
    this.radioGroup = radioGroup;
    this.radioOwn = radioOwn;
    this.radioRent = radioRent;
    this.rentalLayout = rentalLayout;
    this.startInput = startInput;
    this.stateAutoComplete = stateAutoComplete;
    this.stateSetup = stateSetup;
    this.vehicleClass = vehicleClass;
  }

  /**
   * Returns the layout's own top-level view, never a parent it may have been added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent without attaching. Attaching is done explicitly below, because inflating with
    // attach set to true would return the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_add_vehicle_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after the optional addView, so if bind throws, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddVehicleFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first view missing
    // in this order. The code after the block is reached only through a break, because the block's
    // normal end is a return.
    missingId: {
      id = R.id.autoCompleteVechileClass;
      // findChildViewById searches the root's descendants at any depth, so the view only has to
      // sit somewhere inside the layout.
      TextInputLayout autoCompleteVechileClass = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteVechileClass == null) {
        break missingId;
      }

      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout. It
      // runs after two lookups, so a layout that also lacks autoCompleteVechileClass or
      // bottom_sheet1 reports that missing view instead.
      CoordinatorLayout bottomSheetNearMe = (CoordinatorLayout) rootView;

      id = R.id.btnProceedToSave;
      MaterialButton btnProceedToSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToSave == null) {
        break missingId;
      }

      id = R.id.cardLicense;
      TextInputLayout cardLicense = ViewBindings.findChildViewById(rootView, id);
      if (cardLicense == null) {
        break missingId;
      }

      id = R.id.confirmPate;
      TextInputLayout confirmPate = ViewBindings.findChildViewById(rootView, id);
      if (confirmPate == null) {
        break missingId;
      }

      id = R.id.confirmPlate;
      TextInputEditText confirmPlate = ViewBindings.findChildViewById(rootView, id);
      if (confirmPlate == null) {
        break missingId;
      }

      id = R.id.endInput;
      TextInputLayout endInput = ViewBindings.findChildViewById(rootView, id);
      if (endInput == null) {
        break missingId;
      }

      id = R.id.expiryInput;
      TextInputLayout expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.licensePlateEditText;
      TextInputEditText licensePlateEditText = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateEditText == null) {
        break missingId;
      }

      id = R.id.noPlate;
      TextInputLayout noPlate = ViewBindings.findChildViewById(rootView, id);
      if (noPlate == null) {
        break missingId;
      }

      id = R.id.pickerDate;
      TextInputEditText pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
        break missingId;
      }

      id = R.id.pickerDateEnd;
      TextInputEditText pickerDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (pickerDateEnd == null) {
        break missingId;
      }

      id = R.id.pickerDateStart;
      TextInputEditText pickerDateStart = ViewBindings.findChildViewById(rootView, id);
      if (pickerDateStart == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOwn;
      RadioButton radioOwn = ViewBindings.findChildViewById(rootView, id);
      if (radioOwn == null) {
        break missingId;
      }

      id = R.id.radioRent;
      RadioButton radioRent = ViewBindings.findChildViewById(rootView, id);
      if (radioRent == null) {
        break missingId;
      }

      id = R.id.rentalLayout;
      LinearLayout rentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalLayout == null) {
        break missingId;
      }

      id = R.id.startInput;
      TextInputLayout startInput = ViewBindings.findChildViewById(rootView, id);
      if (startInput == null) {
        break missingId;
      }

      id = R.id.stateAutoComplete;
      AutoCompleteTextView stateAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (stateAutoComplete == null) {
        break missingId;
      }

      id = R.id.stateSetup;
      TextInputLayout stateSetup = ViewBindings.findChildViewById(rootView, id);
      if (stateSetup == null) {
        break missingId;
      }

      id = R.id.vehicleClass;
      AutoCompleteTextView vehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (vehicleClass == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The root is cast again for the
      // private rootView field, giving the same object as bottomSheetNearMe.
      return new FragmentAddVehicleFragmentBinding((CoordinatorLayout) rootView,
          autoCompleteVechileClass, bottomSheet1, bottomSheetNearMe, btnProceedToSave, cardLicense,
          confirmPate, confirmPlate, endInput, expiryInput, licensePlateEditText, noPlate,
          pickerDate, pickerDateEnd, pickerDateStart, radioGroup, radioOwn, radioRent, rentalLayout,
          startInput, stateAutoComplete, stateSetup, vehicleClass);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. If noPlate
    // were the first absent view, the message would end in :id/noPlate rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a mismatch between the layout and these fields surfaces at bind
    // time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
