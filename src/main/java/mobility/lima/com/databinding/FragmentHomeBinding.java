/*
 * Binds the fragment_home layout, whose root CoordinatorLayout holds a MapView, a CardView, a
 * RelativeLayout, a plain View and three included layouts. bind resolves the ids in order; each
 * include's root is found here and then passed to the bind method of its own binding class, and
 * the resulting bindings become fields. If a lookup returns null, bind stops and throws with the
 * resource name of that id, so a binding exists only when all seven children were found.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bgScreenHome;

  @NonNull
  public final CardView centerMarker;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout disableTouch;

  @NonNull
  public final MapView mapView;

  /**
   * The three Binding-typed fields each wrap an included layout, so its inner views are read
   * through that field rather than through this class.
   */
  @NonNull
  public final TripSearchBoxBinding searchBoxNew;

  @NonNull
  public final NearbyLinesBinding tripBottomSheet;

  @NonNull
  public final TripBottomSheetSearchBinding tripBottomSheetSearch;

  /**
   * Private; bind is the only caller and passes in the nested bindings already built, not raw
   * views.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgScreenHome,
      @NonNull CardView centerMarker, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout disableTouch, @NonNull MapView mapView,
      @NonNull TripSearchBoxBinding searchBoxNew, @NonNull NearbyLinesBinding tripBottomSheet,
      @NonNull TripBottomSheetSearchBinding tripBottomSheetSearch) {
    this.rootView = rootView;
    this.bgScreenHome = bgScreenHome;
    this.centerMarker = centerMarker;
    this.coordinator = coordinator;
    this.disableTouch = disableTouch;
    this.mapView = mapView;
    this.searchBoxNew = searchBoxNew;
    this.tripBottomSheet = tripBottomSheet;
    this.tripBottomSheetSearch = tripBottomSheetSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind expects; attachment,
    // when requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bgScreenHome;
      View bgScreenHome = ViewBindings.findChildViewById(rootView, id);
      if (bgScreenHome == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      CardView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      // coordinator is the root cast directly, with no lookup; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.disableTouch;
      RelativeLayout disableTouch = ViewBindings.findChildViewById(rootView, id);
      if (disableTouch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchBoxNew;
      View searchBoxNew = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxNew == null) {
        break missingId;
      }
      // The nested bind is called right after each include is found, so if a later id is missing,
      // the bindings already created here are simply dropped.
      TripSearchBoxBinding binding_searchBoxNew = TripSearchBoxBinding.bind(searchBoxNew);

      id = R.id.tripBottomSheet;
      View tripBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tripBottomSheet == null) {
        break missingId;
      }
      NearbyLinesBinding binding_tripBottomSheet = NearbyLinesBinding.bind(tripBottomSheet);

      id = R.id.tripBottomSheetSearch;
      View tripBottomSheetSearch = ViewBindings.findChildViewById(rootView, id);
      if (tripBottomSheetSearch == null) {
        break missingId;
      }
      TripBottomSheetSearchBinding binding_tripBottomSheetSearch = TripBottomSheetSearchBinding.bind(tripBottomSheetSearch);

      return new FragmentHomeBinding((CoordinatorLayout) rootView, bgScreenHome, centerMarker,
          coordinator, disableTouch, mapView, binding_searchBoxNew, binding_tripBottomSheet,
          binding_tripBottomSheetSearch);
    }
    // For example, with tripBottomSheet absent, id holds R.id.tripBottomSheet,
    // tripBottomSheetSearch is never tried, and the message names tripBottomSheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
