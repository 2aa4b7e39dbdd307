/*
 * Binds the guest item layout, whose LinearLayout root holds a text input wrapper, an edit text
 * and an image view, each found by id under the root. Both inflate overloads funnel into bind.
 * Bind stops at the first absent id and throws NullPointerException naming it; otherwise it builds
 * a binding whose public final fields are never null.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class GuestsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout VehicleModelLay;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextInputEditText emailText;

  private GuestsItemsBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout VehicleModelLay,
      @NonNull ImageView clear, @NonNull TextInputEditText emailText) {
    this.rootView = rootView;
    this.VehicleModelLay = VehicleModelLay;
    this.clear = clear;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item root rather than the
    // parent, so bind searches the right tree. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.guests_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestsItemsBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Lookups run VehicleModelLay, clear, emailText in that order, so if both clear and
      // emailText are missing, the error names clear.
      id = R.id.VehicleModelLay;
      TextInputLayout VehicleModelLay = ViewBindings.findChildViewById(rootView, id);
      if (VehicleModelLay == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextInputEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type fails with ClassCastException
      // rather than the missing-view error.
      return new GuestsItemsBinding((LinearLayout) rootView, VehicleModelLay, clear, emailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
