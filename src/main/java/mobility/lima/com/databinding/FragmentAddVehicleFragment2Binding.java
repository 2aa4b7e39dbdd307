/*
 * Holds typed references to the views of the fragment_add_vehicle_fragment2 layout, whose root is
 * a CoordinatorLayout. Either inflate overload builds that tree and hands its root to bind. bind
 * looks up fourteen child views by ID in a fixed order, casts the root once more for
 * bottomSheetNearMe, and passes everything to the private constructor. If any lookup fails, bind
 * throws with the missing view's resource name, so a constructed binding never holds a null field.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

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

public final class FragmentAddVehicleFragment2Binding implements ViewBinding {
  /**
   * Same object as bottomSheetNearMe: bind derives both from the one root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText LicenseDate;

  @NonNull
  public final TextInputLayout autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextInputLayout autoCompleteVechileClass;

  @NonNull
  public final NestedScrollView bottomSheet1;

  /**
   * Taken from the root rather than found by ID, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout bottomSheetNearMe;

  @NonNull
  public final MaterialButton btnProceedToPayment;

  @NonNull
  public final TextInputLayout cardLicense;

  @NonNull
  public final TextInputLayout cardStateMessage;

  /**
   * A TextInputLayout, distinct from the TextInputEditText confirmPlate below. The two names
   * differ by one letter, but they are separate views with separate IDs.
   */
  @NonNull
  public final TextInputLayout confirmPate;

  @NonNull
  public final TextInputEditText confirmPlate;

  @NonNull
  public final TextInputEditText licensePlateEditText;

  @NonNull
  public final TextInputLayout noPlate;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final AutoCompleteTextView vechileClass;

  private FragmentAddVehicleFragment2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText LicenseDate, @NonNull TextInputLayout autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull TextInputLayout autoCompleteVechileClass, @NonNull NestedScrollView bottomSheet1,
      @NonNull CoordinatorLayout bottomSheetNearMe, @NonNull MaterialButton btnProceedToPayment,
      @NonNull TextInputLayout cardLicense, @NonNull TextInputLayout cardStateMessage,
      @NonNull TextInputLayout confirmPate, @NonNull TextInputEditText confirmPlate,
      @NonNull TextInputEditText licensePlateEditText, @NonNull TextInputLayout noPlate,
      @NonNull ImageView pageClose, @NonNull AutoCompleteTextView vechileClass) {
    this.rootView = rootView;
    this.LicenseDate = LicenseDate;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteTextView = autoCompleteTextView;
    this.autoCompleteVechileClass = autoCompleteVechileClass;
    this.bottomSheet1 = bottomSheet1;
    this.bottomSheetNearMe = bottomSheetNearMe;
    this.btnProceedToPayment = btnProceedToPayment;
    this.cardLicense = cardLicense;
    this.cardStateMessage = cardStateMessage;
    this.confirmPate = confirmPate;
    this.confirmPlate = confirmPlate;
    this.licensePlateEditText = licensePlateEditText;
    this.noPlate = noPlate;
    this.pageClose = pageClose;
    this.vechileClass = vechileClass;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVehicleFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVehicleFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout's root instead of
    // the parent. When attachment is requested, the root is added afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_vehicle_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVehicleFragment2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Every null result breaks out of this labeled block, skipping the constructor call. For
    // example, if confirmPlate is missing, the nine lookups before it succeeded, id holds
    // R.id.confirmPlate, and the code below reports that name.
    missingId: {
      id = R.id.LicenseDate;
      TextInputEditText LicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (LicenseDate == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountry;
      TextInputLayout autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.auto_complete_text_view;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.autoCompleteVechileClass;
      TextInputLayout autoCompleteVechileClass = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteVechileClass == null) {
        break missingId;
      }

      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the first five lookups succeed. A view missing among those five is reported first.
      CoordinatorLayout bottomSheetNearMe = (CoordinatorLayout) rootView;

      id = R.id.btnProceedToPayment;
      MaterialButton btnProceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPayment == null) {
        break missingId;
      }

      id = R.id.cardLicense;
      TextInputLayout cardLicense = ViewBindings.findChildViewById(rootView, id);
      if (cardLicense == null) {
        break missingId;
      }

      id = R.id.card_state_message;
      TextInputLayout cardStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardStateMessage == null) {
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

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.vechileClass;
      AutoCompleteTextView vechileClass = ViewBindings.findChildViewById(rootView, id);
      if (vechileClass == null) {
        break missingId;
      }

      // The root is cast again here, giving rootView and bottomSheetNearMe the same
      // CoordinatorLayout instance.
      return new FragmentAddVehicleFragment2Binding((CoordinatorLayout) rootView, LicenseDate,
          autoCompleteCountry, autoCompleteTextView, autoCompleteVechileClass, bottomSheet1,
          bottomSheetNearMe, btnProceedToPayment, cardLicense, cardStateMessage, confirmPate,
          confirmPlate, licensePlateEditText, noPlate, pageClose, vechileClass);
    }
    // getResourceName turns the numeric ID into a name such as package:id/page_close, which is
    // appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
