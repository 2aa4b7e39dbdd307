/*
 * Gives typed access to the views of the tarc_beverage layout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each required child by id, wraps the nested
 * content view in a BeverageContentBinding and hands everything to the private constructor. The
 * result is either a complete instance or a NullPointerException naming the first absent id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class TarcBeverageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BeverageContentBinding beverageContentID;

  @NonNull
  public final MaterialButton btnSubmitProceedPaymentBeverage;

  @NonNull
  public final CoordinatorLayout coordinatorBeverage;

  @NonNull
  public final ImageView loaderBeverage;

  @NonNull
  public final RelativeLayout loaderDashboard;

  private TarcBeverageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BeverageContentBinding beverageContentID,
      @NonNull MaterialButton btnSubmitProceedPaymentBeverage,
      @NonNull CoordinatorLayout coordinatorBeverage, @NonNull ImageView loaderBeverage,
      @NonNull RelativeLayout loaderDashboard) {
    this.rootView = rootView;
    this.beverageContentID = beverageContentID;
    this.btnSubmitProceedPaymentBeverage = btnSubmitProceedPaymentBeverage;
    this.coordinatorBeverage = coordinatorBeverage;
    this.loaderBeverage = loaderBeverage;
    this.loaderDashboard = loaderDashboard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarcBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarcBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params for the root. Attaching is
    // done separately below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tarc_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarcBeverageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the missing view
    // for the throw below. Checks run in field order, and only the first missing id is reported.
    missingId: {
      id = R.id.beverageContentID;
      View beverageContentID = ViewBindings.findChildViewById(rootView, id);
      if (beverageContentID == null) {
        break missingId;
      }
      // The nested binding is built right away, so an error inside it surfaces before the later
      // views are checked.
      BeverageContentBinding binding_beverageContentID = BeverageContentBinding.bind(beverageContentID);

      id = R.id.btnSubmitProceedPaymentBeverage;
      MaterialButton btnSubmitProceedPaymentBeverage = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProceedPaymentBeverage == null) {
        break missingId;
      }

      // The root itself doubles as coordinatorBeverage, so both fields hold one object. The cast
      // throws ClassCastException if the layout root is another type.
      CoordinatorLayout coordinatorBeverage = (CoordinatorLayout) rootView;

      id = R.id.loaderBeverage;
      ImageView loaderBeverage = ViewBindings.findChildViewById(rootView, id);
      if (loaderBeverage == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      return new TarcBeverageBinding((CoordinatorLayout) rootView, binding_beverageContentID,
          btnSubmitProceedPaymentBeverage, coordinatorBeverage, loaderBeverage, loaderDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
