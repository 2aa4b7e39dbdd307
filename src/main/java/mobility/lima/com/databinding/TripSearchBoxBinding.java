/*
 * Wraps the layout trip_search_box, a LinearLayout root holding the app bar, the from and to
 * location buttons, the floating action buttons, the loader and the places list. Both inflate
 * methods create the tree and call bind. bind resolves each required child by id, casts the root,
 * and then either builds the binding through the private constructor or throws, naming the first
 * absent view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

/**
 * All public fields are final and are filled only by bind, so once an instance exists none of them
 * is null.
 */
public final class TripSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field is not a child. It is the root layout itself, so acting on bottomSheet acts on the
   * whole inflated tree.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton boxFromLocation;

  @NonNull
  public final MaterialButton boxToLocation;

  @NonNull
  public final ImageView closeButtonNearby;

  @NonNull
  public final ExtendedFloatingActionButton extendedPlaceFab;

  @NonNull
  public final FloatingActionButton fabGPS;

  @NonNull
  public final ImageView gpsButton;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final RecyclerView placesCategoryHome;

  @NonNull
  public final MaterialButton readMore;

  @NonNull
  public final MaterialButton searchTripPlanFeatureIcon;

  @NonNull
  public final LinearLayout tripPlannerAppBar;

  @NonNull
  public final MaterialCardView tripSearchBox1;

  /**
   * The constructor is private, so every instance passes through the checks in bind.
   */
  private TripSearchBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomSheet,
      @NonNull MaterialButton boxFromLocation, @NonNull MaterialButton boxToLocation,
      @NonNull ImageView closeButtonNearby, @NonNull ExtendedFloatingActionButton extendedPlaceFab,
      @NonNull FloatingActionButton fabGPS, @NonNull ImageView gpsButton, @NonNull ImageView loader,
      @NonNull RelativeLayout loaderDashboard, @NonNull AppCompatImageView menuButton,
      @NonNull RecyclerView placesCategoryHome, @NonNull MaterialButton readMore,
      @NonNull MaterialButton searchTripPlanFeatureIcon, @NonNull LinearLayout tripPlannerAppBar,
      @NonNull MaterialCardView tripSearchBox1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.boxFromLocation = boxFromLocation;
    this.boxToLocation = boxToLocation;
    this.closeButtonNearby = closeButtonNearby;
    this.extendedPlaceFab = extendedPlaceFab;
    this.fabGPS = fabGPS;
    this.gpsButton = gpsButton;
    this.loader = loader;
    this.loaderDashboard = loaderDashboard;
    this.menuButton = menuButton;
    this.placesCategoryHome = placesCategoryHome;
    this.readMore = readMore;
    this.searchTripPlanFeatureIcon = searchTripPlanFeatureIcon;
    this.tripPlannerAppBar = tripPlannerAppBar;
    this.tripSearchBox1 = tripSearchBox1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container, and
    // no parent-based layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the new root rather than the parent.
    // Passing parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.trip_search_box, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSearchBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so breaking out of this block leaves id naming
    // the view that was not found. The return inside the block means the lines after it run only
    // when a view is missing.
    missingId: {
      id = R.id.app_bar_layout;
      // The id app_bar_layout differs in form from the field appBarLayout. A child of the wrong
      // class fails with ClassCastException, because the lookup result is cast to the declared
      // type.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast directly, with no null check. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.boxFromLocation;
      MaterialButton boxFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (boxFromLocation == null) {
        break missingId;
      }

      id = R.id.boxToLocation;
      MaterialButton boxToLocation = ViewBindings.findChildViewById(rootView, id);
      if (boxToLocation == null) {
        break missingId;
      }

      id = R.id.closeButtonNearby;
      ImageView closeButtonNearby = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonNearby == null) {
        break missingId;
      }

      id = R.id.extendedPlaceFab;
      ExtendedFloatingActionButton extendedPlaceFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedPlaceFab == null) {
        break missingId;
      }

      id = R.id.fabGPS;
      FloatingActionButton fabGPS = ViewBindings.findChildViewById(rootView, id);
      if (fabGPS == null) {
        break missingId;
      }

      id = R.id.gpsButton;
      ImageView gpsButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.placesCategoryHome;
      RecyclerView placesCategoryHome = ViewBindings.findChildViewById(rootView, id);
      if (placesCategoryHome == null) {
        break missingId;
      }

      id = R.id.readMore;
      MaterialButton readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.searchTripPlanFeatureIcon;
      MaterialButton searchTripPlanFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTripPlanFeatureIcon == null) {
        break missingId;
      }

      id = R.id.tripPlannerAppBar;
      LinearLayout tripPlannerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (tripPlannerAppBar == null) {
        break missingId;
      }

      id = R.id.tripSearchBox1;
      MaterialCardView tripSearchBox1 = ViewBindings.findChildViewById(rootView, id);
      if (tripSearchBox1 == null) {
        break missingId;
      }

      // This line runs only when all 15 child lookups have succeeded. The root is passed both as
      // rootView and, through bottomSheet, a second time.
      return new TripSearchBoxBinding((LinearLayout) rootView, appBarLayout, bottomSheet,
          boxFromLocation, boxToLocation, closeButtonNearby, extendedPlaceFab, fabGPS, gpsButton,
          loader, loaderDashboard, menuButton, placesCategoryHome, readMore, searchTripPlanFeatureIcon,
          tripPlannerAppBar, tripSearchBox1);
    }
    // Lookups run in declaration order. For example, if boxToLocation and loader were both absent,
    // id would hold R.id.boxToLocation and only that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout bound here must contain every one of these ids, or binding fails with this
    // exception instead of returning partial results.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
