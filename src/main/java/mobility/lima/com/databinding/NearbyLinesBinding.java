/*
 * Wraps a view tree inflated from R.layout.nearby_lines, whose root must be a LinearLayout, and
 * exposes its descendant views as typed final fields. These include three RecyclerViews, a
 * TabLayout, a NestedScrollView and many containers, images and text views. Both inflate overloads
 * pass the inflated root to bind. bind resolves each required ID in a fixed order, and the first
 * lookup that returns null aborts with a NullPointerException naming that ID. A binding object
 * therefore exists only once every listed view has been found, and its fields never change after
 * construction.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import mobility.lima.com.R;

/**
 * Instances come only from bind or inflate, through the private constructor. The 29 public fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
public final class NearbyLinesBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bikeImages;

  @NonNull
  public final ImageView bikeImagesUber;

  @NonNull
  public final LinearLayout boardLyft;

  @NonNull
  public final LinearLayout boardUber;

  /**
   * Holds the root view itself rather than a child, because bind casts the root for this field. It
   * is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final TextView boxFromLocationNew;

  @NonNull
  public final LinearLayout busStop;

  @NonNull
  public final TextView busStopMessage;

  @NonNull
  public final ImageView fabGPSnew;

  @NonNull
  public final ImageView fadeBg;

  @NonNull
  public final ImageView fadeBgBackground;

  @NonNull
  public final TextView lineMessage;

  /**
   * Declared as plain View, so whatever class the layout uses for this ID is accepted. This lookup
   * cannot fail with ClassCastException, unlike the typed ones.
   */
  @NonNull
  public final View lineTransitBottomSpace;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final LinearLayout lyftLay;

  @NonNull
  public final LinearLayout newFromContainer;

  @NonNull
  public final TextView noTrips;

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
  public final ImageView toLocationText;

  @NonNull
  public final LinearLayout transitLine;

  @NonNull
  public final LinearLayout uberLay;

  /**
   * Stores references only. The non-null checks were already made in bind, in its lookup order.
   */
  private NearbyLinesBinding(@NonNull LinearLayout rootView, @NonNull ImageView bikeImages,
      @NonNull ImageView bikeImagesUber, @NonNull LinearLayout boardLyft,
      @NonNull LinearLayout boardUber, @NonNull LinearLayout bottomSheet,
      @NonNull NestedScrollView bottomSheet1, @NonNull TextView boxFromLocationNew,
      @NonNull LinearLayout busStop, @NonNull TextView busStopMessage, @NonNull ImageView fabGPSnew,
      @NonNull ImageView fadeBg, @NonNull ImageView fadeBgBackground, @NonNull TextView lineMessage,
      @NonNull View lineTransitBottomSpace, @NonNull ImageView loader,
      @NonNull LinearLayout loadingLay, @NonNull LinearLayout lyftLay,
      @NonNull LinearLayout newFromContainer, @NonNull TextView noTrips,
      @NonNull RecyclerView recyclerViewBike, @NonNull RecyclerView recyclerViewBusStop,
      @NonNull RecyclerView recyclerViewTransit, @NonNull LinearLayout rideLyfy,
      @NonNull LinearLayout rideUber, @NonNull TabLayout tabs, @NonNull ImageView toLocationText,
      @NonNull LinearLayout transitLine, @NonNull LinearLayout uberLay) {
    this.rootView = rootView;
    this.bikeImages = bikeImages;
    this.bikeImagesUber = bikeImagesUber;
    this.boardLyft = boardLyft;
    this.boardUber = boardUber;
    this.bottomSheet = bottomSheet;
    this.bottomSheet1 = bottomSheet1;
    this.boxFromLocationNew = boxFromLocationNew;
    this.busStop = busStop;
    this.busStopMessage = busStopMessage;
    this.fabGPSnew = fabGPSnew;
    this.fadeBg = fadeBg;
    this.fadeBgBackground = fadeBgBackground;
    this.lineMessage = lineMessage;
    this.lineTransitBottomSpace = lineTransitBottomSpace;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.lyftLay = lyftLay;
    this.newFromContainer = newFromContainer;
    this.noTrips = noTrips;
    this.recyclerViewBike = recyclerViewBike;
    this.recyclerViewBusStop = recyclerViewBusStop;
    this.recyclerViewTransit = recyclerViewTransit;
    this.rideLyfy = rideLyfy;
    this.rideUber = rideUber;
    this.tabs = tabs;
    this.toLocationText = toLocationText;
    this.transitLine = transitLine;
    this.uberLay = uberLay;
  }

  /**
   * Returns the same LinearLayout that bottomSheet refers to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout attributes produce no LayoutParams until the view is
   * added to a container.
   */
  @NonNull
  public static NearbyLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  @NonNull
  public static NearbyLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root itself, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.nearby_lines, parent, false);
    // Attaching happens before bind runs, so the view is already in parent when bind starts
    // checking its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree matches this layout. A root that is not a LinearLayout fails with
   * ClassCastException at the bottomSheet cast.
   */
  @NonNull
  public static NearbyLinesBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that was missing.
      // With several views absent, only the earliest in this order is reported, for example
      // busStop before noTrips.
      id = R.id.bikeImages;
      ImageView bikeImages = ViewBindings.findChildViewById(rootView, id);
      if (bikeImages == null) {
        break missingId;
      }

      id = R.id.bikeImagesUber;
      ImageView bikeImagesUber = ViewBindings.findChildViewById(rootView, id);
      if (bikeImagesUber == null) {
        break missingId;
      }

      id = R.id.boardLyft;
      LinearLayout boardLyft = ViewBindings.findChildViewById(rootView, id);
      if (boardLyft == null) {
        break missingId;
      }

      id = R.id.boardUber;
      LinearLayout boardUber = ViewBindings.findChildViewById(rootView, id);
      if (boardUber == null) {
        break missingId;
      }

      // The root is taken by a cast, since findChildViewById only searches below the root and
      // would never return the root itself.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.boxFromLocationNew;
      TextView boxFromLocationNew = ViewBindings.findChildViewById(rootView, id);
      if (boxFromLocationNew == null) {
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

      id = R.id.fabGPSnew;
      ImageView fabGPSnew = ViewBindings.findChildViewById(rootView, id);
      if (fabGPSnew == null) {
        break missingId;
      }

      id = R.id.fadeBg;
      ImageView fadeBg = ViewBindings.findChildViewById(rootView, id);
      if (fadeBg == null) {
        break missingId;
      }

      id = R.id.fadeBgBackground;
      ImageView fadeBgBackground = ViewBindings.findChildViewById(rootView, id);
      if (fadeBgBackground == null) {
        break missingId;
      }

      id = R.id.lineMessage;
      TextView lineMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineMessage == null) {
        break missingId;
      }

      // Because the target type is View, any class with this ID passes, and only a missing ID can
      // stop the lookup here.
      id = R.id.lineTransitBottomSpace;
      View lineTransitBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineTransitBottomSpace == null) {
        break missingId;
      }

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

      id = R.id.lyftLay;
      LinearLayout lyftLay = ViewBindings.findChildViewById(rootView, id);
      if (lyftLay == null) {
        break missingId;
      }

      id = R.id.newFromContainer;
      LinearLayout newFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (newFromContainer == null) {
        break missingId;
      }

      id = R.id.noTrips;
      TextView noTrips = ViewBindings.findChildViewById(rootView, id);
      if (noTrips == null) {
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

      id = R.id.toLocationText;
      ImageView toLocationText = ViewBindings.findChildViewById(rootView, id);
      if (toLocationText == null) {
        break missingId;
      }

      id = R.id.transitLine;
      LinearLayout transitLine = ViewBindings.findChildViewById(rootView, id);
      if (transitLine == null) {
        break missingId;
      }

      id = R.id.uberLay;
      LinearLayout uberLay = ViewBindings.findChildViewById(rootView, id);
      if (uberLay == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and bottomSheet share one
      // object.
      return new NearbyLinesBinding((LinearLayout) rootView, bikeImages, bikeImagesUber, boardLyft,
          boardUber, bottomSheet, bottomSheet1, boxFromLocationNew, busStop, busStopMessage,
          fabGPSnew, fadeBg, fadeBgBackground, lineMessage, lineTransitBottomSpace, loader,
          loadingLay, lyftLay, newFromContainer, noTrips, recyclerViewBike, recyclerViewBusStop,
          recyclerViewTransit, rideLyfy, rideUber, tabs, toLocationText, transitLine, uberLay);
    }
    // getResourceName gives the package:type/entry form. For example, a missing recyclerViewBike
    // produces a message ending in id/recyclerViewBike.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with a missing reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
