/*
 * Binds the microtransit_test screen. Its CoordinatorLayout root, also exposed as container, holds
 * an osmdroid MapView, two floating action buttons, and image and layout views. Callers use either
 * inflate overload or wrap an existing view with bind. Every path ends in bind, which resolves six
 * children in a fixed order and builds the holder only when each one is found. The fields are
 * final references to the live views, so changes made through them act on the displayed views
 * directly.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class MicrotransitTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addSavedTrip;

  @NonNull
  public final LinearLayout cityParentLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton fabBusStop;

  @NonNull
  public final FloatingActionButton fabCloseRoute;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView pageClose;

  private MicrotransitTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addSavedTrip, @NonNull LinearLayout cityParentLayout,
      @NonNull CoordinatorLayout container, @NonNull FloatingActionButton fabBusStop,
      @NonNull FloatingActionButton fabCloseRoute, @NonNull MapView mapview,
      @NonNull ImageView pageClose) {
    this.rootView = rootView;
    this.addSavedTrip = addSavedTrip;
    this.cityParentLayout = cityParentLayout;
    this.container = container;
    this.fabBusStop = fabBusStop;
    this.fabCloseRoute = fabCloseRoute;
    this.mapview = mapview;
    this.pageClose = pageClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrotransitTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static MicrotransitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.microtransit_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrotransitTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Lookups run in this order: addSavedTrip, cityParentLayout, fabBusStop, fabCloseRoute,
    // mapview, pageClose. For example, if only fabCloseRoute and pageClose were absent, id holds
    // R.id.fabCloseRoute when the break fires, so that name is the one reported.
    missingId: {
      id = R.id.addSavedTrip;
      ImageView addSavedTrip = ViewBindings.findChildViewById(rootView, id);
      if (addSavedTrip == null) {
        break missingId;
      }

      id = R.id.cityParentLayout;
      LinearLayout cityParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityParentLayout == null) {
        break missingId;
      }

      // container is the root itself, cast here and again in the constructor call. A root that is
      // not a CoordinatorLayout throws ClassCastException only after the first two lookups
      // succeed.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.fabBusStop;
      FloatingActionButton fabBusStop = ViewBindings.findChildViewById(rootView, id);
      if (fabBusStop == null) {
        break missingId;
      }

      id = R.id.fabCloseRoute;
      FloatingActionButton fabCloseRoute = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseRoute == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.pageClose;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      return new MicrotransitTestBinding((CoordinatorLayout) rootView, addSavedTrip, cityParentLayout,
          container, fabBusStop, fabCloseRoute, mapview, pageClose);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not in the resources; that
    // exception then replaces the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
