/*
 * Wraps the points_history layout, whose root is a LinearLayout, and exposes seven of its
 * descendants: five text views, a LinearLayout and a RecyclerView. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing tree to bind. Every path
 * ends in bind, which requires all seven ids to be present and throws NullPointerException naming
 * the first absent one. A successful bind returns a holder whose references never change
 * afterwards.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class PointsHistoryBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, and it returns the same LinearLayout instance on
   * every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView points;

  /**
   * Despite holding a layout rather than a text view, pointsArrow is found and checked exactly
   * like the others.
   */
  @NonNull
  public final LinearLayout pointsArrow;

  @NonNull
  public final TextView pointsDesc;

  @NonNull
  public final TextView pointsHistoryTotal;

  @NonNull
  public final TextView pointsTotal;

  @NonNull
  public final TextView pointsUserName;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are left for callers to
   * set.
   */
  @NonNull
  public final RecyclerView recyclerViewPointsHistory;

  private PointsHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView points,
      @NonNull LinearLayout pointsArrow, @NonNull TextView pointsDesc,
      @NonNull TextView pointsHistoryTotal, @NonNull TextView pointsTotal,
      @NonNull TextView pointsUserName, @NonNull RecyclerView recyclerViewPointsHistory) {
    this.rootView = rootView;
    this.points = points;
    this.pointsArrow = pointsArrow;
    this.pointsDesc = pointsDesc;
    this.pointsHistoryTotal = pointsHistoryTotal;
    this.pointsTotal = pointsTotal;
    this.pointsUserName = pointsUserName;
    this.recyclerViewPointsHistory = recyclerViewPointsHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so the root is created without container layout params and stays
   * detached.
   */
  @NonNull
  public static PointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater size the root for that parent without adding it;
   * addView then attaches it only on request, which requires parent to be non-null.
   */
  @NonNull
  public static PointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, points first and recyclerViewPointsHistory last; the root is
   * cast to LinearLayout only when building the result.
   */
  @NonNull
  public static PointsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here with id set to the missing view; e.g. a layout lacking
    // pointsTotal fails after five lookups and the message names pointsTotal.
    missingId: {
      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsArrow;
      LinearLayout pointsArrow = ViewBindings.findChildViewById(rootView, id);
      if (pointsArrow == null) {
        break missingId;
      }

      id = R.id.pointsDesc;
      TextView pointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointsDesc == null) {
        break missingId;
      }

      id = R.id.pointsHistoryTotal;
      TextView pointsHistoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryTotal == null) {
        break missingId;
      }

      id = R.id.pointsTotal;
      TextView pointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (pointsTotal == null) {
        break missingId;
      }

      id = R.id.pointsUserName;
      TextView pointsUserName = ViewBindings.findChildViewById(rootView, id);
      if (pointsUserName == null) {
        break missingId;
      }

      id = R.id.recyclerViewPointsHistory;
      RecyclerView recyclerViewPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPointsHistory == null) {
        break missingId;
      }

      return new PointsHistoryBinding((LinearLayout) rootView, points, pointsArrow, pointsDesc,
          pointsHistoryTotal, pointsTotal, pointsUserName, recyclerViewPointsHistory);
    }
    // Only reached through a break, so id is always one of the seven ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
