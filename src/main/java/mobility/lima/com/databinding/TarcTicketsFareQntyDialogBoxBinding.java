/*
 * Gives typed access to the tarc_tickets_fare_qnty_dialog_box layout: a LinearLayout root
 * containing a NestedScrollView, a MaterialButton and four TextViews. inflate builds the layout
 * and calls bind. bind checks six child ids in order, reuses the root as bottomSheetNearMe and
 * only then constructs the instance. It shares the bottom_sheet1 id and the LinearLayout root with
 * TarcTicketsFareInfoDialogBoxBinding, though each binds its own layout.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class TarcTicketsFareQntyDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final LinearLayout bottomSheetNearMe;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final TextView popUpTitle;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView ticketMinus;

  @NonNull
  public final TextView ticketPlus;

  /**
   * bottomSheetNearMe and rootView are filled with the same object, so getRoot() and
   * bottomSheetNearMe refer to one view.
   */
  private TarcTicketsFareQntyDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet1, @NonNull LinearLayout bottomSheetNearMe,
      @NonNull MaterialButton btnSelect, @NonNull TextView popUpTitle,
      @NonNull TextView ticketCount, @NonNull TextView ticketMinus, @NonNull TextView ticketPlus) {
    this.rootView = rootView;
    this.bottomSheet1 = bottomSheet1;
    this.bottomSheetNearMe = bottomSheetNearMe;
    this.btnSelect = btnSelect;
    this.popUpTitle = popUpTitle;
    this.ticketCount = ticketCount;
    this.ticketMinus = ticketMinus;
    this.ticketPlus = ticketPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarcTicketsFareQntyDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarcTicketsFareQntyDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached and addView is called afterwards, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tarc_tickets_fare_qnty_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarcTicketsFareQntyDialogBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so the throw below can name whichever view broke the block.
    // For example, a layout without ticket_minus reports ticket_minus even if ticket_plus is also
    // absent.
    missingId: {
      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      LinearLayout bottomSheetNearMe = (LinearLayout) rootView;

      id = R.id.btn_select;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.pop_up_title;
      TextView popUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (popUpTitle == null) {
        break missingId;
      }

      id = R.id.ticket_count;
      TextView ticketCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.ticket_minus;
      TextView ticketMinus = ViewBindings.findChildViewById(rootView, id);
      if (ticketMinus == null) {
        break missingId;
      }

      id = R.id.ticket_plus;
      TextView ticketPlus = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlus == null) {
        break missingId;
      }

      return new TarcTicketsFareQntyDialogBoxBinding((LinearLayout) rootView, bottomSheet1,
          bottomSheetNearMe, btnSelect, popUpTitle, ticketCount, ticketMinus, ticketPlus);
    }
    // Reached only through a break. getResourceName resolves the stored id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
