/*
 * Binds the views of the trip_bottom_sheet_search layout to typed final fields, so callers reach
 * them without their own id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each required id under the root and either builds an instance holding
 * every view or throws, naming the first id it could not find. Instances are fixed once built. The
 * root is held both privately as rootView and publicly as bottomSheetSearch, and getRoot hands it
 * back so the caller can place it on screen.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class TripBottomSheetSearchBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout, returned by getRoot; bind passes the same cast reference
   * here and to bottomSheetSearch, so both fields point at one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id: bind casts the root itself into this field, so changing it changes what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheetSearch;

  @NonNull
  public final LinearLayout cardViewSearch;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout extraFeatures;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast, and bind
   * accepts any view type carrying this id.
   */
  @NonNull
  public final View extraSpace;

  @NonNull
  public final LinearLayout featureCurrentLocation;

  @NonNull
  public final TextView featureCurrentLocationLabel;

  @NonNull
  public final MaterialCardView featureShowUpCommingEvents;

  @NonNull
  public final LinearProgressIndicator loaderSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearLayout onClickCalendarEvent;

  @NonNull
  public final RecyclerView recyclerCalendar;

  @NonNull
  public final RecyclerView recyclerViewLocation;

  @NonNull
  public final RecyclerView recyclerViewPurpleMarkerList;

  @NonNull
  public final MaterialTextView recyclerViewPurpleMarkerListHeader;

  @NonNull
  public final RecyclerView recyclerViewRecentList;

  @NonNull
  public final MaterialTextView recyclerViewRecentListHeader;

  @NonNull
  public final ImageView refreshLocationButton;

  @NonNull
  public final EditText searchAddress;

  @NonNull
  public final MaterialTextView searchTitle;

  /**
   * Private, so instances come only from bind; it stores the references without checks and relies
   * on bind having already rejected any missing view.
   */
  private TripBottomSheetSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetSearch, @NonNull LinearLayout cardViewSearch,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout extraFeatures,
      @NonNull View extraSpace, @NonNull LinearLayout featureCurrentLocation,
      @NonNull TextView featureCurrentLocationLabel,
      @NonNull MaterialCardView featureShowUpCommingEvents,
      @NonNull LinearProgressIndicator loaderSearch, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noData, @NonNull LinearLayout onClickCalendarEvent,
      @NonNull RecyclerView recyclerCalendar, @NonNull RecyclerView recyclerViewLocation,
      @NonNull RecyclerView recyclerViewPurpleMarkerList,
      @NonNull MaterialTextView recyclerViewPurpleMarkerListHeader,
      @NonNull RecyclerView recyclerViewRecentList,
      @NonNull MaterialTextView recyclerViewRecentListHeader, @NonNull ImageView refreshLocationButton,
      @NonNull EditText searchAddress, @NonNull MaterialTextView searchTitle) {
    this.rootView = rootView;
    this.bottomSheetSearch = bottomSheetSearch;
    this.cardViewSearch = cardViewSearch;
    this.coordinator = coordinator;
    this.extraFeatures = extraFeatures;
    this.extraSpace = extraSpace;
    this.featureCurrentLocation = featureCurrentLocation;
    this.featureCurrentLocationLabel = featureCurrentLocationLabel;
    this.featureShowUpCommingEvents = featureShowUpCommingEvents;
    this.loaderSearch = loaderSearch;
    this.nestedScrollView = nestedScrollView;
    this.noData = noData;
    this.onClickCalendarEvent = onClickCalendarEvent;
    this.recyclerCalendar = recyclerCalendar;
    this.recyclerViewLocation = recyclerViewLocation;
    this.recyclerViewPurpleMarkerList = recyclerViewPurpleMarkerList;
    this.recyclerViewPurpleMarkerListHeader = recyclerViewPurpleMarkerListHeader;
    this.recyclerViewRecentList = recyclerViewRecentList;
    this.recyclerViewRecentListHeader = recyclerViewRecentListHeader;
    this.refreshLocationButton = refreshLocationButton;
    this.searchAddress = searchAddress;
    this.searchTitle = searchTitle;
  }

  /**
   * Returns the same stored root on every call; the ViewBinding interface requires it, and callers
   * attach or display this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TripBottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build suitable layout params for the root;
   * attaching is done separately below. If attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static TripBottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view as the layout's own root; with
    // true, the inflater would return the parent, and bind's LinearLayout cast would then apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.trip_bottom_sheet_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy already holds this layout's ids, not only a freshly inflated
   * one. rootView must be a LinearLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static TripBottomSheetSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the return straight to the throw below, so the lookups after
    // it are never tried and no partial binding is returned.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout bottomSheetSearch = (LinearLayout) rootView;

      // id is assigned before each lookup so that, on a break, it still names the view that was
      // just tried; the throw below reads it.
      id = R.id.card_view_search;
      // findChildViewById is generic, so the assignment casts to LinearLayout: a view that has
      // this id but a different type throws ClassCastException here instead of breaking out.
      LinearLayout cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // Example: if the layout has card_view_search but no coordinator, the block exits here with
      // id equal to R.id.coordinator, and the message names coordinator.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.extra_features;
      LinearLayout extraFeatures = ViewBindings.findChildViewById(rootView, id);
      if (extraFeatures == null) {
        break missingId;
      }

      id = R.id.extraSpace;
      View extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = R.id.featureCurrentLocation;
      LinearLayout featureCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (featureCurrentLocation == null) {
        break missingId;
      }

      id = R.id.featureCurrentLocationLabel;
      TextView featureCurrentLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (featureCurrentLocationLabel == null) {
        break missingId;
      }

      id = R.id.featureShowUpCommingEvents;
      MaterialCardView featureShowUpCommingEvents = ViewBindings.findChildViewById(rootView, id);
      if (featureShowUpCommingEvents == null) {
        break missingId;
      }

      id = R.id.loaderSearch;
      LinearProgressIndicator loaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (loaderSearch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.onClickCalendarEvent;
      LinearLayout onClickCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (onClickCalendarEvent == null) {
        break missingId;
      }

      id = R.id.recyclerCalendar;
      RecyclerView recyclerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendar == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocation;
      RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocation == null) {
        break missingId;
      }

      id = R.id.recyclerViewPurpleMarkerList;
      RecyclerView recyclerViewPurpleMarkerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPurpleMarkerList == null) {
        break missingId;
      }

      id = R.id.recyclerViewPurpleMarkerListHeader;
      MaterialTextView recyclerViewPurpleMarkerListHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPurpleMarkerListHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecentList;
      RecyclerView recyclerViewRecentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentList == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecentListHeader;
      MaterialTextView recyclerViewRecentListHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentListHeader == null) {
        break missingId;
      }

      id = R.id.refreshLocationButton;
      ImageView refreshLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshLocationButton == null) {
        break missingId;
      }

      id = R.id.searchAddress;
      EditText searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      MaterialTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field of the new instance is non-null,
      // as its annotation states.
      return new TripBottomSheetSearchBinding((LinearLayout) rootView, bottomSheetSearch,
          cardViewSearch, coordinator, extraFeatures, extraSpace, featureCurrentLocation,
          featureCurrentLocationLabel, featureShowUpCommingEvents, loaderSearch, nestedScrollView,
          noData, onClickCalendarEvent, recyclerCalendar, recyclerViewLocation,
          recyclerViewPurpleMarkerList, recyclerViewPurpleMarkerListHeader, recyclerViewRecentList,
          recyclerViewRecentListHeader, refreshLocationButton, searchAddress, searchTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a layout without one of these views must catch
    // NullPointerException; nothing else signals the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
