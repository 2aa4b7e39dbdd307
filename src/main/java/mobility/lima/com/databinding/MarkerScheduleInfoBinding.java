/*
 * Binds the marker_schedule_info layout, whose root is a MaterialCardView rather than a
 * LinearLayout, so getRoot and markerScheduleInfoId return that card. The children are text views
 * for the arrival time, line number, next stop and its title, plus a FlexboxLayout and a TableRow.
 * inflate creates the tree and calls bind. bind checks six child ids in order and either returns a
 * fully populated instance or throws naming the first missing one.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class MarkerScheduleInfoBinding implements ViewBinding {
  /**
   * getRoot below returns this field typed as MaterialCardView, so callers get card methods
   * without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView arrivalTime;

  @NonNull
  public final FlexboxLayout flexboxLayoutLineNo;

  @NonNull
  public final AppCompatTextView lineNo;

  /**
   * Not a child: bind assigns the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final MaterialCardView markerScheduleInfoId;

  @NonNull
  public final AppCompatTextView nextStop;

  @NonNull
  public final AppCompatTextView nextStopTitle;

  @NonNull
  public final TableRow tableRowLine;

  private MarkerScheduleInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView arrivalTime, @NonNull FlexboxLayout flexboxLayoutLineNo,
      @NonNull AppCompatTextView lineNo, @NonNull MaterialCardView markerScheduleInfoId,
      @NonNull AppCompatTextView nextStop, @NonNull AppCompatTextView nextStopTitle,
      @NonNull TableRow tableRowLine) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.flexboxLayoutLineNo = flexboxLayoutLineNo;
    this.lineNo = lineNo;
    this.markerScheduleInfoId = markerScheduleInfoId;
    this.nextStop = nextStop;
    this.nextStopTitle = nextStopTitle;
    this.tableRowLine = tableRowLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the card, not parent. The optional add
    // happens by hand and fails with a null parent.
    View root = inflater.inflate(R.layout.marker_schedule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerScheduleInfoBinding bind(@NonNull View rootView) {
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
      AppCompatTextView lineNo = ViewBindings.findChildViewById(rootView, id);
      if (lineNo == null) {
        break missingId;
      }

      // The cast comes after three successful lookups, so if arrivalTime, flexboxLayoutLineNo or
      // lineNo is missing, that error wins over a ClassCastException for a root that is not a
      // MaterialCardView.
      MaterialCardView markerScheduleInfoId = (MaterialCardView) rootView;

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

      return new MarkerScheduleInfoBinding((MaterialCardView) rootView, arrivalTime,
          flexboxLayoutLineNo, lineNo, markerScheduleInfoId, nextStop, nextStopTitle, tableRowLine);
    }
    // Worked case: with every view present except tableRowLine, id was last set to
    // R.id.tableRowLine, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
