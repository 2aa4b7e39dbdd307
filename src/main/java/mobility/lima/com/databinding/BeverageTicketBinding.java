/*
 * Binds the beverage_ticket layout, a CoordinatorLayout root, to typed fields for five TextViews,
 * an ImageView and a Button, plus animatedViewContainer, which is the root itself. inflate creates
 * the tree and passes the root to bind. bind casts the root, then looks up seven children by id in
 * a fixed order. It returns an instance only if all seven exist, and otherwise throws, naming the
 * first missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class BeverageTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root reference.
   */
  @NonNull
  public final CoordinatorLayout animatedViewContainer;

  @NonNull
  public final TextView dialogTicketCloseFailure;

  @NonNull
  public final TextView dialogTicketId;

  @NonNull
  public final TextView director;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Button readMore;

  @NonNull
  public final TextView ticketExpire;

  @NonNull
  public final TextView ticketExpireLabel;

  private BeverageTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout animatedViewContainer,
      @NonNull TextView dialogTicketCloseFailure, @NonNull TextView dialogTicketId,
      @NonNull TextView director, @NonNull ImageView qrCode, @NonNull Button readMore,
      @NonNull TextView ticketExpire, @NonNull TextView ticketExpireLabel) {
    this.rootView = rootView;
    this.animatedViewContainer = animatedViewContainer;
    this.dialogTicketCloseFailure = dialogTicketCloseFailure;
    this.dialogTicketId = dialogTicketId;
    this.director = director;
    this.qrCode = qrCode;
    this.readMore = readMore;
    this.ticketExpire = ticketExpire;
    this.ticketExpireLabel = ticketExpireLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeverageTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeverageTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root, not the parent, comes back for bind; the parent,
    // when given, only informs the root's layout params.
    View root = inflater.inflate(R.layout.beverage_ticket, parent, false);
    // addView is called on parent here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeverageTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CoordinatorLayout throws ClassCastException
      // before any lookup; every break below follows an assignment to id, which Java requires
      // before id is read after the block.
      CoordinatorLayout animatedViewContainer = (CoordinatorLayout) rootView;

      id = R.id.dialog_ticket_close_failure;
      TextView dialogTicketCloseFailure = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketCloseFailure == null) {
        break missingId;
      }

      // This uses R.id.dialogTicketId, an id distinct from the dialog_ticket_id that
      // BeverageViewQrBinding resolves for its field of the same name.
      id = R.id.dialogTicketId;
      TextView dialogTicketId = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketId == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.readMore;
      // The found view must be a Button or a subclass of it; any other view type with this id
      // fails the cast here.
      Button readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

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

      return new BeverageTicketBinding((CoordinatorLayout) rootView, animatedViewContainer,
          dialogTicketCloseFailure, dialogTicketId, director, qrCode, readMore, ticketExpire,
          ticketExpireLabel);
    }
    // getResourceName turns the failing id into its package:type/entry form, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
