/*
 * Wraps the points_history_dialog_box layout: a LinearLayout root holding a close image and three
 * text views. The inflate overloads create the tree and hand it to bind. bind can also be called
 * directly on an existing tree. bind requires all four ids and throws NullPointerException naming
 * the first missing one. When all are present, it returns a holder with fixed references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class PointsHistoryDialogBoxBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pointsClose;

  @NonNull
  public final TextView pointsDialogDate;

  @NonNull
  public final TextView pointsDialogDescription;

  @NonNull
  public final TextView pointsDialogTitle;

  private PointsHistoryDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pointsClose, @NonNull TextView pointsDialogDate,
      @NonNull TextView pointsDialogDescription, @NonNull TextView pointsDialogTitle) {
    this.rootView = rootView;
    this.pointsClose = pointsClose;
    this.pointsDialogDate = pointsDialogDate;
    this.pointsDialogDescription = pointsDialogDescription;
    this.pointsDialogTitle = pointsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static PointsHistoryDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the explicit addView below does so, and needs parent to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static PointsHistoryDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_history_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks pointsClose, pointsDialogDate, pointsDialogDescription and pointsDialogTitle in that
   * order, then casts the root to LinearLayout.
   */
  @NonNull
  public static PointsHistoryDialogBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the return to the throw, carrying the id it was searching
    // for; e.g. a tree missing only pointsDialogTitle passes three checks and reports
    // pointsDialogTitle.
    missingId: {
      id = R.id.pointsClose;
      ImageView pointsClose = ViewBindings.findChildViewById(rootView, id);
      if (pointsClose == null) {
        break missingId;
      }

      id = R.id.pointsDialogDate;
      TextView pointsDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (pointsDialogDate == null) {
        break missingId;
      }

      id = R.id.pointsDialogDescription;
      TextView pointsDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointsDialogDescription == null) {
        break missingId;
      }

      id = R.id.pointsDialogTitle;
      TextView pointsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsDialogTitle == null) {
        break missingId;
      }

      // All four children were found, so each constructor argument is non-null.
      return new PointsHistoryDialogBoxBinding((LinearLayout) rootView, pointsClose,
          pointsDialogDate, pointsDialogDescription, pointsDialogTitle);
    }
    // The exception text uses the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
