/*
 * Gives typed access to the views of the my_ticket layout. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order and passes them all
 * to the private constructor. The content child is bound in turn through
 * MyTicketContentBinding.bind, so a view missing inside it fails there rather than here. Callers
 * either inflate a fresh tree or call bind on a tree inflated elsewhere. Every field is final and
 * set exactly once.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class MyTicketBinding implements ViewBinding {
  /**
   * The view bind received, cast to CoordinatorLayout. getRoot returns it, and coordinatorTicket
   * holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton changeModeValidationButton;

  /**
   * A nested binding for the view with id content. It gives typed access to that view's children
   * instead of a plain View.
   */
  @NonNull
  public final MyTicketContentBinding content;

  @NonNull
  public final CoordinatorLayout coordinatorTicket;

  @NonNull
  public final RelativeLayout cvvFebyLoader;

  @NonNull
  public final MaterialTextView goToBeverage;

  @NonNull
  public final RelativeLayout loaderLay;

  @NonNull
  public final FloatingActionButton newStopButton;

  @NonNull
  public final ImageView progressBar;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the fields
   * below ever holds null.
   */
  private MyTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backButton,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull MaterialButton changeModeValidationButton, @NonNull MyTicketContentBinding content,
      @NonNull CoordinatorLayout coordinatorTicket, @NonNull RelativeLayout cvvFebyLoader,
      @NonNull MaterialTextView goToBeverage, @NonNull RelativeLayout loaderLay,
      @NonNull FloatingActionButton newStopButton, @NonNull ImageView progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomNavigation = bottomNavigation;
    this.changeModeValidationButton = changeModeValidationButton;
    this.content = content;
    this.coordinatorTicket = coordinatorTicket;
    this.cvvFebyLoader = cvvFebyLoader;
    this.goToBeverage = goToBeverage;
    this.loaderLay = loaderLay;
    this.newStopButton = newStopButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the tree gets no layout params from a parent and is left
    // detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. This keeps the
    // result the layout's own root, which bind needs, while parent still supplies layout params.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The search runs over the views below rootView. Because findChildViewById is generic, a
      // view with this id but an incompatible class fails with ClassCastException rather than the
      // missing-view exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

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
      // Runs before the remaining lookups. If content lacks one of its own children, the exception
      // comes from MyTicketContentBinding and names that child, and the checks below are never
      // reached.
      MyTicketContentBinding binding_content = MyTicketContentBinding.bind(content);

      // Not a lookup but the root itself, so no id is checked. If the root is not a
      // CoordinatorLayout, this cast throws ClassCastException.
      CoordinatorLayout coordinatorTicket = (CoordinatorLayout) rootView;

      id = R.id.cvvFebyLoader;
      RelativeLayout cvvFebyLoader = ViewBindings.findChildViewById(rootView, id);
      if (cvvFebyLoader == null) {
        break missingId;
      }

      id = R.id.goToBeverage;
      MaterialTextView goToBeverage = ViewBindings.findChildViewById(rootView, id);
      if (goToBeverage == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.new_stop_button;
      FloatingActionButton newStopButton = ViewBindings.findChildViewById(rootView, id);
      if (newStopButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new MyTicketBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          bottomNavigation, changeModeValidationButton, binding_content, coordinatorTicket,
          cvvFebyLoader, goToBeverage, loaderLay, newStopButton, progressBar);
    }
    // id still holds the value assigned just before the failed lookup. For example, if backButton
    // is absent, the message ends with the resource name for R.id.backButton in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
