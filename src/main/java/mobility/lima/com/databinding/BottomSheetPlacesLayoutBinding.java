/*
 * Holds typed references to the views of the bottom_sheet_places_layout resource, so callers can
 * reach them without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up every required child by resource id and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it hands all the references to the
 * private constructor. The resulting object only stores these references; it keeps no other state
 * and does nothing to the views afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

/**
 * Every public field is final and is set once by the constructor, so a binding stays tied to the
 * one view tree it was built from; binding another tree needs a new instance.
 */
public final class BottomSheetPlacesLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind sets it to the same object as bottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bookmarkDelete;

  @NonNull
  public final TextView bookmarkLabel;

  /**
   * Not looked up by id: bind casts the root view itself to LinearLayout and stores it here, so
   * bottomSheet and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Found under the id bottom_sheet1, the only field whose id spelling differs from the field
   * name.
   */
  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final MaterialButton btQ1;

  @NonNull
  public final MaterialButton btQ2;

  @NonNull
  public final MaterialButton btQ3;

  @NonNull
  public final MaterialButton btQ4;

  @NonNull
  public final FloatingActionButton btnMapIt;

  @NonNull
  public final FloatingActionButton btnRenameRecent;

  @NonNull
  public final FloatingActionButton btnReport;

  @NonNull
  public final FloatingActionButton btnShare;

  @NonNull
  public final MaterialButton contactEmail;

  @NonNull
  public final MaterialButton contactPhone;

  @NonNull
  public final MaterialButton contactWebSite;

  @NonNull
  public final FlexboxLayout flexBoxZigRate;

  @NonNull
  public final FlexboxLayout flexboxLayoutCategory;

  @NonNull
  public final MaterialButton healthInspect;

  @NonNull
  public final ShapeableImageView imagePreview;

  @NonNull
  public final LinearLayout layoutRenameRecent;

  @NonNull
  public final LinearLayout layoutReport4;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final TextView reviewDescription;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView reviewListViewNew;

  @NonNull
  public final MaterialTextView reviewRate;

  @NonNull
  public final RatingBar reviewRateBar;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final MaterialTextView safetyRateCount;

  @NonNull
  public final MaterialButton safetyReview;

  @NonNull
  public final MaterialTextView visitedCount;

  @NonNull
  public final MaterialTextView visitedDate;

  @NonNull
  public final LinearLayout visitedLayout;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * does no null checks of its own, relying on bind having checked every lookup. The parameter
   * order must match the argument order of the call in bind: several parameters share a type, so a
   * swap would still compile and silently bind the wrong views.
   */
  private BottomSheetPlacesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bookmarkDelete, @NonNull TextView bookmarkLabel,
      @NonNull LinearLayout bottomSheet, @NonNull NestedScrollView bottomSheet1,
      @NonNull MaterialButton btQ1, @NonNull MaterialButton btQ2, @NonNull MaterialButton btQ3,
      @NonNull MaterialButton btQ4, @NonNull FloatingActionButton btnMapIt,
      @NonNull FloatingActionButton btnRenameRecent, @NonNull FloatingActionButton btnReport,
      @NonNull FloatingActionButton btnShare, @NonNull MaterialButton contactEmail,
      @NonNull MaterialButton contactPhone, @NonNull MaterialButton contactWebSite,
      @NonNull FlexboxLayout flexBoxZigRate, @NonNull FlexboxLayout flexboxLayoutCategory,
      @NonNull MaterialButton healthInspect, @NonNull ShapeableImageView imagePreview,
      @NonNull LinearLayout layoutRenameRecent, @NonNull LinearLayout layoutReport4,
      @NonNull LinearLayout pdfLayout, @NonNull TextView reviewDescription,
      @NonNull RecyclerView reviewListViewNew, @NonNull MaterialTextView reviewRate,
      @NonNull RatingBar reviewRateBar, @NonNull TextView reviewTitle,
      @NonNull MaterialTextView safetyRateCount, @NonNull MaterialButton safetyReview,
      @NonNull MaterialTextView visitedCount, @NonNull MaterialTextView visitedDate,
      @NonNull LinearLayout visitedLayout) {
    this.rootView = rootView;
    this.bookmarkDelete = bookmarkDelete;
    this.bookmarkLabel = bookmarkLabel;
    this.bottomSheet = bottomSheet;
    this.bottomSheet1 = bottomSheet1;
    this.btQ1 = btQ1;
    this.btQ2 = btQ2;
    this.btQ3 = btQ3;
    this.btQ4 = btQ4;
    this.btnMapIt = btnMapIt;
    this.btnRenameRecent = btnRenameRecent;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.contactEmail = contactEmail;
    this.contactPhone = contactPhone;
    this.contactWebSite = contactWebSite;
    this.flexBoxZigRate = flexBoxZigRate;
    this.flexboxLayoutCategory = flexboxLayoutCategory;
    this.healthInspect = healthInspect;
    this.imagePreview = imagePreview;
    this.layoutRenameRecent = layoutRenameRecent;
    this.layoutReport4 = layoutReport4;
    this.pdfLayout = pdfLayout;
    this.reviewDescription = reviewDescription;
    this.reviewListViewNew = reviewListViewNew;
    this.reviewRate = reviewRate;
    this.reviewRateBar = reviewRateBar;
    this.reviewTitle = reviewTitle;
    this.safetyRateCount = safetyRateCount;
    this.safetyReview = safetyReview;
    this.visitedCount = visitedCount;
    this.visitedDate = visitedDate;
    this.visitedLayout = visitedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlacesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlacesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_places_layout, parent, false);
    // The root is added before bind runs, so it stays attached to parent even if bind then throws
    // for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlacesLayoutBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The labeled block acts as a single failure exit: each failed lookup breaks out to the code
    // after the block, and only reaching the block's end returns a binding.
    missingId: {
      id = R.id.bookmarkDelete;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the assignment's type, so a view of another type under this id fails
      // with ClassCastException here rather than later at use.
      MaterialButton bookmarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkDelete == null) {
        break missingId;
      }

      id = R.id.bookmarkLabel;
      TextView bookmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLabel == null) {
        break missingId;
      }

      // The root is used directly here instead of a lookup; this cast throws ClassCastException if
      // bind is given a root that is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // The lookups run in a fixed order and stop at the first miss. If, for example, both btQ2
      // and reviewTitle are absent, only btQ2 is reported.
      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.btQ1;
      MaterialButton btQ1 = ViewBindings.findChildViewById(rootView, id);
      if (btQ1 == null) {
        break missingId;
      }

      id = R.id.btQ2;
      MaterialButton btQ2 = ViewBindings.findChildViewById(rootView, id);
      if (btQ2 == null) {
        break missingId;
      }

      id = R.id.btQ3;
      MaterialButton btQ3 = ViewBindings.findChildViewById(rootView, id);
      if (btQ3 == null) {
        break missingId;
      }

      id = R.id.btQ4;
      MaterialButton btQ4 = ViewBindings.findChildViewById(rootView, id);
      if (btQ4 == null) {
        break missingId;
      }

      id = R.id.btnMapIt;
      FloatingActionButton btnMapIt = ViewBindings.findChildViewById(rootView, id);
      if (btnMapIt == null) {
        break missingId;
      }

      id = R.id.btnRenameRecent;
      FloatingActionButton btnRenameRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameRecent == null) {
        break missingId;
      }

      id = R.id.btnReport;
      FloatingActionButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnShare;
      FloatingActionButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.contactEmail;
      MaterialButton contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      MaterialButton contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contactWebSite;
      MaterialButton contactWebSite = ViewBindings.findChildViewById(rootView, id);
      if (contactWebSite == null) {
        break missingId;
      }

      id = R.id.flexBoxZigRate;
      FlexboxLayout flexBoxZigRate = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxZigRate == null) {
        break missingId;
      }

      id = R.id.flexboxLayoutCategory;
      FlexboxLayout flexboxLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutCategory == null) {
        break missingId;
      }

      id = R.id.healthInspect;
      MaterialButton healthInspect = ViewBindings.findChildViewById(rootView, id);
      if (healthInspect == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ShapeableImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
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

      id = R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.reviewDescription;
      TextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reviewListViewNew;
      RecyclerView reviewListViewNew = ViewBindings.findChildViewById(rootView, id);
      if (reviewListViewNew == null) {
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

      id = R.id.safetyReview;
      MaterialButton safetyReview = ViewBindings.findChildViewById(rootView, id);
      if (safetyReview == null) {
        break missingId;
      }

      id = R.id.visitedCount;
      MaterialTextView visitedCount = ViewBindings.findChildViewById(rootView, id);
      if (visitedCount == null) {
        break missingId;
      }

      id = R.id.visitedDate;
      MaterialTextView visitedDate = ViewBindings.findChildViewById(rootView, id);
      if (visitedDate == null) {
        break missingId;
      }

      id = R.id.visitedLayout;
      LinearLayout visitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitedLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field,
      // giving the same object as bottomSheet.
      return new BottomSheetPlacesLayoutBinding((LinearLayout) rootView, bookmarkDelete,
          bookmarkLabel, bottomSheet, bottomSheet1, btQ1, btQ2, btQ3, btQ4, btnMapIt,
          btnRenameRecent, btnReport, btnShare, contactEmail, contactPhone, contactWebSite,
          flexBoxZigRate, flexboxLayoutCategory, healthInspect, imagePreview, layoutRenameRecent,
          layoutReport4, pdfLayout, reviewDescription, reviewListViewNew, reviewRate, reviewRateBar,
          reviewTitle, safetyRateCount, safetyReview, visitedCount, visitedDate, visitedLayout);
    }
    // getResourceName turns the integer id into its package:type/entry form, so a missing
    // reviewTitle gives a message ending in id/reviewTitle rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view, and they need not null-check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
