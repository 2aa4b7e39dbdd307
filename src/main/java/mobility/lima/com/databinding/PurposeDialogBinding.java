/*
 * Wraps the purpose_dialog layout, whose root is a LinearLayout. It exposes an autocomplete text
 * field with its TextInputLayout, a close image, a header text and a proceed button. Both inflate
 * overloads finish in bind. bind finds each of the five ids under the root, stops at the first
 * absent one and throws with its resource name. Once bound, the references are final and shared by
 * all users of the holder.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class PurposeDialogBinding implements ViewBinding {
  /**
   * Only accessible through getRoot, which returns this LinearLayout unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable field; it is held separately from the TextInputLayout that wraps it, so callers
   * can use either without searching.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewPurpose;

  @NonNull
  public final TextInputLayout autoCompleteTextViewPurposeLayout;

  @NonNull
  public final ImageView closePurpose;

  @NonNull
  public final TextView headerPurpose;

  @NonNull
  public final MaterialButton proceedButton;

  private PurposeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextViewPurpose,
      @NonNull TextInputLayout autoCompleteTextViewPurposeLayout,
      @NonNull ImageView closePurpose, @NonNull TextView headerPurpose,
      @NonNull MaterialButton proceedButton) {
    this.rootView = rootView;
    this.autoCompleteTextViewPurpose = autoCompleteTextViewPurpose;
    this.autoCompleteTextViewPurposeLayout = autoCompleteTextViewPurposeLayout;
    this.closePurpose = closePurpose;
    this.headerPurpose = headerPurpose;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without container layout params.
   */
  @NonNull
  public static PurposeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attaching happens through addView
   * and requires a non-null parent.
   */
  @NonNull
  public static PurposeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purpose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The text field is looked up before its wrapping layout; order does not matter for finding
   * them, because each search covers the whole subtree under rootView.
   */
  @NonNull
  public static PurposeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the view that was not found; e.g. if both text-field views resolve but
    // closePurpose does not, the message names closePurpose.
    missingId: {
      id = R.id.autoCompleteTextViewPurpose;
      AutoCompleteTextView autoCompleteTextViewPurpose = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewPurpose == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextViewPurposeLayout;
      TextInputLayout autoCompleteTextViewPurposeLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewPurposeLayout == null) {
        break missingId;
      }

      id = R.id.closePurpose;
      ImageView closePurpose = ViewBindings.findChildViewById(rootView, id);
      if (closePurpose == null) {
        break missingId;
      }

      id = R.id.headerPurpose;
      TextView headerPurpose = ViewBindings.findChildViewById(rootView, id);
      if (headerPurpose == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // Reached after all five lookups; the root cast to LinearLayout is the final check.
      return new PurposeDialogBinding((LinearLayout) rootView, autoCompleteTextViewPurpose,
          autoCompleteTextViewPurposeLayout, closePurpose, headerPurpose, proceedButton);
    }
    // Maps the failing id to its package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
