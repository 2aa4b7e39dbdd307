/*
 * Binds the my_ticket_validation_failed layout, a CoordinatorLayout root holding five text views
 * and a Lottie animation view, and exposes them through final fields. Control follows one path:
 * inflate, then bind, then the private constructor. bind throws on the first absent id, so a
 * partially filled binding is never returned. The root doubles as animatedViewContainer.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mobility.lima.com.R;

public final class MyTicketValidationFailedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Assigned from the root itself in bind, so it is identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout animatedViewContainer;

  @NonNull
  public final TextView dialogTicketCloseFailure;

  @NonNull
  public final TextView dialogTicketId;

  @NonNull
  public final TextView director;

  /**
   * Only located here; this class neither loads nor starts an animation on it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView ticketExpire;

  @NonNull
  public final TextView ticketExpireLabel;

  private MyTicketValidationFailedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout animatedViewContainer,
      @NonNull TextView dialogTicketCloseFailure, @NonNull TextView dialogTicketId,
      @NonNull TextView director, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView ticketExpire, @NonNull TextView ticketExpireLabel) {
    this.rootView = rootView;
    this.animatedViewContainer = animatedViewContainer;
    this.dialogTicketCloseFailure = dialogTicketCloseFailure;
    this.dialogTicketId = dialogTicketId;
    this.director = director;
    this.lottieAnimationView = lottieAnimationView;
    this.ticketExpire = ticketExpire;
    this.ticketExpireLabel = ticketExpireLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketValidationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; with attachToParent true the root is added by addView,
   * which requires a non-null parent.
   */
  @NonNull
  public static MyTicketValidationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_ticket_validation_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first step casts the root to CoordinatorLayout, so a different root type fails with
   * ClassCastException before any id is searched.
   */
  @NonNull
  public static MyTicketValidationFailedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks here with id left on that view's id. For example, a tree lacking
    // lottieAnimationView exits with id equal to R.id.lottieAnimationView, and the ticket_expire
    // lookups after it never run.
    missingId: {
      CoordinatorLayout animatedViewContainer = (CoordinatorLayout) rootView;

      id = R.id.dialog_ticket_close_failure;
      TextView dialogTicketCloseFailure = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketCloseFailure == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_id;
      TextView dialogTicketId = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketId == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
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

      // Reached only when all six lookups found views; the root cast is repeated for rootView.
      return new MyTicketValidationFailedBinding((CoordinatorLayout) rootView,
          animatedViewContainer, dialogTicketCloseFailure, dialogTicketId, director,
          lottieAnimationView, ticketExpire, ticketExpireLabel);
    }
    // Resolving the id to its resource name makes the exception message name the absent entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
