/*
 * Gives typed access to the views of the my_ticket_design layout, whose root must be a
 * MaterialCardView. inflate builds that tree, optionally attaches it, and passes its root to bind.
 * bind checks nineteen child ids in a fixed order and throws at the first one absent. layoutTicket
 * is not looked up but is the root itself. Several ids are snake_case while their fields are
 * camelCase, so renaming an id in the layout also means changing the R.id reference here.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class MyTicketDesignBinding implements ViewBinding {
  /**
   * The card passed to bind. getRoot returns it, and layoutTicket refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnActiveView;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final MaterialButton btnSubmitExpire;

  @NonNull
  public final MaterialButton btnSubmitNew;

  @NonNull
  public final MaterialButton btnSubmitView;

  @NonNull
  public final TextView dialogTicketAmount;

  @NonNull
  public final TextView dialogTicketQty;

  @NonNull
  public final TextView dialogTicketStatus;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final LinearLayout fareUIset1;

  @NonNull
  public final MaterialCardView layoutTicket;

  @NonNull
  public final TextView ticketCreatedDate;

  @NonNull
  public final TextView ticketFrom;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final LinearLayout ticketStatus;

  @NonNull
  public final TextView ticketTo;

  @NonNull
  public final TextView ticketType;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup; the same holds for
   * viewShare.
   */
  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View viewShare;

  /**
   * Parameters follow the field order; bind passes the nineteen looked-up views and layoutTicket
   * in that order. Instances can only come from bind, so none of them is null.
   */
  private MyTicketDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnActiveView, @NonNull ImageButton btnShare,
      @NonNull MaterialButton btnSubmitExpire, @NonNull MaterialButton btnSubmitNew,
      @NonNull MaterialButton btnSubmitView, @NonNull TextView dialogTicketAmount,
      @NonNull TextView dialogTicketQty, @NonNull TextView dialogTicketStatus,
      @NonNull TextView expireDate, @NonNull TextView expireTime,
      @NonNull LinearLayout fareUIset1, @NonNull MaterialCardView layoutTicket,
      @NonNull TextView ticketCreatedDate, @NonNull TextView ticketFrom,
      @NonNull TextView ticketId, @NonNull LinearLayout ticketStatus, @NonNull TextView ticketTo,
      @NonNull TextView ticketType, @NonNull View verticalDivider, @NonNull View viewShare) {
    this.rootView = rootView;
    this.btnActiveView = btnActiveView;
    this.btnShare = btnShare;
    this.btnSubmitExpire = btnSubmitExpire;
    this.btnSubmitNew = btnSubmitNew;
    this.btnSubmitView = btnSubmitView;
    this.dialogTicketAmount = dialogTicketAmount;
    this.dialogTicketQty = dialogTicketQty;
    this.dialogTicketStatus = dialogTicketStatus;
    this.expireDate = expireDate;
    this.expireTime = expireTime;
    this.fareUIset1 = fareUIset1;
    this.layoutTicket = layoutTicket;
    this.ticketCreatedDate = ticketCreatedDate;
    this.ticketFrom = ticketFrom;
    this.ticketId = ticketId;
    this.ticketStatus = ticketStatus;
    this.ticketTo = ticketTo;
    this.ticketType = ticketType;
    this.verticalDivider = verticalDivider;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the card is returned detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the card itself, which bind casts to
    // MaterialCardView. When attaching, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.my_ticket_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnActiveView;
      // findChildViewById is generic and searches below rootView. If the view with this id exists
      // but is not a MaterialButton, the assignment throws ClassCastException instead of reaching
      // the missing-view path.
      MaterialButton btnActiveView = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveView == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The id is btn_submit_expire while the local and field are btnSubmitExpire. The lookup uses
      // the layout's id as written.
      id = R.id.btn_submit_expire;
      MaterialButton btnSubmitExpire = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitExpire == null) {
        break missingId;
      }

      id = R.id.btnSubmitNew;
      MaterialButton btnSubmitNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNew == null) {
        break missingId;
      }

      id = R.id.btnSubmitView;
      MaterialButton btnSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitView == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_amount;
      TextView dialogTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketAmount == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_qty;
      TextView dialogTicketQty = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketQty == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_status;
      TextView dialogTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketStatus == null) {
        break missingId;
      }

      id = R.id.expire_date;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expire_time;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.fareUIset1;
      LinearLayout fareUIset1 = ViewBindings.findChildViewById(rootView, id);
      if (fareUIset1 == null) {
        break missingId;
      }

      // Placed between fareUIset1 and ticket_created_date, with no null check because it is the
      // root. A non-card root throws ClassCastException here, before the later lookups run.
      MaterialCardView layoutTicket = (MaterialCardView) rootView;

      id = R.id.ticket_created_date;
      TextView ticketCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketCreatedDate == null) {
        break missingId;
      }

      id = R.id.ticket_from;
      TextView ticketFrom = ViewBindings.findChildViewById(rootView, id);
      if (ticketFrom == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      TextView ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      // ticket_status is bound as a LinearLayout, while dialog_ticket_status above is a TextView.
      // Swapping their types in the layout would make these assignments throw ClassCastException.
      LinearLayout ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.ticket_to;
      TextView ticketTo = ViewBindings.findChildViewById(rootView, id);
      if (ticketTo == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only when every one of the nineteen lookups found a view. The root is cast a
      // second time here for the private rootView, which is the same object as layoutTicket.
      return new MyTicketDesignBinding((MaterialCardView) rootView, btnActiveView, btnShare,
          btnSubmitExpire, btnSubmitNew, btnSubmitView, dialogTicketAmount, dialogTicketQty,
          dialogTicketStatus, expireDate, expireTime, fareUIset1, layoutTicket, ticketCreatedDate,
          ticketFrom, ticketId, ticketStatus, ticketTo, ticketType, verticalDivider, viewShare);
    }
    // id is whatever was assigned just before the failing lookup. For example, if expire_time is
    // missing, the date and earlier views were found, id equals R.id.expire_time, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
