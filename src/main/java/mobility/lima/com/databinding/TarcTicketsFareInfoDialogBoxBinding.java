/*
 * Gives typed access to the tarc_tickets_fare_info_dialog_box layout: a LinearLayout root
 * containing a NestedScrollView, a MaterialButton, an ImageView and two TextViews. bind looks up
 * five ids and reuses the root as bottomSheetNearMe. inflate builds the layout and delegates to
 * bind. Every field is set once in the private constructor and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class TarcTicketsFareInfoDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final LinearLayout bottomSheetNearMe;

  @NonNull
  public final MaterialButton btnSubmitAccept;

  @NonNull
  public final ImageView dialogPageClose;

  @NonNull
  public final TextView ticketFareRule;

  @NonNull
  public final TextView ticketRuleTitle;

  /**
   * rootView and bottomSheetNearMe receive the same LinearLayout, so changes made through one
   * field show through the other.
   */
  private TarcTicketsFareInfoDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet1, @NonNull LinearLayout bottomSheetNearMe,
      @NonNull MaterialButton btnSubmitAccept, @NonNull ImageView dialogPageClose,
      @NonNull TextView ticketFareRule, @NonNull TextView ticketRuleTitle) {
    this.rootView = rootView;
    this.bottomSheet1 = bottomSheet1;
    this.bottomSheetNearMe = bottomSheetNearMe;
    this.btnSubmitAccept = btnSubmitAccept;
    this.dialogPageClose = dialogPageClose;
    this.ticketFareRule = ticketFareRule;
    this.ticketRuleTitle = ticketRuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarcTicketsFareInfoDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarcTicketsFareInfoDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tarc_tickets_fare_info_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarcTicketsFareInfoDialogBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves the missing one in id. For example, with
    // ticket_rule_title absent the other four lookups succeed and the message names
    // ticket_rule_title.
    missingId: {
      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      // There is no lookup for the root: it is cast directly, which throws ClassCastException if
      // bind receives a view that is not a LinearLayout.
      LinearLayout bottomSheetNearMe = (LinearLayout) rootView;

      id = R.id.btn_submit_accept;
      MaterialButton btnSubmitAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAccept == null) {
        break missingId;
      }

      id = R.id.dialogPageClose;
      ImageView dialogPageClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPageClose == null) {
        break missingId;
      }

      id = R.id.ticket_fare_rule;
      TextView ticketFareRule = ViewBindings.findChildViewById(rootView, id);
      if (ticketFareRule == null) {
        break missingId;
      }

      id = R.id.ticket_rule_title;
      TextView ticketRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketRuleTitle == null) {
        break missingId;
      }

      return new TarcTicketsFareInfoDialogBoxBinding((LinearLayout) rootView, bottomSheet1,
          bottomSheetNearMe, btnSubmitAccept, dialogPageClose, ticketFareRule, ticketRuleTitle);
    }
    // Runs only after a break, turning the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
