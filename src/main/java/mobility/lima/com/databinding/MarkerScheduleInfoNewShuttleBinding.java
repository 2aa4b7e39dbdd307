/*
 * Binds marker_schedule_info_new_shuttle, a LinearLayout-rooted schedule marker. It has the six
 * child ids of the other schedule bindings plus occupancy views, a real-time bus image and that
 * image's layout, for nine child ids in all. Here lineNo is a MaterialTextView, unlike the
 * AppCompatTextView in the other schedule bindings. inflate creates the tree and calls bind, which
 * checks all nine in a fixed order and constructs the holder only when each is found; otherwise it
 * throws naming the first absent id. The root is reachable through both getRoot and
 * markerScheduleInfoIdNew.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class MarkerScheduleInfoNewShuttleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView arrivalTime;

  @NonNull
  public final FlexboxLayout flexboxLayoutLineNo;

  /**
   * Typed as MaterialTextView here, so the assignment in bind casts the found view to that type,
   * and a view of an incompatible class under this id fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView lineNo;

  /**
   * This is the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout markerScheduleInfoIdNew;

  @NonNull
  public final AppCompatTextView nextStop;

  @NonNull
  public final AppCompatTextView nextStopTitle;

  @NonNull
  public final AppCompatTextView occupancy;

  @NonNull
  public final TableRow occupancyHeader;

  @NonNull
  public final ImageView realTimeBus;

  @NonNull
  public final LinearLayout realTimeBusLayout;

  private MarkerScheduleInfoNewShuttleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView arrivalTime, @NonNull FlexboxLayout flexboxLayoutLineNo,
      @NonNull MaterialTextView lineNo, @NonNull LinearLayout markerScheduleInfoIdNew,
      @NonNull AppCompatTextView nextStop, @NonNull AppCompatTextView nextStopTitle,
      @NonNull AppCompatTextView occupancy, @NonNull TableRow occupancyHeader,
      @NonNull ImageView realTimeBus, @NonNull LinearLayout realTimeBusLayout) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.flexboxLayoutLineNo = flexboxLayoutLineNo;
    this.lineNo = lineNo;
    this.markerScheduleInfoIdNew = markerScheduleInfoIdNew;
    this.nextStop = nextStop;
    this.nextStopTitle = nextStopTitle;
    this.occupancy = occupancy;
    this.occupancyHeader = occupancyHeader;
    this.realTimeBus = realTimeBus;
    this.realTimeBusLayout = realTimeBusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerScheduleInfoNewShuttleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerScheduleInfoNewShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent.
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.marker_schedule_info_new_shuttle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerScheduleInfoNewShuttleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, for the error below.
    int id;
    missingId: {
      id = R.id.arrivalTime;
      AppCompatTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.flexboxLayoutLineNo;
      FlexboxLayout flexboxLayoutLineNo = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutLineNo == null) {
        break missingId;
      }

      id = R.id.lineNo;
      MaterialTextView lineNo = ViewBindings.findChildViewById(rootView, id);
      if (lineNo == null) {
        break missingId;
      }

      // The cast comes after arrivalTime, flexboxLayoutLineNo and lineNo are found, so a missing
      // one of those is reported ahead of a ClassCastException for a non-LinearLayout root.
      LinearLayout markerScheduleInfoIdNew = (LinearLayout) rootView;

      id = R.id.nextStop;
      AppCompatTextView nextStop = ViewBindings.findChildViewById(rootView, id);
      if (nextStop == null) {
        break missingId;
      }

      id = R.id.nextStopTitle;
      AppCompatTextView nextStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextStopTitle == null) {
        break missingId;
      }

      // The lookups for occupancy, occupancyHeader, realTimeBus and realTimeBusLayout follow the
      // same rule: id is set before each search, so whichever is absent first is the one the error
      // names.
      id = R.id.occupancy;
      AppCompatTextView occupancy = ViewBindings.findChildViewById(rootView, id);
      if (occupancy == null) {
        break missingId;
      }

      id = R.id.occupancyHeader;
      TableRow occupancyHeader = ViewBindings.findChildViewById(rootView, id);
      if (occupancyHeader == null) {
        break missingId;
      }

      id = R.id.realTimeBus;
      ImageView realTimeBus = ViewBindings.findChildViewById(rootView, id);
      if (realTimeBus == null) {
        break missingId;
      }

      id = R.id.realTimeBusLayout;
      LinearLayout realTimeBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimeBusLayout == null) {
        break missingId;
      }

      return new MarkerScheduleInfoNewShuttleBinding((LinearLayout) rootView, arrivalTime,
          flexboxLayoutLineNo, lineNo, markerScheduleInfoIdNew, nextStop, nextStopTitle, occupancy,
          occupancyHeader, realTimeBus, realTimeBusLayout);
    }
    // getResourceName turns the value left in id into its resource name. For example, with only
    // realTimeBusLayout absent, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
