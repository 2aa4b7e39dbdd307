/*
 * Binds the marker_safety_review_new_sugg layout, whose LinearLayout root holds a title text view
 * and a MaterialButton. inflate builds the tree and passes its root to bind, which checks the two
 * children in order and throws naming the first absent ID. The root is exposed twice: through
 * getRoot and through newSimpleInfoId1, because bind fills that field with the root rather than a
 * child.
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

public final class MarkerSafetyReviewNewSuggBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTitleSugguestedNew;

  /**
   * Same object as the private rootView; bind never searches for it.
   */
  @NonNull
  public final LinearLayout newSimpleInfoId1;

  @NonNull
  public final MaterialButton safetyReview1;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private MarkerSafetyReviewNewSuggBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTitleSugguestedNew,
      @NonNull LinearLayout newSimpleInfoId1, @NonNull MaterialButton safetyReview1) {
    this.rootView = rootView;
    this.categoryTitleSugguestedNew = categoryTitleSugguestedNew;
    this.newSimpleInfoId1 = newSimpleInfoId1;
    this.safetyReview1 = safetyReview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerSafetyReviewNewSuggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerSafetyReviewNewSuggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment, when asked for, happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.marker_safety_review_new_sugg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerSafetyReviewNewSuggBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.categoryTitleSugguestedNew;
      AppCompatTextView categoryTitleSugguestedNew = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleSugguestedNew == null) {
        break missingId;
      }

      // The root itself is used here, so this step cannot fail a lookup. It throws
      // ClassCastException if the root is not a LinearLayout, before safetyReview1 is searched.
      LinearLayout newSimpleInfoId1 = (LinearLayout) rootView;

      id = R.id.safetyReview1;
      MaterialButton safetyReview1 = ViewBindings.findChildViewById(rootView, id);
      if (safetyReview1 == null) {
        break missingId;
      }

      return new MarkerSafetyReviewNewSuggBinding((LinearLayout) rootView,
          categoryTitleSugguestedNew, newSimpleInfoId1, safetyReview1);
    }
    // Reached only by a break. id holds the ID of categoryTitleSugguestedNew or safetyReview1,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
