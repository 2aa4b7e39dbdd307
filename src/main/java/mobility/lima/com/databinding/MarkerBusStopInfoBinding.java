/*
 * Binds the marker_bus_stop_info layout: a LinearLayout root, exposed as both getRoot and
 * markerBusStopInfoId, holding a FlexboxLayout and three AppCompatTextView children for the stop
 * name, id and distance. Both inflate overloads funnel into bind, which finds each child under the
 * given root and builds one immutable holder. If a child is absent, bind instead throws
 * NullPointerException naming the first id it could not find. The fields are final and set once by
 * the private constructor, so a binding is obtained only through inflate or bind.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import mobility.lima.com.R;

public final class MarkerBusStopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayoutLineNo;

  @NonNull
  public final LinearLayout markerBusStopInfoId;

  @NonNull
  public final AppCompatTextView stopDistance;

  @NonNull
  public final AppCompatTextView stopId;

  @NonNull
  public final AppCompatTextView stopName;

  private MarkerBusStopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxLayoutLineNo, @NonNull LinearLayout markerBusStopInfoId,
      @NonNull AppCompatTextView stopDistance, @NonNull AppCompatTextView stopId,
      @NonNull AppCompatTextView stopName) {
    this.rootView = rootView;
    this.flexboxLayoutLineNo = flexboxLayoutLineNo;
    this.markerBusStopInfoId = markerBusStopInfoId;
    this.stopDistance = stopDistance;
    this.stopId = stopId;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBusStopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no layout params from a container, so the
    // caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBusStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts. Attaching
    // happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_bus_stop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBusStopInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, for the error below.
    int id;
    missingId: {
      id = R.id.flexboxLayoutLineNo;
      FlexboxLayout flexboxLayoutLineNo = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutLineNo == null) {
        break missingId;
      }

      // The root cast sits after the flexbox lookup, so a missing flexboxLayoutLineNo is reported
      // before a non-LinearLayout root throws ClassCastException.
      LinearLayout markerBusStopInfoId = (LinearLayout) rootView;

      id = R.id.stopDistance;
      AppCompatTextView stopDistance = ViewBindings.findChildViewById(rootView, id);
      if (stopDistance == null) {
        break missingId;
      }

      id = R.id.stopId;
      AppCompatTextView stopId = ViewBindings.findChildViewById(rootView, id);
      if (stopId == null) {
        break missingId;
      }

      id = R.id.stopName;
      AppCompatTextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      return new MarkerBusStopInfoBinding((LinearLayout) rootView, flexboxLayoutLineNo,
          markerBusStopInfoId, stopDistance, stopId, stopName);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
