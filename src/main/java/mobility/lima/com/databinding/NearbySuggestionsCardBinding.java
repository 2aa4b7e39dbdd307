/*
 * Gives typed access to the views of the nearby suggestions card layout, whose LinearLayoutCompat
 * root holds action buttons, a rating bar and several text views. Callers get an instance either
 * from one of the two inflate methods, which both end in bind, or by calling bind on a view they
 * already hold. bind looks up each required child by id in a fixed order and hands them all, with
 * the root, to the private constructor, so every public field is set once and never reassigned.
 * The first child that cannot be found stops the lookups and raises a NullPointerException naming
 * that child's resource.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class NearbySuggestionsCardBinding implements ViewBinding {
  /**
   * Root of the card, kept private and handed out through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bookmarkDelete;

  @NonNull
  public final FloatingActionButton btnMapIt;

  @NonNull
  public final FloatingActionButton btnReport;

  @NonNull
  public final FloatingActionButton btnSaveTrip;

  @NonNull
  public final FloatingActionButton btnShare;

  @NonNull
  public final LinearLayout layoutRenameRecent;

  @NonNull
  public final LinearLayout layoutReport4;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final TextView placeNo;

  @NonNull
  public final TextView reviewDescription;

  @NonNull
  public final MaterialTextView reviewRate;

  @NonNull
  public final RatingBar reviewRateBar;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final MaterialTextView safetyRateCount;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private NearbySuggestionsCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bookmarkDelete, @NonNull FloatingActionButton btnMapIt,
      @NonNull FloatingActionButton btnReport, @NonNull FloatingActionButton btnSaveTrip,
      @NonNull FloatingActionButton btnShare, @NonNull LinearLayout layoutRenameRecent,
      @NonNull LinearLayout layoutReport4, @NonNull LinearLayoutCompat parentLayout,
      @NonNull TextView placeNo, @NonNull TextView reviewDescription,
      @NonNull MaterialTextView reviewRate, @NonNull RatingBar reviewRateBar,
      @NonNull TextView reviewTitle, @NonNull MaterialTextView safetyRateCount) {
    this.rootView = rootView;
    this.bookmarkDelete = bookmarkDelete;
    this.btnMapIt = btnMapIt;
    this.btnReport = btnReport;
    this.btnSaveTrip = btnSaveTrip;
    this.btnShare = btnShare;
    this.layoutRenameRecent = layoutRenameRecent;
    this.layoutReport4 = layoutReport4;
    this.parentLayout = parentLayout;
    this.placeNo = placeNo;
    this.reviewDescription = reviewDescription;
    this.reviewRate = reviewRate;
    this.reviewRateBar = reviewRateBar;
    this.reviewTitle = reviewTitle;
    this.safetyRateCount = safetyRateCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbySuggestionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent LayoutParams to build, so layout attributes on
    // the card's root that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbySuggestionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it, while the false flag
    // keeps the view detached so that attaching happens only in the step below.
    View root = inflater.inflate(R.layout.nearby_suggestions_card, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the inflated tree goes through the same checks as a view passed straight to
    // bind.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayoutCompat containing every listed child; for example, if
   * btnMapIt is absent, id is left at R.id.btnMapIt, the later lookups are skipped and the
   * exception names that id.
   */
  @NonNull
  public static NearbySuggestionsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmarkDelete;
      MaterialButton bookmarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkDelete == null) {
        break missingId;
      }

      id = R.id.btnMapIt;
      FloatingActionButton btnMapIt = ViewBindings.findChildViewById(rootView, id);
      if (btnMapIt == null) {
        break missingId;
      }

      id = R.id.btnReport;
      FloatingActionButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSaveTrip;
      FloatingActionButton btnSaveTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTrip == null) {
        break missingId;
      }

      id = R.id.btnShare;
      FloatingActionButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layoutRenameRecent;
      LinearLayout layoutRenameRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenameRecent == null) {
        break missingId;
      }

      id = R.id.layoutReport4;
      LinearLayout layoutReport4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport4 == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, and this cast throws
      // ClassCastException if the root is another view type.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.placeNo;
      TextView placeNo = ViewBindings.findChildViewById(rootView, id);
      if (placeNo == null) {
        break missingId;
      }

      id = R.id.reviewDescription;
      TextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reviewRate;
      MaterialTextView reviewRate = ViewBindings.findChildViewById(rootView, id);
      if (reviewRate == null) {
        break missingId;
      }

      id = R.id.reviewRateBar;
      RatingBar reviewRateBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRateBar == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.safetyRateCount;
      MaterialTextView safetyRateCount = ViewBindings.findChildViewById(rootView, id);
      if (safetyRateCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new NearbySuggestionsCardBinding((LinearLayoutCompat) rootView, bookmarkDelete,
          btnMapIt, btnReport, btnSaveTrip, btnShare, layoutRenameRecent, layoutReport4,
          parentLayout, placeNo, reviewDescription, reviewRate, reviewRateBar, reviewTitle,
          safetyRateCount);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
