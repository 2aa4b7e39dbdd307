/*
 * Binds the fragment_go_frature layout: an ImageView, an osmdroid MapView, and an included bottom
 * sheet wrapped in its own GoBottomSheetNewBinding. bind checks the ids in order, hands the
 * include's root to that binding's bind, and throws with the resource name of the first missing id
 * if any lookup fails. The root must be a CoordinatorLayout and is exposed both through getRoot
 * and as coordinator.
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

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class FragmentGoFratureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeButtonDetail;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Nested binding for the included layout, so its views are reached through this field instead of
   * from the root.
   */
  @NonNull
  public final GoBottomSheetNewBinding lineBottomSheet;

  @NonNull
  public final MapView mapView;

  private FragmentGoFratureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeButtonDetail, @NonNull CoordinatorLayout coordinator,
      @NonNull GoBottomSheetNewBinding lineBottomSheet, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.closeButtonDetail = closeButtonDetail;
    this.coordinator = coordinator;
    this.lineBottomSheet = lineBottomSheet;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoFratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoFratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_go_frature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoFratureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.closeButtonDetail;
      ImageView closeButtonDetail = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonDetail == null) {
        break missingId;
      }

      // coordinator is the root itself, cast with no null check; only the cast can fail here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.lineBottomSheet;
      View lineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomSheet == null) {
        break missingId;
      }
      // Only the include's root is checked by this method; lookups inside it are left to the
      // nested bind, which runs outside this method's missing-id path.
      GoBottomSheetNewBinding binding_lineBottomSheet = GoBottomSheetNewBinding.bind(lineBottomSheet);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentGoFratureBinding((CoordinatorLayout) rootView, closeButtonDetail,
          coordinator, binding_lineBottomSheet, mapView);
    }
    // id still names the lookup that broke out, for example mapView if the map was absent after
    // the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
