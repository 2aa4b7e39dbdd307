/*
 * Gives typed access to every view the places_new_ui screen needs, including two included
 * bottom-sheet layouts. These are held as their own binding objects rather than as raw views. The
 * inflate overloads create the tree and pass the root CoordinatorLayout to bind. bind looks up
 * each required child by ID in a fixed order, wraps the two included layouts with their own bind
 * methods as soon as they are found, and throws naming the first ID that is absent. Only when
 * every lookup succeeds does the private constructor run. Its result is thirty non-null
 * references, two of which, rootView and coordinatorPlaces, are the same object.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class PlacesNewUiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as plain View, so any view class under this ID is accepted; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View bgScreenPlaces;

  /**
   * A binding object, not a view; bind creates it by passing the view found under
   * R.id.bottomSheetPlaces to that binding's own bind.
   */
  @NonNull
  public final BottomSheetPlacesLayoutBinding bottomSheetPlaces;

  /**
   * Likewise a nested binding, created from the view found under R.id.bottomSheetReport.
   */
  @NonNull
  public final BottomSheetPlacesLayoutReportBinding bottomSheetReport;

  /**
   * The root itself, so this field and getRoot return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorPlaces;

  @NonNull
  public final FloatingActionButton fabCloseButton;

  @NonNull
  public final LinearLayout filterOption;

  @NonNull
  public final LinearLayout filterOptionDetail;

  @NonNull
  public final ImageButton filterOptionDetailClose;

  @NonNull
  public final Slider filterOptionDetailMile;

  @NonNull
  public final EditText filterOptionDetailSearch;

  @NonNull
  public final MaterialButton filterOptionMi;

  @NonNull
  public final MaterialButton filterOptionSearch;

  @NonNull
  public final MaterialButton filterOptionStar;

  @NonNull
  public final RelativeLayout loaderLay;

  @NonNull
  public final LottieAnimationView loaderLinear;

  @NonNull
  public final LinearLayout noPlacesFound;

  @NonNull
  public final MaterialButton noPlacesFoundButton;

  @NonNull
  public final TextView noPlacesFoundLabel;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final RecyclerView placesCategoryList;

  @NonNull
  public final RecyclerView placesNearList;

  @NonNull
  public final RecyclerView placesRecentView;

  @NonNull
  public final MaterialButton searchTripPlanFeatureIcon;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialTextView toolbarPlacesSubTitle;

  @NonNull
  public final MaterialCardView tripSearchBox;

  @NonNull
  public final TextInputLayout venueLocationEditMessage;

  @NonNull
  public final AutoCompleteTextView venueLocationEditText;

  /**
   * Private, so instances come only from bind, which has confirmed every argument non-null before
   * calling it; the parameter order must match the argument order in that call.
   */
  private PlacesNewUiBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgScreenPlaces,
      @NonNull BottomSheetPlacesLayoutBinding bottomSheetPlaces,
      @NonNull BottomSheetPlacesLayoutReportBinding bottomSheetReport,
      @NonNull CoordinatorLayout coordinatorPlaces, @NonNull FloatingActionButton fabCloseButton,
      @NonNull LinearLayout filterOption, @NonNull LinearLayout filterOptionDetail,
      @NonNull ImageButton filterOptionDetailClose, @NonNull Slider filterOptionDetailMile,
      @NonNull EditText filterOptionDetailSearch, @NonNull MaterialButton filterOptionMi,
      @NonNull MaterialButton filterOptionSearch, @NonNull MaterialButton filterOptionStar,
      @NonNull RelativeLayout loaderLay, @NonNull LottieAnimationView loaderLinear,
      @NonNull LinearLayout noPlacesFound, @NonNull MaterialButton noPlacesFoundButton,
      @NonNull TextView noPlacesFoundLabel, @NonNull ImageView placeImage,
      @NonNull RecyclerView placesCategoryList, @NonNull RecyclerView placesNearList,
      @NonNull RecyclerView placesRecentView, @NonNull MaterialButton searchTripPlanFeatureIcon,
      @NonNull MaterialTextView subHeader, @NonNull TabLayout tabs,
      @NonNull MaterialTextView toolbarPlacesSubTitle, @NonNull MaterialCardView tripSearchBox,
      @NonNull TextInputLayout venueLocationEditMessage,
      @NonNull AutoCompleteTextView venueLocationEditText) {
    this.rootView = rootView;
    this.bgScreenPlaces = bgScreenPlaces;
    this.bottomSheetPlaces = bottomSheetPlaces;
    this.bottomSheetReport = bottomSheetReport;
    this.coordinatorPlaces = coordinatorPlaces;
    this.fabCloseButton = fabCloseButton;
    this.filterOption = filterOption;
    this.filterOptionDetail = filterOptionDetail;
    this.filterOptionDetailClose = filterOptionDetailClose;
    this.filterOptionDetailMile = filterOptionDetailMile;
    this.filterOptionDetailSearch = filterOptionDetailSearch;
    this.filterOptionMi = filterOptionMi;
    this.filterOptionSearch = filterOptionSearch;
    this.filterOptionStar = filterOptionStar;
    this.loaderLay = loaderLay;
    this.loaderLinear = loaderLinear;
    this.noPlacesFound = noPlacesFound;
    this.noPlacesFoundButton = noPlacesFoundButton;
    this.noPlacesFoundLabel = noPlacesFoundLabel;
    this.placeImage = placeImage;
    this.placesCategoryList = placesCategoryList;
    this.placesNearList = placesNearList;
    this.placesRecentView = placesRecentView;
    this.searchTripPlanFeatureIcon = searchTripPlanFeatureIcon;
    this.subHeader = subHeader;
    this.tabs = tabs;
    this.toolbarPlacesSubTitle = toolbarPlacesSubTitle;
    this.tripSearchBox = tripSearchBox;
    this.venueLocationEditMessage = venueLocationEditMessage;
    this.venueLocationEditText = venueLocationEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still supply layout params, then attaches
    // explicitly below.
    View root = inflater.inflate(R.layout.places_new_ui, parent, false);
    // With attachToParent true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    // Exceptions from bind, including those from the nested bottom-sheet bindings, reach the
    // caller unchanged.
    return bind(root);
  }

  @NonNull
  public static PlacesNewUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block for the failure path: each break skips the return and falls through to the
    // throw, with id naming the view that was missing.
    missingId: {
      // id is reassigned before every lookup, so it always holds the most recent ID tried.
      id = R.id.bgScreenPlaces;
      // findChildViewById searches the root's descendants but not the root itself. That is why
      // coordinatorPlaces is taken by a cast further down instead of by lookup.
      View bgScreenPlaces = ViewBindings.findChildViewById(rootView, id);
      if (bgScreenPlaces == null) {
        break missingId;
      }

      id = R.id.bottomSheetPlaces;
      View bottomSheetPlaces = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPlaces == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the later lookups. If the included layout fails
      // its own checks, that exception escapes here, not through the missingId path, and the
      // remaining views are never examined.
      BottomSheetPlacesLayoutBinding bottomSheetPlacesBinding = BottomSheetPlacesLayoutBinding.bind(bottomSheetPlaces);

      id = R.id.bottomSheetReport;
      View bottomSheetReport = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetReport == null) {
        break missingId;
      }
      // Same pattern as the first bottom sheet; a failure inside this nested bind likewise escapes
      // before fabCloseButton is looked up.
      BottomSheetPlacesLayoutReportBinding bottomSheetReportBinding = BottomSheetPlacesLayoutReportBinding.bind(bottomSheetReport);

      // A cast rather than a lookup; a root of another class throws ClassCastException here, after
      // the two bottom sheets have already been bound.
      CoordinatorLayout coordinatorPlaces = (CoordinatorLayout) rootView;

      id = R.id.fabCloseButton;
      // The generic result is cast on assignment, so a view with this ID but a different class
      // throws ClassCastException instead of breaking out.
      FloatingActionButton fabCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If both filterOption and tabs
      // were absent, only filterOption would be reported.
      id = R.id.filterOption;
      LinearLayout filterOption = ViewBindings.findChildViewById(rootView, id);
      if (filterOption == null) {
        break missingId;
      }

      id = R.id.filterOptionDetail;
      LinearLayout filterOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionDetail == null) {
        break missingId;
      }

      id = R.id.filterOptionDetailClose;
      ImageButton filterOptionDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionDetailClose == null) {
        break missingId;
      }

      id = R.id.filterOptionDetailMile;
      // Typed as the Material Slider; a view with this ID of another class fails at this
      // assignment.
      Slider filterOptionDetailMile = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionDetailMile == null) {
        break missingId;
      }

      id = R.id.filterOptionDetailSearch;
      EditText filterOptionDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionDetailSearch == null) {
        break missingId;
      }

      id = R.id.filterOptionMi;
      MaterialButton filterOptionMi = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionMi == null) {
        break missingId;
      }

      id = R.id.filterOptionSearch;
      MaterialButton filterOptionSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionSearch == null) {
        // Checked after filterOptionMi, so a missing filterOptionMi is reported even if this view
        // is also absent.
        break missingId;
      }

      id = R.id.filterOptionStar;
      MaterialButton filterOptionStar = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionStar == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.loaderLinear;
      LottieAnimationView loaderLinear = ViewBindings.findChildViewById(rootView, id);
      if (loaderLinear == null) {
        break missingId;
      }

      id = R.id.noPlacesFound;
      LinearLayout noPlacesFound = ViewBindings.findChildViewById(rootView, id);
      if (noPlacesFound == null) {
        break missingId;
      }

      id = R.id.noPlacesFoundButton;
      MaterialButton noPlacesFoundButton = ViewBindings.findChildViewById(rootView, id);
      if (noPlacesFoundButton == null) {
        break missingId;
      }

      id = R.id.noPlacesFoundLabel;
      TextView noPlacesFoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (noPlacesFoundLabel == null) {
        break missingId;
      }

      // Looked up inside this screen's tree; it is unrelated to the placeImage field of other
      // bindings, since each bind searches only the root it is given.
      id = R.id.placeImage;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.placesCategoryList;
      RecyclerView placesCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (placesCategoryList == null) {
        break missingId;
      }

      id = R.id.placesNearList;
      RecyclerView placesNearList = ViewBindings.findChildViewById(rootView, id);
      if (placesNearList == null) {
        break missingId;
      }

      // The third of three RecyclerViews, each found by its own ID; none is created here.
      id = R.id.placesRecentView;
      RecyclerView placesRecentView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecentView == null) {
        break missingId;
      }

      id = R.id.searchTripPlanFeatureIcon;
      MaterialButton searchTripPlanFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTripPlanFeatureIcon == null) {
        break missingId;
      }

      id = R.id.subHeader;
      MaterialTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarPlacesSubTitle;
      MaterialTextView toolbarPlacesSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPlacesSubTitle == null) {
        break missingId;
      }

      id = R.id.tripSearchBox;
      MaterialCardView tripSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (tripSearchBox == null) {
        break missingId;
      }

      id = R.id.venueLocationEditMessage;
      TextInputLayout venueLocationEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (venueLocationEditMessage == null) {
        break missingId;
      }

      // The last check; reaching the return below means all twenty-seven child lookups and both
      // nested binds succeeded.
      id = R.id.venueLocationEditText;
      AutoCompleteTextView venueLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (venueLocationEditText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is passed both as
      // rootView and as coordinatorPlaces.
      return new PlacesNewUiBinding((CoordinatorLayout) rootView, bgScreenPlaces,
          bottomSheetPlacesBinding, bottomSheetReportBinding, coordinatorPlaces, fabCloseButton,
          filterOption, filterOptionDetail, filterOptionDetailClose, filterOptionDetailMile,
          filterOptionDetailSearch, filterOptionMi, filterOptionSearch, filterOptionStar, loaderLay,
          loaderLinear, noPlacesFound, noPlacesFoundButton, noPlacesFoundLabel, placeImage,
          placesCategoryList, placesNearList, placesRecentView, searchTripPlanFeatureIcon,
          subHeader, tabs, toolbarPlacesSubTitle, tripSearchBox, venueLocationEditMessage,
          venueLocationEditText);
    }
    // getResourceName gives the package:id/entry form, so a missing tabs view yields a message
    // ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
