/*
 * Binds the schedule_content layout, rooted in a CoordinatorLayout, to final typed fields for
 * twelve child views, among them an osmdroid MapView and a RecyclerView, plus the root again as
 * parentSchedule. inflate always inflates without attaching, optionally adds the root to a parent,
 * and then hands it to bind. bind looks up every child by ID in a fixed order and throws on the
 * first one that is missing, so callers either get a binding whose views are all non-null or an
 * exception naming the absent view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class ScheduleContentBinding implements ViewBinding {
  /**
   * Root of the layout. It stays private and is returned by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bottomHeader;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final LinearLayout bottomSheetLinePDFList;

  /**
   * Declared as a plain View, so any widget type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatTextView lineNo;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView materialProgress;

  @NonNull
  public final LinearLayout onClickCalendarEvent;

  @NonNull
  public final ShapeableImageView openNavigation;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final CoordinatorLayout parentSchedule;

  @NonNull
  public final RecyclerView recyclerviewLinePDFList;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ScheduleContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bottomHeader,
      @NonNull ImageView bottomSheetClose, @NonNull LinearLayout bottomSheetLinePDFList,
      @NonNull View bottomSpace, @NonNull AppCompatTextView lineNo,
      @NonNull RelativeLayout loaderDashboard, @NonNull MapView mapView,
      @NonNull ImageView materialProgress, @NonNull LinearLayout onClickCalendarEvent,
      @NonNull ShapeableImageView openNavigation, @NonNull CoordinatorLayout parentSchedule,
      @NonNull RecyclerView recyclerviewLinePDFList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomHeader = bottomHeader;
    this.bottomSheetClose = bottomSheetClose;
    this.bottomSheetLinePDFList = bottomSheetLinePDFList;
    this.bottomSpace = bottomSpace;
    this.lineNo = lineNo;
    this.loaderDashboard = loaderDashboard;
    this.mapView = mapView;
    this.materialProgress = materialProgress;
    this.onClickCalendarEvent = onClickCalendarEvent;
    this.openNavigation = openNavigation;
    this.parentSchedule = parentSchedule;
    this.recyclerviewLinePDFList = recyclerviewLinePDFList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, and a given parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.schedule_content, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block that is exited early by the first lookup returning null. Control then falls to
    // the throw with id set to that lookup's ID.
    missingId: {
      // id is updated before each lookup so that the failure message matches the view actually
      // looked for. For example, if app_bar_layout is missing, the block exits on this first check
      // and the message names it.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_header;
      TextView bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.bottomSheetClose;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.bottomSheetLinePDFList;
      LinearLayout bottomSheetLinePDFList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLinePDFList == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.lineNo;
      AppCompatTextView lineNo = ViewBindings.findChildViewById(rootView, id);
      if (lineNo == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The found view is cast to the declared type on assignment. If this ID belongs to a view
      // that is not an osmdroid MapView, the call throws ClassCastException instead of breaking
      // out of the block.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.materialProgress;
      ImageView materialProgress = ViewBindings.findChildViewById(rootView, id);
      if (materialProgress == null) {
        break missingId;
      }

      id = R.id.on_click_calendar_event;
      LinearLayout onClickCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (onClickCalendarEvent == null) {
        break missingId;
      }

      id = R.id.openNavigation;
      ShapeableImageView openNavigation = ViewBindings.findChildViewById(rootView, id);
      if (openNavigation == null) {
        break missingId;
      }

      // No lookup: the root is cast directly. This throws ClassCastException if the root is not a
      // CoordinatorLayout, but only after the eleven lookups above have passed.
      CoordinatorLayout parentSchedule = (CoordinatorLayout) rootView;

      id = R.id.recyclerviewLinePDFList;
      RecyclerView recyclerviewLinePDFList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLinePDFList == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and parentSchedule end up as the
      // same object.
      return new ScheduleContentBinding((CoordinatorLayout) rootView, appBarLayout, bottomHeader,
          bottomSheetClose, bottomSheetLinePDFList, bottomSpace, lineNo, loaderDashboard, mapView,
          materialProgress, onClickCalendarEvent, openNavigation, parentSchedule,
          recyclerviewLinePDFList);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
