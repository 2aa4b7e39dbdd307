/*
 * Binds the trip planner's suggested-route screen: a coordinator root with a top bar, an app bar,
 * two map containers, a loading animation, a bus-stop button and two included sheets. Callers
 * reach bind either directly or through the inflate overloads. bind resolves each required child
 * in a fixed order, wraps both included sheets in their own bindings, and builds a holder whose
 * references never change after construction. A missing child stops binding at the first gap and
 * throws, naming that child's resource.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class FragmentTripPlannerSuggestedRouteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addSavedTrip;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout cityParentLayout;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout googleMapLayout;

  /**
   * A Lottie animation view; this binding stores only the reference and does not start or stop the
   * animation.
   */
  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RelativeLayout loaderLay;

  /**
   * An osmdroid map view, held alongside googleMapLayout; both are required, so the layout must
   * contain both.
   */
  @NonNull
  public final MapView mapOSMView;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final FloatingActionButton suggestedFabBusStop;

  /**
   * A nested binding over the included bottom sheet, exposing that layout's own views.
   */
  @NonNull
  public final TripPlannerSuggestedBottomSheetBinding suggestedRouteBottomSheet;

  /**
   * A second nested binding, over the included description sheet.
   */
  @NonNull
  public final TripPlannerSuggestedDescriptionSheetBinding suggestedRouteDescriptionSheet;

  @NonNull
  public final LinearLayout topBar;

  private FragmentTripPlannerSuggestedRouteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addSavedTrip, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout cityParentLayout,
      @NonNull CoordinatorLayout container, @NonNull FrameLayout googleMapLayout,
      @NonNull LottieAnimationView loader, @NonNull RelativeLayout loaderLay,
      @NonNull MapView mapOSMView, @NonNull ImageView pageClose,
      @NonNull FloatingActionButton suggestedFabBusStop,
      @NonNull TripPlannerSuggestedBottomSheetBinding suggestedRouteBottomSheet,
      @NonNull TripPlannerSuggestedDescriptionSheetBinding suggestedRouteDescriptionSheet,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.addSavedTrip = addSavedTrip;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.cityParentLayout = cityParentLayout;
    this.container = container;
    this.googleMapLayout = googleMapLayout;
    this.loader = loader;
    this.loaderLay = loaderLay;
    this.mapOSMView = mapOSMView;
    this.pageClose = pageClose;
    this.suggestedFabBusStop = suggestedFabBusStop;
    this.suggestedRouteBottomSheet = suggestedRouteBottomSheet;
    this.suggestedRouteDescriptionSheet = suggestedRouteDescriptionSheet;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripPlannerSuggestedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripPlannerSuggestedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_planner_suggested_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripPlannerSuggestedRouteBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the failing id; only a full
    // pass reaches the constructor call.
    missingId: {
      id = R.id.addSavedTrip;
      ImageView addSavedTrip = ViewBindings.findChildViewById(rootView, id);
      if (addSavedTrip == null) {
        break missingId;
      }

      // The resource id is app_bar_layout, so an error message shows that underscore name, not
      // appBarLayout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cityParentLayout;
      LinearLayout cityParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityParentLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of another type throws ClassCastException only
      // after the first four children are found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.googleMapLayout;
      FrameLayout googleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.mapOSMView;
      MapView mapOSMView = ViewBindings.findChildViewById(rootView, id);
      if (mapOSMView == null) {
        break missingId;
      }

      id = R.id.pageClose;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.suggestedFabBusStop;
      FloatingActionButton suggestedFabBusStop = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFabBusStop == null) {
        break missingId;
      }

      id = R.id.suggestedRouteBottomSheet;
      View suggestedRouteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRouteBottomSheet == null) {
        break missingId;
      }
      // Only the included root is checked here; TripPlannerSuggestedBottomSheetBinding.bind
      // resolves the views inside it.
      TripPlannerSuggestedBottomSheetBinding binding_suggestedRouteBottomSheet = TripPlannerSuggestedBottomSheetBinding.bind(suggestedRouteBottomSheet);

      id = R.id.suggestedRouteDescriptionSheet;
      View suggestedRouteDescriptionSheet = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRouteDescriptionSheet == null) {
        break missingId;
      }
      // Bound only after the bottom sheet succeeds, so a layout missing both sheets reports the
      // bottom sheet first.
      TripPlannerSuggestedDescriptionSheetBinding binding_suggestedRouteDescriptionSheet = TripPlannerSuggestedDescriptionSheetBinding.bind(suggestedRouteDescriptionSheet);

      // The last required child; finding it means all thirteen lookups succeeded.
      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and container hold the same
      // object.
      return new FragmentTripPlannerSuggestedRouteBinding((CoordinatorLayout) rootView, addSavedTrip,
          appBarLayout, backButton, cityParentLayout, container, googleMapLayout, loader, loaderLay,
          mapOSMView, pageClose, suggestedFabBusStop, binding_suggestedRouteBottomSheet,
          binding_suggestedRouteDescriptionSheet, topBar);
    }
    // Reached only through a break, turning the last id tried into its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
