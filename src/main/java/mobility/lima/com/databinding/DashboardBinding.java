/*
 * Gives typed access to the views of the dashboard layout. The two inflate overloads inflate
 * R.layout.dashboard and pass its root to bind. bind looks up each required child by id, treats
 * the root itself as the CoordinatorLayout, and hands every reference to the private constructor,
 * which stores them in final fields. Callers then read the public fields or getRoot. bind is the
 * only path to an instance, and it stops with a NullPointerException that names the first child id
 * it cannot find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

/**
 * Holds one reference per view for a single inflated copy of the layout. Each instance is tied to
 * the view tree it was bound from, so binding the same tree twice gives two holders pointing at
 * the same view objects.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * Same object as the public coordinator field, because bind passes the root to the constructor
   * twice, once in each role.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every view field is public and final: callers may change the views themselves, but they cannot
   * repoint a field. After a successful bind, none of these fields is null.
   */
  @NonNull
  public final MaterialButton activatePass;

  @NonNull
  public final LinearLayout alertsDashboard;

  @NonNull
  public final MaterialCardView alertsDashboardLayout;

  @NonNull
  public final TextView alertsText;

  @NonNull
  public final MaterialTextView cardDescription;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final MaterialButton changeMode;

  /**
   * Unlike the other view fields, this one is not found by id. bind fills it by casting the root,
   * so coordinator == getRoot() always holds.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView ecolaneMyTripsDash;

  @NonNull
  public final FlexboxLayout flexboxLayoutLineNo;

  @NonNull
  public final LinearLayout geoFenceRange;

  @NonNull
  public final MaterialCardView geoFenceRangeCardView;

  @NonNull
  public final TextView headingSmartVenue;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout leveLayout;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final MaterialButton loginLogout;

  @NonNull
  public final LinearLayout menuAlert;

  @NonNull
  public final LinearLayout menuMyTicket;

  @NonNull
  public final MaterialCardView menuMyTicketLayout;

  @NonNull
  public final FloatingActionButton menuNavIcon;

  @NonNull
  public final LinearLayout menuPlaces;

  @NonNull
  public final LinearLayout menuRating;

  @NonNull
  public final MaterialCardView menuRatingCardView;

  @NonNull
  public final LinearLayout menuSavedTrips;

  @NonNull
  public final MaterialCardView menuSavedTripsLayout;

  @NonNull
  public final LinearLayout menuSchedule;

  @NonNull
  public final LinearLayout menuScheduleEcolaneDash;

  @NonNull
  public final LinearLayout menuTripPlanner;

  @NonNull
  public final LinearLayout menuZigVenue;

  @NonNull
  public final LinearLayout menuquiz;

  @NonNull
  public final TextView myLevel;

  @NonNull
  public final ImageView myTripsDynamicIcon;

  @NonNull
  public final TextView myTripsText;

  @NonNull
  public final MaterialButton newTestSOS;

  @NonNull
  public final MaterialButton newTestStop;

  @NonNull
  public final MaterialButton nextLevel;

  @NonNull
  public final LinearLayout parentId;

  @NonNull
  public final TextView placesText;

  @NonNull
  public final MaterialCardView quizMenuNew;

  @NonNull
  public final TextView quizText;

  @NonNull
  public final MaterialCardView scheduleMenuNew;

  @NonNull
  public final TextView shedulesText;

  @NonNull
  public final LinearLayout stopRequest;

  @NonNull
  public final MaterialCardView stopRequestLayout;

  /**
   * Filled from R.id.swipe_refresh_layout. It is the one field whose resource id name differs from
   * the field name, so a search for an id matching the field name will not find it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton test1;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView totalRewardPoints;

  @NonNull
  public final MaterialCardView tripPlacesMenuNew;

  @NonNull
  public final MaterialCardView tripPlanMenuNew;

  @NonNull
  public final TextView tripPlanText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProfilePic;

  @NonNull
  public final TextView walletBal;

  @NonNull
  public final LinearLayout walletMenuNew;

  /**
   * Last of the looked-up fields. The lookup order in bind follows this field order, which decides
   * which id is reported when several views are missing.
   */
  @NonNull
  public final RecyclerView zigVenueRecyclerView;

  /**
   * Only stores the references and performs no checks. Callers rely on bind having already
   * rejected any null or missing view, and the constructor is private so no unchecked instance can
   * be made.
   */
  private DashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton activatePass,
      @NonNull LinearLayout alertsDashboard, @NonNull MaterialCardView alertsDashboardLayout,
      @NonNull TextView alertsText, @NonNull MaterialTextView cardDescription,
      @NonNull ImageView cardImage, @NonNull TextView cardName, @NonNull MaterialButton changeMode,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialCardView ecolaneMyTripsDash,
      @NonNull FlexboxLayout flexboxLayoutLineNo, @NonNull LinearLayout geoFenceRange,
      @NonNull MaterialCardView geoFenceRangeCardView, @NonNull TextView headingSmartVenue,
      @NonNull LinearLayout layoutUser, @NonNull LinearLayout leveLayout,
      @NonNull LottieAnimationView loader, @NonNull RelativeLayout loaderDashboard,
      @NonNull MaterialButton loginLogout, @NonNull LinearLayout menuAlert,
      @NonNull LinearLayout menuMyTicket, @NonNull MaterialCardView menuMyTicketLayout,
      @NonNull FloatingActionButton menuNavIcon, @NonNull LinearLayout menuPlaces,
      @NonNull LinearLayout menuRating, @NonNull MaterialCardView menuRatingCardView,
      @NonNull LinearLayout menuSavedTrips, @NonNull MaterialCardView menuSavedTripsLayout,
      @NonNull LinearLayout menuSchedule, @NonNull LinearLayout menuScheduleEcolaneDash,
      @NonNull LinearLayout menuTripPlanner, @NonNull LinearLayout menuZigVenue,
      @NonNull LinearLayout menuquiz, @NonNull TextView myLevel,
      @NonNull ImageView myTripsDynamicIcon, @NonNull TextView myTripsText,
      @NonNull MaterialButton newTestSOS, @NonNull MaterialButton newTestStop,
      @NonNull MaterialButton nextLevel, @NonNull LinearLayout parentId,
      @NonNull TextView placesText, @NonNull MaterialCardView quizMenuNew,
      @NonNull TextView quizText, @NonNull MaterialCardView scheduleMenuNew,
      @NonNull TextView shedulesText, @NonNull LinearLayout stopRequest,
      @NonNull MaterialCardView stopRequestLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialButton test1,
      @NonNull ImageView topBg, @NonNull TextView totalRewardPoints,
      @NonNull MaterialCardView tripPlacesMenuNew, @NonNull MaterialCardView tripPlanMenuNew,
      @NonNull TextView tripPlanText, @NonNull ImageView userImage, @NonNull TextView userName,
      @NonNull TextView userProfilePic, @NonNull TextView walletBal,
      @NonNull LinearLayout walletMenuNew, @NonNull RecyclerView zigVenueRecyclerView) {
    // Each parameter is assigned to the field of the same name. Many parameters share a type, such
    // as LinearLayout, TextView and MaterialCardView, so if two arguments were swapped in bind the
    // code would still compile but the fields would point at the wrong views.
    this.rootView = rootView;
    this.activatePass = activatePass;
    this.alertsDashboard = alertsDashboard;
    this.alertsDashboardLayout = alertsDashboardLayout;
    this.alertsText = alertsText;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.changeMode = changeMode;
    this.coordinator = coordinator;
    this.ecolaneMyTripsDash = ecolaneMyTripsDash;
    this.flexboxLayoutLineNo = flexboxLayoutLineNo;
    this.geoFenceRange = geoFenceRange;
    this.geoFenceRangeCardView = geoFenceRangeCardView;
    this.headingSmartVenue = headingSmartVenue;
    this.layoutUser = layoutUser;
    this.leveLayout = leveLayout;
    this.loader = loader;
    this.loaderDashboard = loaderDashboard;
    this.loginLogout = loginLogout;
    this.menuAlert = menuAlert;
    this.menuMyTicket = menuMyTicket;
    this.menuMyTicketLayout = menuMyTicketLayout;
    this.menuNavIcon = menuNavIcon;
    this.menuPlaces = menuPlaces;
    this.menuRating = menuRating;
    this.menuRatingCardView = menuRatingCardView;
    this.menuSavedTrips = menuSavedTrips;
    this.menuSavedTripsLayout = menuSavedTripsLayout;
    this.menuSchedule = menuSchedule;
    this.menuScheduleEcolaneDash = menuScheduleEcolaneDash;
    this.menuTripPlanner = menuTripPlanner;
    this.menuZigVenue = menuZigVenue;
    this.menuquiz = menuquiz;
    this.myLevel = myLevel;
    this.myTripsDynamicIcon = myTripsDynamicIcon;
    this.myTripsText = myTripsText;
    this.newTestSOS = newTestSOS;
    this.newTestStop = newTestStop;
    this.nextLevel = nextLevel;
    this.parentId = parentId;
    this.placesText = placesText;
    this.quizMenuNew = quizMenuNew;
    this.quizText = quizText;
    this.scheduleMenuNew = scheduleMenuNew;
    this.shedulesText = shedulesText;
    this.stopRequest = stopRequest;
    this.stopRequestLayout = stopRequestLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.test1 = test1;
    this.topBg = topBg;
    this.totalRewardPoints = totalRewardPoints;
    this.tripPlacesMenuNew = tripPlacesMenuNew;
    this.tripPlanMenuNew = tripPlanMenuNew;
    this.tripPlanText = tripPlanText;
    this.userImage = userImage;
    this.userName = userName;
    this.userProfilePic = userProfilePic;
    this.walletBal = walletBal;
    this.walletMenuNew = walletMenuNew;
    this.zigVenueRecyclerView = zigVenueRecyclerView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view passed to bind, which for the inflate paths is the top of the newly
    // inflated dashboard tree.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * cannot resolve the root's layout_ parameters against a container. Callers that later add the
   * root to a container should prefer the three-argument form with that container.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The false flag is required here: with a null parent, true would reach parent.addView in the
    // other overload and throw.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds the new root to parent before binding it.
   * Precondition: when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then cast the wrong view. Passing parent still lets the
    // root's layout parameters come from that container type.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    // Attaching is done by hand after inflation so the returned binding still wraps the layout
    // root. For example, with a FrameLayout parent and true, the root gets FrameLayout parameters,
    // is added as the parent's last child, and is then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child throws from bind at this point, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, for example one inflated elsewhere. Precondition:
   * rootView must be a CoordinatorLayout containing a view for every required id, each of the
   * field's declared type. A missing id throws NullPointerException. A view of the wrong class
   * fails with ClassCastException when the generic result is assigned to its typed local.
   */
  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each check breaks out of it,
    // skipping the return, so all failures share the error code that follows the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if every view up to and including loaderDashboard is missing from the layout,
      // the first check already breaks with id equal to R.id.activatePass, and only that name is
      // reported.
      id = R.id.activatePass;
      // Searches below rootView for the id and returns null when nothing matches. The result is
      // assigned to a typed local, so a matching view of another class is rejected by a cast here
      // rather than later in a caller.
      MaterialButton activatePass = ViewBindings.findChildViewById(rootView, id);
      if (activatePass == null) {
        break missingId;
      }

      id = R.id.alertsDashboard;
      LinearLayout alertsDashboard = ViewBindings.findChildViewById(rootView, id);
      if (alertsDashboard == null) {
        break missingId;
      }

      id = R.id.alertsDashboardLayout;
      MaterialCardView alertsDashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsDashboardLayout == null) {
        break missingId;
      }

      id = R.id.alertsText;
      TextView alertsText = ViewBindings.findChildViewById(rootView, id);
      if (alertsText == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      MaterialTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.changeMode;
      MaterialButton changeMode = ViewBindings.findChildViewById(rootView, id);
      if (changeMode == null) {
        break missingId;
      }

      // No id lookup for this view: the root itself is used. If rootView is not a
      // CoordinatorLayout, a ClassCastException is thrown here, but only once the eight checks
      // above have passed. Otherwise one of them fails first with a NullPointerException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Lookups continue in field order after the root cast. A missing view from here on reports
      // its own id, since id is reassigned before each search.
      id = R.id.ecolaneMyTripsDash;
      MaterialCardView ecolaneMyTripsDash = ViewBindings.findChildViewById(rootView, id);
      if (ecolaneMyTripsDash == null) {
        break missingId;
      }

      id = R.id.flexboxLayoutLineNo;
      FlexboxLayout flexboxLayoutLineNo = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutLineNo == null) {
        break missingId;
      }

      id = R.id.geoFenceRange;
      LinearLayout geoFenceRange = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceRange == null) {
        break missingId;
      }

      id = R.id.geoFenceRangeCardView;
      MaterialCardView geoFenceRangeCardView = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceRangeCardView == null) {
        break missingId;
      }

      id = R.id.headingSmartVenue;
      TextView headingSmartVenue = ViewBindings.findChildViewById(rootView, id);
      if (headingSmartVenue == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.leveLayout;
      LinearLayout leveLayout = ViewBindings.findChildViewById(rootView, id);
      if (leveLayout == null) {
        break missingId;
      }

      // Declared as LottieAnimationView. A plain ImageView under this id in the layout would fail
      // the cast, not the null check.
      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.loginLogout;
      MaterialButton loginLogout = ViewBindings.findChildViewById(rootView, id);
      if (loginLogout == null) {
        break missingId;
      }

      id = R.id.menuAlert;
      LinearLayout menuAlert = ViewBindings.findChildViewById(rootView, id);
      if (menuAlert == null) {
        break missingId;
      }

      id = R.id.menuMyTicket;
      LinearLayout menuMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (menuMyTicket == null) {
        break missingId;
      }

      id = R.id.menuMyTicketLayout;
      MaterialCardView menuMyTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuMyTicketLayout == null) {
        break missingId;
      }

      id = R.id.menuNavIcon;
      // The only FloatingActionButton. Its id must name a view of that class or a subclass for the
      // assignment to succeed.
      FloatingActionButton menuNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuNavIcon == null) {
        break missingId;
      }

      id = R.id.menuPlaces;
      LinearLayout menuPlaces = ViewBindings.findChildViewById(rootView, id);
      if (menuPlaces == null) {
        break missingId;
      }

      id = R.id.menuRating;
      LinearLayout menuRating = ViewBindings.findChildViewById(rootView, id);
      if (menuRating == null) {
        break missingId;
      }

      id = R.id.menuRatingCardView;
      MaterialCardView menuRatingCardView = ViewBindings.findChildViewById(rootView, id);
      if (menuRatingCardView == null) {
        break missingId;
      }

      id = R.id.menuSavedTrips;
      LinearLayout menuSavedTrips = ViewBindings.findChildViewById(rootView, id);
      if (menuSavedTrips == null) {
        break missingId;
      }

      id = R.id.menuSavedTripsLayout;
      MaterialCardView menuSavedTripsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuSavedTripsLayout == null) {
        break missingId;
      }

      id = R.id.menuSchedule;
      LinearLayout menuSchedule = ViewBindings.findChildViewById(rootView, id);
      if (menuSchedule == null) {
        break missingId;
      }

      id = R.id.menuScheduleEcolaneDash;
      LinearLayout menuScheduleEcolaneDash = ViewBindings.findChildViewById(rootView, id);
      if (menuScheduleEcolaneDash == null) {
        break missingId;
      }

      id = R.id.menuTripPlanner;
      LinearLayout menuTripPlanner = ViewBindings.findChildViewById(rootView, id);
      if (menuTripPlanner == null) {
        break missingId;
      }

      id = R.id.menuZigVenue;
      LinearLayout menuZigVenue = ViewBindings.findChildViewById(rootView, id);
      if (menuZigVenue == null) {
        break missingId;
      }

      id = R.id.menuquiz;
      LinearLayout menuquiz = ViewBindings.findChildViewById(rootView, id);
      if (menuquiz == null) {
        break missingId;
      }

      id = R.id.myLevel;
      TextView myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.myTripsDynamicIcon;
      ImageView myTripsDynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (myTripsDynamicIcon == null) {
        break missingId;
      }

      id = R.id.myTripsText;
      TextView myTripsText = ViewBindings.findChildViewById(rootView, id);
      if (myTripsText == null) {
        break missingId;
      }

      // Like every other check, a missing view here stops binding entirely. None of the views
      // already found are returned or kept.
      id = R.id.newTestSOS;
      MaterialButton newTestSOS = ViewBindings.findChildViewById(rootView, id);
      if (newTestSOS == null) {
        break missingId;
      }

      id = R.id.newTestStop;
      MaterialButton newTestStop = ViewBindings.findChildViewById(rootView, id);
      if (newTestStop == null) {
        break missingId;
      }

      id = R.id.nextLevel;
      MaterialButton nextLevel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.id.parentId;
      LinearLayout parentId = ViewBindings.findChildViewById(rootView, id);
      if (parentId == null) {
        break missingId;
      }

      id = R.id.placesText;
      TextView placesText = ViewBindings.findChildViewById(rootView, id);
      if (placesText == null) {
        break missingId;
      }

      id = R.id.quizMenuNew;
      MaterialCardView quizMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (quizMenuNew == null) {
        break missingId;
      }

      id = R.id.quizText;
      TextView quizText = ViewBindings.findChildViewById(rootView, id);
      if (quizText == null) {
        break missingId;
      }

      id = R.id.scheduleMenuNew;
      MaterialCardView scheduleMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMenuNew == null) {
        break missingId;
      }

      id = R.id.shedulesText;
      TextView shedulesText = ViewBindings.findChildViewById(rootView, id);
      if (shedulesText == null) {
        break missingId;
      }

      id = R.id.stopRequest;
      LinearLayout stopRequest = ViewBindings.findChildViewById(rootView, id);
      if (stopRequest == null) {
        break missingId;
      }

      id = R.id.stopRequestLayout;
      MaterialCardView stopRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopRequestLayout == null) {
        break missingId;
      }

      // The id name uses underscores while the field uses camel case. Renaming the id in the
      // layout means changing this line, not just the field.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.test1;
      MaterialButton test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.totalRewardPoints;
      TextView totalRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardPoints == null) {
        break missingId;
      }

      id = R.id.tripPlacesMenuNew;
      MaterialCardView tripPlacesMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (tripPlacesMenuNew == null) {
        break missingId;
      }

      id = R.id.tripPlanMenuNew;
      MaterialCardView tripPlanMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (tripPlanMenuNew == null) {
        break missingId;
      }

      id = R.id.tripPlanText;
      TextView tripPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tripPlanText == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProfilePic;
      TextView userProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePic == null) {
        break missingId;
      }

      id = R.id.walletBal;
      TextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      id = R.id.walletMenuNew;
      LinearLayout walletMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (walletMenuNew == null) {
        break missingId;
      }

      // Final required view. Once this check passes, every local holds a non-null view of its
      // declared type.
      id = R.id.zigVenueRecyclerView;
      RecyclerView zigVenueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zigVenueRecyclerView == null) {
        break missingId;
      }

      // Builds the instance. rootView is cast a second time and is the same object as coordinator,
      // so both the root field and the coordinator field refer to it. Arguments must stay in the
      // constructor's parameter order.
      return new DashboardBinding((CoordinatorLayout) rootView, activatePass, alertsDashboard,
          alertsDashboardLayout, alertsText, cardDescription, cardImage, cardName, changeMode,
          coordinator, ecolaneMyTripsDash, flexboxLayoutLineNo, geoFenceRange,
          geoFenceRangeCardView, headingSmartVenue, layoutUser, leveLayout, loader, loaderDashboard,
          loginLogout, menuAlert, menuMyTicket, menuMyTicketLayout, menuNavIcon, menuPlaces,
          menuRating, menuRatingCardView, menuSavedTrips, menuSavedTripsLayout, menuSchedule,
          menuScheduleEcolaneDash, menuTripPlanner, menuZigVenue, menuquiz, myLevel,
          myTripsDynamicIcon, myTripsText, newTestSOS, newTestStop, nextLevel, parentId, placesText,
          quizMenuNew, quizText, scheduleMenuNew, shedulesText, stopRequest, stopRequestLayout,
          swipeRefreshLayout, test1, topBg, totalRewardPoints, tripPlacesMenuNew, tripPlanMenuNew,
          tripPlanText, userImage, userName, userProfilePic, walletBal, walletMenuNew,
          zigVenueRecyclerView);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns the numeric id into its package:type/entry form, which makes the message readable. It
    // throws Resources.NotFoundException instead if the id is not known to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying the resource name. Callers see the
    // first missing id only, so fixing one missing view can expose the next one in the order
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
