/*
 * Binds the near_by_lines_detial_new layout: a CoordinatorLayout root with an osmdroid MapView,
 * ImageViews, a LinearLayout and two included sheets. bind looks children up by id in field order.
 * For each sheet it passes the found view to that sheet's own binding class and stores the nested
 * binding instead of the raw view. Any view not found here stops bind with an exception, so a
 * returned instance has every field set.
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

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class NearByLinesDetialNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeButtonDetail;

  /**
   * Same object as rootView, because bind takes it from the root by a cast rather than a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Binding for the included view with id goBottomSheet, built by GoBottomSheetNewBinding.bind
   * rather than holding the plain view.
   */
  @NonNull
  public final GoBottomSheetNewBinding goBottomSheet;

  @NonNull
  public final LineBottomSheetNewBinding lineBottomSheet;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final MapView mapView;

  private NearByLinesDetialNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeButtonDetail, @NonNull CoordinatorLayout coordinator,
      @NonNull GoBottomSheetNewBinding goBottomSheet,
      @NonNull LineBottomSheetNewBinding lineBottomSheet, @NonNull ImageView loader,
      @NonNull LinearLayout loadingLay, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.closeButtonDetail = closeButtonDetail;
    this.coordinator = coordinator;
    this.goBottomSheet = goBottomSheet;
    this.lineBottomSheet = lineBottomSheet;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByLinesDetialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearByLinesDetialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.near_by_lines_detial_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByLinesDetialNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.closeButtonDetail;
      ImageView closeButtonDetail = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonDetail == null) {
        break missingId;
      }

      // This cast comes after the closeButtonDetail lookup, so a missing close button is reported
      // before a wrong root type would throw ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.goBottomSheet;
      // The sheet is found as a plain View and only then bound, and an exception thrown by the
      // nested bind is not caught here, so it leaves this bind.
      View goBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (goBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before loader, loadingLay and mapView are looked up, so a failure
      // inside the sheet surfaces even when one of those later views is also missing.
      GoBottomSheetNewBinding binding_goBottomSheet = GoBottomSheetNewBinding.bind(goBottomSheet);

      id = R.id.lineBottomSheet;
      View lineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomSheet == null) {
        break missingId;
      }
      // The second sheet is bound the same way, through LineBottomSheetNewBinding.bind on the view
      // with id lineBottomSheet.
      LineBottomSheetNewBinding binding_lineBottomSheet = LineBottomSheetNewBinding.bind(lineBottomSheet);

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      // mapView is the last lookup: if it alone is missing, id ends as R.id.mapView and the
      // message names it.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new NearByLinesDetialNewBinding((CoordinatorLayout) rootView, closeButtonDetail,
          coordinator, binding_goBottomSheet, binding_lineBottomSheet, loader, loadingLay, mapView);
    }
    // id here is whichever lookup came back null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
