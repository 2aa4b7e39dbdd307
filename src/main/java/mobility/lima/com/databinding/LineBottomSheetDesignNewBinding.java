/*
 * Binds a stop entry layout that shows a stop's name and time beside a status icon, plus bus
 * colour images, a bus name, a lines list text and two further containers. Both inflate overloads
 * turn R.layout.line_bottom_sheet_design_new into a view tree and pass its root to bind. bind
 * looks up twelve children by id, each cast to its declared type, then takes the root as
 * stopsDetail. It returns the holder only when all twelve were found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.flexbox.FlexboxLayout;

import mobility.lima.com.R;

public final class LineBottomSheetDesignNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busColorImage;

  @NonNull
  public final ImageView busColorImage1;

  @NonNull
  public final LinearLayout busList;

  @NonNull
  public final TextView busName;

  @NonNull
  public final LinearLayout childOne1;

  /**
   * A LinearLayout, unlike flexboxLayoutLineNoTran11, which is a FlexboxLayout. Children added
   * here get linear placement without wrapping.
   */
  @NonNull
  public final LinearLayout flexboxLayoutLineNoTran;

  @NonNull
  public final FlexboxLayout flexboxLayoutLineNoTran11;

  /**
   * Typed as a plain View, so bind accepts any widget class for this id and only View methods are
   * available through the field.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView linesList;

  @NonNull
  public final ImageView smallIconStatus;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopTime;

  /**
   * Same object as the root; bind assigns it after all the lookups.
   */
  @NonNull
  public final LinearLayout stopsDetail;

  private LineBottomSheetDesignNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView busColorImage, @NonNull ImageView busColorImage1,
      @NonNull LinearLayout busList, @NonNull TextView busName, @NonNull LinearLayout childOne1,
      @NonNull LinearLayout flexboxLayoutLineNoTran,
      @NonNull FlexboxLayout flexboxLayoutLineNoTran11, @NonNull View lineView,
      @NonNull TextView linesList, @NonNull ImageView smallIconStatus, @NonNull TextView stopName,
      @NonNull TextView stopTime, @NonNull LinearLayout stopsDetail) {
    this.rootView = rootView;
    this.busColorImage = busColorImage;
    this.busColorImage1 = busColorImage1;
    this.busList = busList;
    this.busName = busName;
    this.childOne1 = childOne1;
    this.flexboxLayoutLineNoTran = flexboxLayoutLineNoTran;
    this.flexboxLayoutLineNoTran11 = flexboxLayoutLineNoTran11;
    this.lineView = lineView;
    this.linesList = linesList;
    this.smallIconStatus = smallIconStatus;
    this.stopName = stopName;
    this.stopTime = stopTime;
    this.stopsDetail = stopsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBottomSheetDesignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBottomSheetDesignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params matching it. attachToRoot stays false so
    // inflate returns the layout's root, which is then added by hand if asked.
    View root = inflater.inflate(R.layout.line_bottom_sheet_design_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBottomSheetDesignNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.busColorImage;
      ImageView busColorImage = ViewBindings.findChildViewById(rootView, id);
      if (busColorImage == null) {
        break missingId;
      }

      id = R.id.busColorImage1;
      ImageView busColorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (busColorImage1 == null) {
        break missingId;
      }

      id = R.id.busList;
      LinearLayout busList = ViewBindings.findChildViewById(rootView, id);
      if (busList == null) {
        break missingId;
      }

      id = R.id.busName;
      TextView busName = ViewBindings.findChildViewById(rootView, id);
      if (busName == null) {
        break missingId;
      }

      // R.id.child_one1 is bound here as a LinearLayout, while LineBottomSheetDesignBinding casts
      // the same id to RelativeLayout; each cast holds only for its own layout.
      id = R.id.child_one1;
      LinearLayout childOne1 = ViewBindings.findChildViewById(rootView, id);
      if (childOne1 == null) {
        break missingId;
      }

      id = R.id.flexboxLayoutLineNoTran;
      LinearLayout flexboxLayoutLineNoTran = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutLineNoTran == null) {
        break missingId;
      }

      id = R.id.flexboxLayoutLineNoTran11;
      FlexboxLayout flexboxLayoutLineNoTran11 = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutLineNoTran11 == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linesList;
      TextView linesList = ViewBindings.findChildViewById(rootView, id);
      if (linesList == null) {
        break missingId;
      }

      id = R.id.smallIconStatus;
      ImageView smallIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (smallIconStatus == null) {
        break missingId;
      }

      id = R.id.stopName;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.stopTime;
      TextView stopTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTime == null) {
        break missingId;
      }

      // Assigned after the last lookup and without a check, so it never changes which id an error
      // reports.
      LinearLayout stopsDetail = (LinearLayout) rootView;

      return new LineBottomSheetDesignNewBinding((LinearLayout) rootView, busColorImage,
          busColorImage1, busList, busName, childOne1, flexboxLayoutLineNoTran,
          flexboxLayoutLineNoTran11, lineView, linesList, smallIconStatus, stopName, stopTime,
          stopsDetail);
    }
    // For example, with busName absent, the lookups of busColorImage, busColorImage1 and busList
    // have already succeeded, id equals R.id.busName, and the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
