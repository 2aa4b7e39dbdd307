/*
 * Binds marker_schedule_info_new, which carries the same six child ids as
 * MarkerScheduleInfoBinding but sits on a LinearLayout root, exposed as getRoot and
 * markerScheduleInfoIdNew. inflate makes the tree and bind resolves each child in a fixed order to
 * build the immutable holder. When a child is absent, bind throws NullPointerException with that
 * id's name.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import mobility.lima.com.R;

public final class MarkerScheduleInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView arrivalTime;

  @NonNull
  public final FlexboxLayout flexboxLayoutLineNo;

  @NonNull
  public final AppCompatTextView lineNo;

  /**
   * This is the root LinearLayout itself, assigned in bind without a lookup, so it is identical to
   * getRoot's result.
   */
  @NonNull
  public final LinearLayout markerScheduleInfoIdNew;

  @NonNull
  public final AppCompatTextView nextStop;

  @NonNull
  public final AppCompatTextView nextStopTitle;

  @NonNull
  public final TableRow tableRowLine;

  private MarkerScheduleInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView arrivalTime, @NonNull FlexboxLayout flexboxLayoutLineNo,
      @NonNull AppCompatTextView lineNo, @NonNull LinearLayout markerScheduleInfoIdNew,
      @NonNull AppCompatTextView nextStop, @NonNull AppCompatTextView nextStopTitle,
      @NonNull TableRow tableRowLine) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.flexboxLayoutLineNo = flexboxLayoutLineNo;
    this.lineNo = lineNo;
    this.markerScheduleInfoIdNew = markerScheduleInfoIdNew;
    this.nextStop = nextStop;
    this.nextStopTitle = nextStopTitle;
    this.tableRowLine = tableRowLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerScheduleInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached and with a null parent, so no layout params are generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerScheduleInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the layout root that bind casts. Attaching afterwards
    // through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.marker_schedule_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerScheduleInfoNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so on any break id names the view that was not found. For
      // example, a missing lineNo after arrivalTime and the flexbox succeed leaves id at
      // R.id.lineNo.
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
      AppCompatTextView lineNo = ViewBindings.findChildViewById(rootView, id);
      if (lineNo == null) {
        break missingId;
      }

      // The cast is placed after three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once those children exist.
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

      id = R.id.tableRowLine;
      TableRow tableRowLine = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLine == null) {
        break missingId;
      }

      return new MarkerScheduleInfoNewBinding((LinearLayout) rootView, arrivalTime,
          flexboxLayoutLineNo, lineNo, markerScheduleInfoIdNew, nextStop, nextStopTitle,
          tableRowLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
