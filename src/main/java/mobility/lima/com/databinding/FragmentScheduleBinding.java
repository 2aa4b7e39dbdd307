/*
 * Binds the schedule screen, whose root is a drawer layout holding a right-side navigation view
 * and two included layouts. The inflate paths all end in bind. bind checks the navigation view,
 * wraps each included layout in its own binding, and builds a holder whose fields never change
 * after construction.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import mobility.lima.com.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayoutMenu;

  @NonNull
  public final NavigationView navViewRight;

  @NonNull
  public final ScheduleContentBinding scheduleContentId;

  @NonNull
  public final SchedulesSlidePanelBinding schedulesId;

  private FragmentScheduleBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutMenu, @NonNull NavigationView navViewRight,
      @NonNull ScheduleContentBinding scheduleContentId,
      @NonNull SchedulesSlidePanelBinding schedulesId) {
    this.rootView = rootView;
    this.drawerLayoutMenu = drawerLayoutMenu;
    this.navViewRight = navViewRight;
    this.scheduleContentId = scheduleContentId;
    this.schedulesId = schedulesId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so a root that is not a DrawerLayout
      // fails here with ClassCastException before any id is checked.
      DrawerLayout drawerLayoutMenu = (DrawerLayout) rootView;
      id = R.id.nav_view_right;
      NavigationView navViewRight = ViewBindings.findChildViewById(rootView, id);
      if (navViewRight == null) {
        break missingId;
      }

      id = R.id.scheduleContentId;
      View scheduleContentId = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContentId == null) {
        break missingId;
      }
      // The two included layouts are each checked for presence and then bound separately, so the
      // first missing one stops the rest.
      ScheduleContentBinding binding_scheduleContentId = ScheduleContentBinding.bind(scheduleContentId);

      id = R.id.schedulesId;
      View schedulesId = ViewBindings.findChildViewById(rootView, id);
      if (schedulesId == null) {
        break missingId;
      }
      SchedulesSlidePanelBinding binding_schedulesId = SchedulesSlidePanelBinding.bind(schedulesId);

      return new FragmentScheduleBinding((DrawerLayout) rootView, drawerLayoutMenu, navViewRight,
          binding_scheduleContentId, binding_schedulesId);
    }
    // Runs only after a break, when id holds whichever of the three ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
