/*
 * Binds the reward layout to final fields. Its CoordinatorLayout root holds an AppBarLayout, a
 * MaterialToolbar, two filter buttons, a loader image and a RelativeLayout, menu rows, point and
 * level TextViews, and nine set rows, each paired with a line image. inflate creates the tree and
 * passes it to bind. bind searches the root's descendants one id at a time in a fixed order and
 * either builds the binding or throws an exception that names the first missing view. The root is
 * reachable both through getRoot and as swipeRefreshLayout, because bind assigns the same object
 * to both.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class RewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; swipeRefreshLayout holds this same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * appBarLayout is the first view bind checks, so a layout missing it reports this id no matter
   * what else is missing.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton filterMonth;

  @NonNull
  public final MaterialButton filterYear;

  @NonNull
  public final LinearLayout leveLayout;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RelativeLayout loaderLay;

  @NonNull
  public final LinearLayout menuPlaces;

  @NonNull
  public final LinearLayout menuSchedule;

  @NonNull
  public final LinearLayout menuTripPlanner;

  @NonNull
  public final TextView myLevel;

  @NonNull
  public final TextView nextLevel;

  @NonNull
  public final TextView rActualTripPlanPoint;

  @NonNull
  public final TextView rCyclePoint;

  @NonNull
  public final TextView rCyclePointCal;

  @NonNull
  public final TextView rPlaceSearchPoint;

  @NonNull
  public final TextView rReferralPoint;

  @NonNull
  public final TextView rReportPlanPoint;

  @NonNull
  public final TextView rRideSharePoint;

  @NonNull
  public final TextView rTransitPoint;

  @NonNull
  public final TextView rTransitPointCo2;

  @NonNull
  public final TextView rTripPlanPoint;

  @NonNull
  public final TextView rWalkingCal;

  @NonNull
  public final TextView rWalkingPoint;

  @NonNull
  public final TextView rewardHeading;

  /**
   * set1walk through set9Place are LinearLayouts, and each has a matching ImageView field named
   * with a Line suffix. bind looks up every row immediately before its line image.
   */
  @NonNull
  public final LinearLayout set1walk;

  @NonNull
  public final ImageView set1walkLine;

  @NonNull
  public final LinearLayout set2Cycle;

  @NonNull
  public final ImageView set2CycleLine;

  @NonNull
  public final LinearLayout set3Bus;

  @NonNull
  public final ImageView set3BusLine;

  @NonNull
  public final LinearLayout set4Car;

  @NonNull
  public final ImageView set4CarLine;

  @NonNull
  public final LinearLayout set5Plan;

  @NonNull
  public final ImageView set5PlanLine;

  @NonNull
  public final LinearLayout set6Review;

  @NonNull
  public final ImageView set6ReviewLine;

  @NonNull
  public final LinearLayout set7ActualTrip;

  @NonNull
  public final ImageView set7ActualTripLine;

  @NonNull
  public final LinearLayout set8Refer;

  @NonNull
  public final ImageView set8ReferLine;

  @NonNull
  public final LinearLayout set9Place;

  @NonNull
  public final ImageView set9PlaceLine;

  /**
   * This field has no id lookup of its own; it refers to the root view, which is the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbarReward;

  /**
   * totalRewardPoints is the last id bind checks, so it is searched only if every earlier lookup
   * succeeded.
   */
  @NonNull
  public final TextView totalRewardPoints;

  /**
   * Private and called only from bind after all lookups succeed, so each argument is non-null.
   * Argument order must match the call in bind exactly: many neighbouring parameters share a type,
   * so a swap would compile without error and silently mix up views.
   */
  private RewardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton filterMonth, @NonNull MaterialButton filterYear,
      @NonNull LinearLayout leveLayout, @NonNull ImageView loader,
      @NonNull RelativeLayout loaderLay, @NonNull LinearLayout menuPlaces,
      @NonNull LinearLayout menuSchedule, @NonNull LinearLayout menuTripPlanner,
      @NonNull TextView myLevel, @NonNull TextView nextLevel,
      @NonNull TextView rActualTripPlanPoint, @NonNull TextView rCyclePoint,
      @NonNull TextView rCyclePointCal, @NonNull TextView rPlaceSearchPoint,
      @NonNull TextView rReferralPoint, @NonNull TextView rReportPlanPoint,
      @NonNull TextView rRideSharePoint, @NonNull TextView rTransitPoint,
      @NonNull TextView rTransitPointCo2, @NonNull TextView rTripPlanPoint,
      @NonNull TextView rWalkingCal, @NonNull TextView rWalkingPoint,
      @NonNull TextView rewardHeading, @NonNull LinearLayout set1walk,
      @NonNull ImageView set1walkLine, @NonNull LinearLayout set2Cycle,
      @NonNull ImageView set2CycleLine, @NonNull LinearLayout set3Bus,
      @NonNull ImageView set3BusLine, @NonNull LinearLayout set4Car,
      @NonNull ImageView set4CarLine, @NonNull LinearLayout set5Plan,
      @NonNull ImageView set5PlanLine, @NonNull LinearLayout set6Review,
      @NonNull ImageView set6ReviewLine, @NonNull LinearLayout set7ActualTrip,
      @NonNull ImageView set7ActualTripLine, @NonNull LinearLayout set8Refer,
      @NonNull ImageView set8ReferLine, @NonNull LinearLayout set9Place,
      @NonNull ImageView set9PlaceLine, @NonNull CoordinatorLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbarReward, @NonNull TextView totalRewardPoints) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterMonth = filterMonth;
    this.filterYear = filterYear;
    this.leveLayout = leveLayout;
    this.loader = loader;
    this.loaderLay = loaderLay;
    this.menuPlaces = menuPlaces;
    this.menuSchedule = menuSchedule;
    this.menuTripPlanner = menuTripPlanner;
    this.myLevel = myLevel;
    this.nextLevel = nextLevel;
    this.rActualTripPlanPoint = rActualTripPlanPoint;
    this.rCyclePoint = rCyclePoint;
    this.rCyclePointCal = rCyclePointCal;
    this.rPlaceSearchPoint = rPlaceSearchPoint;
    this.rReferralPoint = rReferralPoint;
    this.rReportPlanPoint = rReportPlanPoint;
    this.rRideSharePoint = rRideSharePoint;
    this.rTransitPoint = rTransitPoint;
    this.rTransitPointCo2 = rTransitPointCo2;
    this.rTripPlanPoint = rTripPlanPoint;
    this.rWalkingCal = rWalkingCal;
    this.rWalkingPoint = rWalkingPoint;
    this.rewardHeading = rewardHeading;
    this.set1walk = set1walk;
    this.set1walkLine = set1walkLine;
    this.set2Cycle = set2Cycle;
    this.set2CycleLine = set2CycleLine;
    this.set3Bus = set3Bus;
    this.set3BusLine = set3BusLine;
    this.set4Car = set4Car;
    this.set4CarLine = set4CarLine;
    this.set5Plan = set5Plan;
    this.set5PlanLine = set5PlanLine;
    this.set6Review = set6Review;
    this.set6ReviewLine = set6ReviewLine;
    this.set7ActualTrip = set7ActualTrip;
    this.set7ActualTripLine = set7ActualTripLine;
    this.set8Refer = set8Refer;
    this.set8ReferLine = set8ReferLine;
    this.set9Place = set9Place;
    this.set9PlaceLine = set9PlaceLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarReward = toolbarReward;
    this.totalRewardPoints = totalRewardPoints;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the reward root's layout parameters are
    // not resolved against a container and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to inflate. Here the parent only supplies layout parameters,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.reward, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView on a null parent
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView and returns a binding only if all are found. rootView must
   * be a CoordinatorLayout whose descendants carry every id checked below.
   */
  @NonNull
  public static RewardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that failed, so the throw is not repeated after each check.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when none has the id. An id placed only on the root would therefore not be found by a
      // lookup like this one.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.filterMonth;
      // Worked example: if this view is absent, the first check has passed and id now equals
      // R.id.filterMonth. The exception message ends with id/filterMonth, and no later lookup is
      // attempted.
      MaterialButton filterMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterMonth == null) {
        break missingId;
      }

      id = R.id.filterYear;
      MaterialButton filterYear = ViewBindings.findChildViewById(rootView, id);
      if (filterYear == null) {
        break missingId;
      }

      id = R.id.leveLayout;
      LinearLayout leveLayout = ViewBindings.findChildViewById(rootView, id);
      if (leveLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      // The lookup result takes its type from the assignment. If the id exists but sits on a view
      // of another class, this line fails with ClassCastException instead of taking the
      // missing-view path.
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.menuPlaces;
      LinearLayout menuPlaces = ViewBindings.findChildViewById(rootView, id);
      if (menuPlaces == null) {
        break missingId;
      }

      id = R.id.menuSchedule;
      LinearLayout menuSchedule = ViewBindings.findChildViewById(rootView, id);
      if (menuSchedule == null) {
        break missingId;
      }

      id = R.id.menuTripPlanner;
      LinearLayout menuTripPlanner = ViewBindings.findChildViewById(rootView, id);
      if (menuTripPlanner == null) {
        break missingId;
      }

      id = R.id.myLevel;
      TextView myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.nextLevel;
      TextView nextLevel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.id.rActualTripPlanPoint;
      TextView rActualTripPlanPoint = ViewBindings.findChildViewById(rootView, id);
      if (rActualTripPlanPoint == null) {
        break missingId;
      }

      id = R.id.rCyclePoint;
      TextView rCyclePoint = ViewBindings.findChildViewById(rootView, id);
      if (rCyclePoint == null) {
        break missingId;
      }

      id = R.id.rCyclePointCal;
      TextView rCyclePointCal = ViewBindings.findChildViewById(rootView, id);
      if (rCyclePointCal == null) {
        break missingId;
      }

      id = R.id.rPlaceSearchPoint;
      TextView rPlaceSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (rPlaceSearchPoint == null) {
        break missingId;
      }

      id = R.id.rReferralPoint;
      TextView rReferralPoint = ViewBindings.findChildViewById(rootView, id);
      if (rReferralPoint == null) {
        break missingId;
      }

      id = R.id.rReportPlanPoint;
      TextView rReportPlanPoint = ViewBindings.findChildViewById(rootView, id);
      if (rReportPlanPoint == null) {
        break missingId;
      }

      id = R.id.rRideSharePoint;
      TextView rRideSharePoint = ViewBindings.findChildViewById(rootView, id);
      if (rRideSharePoint == null) {
        break missingId;
      }

      id = R.id.rTransitPoint;
      TextView rTransitPoint = ViewBindings.findChildViewById(rootView, id);
      if (rTransitPoint == null) {
        break missingId;
      }

      id = R.id.rTransitPointCo2;
      TextView rTransitPointCo2 = ViewBindings.findChildViewById(rootView, id);
      if (rTransitPointCo2 == null) {
        break missingId;
      }

      id = R.id.rTripPlanPoint;
      TextView rTripPlanPoint = ViewBindings.findChildViewById(rootView, id);
      if (rTripPlanPoint == null) {
        break missingId;
      }

      id = R.id.rWalkingCal;
      TextView rWalkingCal = ViewBindings.findChildViewById(rootView, id);
      if (rWalkingCal == null) {
        break missingId;
      }

      id = R.id.rWalkingPoint;
      TextView rWalkingPoint = ViewBindings.findChildViewById(rootView, id);
      if (rWalkingPoint == null) {
        break missingId;
      }

      // rewardHeading is checked after rWalkingPoint because the checks follow the case-sensitive
      // alphabetical order of the field names, where an upper-case W sorts before a lower-case e.
      // That order decides which id a failure reports when several are missing.
      id = R.id.rewardHeading;
      TextView rewardHeading = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeading == null) {
        break missingId;
      }

      id = R.id.set1walk;
      // Each set row is checked directly before its line image, so a layout missing both set3Bus
      // and set3BusLine reports set3Bus.
      LinearLayout set1walk = ViewBindings.findChildViewById(rootView, id);
      if (set1walk == null) {
        break missingId;
      }

      id = R.id.set1walkLine;
      ImageView set1walkLine = ViewBindings.findChildViewById(rootView, id);
      if (set1walkLine == null) {
        break missingId;
      }

      id = R.id.set2Cycle;
      LinearLayout set2Cycle = ViewBindings.findChildViewById(rootView, id);
      if (set2Cycle == null) {
        break missingId;
      }

      id = R.id.set2CycleLine;
      ImageView set2CycleLine = ViewBindings.findChildViewById(rootView, id);
      if (set2CycleLine == null) {
        break missingId;
      }

      id = R.id.set3Bus;
      LinearLayout set3Bus = ViewBindings.findChildViewById(rootView, id);
      if (set3Bus == null) {
        break missingId;
      }

      id = R.id.set3BusLine;
      ImageView set3BusLine = ViewBindings.findChildViewById(rootView, id);
      if (set3BusLine == null) {
        break missingId;
      }

      id = R.id.set4Car;
      LinearLayout set4Car = ViewBindings.findChildViewById(rootView, id);
      if (set4Car == null) {
        break missingId;
      }

      id = R.id.set4CarLine;
      ImageView set4CarLine = ViewBindings.findChildViewById(rootView, id);
      if (set4CarLine == null) {
        break missingId;
      }

      id = R.id.set5Plan;
      LinearLayout set5Plan = ViewBindings.findChildViewById(rootView, id);
      if (set5Plan == null) {
        break missingId;
      }

      id = R.id.set5PlanLine;
      ImageView set5PlanLine = ViewBindings.findChildViewById(rootView, id);
      if (set5PlanLine == null) {
        break missingId;
      }

      id = R.id.set6Review;
      LinearLayout set6Review = ViewBindings.findChildViewById(rootView, id);
      if (set6Review == null) {
        break missingId;
      }

      id = R.id.set6ReviewLine;
      ImageView set6ReviewLine = ViewBindings.findChildViewById(rootView, id);
      if (set6ReviewLine == null) {
        break missingId;
      }

      id = R.id.set7ActualTrip;
      LinearLayout set7ActualTrip = ViewBindings.findChildViewById(rootView, id);
      if (set7ActualTrip == null) {
        break missingId;
      }

      id = R.id.set7ActualTripLine;
      ImageView set7ActualTripLine = ViewBindings.findChildViewById(rootView, id);
      if (set7ActualTripLine == null) {
        break missingId;
      }

      id = R.id.set8Refer;
      LinearLayout set8Refer = ViewBindings.findChildViewById(rootView, id);
      if (set8Refer == null) {
        break missingId;
      }

      id = R.id.set8ReferLine;
      ImageView set8ReferLine = ViewBindings.findChildViewById(rootView, id);
      if (set8ReferLine == null) {
        break missingId;
      }

      id = R.id.set9Place;
      LinearLayout set9Place = ViewBindings.findChildViewById(rootView, id);
      if (set9Place == null) {
        break missingId;
      }

      id = R.id.set9PlaceLine;
      ImageView set9PlaceLine = ViewBindings.findChildViewById(rootView, id);
      if (set9PlaceLine == null) {
        break missingId;
      }

      // The root is taken as swipeRefreshLayout with no lookup or null check. If the root is not a
      // CoordinatorLayout, this cast fails with ClassCastException before toolbarReward is
      // searched.
      CoordinatorLayout swipeRefreshLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbarReward;
      MaterialToolbar toolbarReward = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReward == null) {
        break missingId;
      }

      id = R.id.totalRewardPoints;
      TextView totalRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardPoints == null) {
        break missingId;
      }

      // The same rootView is cast again for the rootView field, so getRoot and swipeRefreshLayout
      // return one object. Arguments follow the constructor's parameter order one for one.
      return new RewardBinding((CoordinatorLayout) rootView, appBarLayout, filterMonth, filterYear,
          leveLayout, loader, loaderLay, menuPlaces, menuSchedule, menuTripPlanner, myLevel,
          nextLevel, rActualTripPlanPoint, rCyclePoint, rCyclePointCal, rPlaceSearchPoint,
          rReferralPoint, rReportPlanPoint, rRideSharePoint, rTransitPoint, rTransitPointCo2,
          rTripPlanPoint, rWalkingCal, rWalkingPoint, rewardHeading, set1walk, set1walkLine,
          set2Cycle, set2CycleLine, set3Bus, set3BusLine, set4Car, set4CarLine, set5Plan,
          set5PlanLine, set6Review, set6ReviewLine, set7ActualTrip, set7ActualTripLine, set8Refer,
          set8ReferLine, set9Place, set9PlaceLine, swipeRefreshLayout, toolbarReward,
          totalRewardPoints);
    }
    // Reached only through a break, with id holding the last id assigned. getResourceName turns it
    // into a package:type/entry name; for example, the message ends in id/totalRewardPoints when
    // only the final lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
