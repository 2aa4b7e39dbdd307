/*
 * Wraps the points_history_design layout, whose root is a RelativeLayout. It holds three text
 * views, an image and a LinearLayout found beneath that root. Both inflate overloads delegate to
 * bind. bind resolves the five ids in order and throws NullPointerException with the resource name
 * of the first one it cannot find. Otherwise it returns a holder whose fields are fixed for its
 * lifetime.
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

public final class PointsHistoryDesignBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout; bind casts to this type, so a tree with any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateOfReward;

  @NonNull
  public final TextView pointsHistoryDesc;

  @NonNull
  public final ImageView pointsHistoryImage;

  @NonNull
  public final TextView pointsHistoryTitle;

  @NonNull
  public final LinearLayout pointsLayout;

  private PointsHistoryDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateOfReward, @NonNull TextView pointsHistoryDesc,
      @NonNull ImageView pointsHistoryImage, @NonNull TextView pointsHistoryTitle,
      @NonNull LinearLayout pointsLayout) {
    this.rootView = rootView;
    this.dateOfReward = dateOfReward;
    this.pointsHistoryDesc = pointsHistoryDesc;
    this.pointsHistoryImage = pointsHistoryImage;
    this.pointsHistoryTitle = pointsHistoryTitle;
    this.pointsLayout = pointsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root without parent layout params.
   */
  @NonNull
  public static PointsHistoryDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only influences layout params during inflation; the root is added to it afterwards
   * only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static PointsHistoryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_history_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five ids must be found somewhere below rootView; the search covers rootView's children,
   * not rootView itself.
   */
  @NonNull
  public static PointsHistoryDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the throw below can name it; e.g. if dateOfReward and
    // pointsHistoryDesc resolve but pointsHistoryImage does not, the loop stops there and id is
    // R.id.pointsHistoryImage.
    missingId: {
      id = R.id.dateOfReward;
      TextView dateOfReward = ViewBindings.findChildViewById(rootView, id);
      if (dateOfReward == null) {
        break missingId;
      }

      id = R.id.pointsHistoryDesc;
      TextView pointsHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryDesc == null) {
        break missingId;
      }

      id = R.id.pointsHistoryImage;
      ImageView pointsHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryImage == null) {
        break missingId;
      }

      id = R.id.pointsHistoryTitle;
      TextView pointsHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryTitle == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the RelativeLayout cast is the last check made.
      return new PointsHistoryDesignBinding((RelativeLayout) rootView, dateOfReward,
          pointsHistoryDesc, pointsHistoryImage, pointsHistoryTitle, pointsLayout);
    }
    // Resolves the failing numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
