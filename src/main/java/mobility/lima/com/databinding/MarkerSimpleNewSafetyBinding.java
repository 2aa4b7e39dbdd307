/*
 * Binds the marker_simple_new_safety layout: a LinearLayout root, also exposed as newSimpleInfoId,
 * holding a category_title text view and a safetyReview MaterialButton. inflate delegates to bind,
 * which checks the two children in order and throws on the first one absent. A layout missing both
 * therefore reports only category_title.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class MarkerSimpleNewSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final LinearLayout newSimpleInfoId;

  @NonNull
  public final MaterialButton safetyReview;

  private MarkerSimpleNewSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTitle, @NonNull LinearLayout newSimpleInfoId,
      @NonNull MaterialButton safetyReview) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.newSimpleInfoId = newSimpleInfoId;
    this.safetyReview = safetyReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerSimpleNewSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater size the root from the parent's
   * layout params. addView then attaches it only on request.
   */
  @NonNull
  public static MarkerSimpleNewSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_simple_new_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerSimpleNewSafetyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.category_title;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root of the wrong type therefore surfaces as
      // ClassCastException only after category_title is found, and before safetyReview is checked.
      LinearLayout newSimpleInfoId = (LinearLayout) rootView;

      // Reassigns id so that, if this lookup fails, the shared error path reports safetyReview
      // rather than category_title.
      id = R.id.safetyReview;
      MaterialButton safetyReview = ViewBindings.findChildViewById(rootView, id);
      if (safetyReview == null) {
        break missingId;
      }

      return new MarkerSimpleNewSafetyBinding((LinearLayout) rootView, categoryTitle,
          newSimpleInfoId, safetyReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
