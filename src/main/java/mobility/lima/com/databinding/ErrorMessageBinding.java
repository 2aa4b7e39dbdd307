/*
 * Gives typed access to the six views of the error-message layout, whose root is a
 * NestedScrollView. The inflate methods create the layout and pass its root to bind; bind can also
 * be called directly on an existing tree. bind looks up each id in turn, stops at the first
 * missing one and throws a NullPointerException naming it, and otherwise builds the binding
 * through the private constructor.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

/** A view binding for the {@code R.layout.error_message} layout. */
public final class ErrorMessageBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given root to that class; any other root
   * class fails in bind with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /** The {@code bottom_sheet_fare_page} view from the layout. */
  @NonNull
  public final LinearLayout bottomSheetFarePage;

  /** The {@code dialog_yes} view from the layout. */
  @NonNull
  public final Button dialogYes;

  /** The {@code error_message_description} view from the layout. */
  @NonNull
  public final TextView errorMessageDescription;

  /** The {@code id_logo} view from the layout. */
  @NonNull
  public final ImageView idLogo;

  /** The {@code linearLayout} view from the layout. */
  @NonNull
  public final LinearLayout linearLayout;

  /** The {@code payment_failed_title} view from the layout. */
  @NonNull
  public final TextView paymentFailedTitle;

  private ErrorMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomSheetFarePage, @NonNull Button dialogYes,
      @NonNull TextView errorMessageDescription, @NonNull ImageView idLogo,
      @NonNull LinearLayout linearLayout, @NonNull TextView paymentFailedTitle) {
    this.rootView = rootView;
    this.bottomSheetFarePage = bottomSheetFarePage;
    this.dialogYes = dialogYes;
    this.errorMessageDescription = errorMessageDescription;
    this.idLogo = idLogo;
    this.linearLayout = linearLayout;
    this.paymentFailedTitle = paymentFailedTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked; with attachToParent
    // true and parent null, addView throws before bind runs.
    View root = inflater.inflate(R.layout.error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, which skips the constructor and leads to the error
    // after it; id then still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order, so if both dialog_yes and id_logo were absent, only
      // dialog_yes would be reported.
      id = R.id.bottom_sheet_fare_page;
      LinearLayout bottomSheetFarePage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFarePage == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      Button dialogYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYes == null) {
        break missingId;
      }

      id = R.id.error_message_description;
      TextView errorMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageDescription == null) {
        break missingId;
      }

      id = R.id.id_logo;
      ImageView idLogo = ViewBindings.findChildViewById(rootView, id);
      if (idLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.payment_failed_title;
      TextView paymentFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field handed to the constructor is
      // non-null.
      return new ErrorMessageBinding((NestedScrollView) rootView, bottomSheetFarePage, dialogYes,
          errorMessageDescription, idLogo, linearLayout, paymentFailedTitle);
    }
    // Turns the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
