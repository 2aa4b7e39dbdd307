/*
 * Wraps the views of the zigvenue_layout layout: a CoordinatorLayout root, also exposed as
 * coordinatorTicket, an AppBarLayout, two TextViews and a nested section held as a
 * SelectedVenueAdapterBinding. bind looks up each child by id in a fixed order. For the nested
 * section, bind passes the found view to SelectedVenueAdapterBinding.bind so that its own views
 * are resolved as well. If any direct child is missing, a NullPointerException names the first
 * missing id.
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

import mobility.lima.com.R;

public final class ZigvenueLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SelectedVenueAdapterBinding content;

  @NonNull
  public final CoordinatorLayout coordinatorTicket;

  @NonNull
  public final TextView dashboardButton;

  @NonNull
  public final TextView zigVenue;

  private ZigvenueLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SelectedVenueAdapterBinding content,
      @NonNull CoordinatorLayout coordinatorTicket, @NonNull TextView dashboardButton,
      @NonNull TextView zigVenue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.coordinatorTicket = coordinatorTicket;
    this.dashboardButton = dashboardButton;
    this.zigVenue = zigVenue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZigvenueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZigvenueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. The attach step below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zigvenue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZigvenueLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is app_bar_layout while the field is appBarLayout. The two names differ,
      // so renaming one does not rename the other.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The found view is bound through SelectedVenueAdapterBinding.bind, which resolves that
      // section's own views. Anything that call throws passes straight out of this method, since
      // it does not go through the missing-id path below.
      SelectedVenueAdapterBinding binding_content = SelectedVenueAdapterBinding.bind(content);

      // coordinatorTicket is the root itself. The cast runs only after app_bar_layout and content
      // have been found and bound.
      CoordinatorLayout coordinatorTicket = (CoordinatorLayout) rootView;

      id = R.id.dashboardButton;
      TextView dashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButton == null) {
        break missingId;
      }

      id = R.id.zigVenue;
      TextView zigVenue = ViewBindings.findChildViewById(rootView, id);
      if (zigVenue == null) {
        break missingId;
      }

      return new ZigvenueLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_content, coordinatorTicket, dashboardButton, zigVenue);
    }
    // For example, if app_bar_layout and content are found but dashboardButton is not, id is
    // R.id.dashboardButton here and zigVenue is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
