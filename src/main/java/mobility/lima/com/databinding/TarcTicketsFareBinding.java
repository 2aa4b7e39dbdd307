/*
 * Gives typed access to the tarc_tickets_fare screen: a CoordinatorLayout root with an
 * AppBarLayout, a BottomNavigationView, a TextView and a nested content section. bind finds each
 * child by id and builds a TarcTicketsFareContentBinding for the content view, so that nested
 * layout's own checks run inside this one. inflate builds the layout and then calls bind. An
 * instance exists only once every lookup has succeeded.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import mobility.lima.com.R;

public final class TarcTicketsFareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TarcTicketsFareContentBinding content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout fareLayoutTitle;

  @NonNull
  public final TextView statusMyTickets;

  private TarcTicketsFareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TarcTicketsFareContentBinding content,
      @NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout fareLayoutTitle,
      @NonNull TextView statusMyTickets) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.content = content;
    this.coordinator = coordinator;
    this.fareLayoutTitle = fareLayoutTitle;
    this.statusMyTickets = statusMyTickets;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarcTicketsFareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarcTicketsFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tarc_tickets_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarcTicketsFareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw below with id still set to the view just searched. For
    // example, a layout lacking statusMyTickets reports that id.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // TarcTicketsFareContentBinding.bind requires its twelve inner ids and casts this view to
      // SwipeRefreshLayout. A problem there throws from that call, naming the inner id, before
      // fare_layout_title and statusMyTickets are checked.
      TarcTicketsFareContentBinding binding_content = TarcTicketsFareContentBinding.bind(content);

      // The root is reused as coordinator, so coordinator and getRoot() return the same view.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fare_layout_title;
      AppBarLayout fareLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fareLayoutTitle == null) {
        break missingId;
      }

      id = R.id.statusMyTickets;
      TextView statusMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (statusMyTickets == null) {
        break missingId;
      }

      return new TarcTicketsFareBinding((CoordinatorLayout) rootView, bottomNavigation,
          binding_content, coordinator, fareLayoutTitle, statusMyTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
