/*
 * Binds one stop row of a line bottom sheet design, with three relative containers, a status icon
 * and text views for stop id, name, status and time. The inflate overloads produce the view tree
 * from R.layout.line_bottom_sheet_design and hand its root to bind. bind resolves eight children
 * by id and reuses the root itself as liChild. A missing child stops the lookup at that point and
 * raises a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class LineBottomSheetDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout childOne1;

  @NonNull
  public final RelativeLayout childOne12;

  @NonNull
  public final RelativeLayout childOne3;

  /**
   * The root of the layout rather than a child; getRoot returns the same view.
   */
  @NonNull
  public final LinearLayout liChild;

  @NonNull
  public final ImageView smallIconStatus;

  @NonNull
  public final TextView stopId;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopStatus;

  @NonNull
  public final TextView stopTime;

  private LineBottomSheetDesignBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout childOne1, @NonNull RelativeLayout childOne12,
      @NonNull RelativeLayout childOne3, @NonNull LinearLayout liChild,
      @NonNull ImageView smallIconStatus, @NonNull TextView stopId, @NonNull TextView stopName,
      @NonNull TextView stopStatus, @NonNull TextView stopTime) {
    this.rootView = rootView;
    this.childOne1 = childOne1;
    this.childOne12 = childOne12;
    this.childOne3 = childOne3;
    this.liChild = liChild;
    this.smallIconStatus = smallIconStatus;
    this.stopId = stopId;
    this.stopName = stopName;
    this.stopStatus = stopStatus;
    this.stopTime = stopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBottomSheetDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBottomSheetDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, then added by hand when
    // requested. The returned binding is therefore rooted at the layout and not at parent.
    View root = inflater.inflate(R.layout.line_bottom_sheet_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBottomSheetDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The ids keep the layout's snake_case names, for example R.id.child_one12 feeds childOne12.
      // A view renamed in the layout needs the matching constant changed here.
      id = R.id.child_one1;
      RelativeLayout childOne1 = ViewBindings.findChildViewById(rootView, id);
      if (childOne1 == null) {
        break missingId;
      }

      id = R.id.child_one12;
      RelativeLayout childOne12 = ViewBindings.findChildViewById(rootView, id);
      if (childOne12 == null) {
        break missingId;
      }

      id = R.id.child_one3;
      RelativeLayout childOne3 = ViewBindings.findChildViewById(rootView, id);
      if (childOne3 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail and does not update id for the
      // error message.
      LinearLayout liChild = (LinearLayout) rootView;

      id = R.id.small_icon_status;
      ImageView smallIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (smallIconStatus == null) {
        break missingId;
      }

      id = R.id.stop_id;
      TextView stopId = ViewBindings.findChildViewById(rootView, id);
      if (stopId == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.stop_status;
      TextView stopStatus = ViewBindings.findChildViewById(rootView, id);
      if (stopStatus == null) {
        break missingId;
      }

      id = R.id.stop_time;
      TextView stopTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTime == null) {
        break missingId;
      }

      return new LineBottomSheetDesignBinding((LinearLayout) rootView, childOne1, childOne12,
          childOne3, liChild, smallIconStatus, stopId, stopName, stopStatus, stopTime);
    }
    // For example, if small_icon_status is absent, the three container lookups have succeeded, id
    // holds R.id.small_icon_status, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
