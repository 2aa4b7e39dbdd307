/*
 * Binds the beverage_view_qr layout, rooted in a CoordinatorLayout, to six TextView fields, one
 * ImageView and animatedViewContainer, which is the root itself. inflate builds the tree, and bind
 * resolves the seven children by id. bind returns an instance only when each child is found;
 * otherwise it throws with the resource name of the first child that is missing.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class BeverageViewQrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Aliases rootView: bind passes the same cast root as both arguments.
   */
  @NonNull
  public final CoordinatorLayout animatedViewContainer;

  @NonNull
  public final TextView beverageClose;

  @NonNull
  public final TextView dialogTicketId;

  @NonNull
  public final TextView dialogTiketClose;

  @NonNull
  public final TextView director;

  @NonNull
  public final ImageView qrCodeBeverage;

  @NonNull
  public final TextView ticketExpire;

  @NonNull
  public final TextView ticketExpireLabel;

  /**
   * Six parameters are TextViews, so their order here must match the argument order in bind, or
   * views would land in the wrong fields without any compile error.
   */
  private BeverageViewQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout animatedViewContainer, @NonNull TextView beverageClose,
      @NonNull TextView dialogTicketId, @NonNull TextView dialogTiketClose,
      @NonNull TextView director, @NonNull ImageView qrCodeBeverage,
      @NonNull TextView ticketExpire, @NonNull TextView ticketExpireLabel) {
    this.rootView = rootView;
    this.animatedViewContainer = animatedViewContainer;
    this.beverageClose = beverageClose;
    this.dialogTicketId = dialogTicketId;
    this.dialogTiketClose = dialogTiketClose;
    this.director = director;
    this.qrCodeBeverage = qrCodeBeverage;
    this.ticketExpire = ticketExpire;
    this.ticketExpireLabel = ticketExpireLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeverageViewQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeverageViewQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which bind requires;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.beverage_view_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeverageViewQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // instead of the missing-view message.
      CoordinatorLayout animatedViewContainer = (CoordinatorLayout) rootView;

      id = R.id.beverageClose;
      TextView beverageClose = ViewBindings.findChildViewById(rootView, id);
      if (beverageClose == null) {
        break missingId;
      }

      // This resolves dialog_ticket_id, a different resource id from the dialogTicketId used by
      // BeverageTicketBinding, even though both fields share a name.
      id = R.id.dialog_ticket_id;
      TextView dialogTicketId = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketId == null) {
        break missingId;
      }

      id = R.id.dialog_tiket_close;
      TextView dialogTiketClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogTiketClose == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.qrCodeBeverage;
      ImageView qrCodeBeverage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBeverage == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so an id removed from this layout alone still
      // compiles here and then fails at bind time with the missing-view error.
      id = R.id.ticket_expire;
      TextView ticketExpire = ViewBindings.findChildViewById(rootView, id);
      if (ticketExpire == null) {
        break missingId;
      }

      id = R.id.ticket_expire_label;
      TextView ticketExpireLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketExpireLabel == null) {
        break missingId;
      }

      return new BeverageViewQrBinding((CoordinatorLayout) rootView, animatedViewContainer,
          beverageClose, dialogTicketId, dialogTiketClose, director, qrCodeBeverage, ticketExpire,
          ticketExpireLabel);
    }
    // id holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
