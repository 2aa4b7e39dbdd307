/*
 * Gives typed access to the maps_and_schedules_expand_view layout, whose root is a
 * MaterialCardView. Unlike the other bindings, no public field refers to the root; it is reached
 * only through getRoot(). bind looks up six child views in a fixed order: an image button, a
 * LinearLayout, a ShapeableImageView, a TextView, a MaterialButton and a HorizontalScrollView. The
 * first missing view aborts with a NullPointerException that names its resource. Both inflate
 * methods end in bind.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import mobility.lima.com.R;

public final class MapsAndSchedulesExpandViewBinding implements ViewBinding {
  /**
   * The only reference to the card root; getRoot() returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton busArrowBtn;

  @NonNull
  public final LinearLayout itemDesign;

  @NonNull
  public final ShapeableImageView lineBorder;

  @NonNull
  public final TextView lineName;

  /**
   * A MaterialButton rather than a TextView, so its text is set through the button's own setText,
   * which it inherits from TextView.
   */
  @NonNull
  public final MaterialButton lineNo;

  /**
   * The binding holds only the scroll container; filling it with content is left to the caller.
   */
  @NonNull
  public final HorizontalScrollView schedulesScroll;

  private MapsAndSchedulesExpandViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton busArrowBtn, @NonNull LinearLayout itemDesign,
      @NonNull ShapeableImageView lineBorder, @NonNull TextView lineName,
      @NonNull MaterialButton lineNo, @NonNull HorizontalScrollView schedulesScroll) {
    this.rootView = rootView;
    this.busArrowBtn = busArrowBtn;
    this.itemDesign = itemDesign;
    this.lineBorder = lineBorder;
    this.lineName = lineName;
    this.lineNo = lineNo;
    this.schedulesScroll = schedulesScroll;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsAndSchedulesExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsAndSchedulesExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the card itself; it is added to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.maps_and_schedules_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsAndSchedulesExpandViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves the failed view's ID for the error
    // path. For example, a missing lineName stops the pass with id equal to R.id.lineName, and
    // lineNo and schedulesScroll are never searched.
    missingId: {
      id = R.id.busArrowBtn;
      AppCompatImageButton busArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (busArrowBtn == null) {
        break missingId;
      }

      id = R.id.itemDesign;
      LinearLayout itemDesign = ViewBindings.findChildViewById(rootView, id);
      if (itemDesign == null) {
        break missingId;
      }

      id = R.id.lineBorder;
      ShapeableImageView lineBorder = ViewBindings.findChildViewById(rootView, id);
      if (lineBorder == null) {
        break missingId;
      }

      id = R.id.lineName;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.lineNo;
      MaterialButton lineNo = ViewBindings.findChildViewById(rootView, id);
      if (lineNo == null) {
        break missingId;
      }

      id = R.id.schedulesScroll;
      HorizontalScrollView schedulesScroll = ViewBindings.findChildViewById(rootView, id);
      if (schedulesScroll == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all six lookups pass; a root of
      // another type throws ClassCastException at this point.
      return new MapsAndSchedulesExpandViewBinding((MaterialCardView) rootView, busArrowBtn,
          itemDesign, lineBorder, lineName, lineNo, schedulesScroll);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
