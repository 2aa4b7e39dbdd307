/*
 * Binds the place-category card layout, whose root is a MaterialCardView, to buttons, review
 * texts, a rating bar, a chip group and visit details. bind fills 16 fields by searching the
 * root's children and one, recentParentLayout, by casting the root itself. Any missing child
 * aborts bind with a NullPointerException naming the first absent id. The inflate methods only
 * produce the root view and then delegate to bind.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

/**
 * Instances are immutable and are created only through bind. The fields hold the same view objects
 * that are on screen.
 */
public final class PlaceCategoryDesignHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final MaterialButton btnMapIt;

  @NonNull
  public final MaterialButton btnRename;

  @NonNull
  public final MaterialButton btnSafetyReview;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ChipGroup exploreItems;

  @NonNull
  public final ShapeableImageView imagePreview;

  /**
   * The same object as rootView. bind assigns it from the root instead of from a child lookup.
   */
  @NonNull
  public final MaterialCardView recentParentLayout;

  @NonNull
  public final MaterialTextView reviewDescription;

  @NonNull
  public final MaterialTextView reviewRate;

  @NonNull
  public final RatingBar reviewRateBar;

  @NonNull
  public final MaterialTextView reviewSafetyReview;

  @NonNull
  public final MaterialTextView reviewTitle;

  @NonNull
  public final MaterialTextView visitedCount;

  @NonNull
  public final MaterialTextView visitedDate;

  @NonNull
  public final LinearLayout visitedLayout;

  /**
   * Private and called only by bind with every view resolved. Argument order must match the
   * parameter list exactly, because neighbouring parameters often share a type, such as the four
   * MaterialButtons and six MaterialTextViews.
   */
  private PlaceCategoryDesignHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bottomSheet, @NonNull NestedScrollView bottomSheet1,
      @NonNull MaterialButton btnMapIt, @NonNull MaterialButton btnRename,
      @NonNull MaterialButton btnSafetyReview, @NonNull MaterialButton btnShare,
      @NonNull ChipGroup exploreItems, @NonNull ShapeableImageView imagePreview,
      @NonNull MaterialCardView recentParentLayout,
      @NonNull MaterialTextView reviewDescription, @NonNull MaterialTextView reviewRate,
      @NonNull RatingBar reviewRateBar, @NonNull MaterialTextView reviewSafetyReview,
      @NonNull MaterialTextView reviewTitle, @NonNull MaterialTextView visitedCount,
      @NonNull MaterialTextView visitedDate, @NonNull LinearLayout visitedLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheet1 = bottomSheet1;
    this.btnMapIt = btnMapIt;
    this.btnRename = btnRename;
    this.btnSafetyReview = btnSafetyReview;
    this.btnShare = btnShare;
    this.exploreItems = exploreItems;
    this.imagePreview = imagePreview;
    this.recentParentLayout = recentParentLayout;
    this.reviewDescription = reviewDescription;
    this.reviewRate = reviewRate;
    this.reviewRateBar = reviewRateBar;
    this.reviewSafetyReview = reviewSafetyReview;
    this.reviewTitle = reviewTitle;
    this.visitedCount = visitedCount;
    this.visitedDate = visitedDate;
    this.visitedLayout = visitedLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card at the top of the layout. This is the same reference as recentParentLayout.
    return rootView;
  }

  @NonNull
  public static PlaceCategoryDesignHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceCategoryDesignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's root and not the
    // parent. The parent, when present, is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.place_category_design_home, parent, false);
    // When attachToParent is true, parent must not be null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceCategoryDesignHomeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id that failed is still available after a break.
    int id;
    // Each null lookup breaks to the error path, so the constructor runs only when all 16 searched
    // ids are found. The lookups run from bottomSheet to visitedLayout in the order written.
    missingId: {
      id = R.id.bottomSheet;
      // findChildViewById looks only among the root's children. A view matching the root's own id
      // would not be found this way.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.btnMapIt;
      MaterialButton btnMapIt = ViewBindings.findChildViewById(rootView, id);
      if (btnMapIt == null) {
        break missingId;
      }

      id = R.id.btnRename;
      MaterialButton btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btnSafetyReview;
      MaterialButton btnSafetyReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSafetyReview == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.exploreItems;
      ChipGroup exploreItems = ViewBindings.findChildViewById(rootView, id);
      if (exploreItems == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ShapeableImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // This step needs no lookup and cannot break. It is reached only after the first seven
      // lookups succeed, so a root that is not a MaterialCardView throws ClassCastException here,
      // before reviewDescription is searched.
      MaterialCardView recentParentLayout = (MaterialCardView) rootView;

      id = R.id.reviewDescription;
      MaterialTextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.reviewSafetyReview;
      MaterialTextView reviewSafetyReview = ViewBindings.findChildViewById(rootView, id);
      if (reviewSafetyReview == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      MaterialTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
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

      // The root is cast a second time for the rootView argument, so it and recentParentLayout
      // receive the same reference.
      return new PlaceCategoryDesignHomeBinding((MaterialCardView) rootView, bottomSheet,
          bottomSheet1, btnMapIt, btnRename, btnSafetyReview, btnShare, exploreItems, imagePreview,
          recentParentLayout, reviewDescription, reviewRate, reviewRateBar, reviewSafetyReview,
          reviewTitle, visitedCount, visitedDate, visitedLayout);
    }
    // Reached only from a break. For example, if visitedDate is absent, id equals R.id.visitedDate
    // and the resolved name ends in id/visitedDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that resource name. The lookup order
    // means only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
