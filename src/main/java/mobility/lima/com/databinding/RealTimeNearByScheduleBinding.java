/*
 * Binds the real_time_near_by_schedule layout, which combines an osmdroid MapView, a button, a
 * close image and an included bottom sheet under a CoordinatorLayout root. bind finds each child
 * in order and wraps the included sheet in its own LineBottomSheetBinding, so the sheet's views
 * are reached through that nested object. The coordinator field is the root itself, not a child.
 * Both inflate overloads end in bind, and any missing child aborts it with an exception naming
 * that child.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class RealTimeNearByScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton activatePass;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Nested binding for the included sheet, built by LineBottomSheetBinding.bind from the view
   * found under R.id.lineBottomSheet.
   */
  @NonNull
  public final LineBottomSheetBinding lineBottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView pageCloseDetail;

  private RealTimeNearByScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton activatePass, @NonNull CoordinatorLayout coordinator,
      @NonNull LineBottomSheetBinding lineBottomSheet, @NonNull MapView mapView,
      @NonNull ImageView pageCloseDetail) {
    this.rootView = rootView;
    this.activatePass = activatePass;
    this.coordinator = coordinator;
    this.lineBottomSheet = lineBottomSheet;
    this.mapView = mapView;
    this.pageCloseDetail = pageCloseDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeNearByScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater only uses parent for layout
   * params and never attaches.
   */
  @NonNull
  public static RealTimeNearByScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_time_near_by_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeNearByScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.activatePass;
      MaterialButton activatePass = ViewBindings.findChildViewById(rootView, id);
      if (activatePass == null) {
        break missingId;
      }

      // The root itself, so no lookup or null check. The cast runs after activatePass is found, so
      // a missing activatePass is reported before a root of the wrong type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.lineBottomSheet;
      // Looked up as a plain View because it stands for the included layout's root, which is then
      // handed to its own binding.
      View lineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomSheet == null) {
        break missingId;
      }
      // LineBottomSheetBinding.bind runs before mapView and pageCloseDetail are searched. Any
      // exception it throws leaves this method directly instead of going through the missing-view
      // message below.
      LineBottomSheetBinding binding_lineBottomSheet = LineBottomSheetBinding.bind(lineBottomSheet);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pageCloseDetail;
      ImageView pageCloseDetail = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseDetail == null) {
        break missingId;
      }

      // rootView fills both the root and coordinator, so getRoot and coordinator return the same
      // object.
      return new RealTimeNearByScheduleBinding((CoordinatorLayout) rootView, activatePass,
          coordinator, binding_lineBottomSheet, mapView, pageCloseDetail);
    }
    // Reached only after a break, with id holding the first of activatePass, lineBottomSheet,
    // mapView or pageCloseDetail that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
