/*
 * Binds the child views of an inflated layout whose top view is a LinearLayout, including three
 * RecyclerViews, a TabLayout and a NestedScrollView, to public final fields. inflate creates the
 * tree and passes it to bind. bind checks each id in order and builds the instance only when all
 * are present; otherwise it throws a NullPointerException with the name of the first id it could
 * not find. Unlike the other fields, bottomSheet is not searched for: bind uses the top view
 * itself, so bottomSheet and getRoot refer to the same object.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import mobility.lima.com.R;

public final class TripBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, so changes made through either, such as visibility or layout
   * params, apply to the whole tree.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final LinearLayout busStop;

  @NonNull
  public final TextView busStopMessage;

  @NonNull
  public final TextView lineMessage;

  /**
   * Typed as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View lineTransitBottomSpace;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final ImageView materialProgress;

  @NonNull
  public final RecyclerView recyclerViewBike;

  @NonNull
  public final RecyclerView recyclerViewBusStop;

  @NonNull
  public final RecyclerView recyclerViewTransit;

  @NonNull
  public final LinearLayout rideLyfy;

  @NonNull
  public final LinearLayout rideUber;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout transitLine;

  /**
   * Private so that only bind, after checking every child, creates instances; it receives the root
   * twice, as rootView and as bottomSheet.
   */
  private TripBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull NestedScrollView bottomSheet1,
      @NonNull LinearLayout busStop, @NonNull TextView busStopMessage,
      @NonNull TextView lineMessage, @NonNull View lineTransitBottomSpace,
      @NonNull RelativeLayout loaderDashboard, @NonNull ImageView materialProgress,
      @NonNull RecyclerView recyclerViewBike, @NonNull RecyclerView recyclerViewBusStop,
      @NonNull RecyclerView recyclerViewTransit, @NonNull LinearLayout rideLyfy,
      @NonNull LinearLayout rideUber, @NonNull TabLayout tabs, @NonNull LinearLayout transitLine) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheet1 = bottomSheet1;
    this.busStop = busStop;
    this.busStopMessage = busStopMessage;
    this.lineMessage = lineMessage;
    this.lineTransitBottomSpace = lineTransitBottomSpace;
    this.loaderDashboard = loaderDashboard;
    this.materialProgress = materialProgress;
    this.recyclerViewBike = recyclerViewBike;
    this.recyclerViewBusStop = recyclerViewBusStop;
    this.recyclerViewTransit = recyclerViewTransit;
    this.rideLyfy = rideLyfy;
    this.rideUber = rideUber;
    this.tabs = tabs;
    this.transitLine = transitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root, which bind needs, while the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.trip_bottom_sheet, parent, false);
    // A true flag requires a non-null parent. The root is added before bind runs, so a failed bind
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The top view is taken directly because ViewBindings.findChildViewById searches only
      // beneath rootView and would never return rootView itself; the cast throws
      // ClassCastException if the top view is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // id is first assigned here, after the root cast, so no break can happen before it holds a
      // value; bottom_sheet1 is the first id checked.
      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.busStop;
      LinearLayout busStop = ViewBindings.findChildViewById(rootView, id);
      if (busStop == null) {
        break missingId;
      }

      id = R.id.bus_stop_message;
      TextView busStopMessage = ViewBindings.findChildViewById(rootView, id);
      if (busStopMessage == null) {
        break missingId;
      }

      id = R.id.lineMessage;
      TextView lineMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineMessage == null) {
        break missingId;
      }

      id = R.id.lineTransitBottomSpace;
      View lineTransitBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineTransitBottomSpace == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.materialProgress;
      ImageView materialProgress = ViewBindings.findChildViewById(rootView, id);
      if (materialProgress == null) {
        break missingId;
      }

      id = R.id.recyclerViewBike;
      RecyclerView recyclerViewBike = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBike == null) {
        break missingId;
      }

      id = R.id.recyclerViewBusStop;
      RecyclerView recyclerViewBusStop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusStop == null) {
        break missingId;
      }

      id = R.id.recyclerViewTransit;
      RecyclerView recyclerViewTransit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransit == null) {
        break missingId;
      }

      id = R.id.rideLyfy;
      LinearLayout rideLyfy = ViewBindings.findChildViewById(rootView, id);
      if (rideLyfy == null) {
        break missingId;
      }

      id = R.id.rideUber;
      LinearLayout rideUber = ViewBindings.findChildViewById(rootView, id);
      if (rideUber == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.transitLine;
      LinearLayout transitLine = ViewBindings.findChildViewById(rootView, id);
      if (transitLine == null) {
        break missingId;
      }

      // Passes rootView, cast a second time, as the root alongside bottomSheet, which is that same
      // view.
      return new TripBottomSheetBinding((LinearLayout) rootView, bottomSheet, bottomSheet1, busStop,
          busStopMessage, lineMessage, lineTransitBottomSpace, loaderDashboard, materialProgress,
          recyclerViewBike, recyclerViewBusStop, recyclerViewTransit, rideLyfy, rideUber, tabs,
          transitLine);
    }
    // id names the lookup that returned null; getResourceName throws Resources.NotFoundException
    // if these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example the name of transitLine when only that
    // last child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
