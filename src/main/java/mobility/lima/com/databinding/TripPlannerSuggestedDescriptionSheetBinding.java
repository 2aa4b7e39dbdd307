/*
 * Binds the trip_planner_suggested_description_sheet view tree, whose root is a LinearLayout, to
 * typed references for fifteen children found by id plus the root itself. The children are an app
 * bar, two image views, four material buttons, several layouts, two header labels, a horizontal
 * scroll view and a RecyclerView. The inflate overloads build the tree and pass it to bind. bind
 * checks the children in a fixed order and throws on the first one absent, naming its resource.
 * When every lookup succeeds, the private constructor stores all references in final fields tied
 * to that one tree.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class TripPlannerSuggestedDescriptionSheetBinding implements ViewBinding {
  /**
   * Same object as suggestedDescription, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the app_bar_layout id; only the field name is camel-cased.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bottomSheetClose;

  /**
   * Found under the description_co2Value id, so that resource name is what a missing-view error
   * shows.
   */
  @NonNull
  public final MaterialButton descriptionCo2Value;

  @NonNull
  public final LinearLayout descriptionFlexBox;

  @NonNull
  public final MaterialButton descriptionRouteTravelKm;

  @NonNull
  public final MaterialButton descriptionRouteTravelTime;

  @NonNull
  public final MaterialButton descriptionRouteTravelTimeMin;

  @NonNull
  public final RelativeLayout durationInfo;

  @NonNull
  public final TextView headerFrom;

  @NonNull
  public final TextView headerTo;

  /**
   * Holds a LinearLayout found under on_click_calendar_event; this class attaches no click
   * handling to it.
   */
  @NonNull
  public final LinearLayout onClickCalendarEvent;

  @NonNull
  public final HorizontalScrollView otherDataScrollView;

  @NonNull
  public final LinearLayout suggDecription;

  /**
   * The root LinearLayout itself, assigned directly in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout suggestedDescription;

  /**
   * Its name keeps the lower-case d of the suggesteddescriptionRecyclerView id it is found under.
   */
  @NonNull
  public final RecyclerView suggesteddescriptionRecyclerView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is null
   * afterwards.
   */
  private TripPlannerSuggestedDescriptionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull ImageView bottomSheetClose, @NonNull MaterialButton descriptionCo2Value,
      @NonNull LinearLayout descriptionFlexBox,
      @NonNull MaterialButton descriptionRouteTravelKm,
      @NonNull MaterialButton descriptionRouteTravelTime,
      @NonNull MaterialButton descriptionRouteTravelTimeMin,
      @NonNull RelativeLayout durationInfo, @NonNull TextView headerFrom,
      @NonNull TextView headerTo, @NonNull LinearLayout onClickCalendarEvent,
      @NonNull HorizontalScrollView otherDataScrollView, @NonNull LinearLayout suggDecription,
      @NonNull LinearLayout suggestedDescription,
      @NonNull RecyclerView suggesteddescriptionRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomSheetClose = bottomSheetClose;
    this.descriptionCo2Value = descriptionCo2Value;
    this.descriptionFlexBox = descriptionFlexBox;
    this.descriptionRouteTravelKm = descriptionRouteTravelKm;
    this.descriptionRouteTravelTime = descriptionRouteTravelTime;
    this.descriptionRouteTravelTimeMin = descriptionRouteTravelTimeMin;
    this.durationInfo = durationInfo;
    this.headerFrom = headerFrom;
    this.headerTo = headerTo;
    this.onClickCalendarEvent = onClickCalendarEvent;
    this.otherDataScrollView = otherDataScrollView;
    this.suggDecription = suggDecription;
    this.suggestedDescription = suggestedDescription;
    this.suggesteddescriptionRecyclerView = suggesteddescriptionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripPlannerSuggestedDescriptionSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripPlannerSuggestedDescriptionSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params. Attaching is left to addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trip_planner_suggested_description_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPlannerSuggestedDescriptionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, and the first absent view
      // ends the search.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetClose;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.description_co2Value;
      MaterialButton descriptionCo2Value = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCo2Value == null) {
        break missingId;
      }

      id = R.id.description_flex_box;
      LinearLayout descriptionFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFlexBox == null) {
        break missingId;
      }

      id = R.id.description_routeTravelKm;
      MaterialButton descriptionRouteTravelKm = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRouteTravelKm == null) {
        break missingId;
      }

      id = R.id.description_routeTravelTime;
      MaterialButton descriptionRouteTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRouteTravelTime == null) {
        break missingId;
      }

      id = R.id.description_routeTravelTimeMin;
      MaterialButton descriptionRouteTravelTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRouteTravelTimeMin == null) {
        break missingId;
      }

      id = R.id.durationInfo;
      RelativeLayout durationInfo = ViewBindings.findChildViewById(rootView, id);
      if (durationInfo == null) {
        break missingId;
      }

      id = R.id.headerFrom;
      TextView headerFrom = ViewBindings.findChildViewById(rootView, id);
      if (headerFrom == null) {
        break missingId;
      }

      id = R.id.headerTo;
      TextView headerTo = ViewBindings.findChildViewById(rootView, id);
      if (headerTo == null) {
        break missingId;
      }

      id = R.id.on_click_calendar_event;
      LinearLayout onClickCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (onClickCalendarEvent == null) {
        break missingId;
      }

      id = R.id.otherDataScrollView;
      HorizontalScrollView otherDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (otherDataScrollView == null) {
        break missingId;
      }

      id = R.id.suggDecription;
      LinearLayout suggDecription = ViewBindings.findChildViewById(rootView, id);
      if (suggDecription == null) {
        break missingId;
      }

      // No id is assigned for the root, so it can never be the view named in the error.
      LinearLayout suggestedDescription = (LinearLayout) rootView;

      // This last lookup runs after the root step, so its failure still reports
      // suggesteddescriptionRecyclerView, because id was set just before.
      id = R.id.suggesteddescriptionRecyclerView;
      RecyclerView suggesteddescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggesteddescriptionRecyclerView == null) {
        break missingId;
      }

      // rootView and suggestedDescription receive the same root object.
      return new TripPlannerSuggestedDescriptionSheetBinding((LinearLayout) rootView, appBarLayout,
          backButton, bottomSheetClose, descriptionCo2Value, descriptionFlexBox,
          descriptionRouteTravelKm, descriptionRouteTravelTime, descriptionRouteTravelTimeMin,
          durationInfo, headerFrom, headerTo, onClickCalendarEvent, otherDataScrollView,
          suggDecription, suggestedDescription, suggesteddescriptionRecyclerView);
    }
    // Reached only by a break. For example, if durationInfo is absent, the eight lookups before it
    // succeeded and id holds R.id.durationInfo. The message ends with that package:type/entry
    // name, and headerFrom onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
