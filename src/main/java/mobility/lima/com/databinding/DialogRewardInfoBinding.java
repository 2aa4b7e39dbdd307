/*
 * Wraps the views of the dialog_reward_info layout in one object with typed, final references, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each of the 23 child views by id in a fixed order and
 * hands them all to the private constructor. If an id is absent, bind stops at the first one and
 * throws a NullPointerException naming it, so a returned binding always holds every view. The root
 * must be a CoordinatorLayout for the cast in bind to succeed.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class DialogRewardInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the view ids in camel case: dialogTitle matches R.id.dialogTitle, and
   * pageClose below matches R.id.page_close.
   */
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout menuPlaces;

  @NonNull
  public final LinearLayout menuSchedule;

  @NonNull
  public final LinearLayout menuTripPlanner;

  @NonNull
  public final ImageView pageClose;

  /**
   * The nine TextViews from rActualTripPlanPoint to rWalkingPoint are found and stored like every
   * other view; this class sets no text on them.
   */
  @NonNull
  public final TextView rActualTripPlanPoint;

  @NonNull
  public final TextView rCyclePoint;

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
  public final TextView rTripPlanPoint;

  @NonNull
  public final TextView rWalkingPoint;

  /**
   * The nine set LinearLayouts are numbered 1 to 9 in their names; set1walk keeps the exact casing
   * of R.id.set1walk because that id has no underscore to convert.
   */
  @NonNull
  public final LinearLayout set1walk;

  @NonNull
  public final LinearLayout set2Cycle;

  @NonNull
  public final LinearLayout set3Bus;

  @NonNull
  public final LinearLayout set4Car;

  @NonNull
  public final LinearLayout set5Plan;

  @NonNull
  public final LinearLayout set6Review;

  @NonNull
  public final LinearLayout set7ActualTrip;

  @NonNull
  public final LinearLayout set8Refer;

  @NonNull
  public final LinearLayout set9Place;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private DialogRewardInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView dialogTitle, @NonNull LinearLayout menuPlaces,
      @NonNull LinearLayout menuSchedule, @NonNull LinearLayout menuTripPlanner,
      @NonNull ImageView pageClose, @NonNull TextView rActualTripPlanPoint,
      @NonNull TextView rCyclePoint, @NonNull TextView rPlaceSearchPoint,
      @NonNull TextView rReferralPoint, @NonNull TextView rReportPlanPoint,
      @NonNull TextView rRideSharePoint, @NonNull TextView rTransitPoint,
      @NonNull TextView rTripPlanPoint, @NonNull TextView rWalkingPoint,
      @NonNull LinearLayout set1walk, @NonNull LinearLayout set2Cycle, @NonNull LinearLayout set3Bus,
      @NonNull LinearLayout set4Car, @NonNull LinearLayout set5Plan, @NonNull LinearLayout set6Review,
      @NonNull LinearLayout set7ActualTrip, @NonNull LinearLayout set8Refer,
      @NonNull LinearLayout set9Place) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.menuPlaces = menuPlaces;
    this.menuSchedule = menuSchedule;
    this.menuTripPlanner = menuTripPlanner;
    this.pageClose = pageClose;
    this.rActualTripPlanPoint = rActualTripPlanPoint;
    this.rCyclePoint = rCyclePoint;
    this.rPlaceSearchPoint = rPlaceSearchPoint;
    this.rReferralPoint = rReferralPoint;
    this.rReportPlanPoint = rReportPlanPoint;
    this.rRideSharePoint = rRideSharePoint;
    this.rTransitPoint = rTransitPoint;
    this.rTripPlanPoint = rTripPlanPoint;
    this.rWalkingPoint = rWalkingPoint;
    this.set1walk = set1walk;
    this.set2Cycle = set2Cycle;
    this.set3Bus = set3Bus;
    this.set4Car = set4Car;
    this.set5Plan = set5Plan;
    this.set6Review = set6Review;
    this.set7ActualTrip = set7ActualTrip;
    this.set8Refer = set8Refer;
    this.set9Place = set9Place;
  }

  /**
   * Returns the same CoordinatorLayout passed to bind, the top of the tree that contains the view
   * behind every public field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the root's layout params are built from it even if attachToParent is
   * false; attachToParent true needs a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static DialogRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_reward_info, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the view passed to bind is the layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field order, so the first absent one decides the error: if both menuPlaces and
   * set4Car are missing, only menuPlaces is reported. rootView must be the root of
   * dialog_reward_info or a tree holding the same ids.
   */
  @NonNull
  public static DialogRewardInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // the code after the block reads it.
    missingId: {
      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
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

      // The only id here written with an underscore; its field drops it and becomes pageClose.
      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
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

      id = R.id.rTripPlanPoint;
      TextView rTripPlanPoint = ViewBindings.findChildViewById(rootView, id);
      if (rTripPlanPoint == null) {
        break missingId;
      }

      id = R.id.rWalkingPoint;
      TextView rWalkingPoint = ViewBindings.findChildViewById(rootView, id);
      if (rWalkingPoint == null) {
        break missingId;
      }

      id = R.id.set1walk;
      LinearLayout set1walk = ViewBindings.findChildViewById(rootView, id);
      if (set1walk == null) {
        break missingId;
      }

      id = R.id.set2Cycle;
      LinearLayout set2Cycle = ViewBindings.findChildViewById(rootView, id);
      if (set2Cycle == null) {
        break missingId;
      }

      id = R.id.set3Bus;
      LinearLayout set3Bus = ViewBindings.findChildViewById(rootView, id);
      if (set3Bus == null) {
        break missingId;
      }

      id = R.id.set4Car;
      LinearLayout set4Car = ViewBindings.findChildViewById(rootView, id);
      if (set4Car == null) {
        break missingId;
      }

      id = R.id.set5Plan;
      LinearLayout set5Plan = ViewBindings.findChildViewById(rootView, id);
      if (set5Plan == null) {
        break missingId;
      }

      id = R.id.set6Review;
      LinearLayout set6Review = ViewBindings.findChildViewById(rootView, id);
      if (set6Review == null) {
        break missingId;
      }

      id = R.id.set7ActualTrip;
      LinearLayout set7ActualTrip = ViewBindings.findChildViewById(rootView, id);
      if (set7ActualTrip == null) {
        break missingId;
      }

      id = R.id.set8Refer;
      LinearLayout set8Refer = ViewBindings.findChildViewById(rootView, id);
      if (set8Refer == null) {
        break missingId;
      }

      id = R.id.set9Place;
      LinearLayout set9Place = ViewBindings.findChildViewById(rootView, id);
      if (set9Place == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the cast then throws ClassCastException if
      // rootView is not a CoordinatorLayout, even though every child was found.
      return new DialogRewardInfoBinding((CoordinatorLayout) rootView, dialogTitle, menuPlaces,
          menuSchedule, menuTripPlanner, pageClose, rActualTripPlanPoint, rCyclePoint,
          rPlaceSearchPoint, rReferralPoint, rReportPlanPoint, rRideSharePoint, rTransitPoint,
          rTripPlanPoint, rWalkingPoint, set1walk, set2Cycle, set3Bus, set4Car, set5Plan, set6Review,
          set7ActualTrip, set8Refer, set9Place);
    }
    // Turns the numeric id into its full resource name, of the form package:id/set4Car when
    // set4Car is the missing view, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
