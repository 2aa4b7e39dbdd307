/*
 * Inflates or wraps the a_osm_map layout and hands back its RelativeLayout root and the osmdroid
 * MapView under it as typed fields. inflate delegates to bind, which must find the map view among
 * the root's descendants before the private constructor runs. If the map view is absent, bind
 * throws a NullPointerException carrying the resource name of the missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class AOsmMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView newMapView;

  private AOsmMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView newMapView) {
    this.rootView = rootView;
    this.newMapView = newMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AOsmMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
    // supply layout params when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AOsmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_osm_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AOsmMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.newMapView;
      MapView newMapView = ViewBindings.findChildViewById(rootView, id);
      if (newMapView == null) {
        break missingId;
      }

      return new AOsmMapBinding((RelativeLayout) rootView, newMapView);
    }
    // This line is reached only after a break, so id still holds the lookup that failed, here
    // R.id.newMapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
