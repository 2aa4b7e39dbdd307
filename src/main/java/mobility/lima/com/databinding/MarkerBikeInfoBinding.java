/*
 * Gives typed access to the marker_bike_info layout: a LinearLayout root holding three TextViews
 * and an inner LinearLayout. Both inflate methods hand the tree to bind. bind resolves the four
 * children in order, then takes the root itself as markerBikeInfoId. The first missing child
 * aborts with a NullPointerException naming its resource.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class MarkerBikeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bikeInfo;

  @NonNull
  public final TextView bikeName;

  @NonNull
  public final TextView bikeStopName;

  @NonNull
  public final LinearLayout layout1;

  /**
   * The same object as the private root, filled from the root itself rather than by a lookup.
   */
  @NonNull
  public final LinearLayout markerBikeInfoId;

  private MarkerBikeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView bikeInfo,
      @NonNull TextView bikeName, @NonNull TextView bikeStopName, @NonNull LinearLayout layout1,
      @NonNull LinearLayout markerBikeInfoId) {
    this.rootView = rootView;
    this.bikeInfo = bikeInfo;
    this.bikeName = bikeName;
    this.bikeStopName = bikeStopName;
    this.layout1 = layout1;
    this.markerBikeInfoId = markerBikeInfoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBikeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBikeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand only when attachToParent is true, so that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.marker_bike_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBikeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to its ID. For example, if layout1 is
    // absent, the three text views have been found but the message names layout1.
    missingId: {
      id = R.id.bikeInfo;
      TextView bikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bikeInfo == null) {
        break missingId;
      }

      id = R.id.bikeName;
      TextView bikeName = ViewBindings.findChildViewById(rootView, id);
      if (bikeName == null) {
        break missingId;
      }

      id = R.id.bikeStopName;
      TextView bikeStopName = ViewBindings.findChildViewById(rootView, id);
      if (bikeStopName == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, even after all
      // four lookups have passed.
      LinearLayout markerBikeInfoId = (LinearLayout) rootView;

      return new MarkerBikeInfoBinding((LinearLayout) rootView, bikeInfo, bikeName, bikeStopName,
          layout1, markerBikeInfoId);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
