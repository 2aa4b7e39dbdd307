/*
 * Holds typed references into an inflated my_ticket_validation layout. Its CoordinatorLayout root
 * contains text views, an ImageView bound as qrCode and a CameraX PreviewView bound as viewFinder.
 * inflate builds the tree and forwards it to bind, which looks up each required child by id. bind
 * stops at the first absent child with an exception naming it, and otherwise constructs a binding
 * that never changes. The root serves twice, as getRoot() and as animatedViewContainer.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class MyTicketValidationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root; bind assigns it by a cast, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout animatedViewContainer;

  @NonNull
  public final TextView dialogTicketExpireDate;

  @NonNull
  public final TextView dialogTicketId;

  @NonNull
  public final TextView dialogTiketClose;

  @NonNull
  public final TextView director;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView ticketCurrentDate;

  @NonNull
  public final TextView ticketExpire;

  @NonNull
  public final TextView ticketExpireLabel;

  @NonNull
  public final TextView ticketValidated;

  /**
   * The CameraX preview view found under id viewFinder; this class only locates it and starts no
   * camera.
   */
  @NonNull
  public final PreviewView viewFinder;

  private MyTicketValidationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout animatedViewContainer,
      @NonNull TextView dialogTicketExpireDate, @NonNull TextView dialogTicketId,
      @NonNull TextView dialogTiketClose, @NonNull TextView director, @NonNull ImageView qrCode,
      @NonNull TextView ticketCurrentDate, @NonNull TextView ticketExpire,
      @NonNull TextView ticketExpireLabel, @NonNull TextView ticketValidated,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.animatedViewContainer = animatedViewContainer;
    this.dialogTicketExpireDate = dialogTicketExpireDate;
    this.dialogTicketId = dialogTicketId;
    this.dialogTiketClose = dialogTiketClose;
    this.director = director;
    this.qrCode = qrCode;
    this.ticketCurrentDate = ticketCurrentDate;
    this.ticketExpire = ticketExpire;
    this.ticketExpireLabel = ticketExpireLabel;
    this.ticketValidated = ticketValidated;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so layout params still come from the parent, then attaches by hand
   * when asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static MyTicketValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_ticket_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a CoordinatorLayout root; the cast in the first step throws ClassCastException before
   * any lookup if the root has another type.
   */
  @NonNull
  public static MyTicketValidationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of the label skips the remaining lookups and leaves id set to the failing one.
    // For example, a tree without dialog_tiket_close exits with id equal to
    // R.id.dialog_tiket_close.
    missingId: {
      CoordinatorLayout animatedViewContainer = (CoordinatorLayout) rootView;

      id = R.id.dialog_ticket_expire_date;
      TextView dialogTicketExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketExpireDate == null) {
        break missingId;
      }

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

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.ticket_current_date;
      TextView ticketCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketCurrentDate == null) {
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

      id = R.id.ticket_validated;
      TextView ticketValidated = ViewBindings.findChildViewById(rootView, id);
      if (ticketValidated == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views.
      return new MyTicketValidationBinding((CoordinatorLayout) rootView, animatedViewContainer,
          dialogTicketExpireDate, dialogTicketId, dialogTiketClose, director, qrCode,
          ticketCurrentDate, ticketExpire, ticketExpireLabel, ticketValidated, viewFinder);
    }
    // The numeric id is converted to its resource name so the exception message identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
