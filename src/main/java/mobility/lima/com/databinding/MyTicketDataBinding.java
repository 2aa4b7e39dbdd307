/*
 * Gives typed access to the views of the my_ticket_data layout, whose root must be a
 * CoordinatorLayout. inflate builds that tree, and bind looks up six child ids in order, stopping
 * at the first missing one. bind delegates the view with id content to TicketContentBinding.bind
 * and stores the result as a nested binding. coordinatorTicket and getRoot both refer to the root
 * itself.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

public final class MyTicketDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton changeModeValidationButton;

  /**
   * Built by TicketContentBinding.bind from the view with id content, not from the root.
   */
  @NonNull
  public final TicketContentBinding content;

  @NonNull
  public final CoordinatorLayout coordinatorTicket;

  @NonNull
  public final RelativeLayout cvvFebyLoader;

  @NonNull
  public final RelativeLayout loaderTicket;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final FloatingActionButton newStopButton;

  /**
   * Reached only from bind, after all six lookups succeeded, so no field is null.
   */
  private MyTicketDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton changeModeValidationButton, @NonNull TicketContentBinding content,
      @NonNull CoordinatorLayout coordinatorTicket, @NonNull RelativeLayout cvvFebyLoader,
      @NonNull RelativeLayout loaderTicket, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull FloatingActionButton newStopButton) {
    this.rootView = rootView;
    this.changeModeValidationButton = changeModeValidationButton;
    this.content = content;
    this.coordinatorTicket = coordinatorTicket;
    this.cvvFebyLoader = cvvFebyLoader;
    this.loaderTicket = loaderTicket;
    this.lottieAnimationView = lottieAnimationView;
    this.newStopButton = newStopButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.my_ticket_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.changeModeValidationButton;
      MaterialButton changeModeValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeModeValidationButton == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Happens before the cvvFebyLoader, loaderTicket, lottieAnimationView and new_stop_button
      // checks, so any exception from the nested bind leaves those unchecked.
      TicketContentBinding binding_content = TicketContentBinding.bind(content);

      // Uses the root without an id lookup. A root of another type throws ClassCastException here.
      CoordinatorLayout coordinatorTicket = (CoordinatorLayout) rootView;

      id = R.id.cvvFebyLoader;
      RelativeLayout cvvFebyLoader = ViewBindings.findChildViewById(rootView, id);
      if (cvvFebyLoader == null) {
        break missingId;
      }

      id = R.id.loaderTicket;
      RelativeLayout loaderTicket = ViewBindings.findChildViewById(rootView, id);
      if (loaderTicket == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.new_stop_button;
      FloatingActionButton newStopButton = ViewBindings.findChildViewById(rootView, id);
      if (newStopButton == null) {
        break missingId;
      }

      return new MyTicketDataBinding((CoordinatorLayout) rootView, changeModeValidationButton,
          binding_content, coordinatorTicket, cvvFebyLoader, loaderTicket, lottieAnimationView,
          newStopButton);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
