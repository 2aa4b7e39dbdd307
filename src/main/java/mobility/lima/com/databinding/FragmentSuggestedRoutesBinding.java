/*
 * Binds the suggested-routes screen: a coordinator root holding a map view, floating action
 * buttons, loader and header views, and two included bottom sheets. The inflate overloads feed
 * into bind, which resolves each required child in a fixed order and stops at the first one that
 * is missing. Each included sheet is wrapped in its own binding, so this object gives access to
 * their inner views as well. All fields are final references set once in the private constructor.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class FragmentSuggestedRoutesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addSavedTrip;

  @NonNull
  public final LinearLayout cityParentLayout;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * A nested binding over the included detail sheet rather than a plain view.
   */
  @NonNull
  public final DescriptionBottomSheetBinding detailBottomSheet;

  @NonNull
  public final FloatingActionButton fabBusStop;

  @NonNull
  public final FloatingActionButton fabCloseRoute;

  @NonNull
  public final LinearLayout favLay;

  @NonNull
  public final LinearLayout layoutNormal2;

  @NonNull
  public final RelativeLayout loaderLay;

  /**
   * An osmdroid map view looked up like any other child; this binding only holds the reference.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView materialProgress;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final FloatingActionButton stopRequestTripPlanner;

  /**
   * A nested binding over the included suggested-routes sheet rather than a plain view.
   */
  @NonNull
  public final SuggestedRoutesBottomSheetBinding suggestedRouteBottomSheet;

  private FragmentSuggestedRoutesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addSavedTrip, @NonNull LinearLayout cityParentLayout,
      @NonNull CoordinatorLayout container, @NonNull DescriptionBottomSheetBinding detailBottomSheet,
      @NonNull FloatingActionButton fabBusStop, @NonNull FloatingActionButton fabCloseRoute,
      @NonNull LinearLayout favLay, @NonNull LinearLayout layoutNormal2,
      @NonNull RelativeLayout loaderLay, @NonNull MapView mapview,
      @NonNull ImageView materialProgress, @NonNull ImageView pageClose,
      @NonNull FloatingActionButton stopRequestTripPlanner,
      @NonNull SuggestedRoutesBottomSheetBinding suggestedRouteBottomSheet) {
    this.rootView = rootView;
    this.addSavedTrip = addSavedTrip;
    this.cityParentLayout = cityParentLayout;
    this.container = container;
    this.detailBottomSheet = detailBottomSheet;
    this.fabBusStop = fabBusStop;
    this.fabCloseRoute = fabCloseRoute;
    this.favLay = favLay;
    this.layoutNormal2 = layoutNormal2;
    this.loaderLay = loaderLay;
    this.mapview = mapview;
    this.materialProgress = materialProgress;
    this.pageClose = pageClose;
    this.stopRequestTripPlanner = stopRequestTripPlanner;
    this.suggestedRouteBottomSheet = suggestedRouteBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually when attachToParent is true; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_suggested_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestedRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id pointing at the first view
    // that was not found.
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

      // The root is cast here, between lookups, so a root of another type throws
      // ClassCastException only after addSavedTrip and cityParentLayout have both been found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.detailBottomSheet;
      View detailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomSheet == null) {
        break missingId;
      }
      // Only the included root is checked at this step; its inner views are resolved inside
      // DescriptionBottomSheetBinding.bind.
      DescriptionBottomSheetBinding binding_detailBottomSheet = DescriptionBottomSheetBinding.bind(detailBottomSheet);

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

      id = R.id.favLay;
      LinearLayout favLay = ViewBindings.findChildViewById(rootView, id);
      if (favLay == null) {
        break missingId;
      }

      // The resource id uses an underscore form, so a missing-view message shows layout_normal2,
      // not the field name layoutNormal2.
      id = R.id.layout_normal2;
      LinearLayout layoutNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal2 == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.materialProgress;
      ImageView materialProgress = ViewBindings.findChildViewById(rootView, id);
      if (materialProgress == null) {
        break missingId;
      }

      id = R.id.pageClose;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.stopRequestTripPlanner;
      FloatingActionButton stopRequestTripPlanner = ViewBindings.findChildViewById(rootView, id);
      if (stopRequestTripPlanner == null) {
        break missingId;
      }

      id = R.id.suggestedRouteBottomSheet;
      View suggestedRouteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRouteBottomSheet == null) {
        break missingId;
      }
      // Bound last of the fourteen children, so it is reached only when every earlier lookup
      // succeeded.
      SuggestedRoutesBottomSheetBinding binding_suggestedRouteBottomSheet = SuggestedRoutesBottomSheetBinding.bind(suggestedRouteBottomSheet);

      // The root is cast a second time for the rootView field, so rootView and container hold the
      // same object.
      return new FragmentSuggestedRoutesBinding((CoordinatorLayout) rootView, addSavedTrip,
          cityParentLayout, container, binding_detailBottomSheet, fabBusStop, fabCloseRoute, favLay,
          layoutNormal2, loaderLay, mapview, materialProgress, pageClose, stopRequestTripPlanner,
          binding_suggestedRouteBottomSheet);
    }
    // Runs only after a break; the message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
