/*
 * Binds the schedule_bottom_sheet_pdf_list layout, whose root is a MaterialCardView, to typed
 * final fields for five child views and for the root itself. Both inflate methods end in bind,
 * which finds each child by ID in order and throws at the first one that is missing, so a returned
 * binding never holds a null view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class ScheduleBottomSheetPdfListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView busIcon;

  @NonNull
  public final TextView headSign;

  @NonNull
  public final LinearLayout itemDesign;

  /**
   * Refers to the root card itself, the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView schedulePDFListBottomSheet;

  @NonNull
  public final ImageView showMenu;

  @NonNull
  public final TextView tripID;

  private ScheduleBottomSheetPdfListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView busIcon, @NonNull TextView headSign, @NonNull LinearLayout itemDesign,
      @NonNull MaterialCardView schedulePDFListBottomSheet, @NonNull ImageView showMenu,
      @NonNull TextView tripID) {
    this.rootView = rootView;
    this.busIcon = busIcon;
    this.headSign = headSign;
    this.itemDesign = itemDesign;
    this.schedulePDFListBottomSheet = schedulePDFListBottomSheet;
    this.showMenu = showMenu;
    this.tripID = tripID;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBottomSheetPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBottomSheetPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies LayoutParams, and root is the card
    // itself, not the parent.
    View root = inflater.inflate(R.layout.schedule_bottom_sheet_pdf_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBottomSheetPdfListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return to the throw, leaving id at the ID that failed.
    missingId: {
      id = R.id.busIcon;
      ImageView busIcon = ViewBindings.findChildViewById(rootView, id);
      if (busIcon == null) {
        break missingId;
      }

      id = R.id.headSign;
      TextView headSign = ViewBindings.findChildViewById(rootView, id);
      if (headSign == null) {
        break missingId;
      }

      id = R.id.itemDesign;
      LinearLayout itemDesign = ViewBindings.findChildViewById(rootView, id);
      if (itemDesign == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it can never be the missing view. A
      // root of another type throws ClassCastException.
      MaterialCardView schedulePDFListBottomSheet = (MaterialCardView) rootView;

      id = R.id.showMenu;
      ImageView showMenu = ViewBindings.findChildViewById(rootView, id);
      if (showMenu == null) {
        break missingId;
      }

      id = R.id.tripID;
      TextView tripID = ViewBindings.findChildViewById(rootView, id);
      if (tripID == null) {
        break missingId;
      }

      return new ScheduleBottomSheetPdfListBinding((MaterialCardView) rootView, busIcon, headSign,
          itemDesign, schedulePDFListBottomSheet, showMenu, tripID);
    }
    // Builds the message from the failed ID's resource name. For example, if only the tripID
    // lookup fails, that entry's name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
