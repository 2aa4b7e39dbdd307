/*
 * Wraps a view tree inflated from R.layout.near_line_slider_design, whose root must be a
 * MaterialCardView, and exposes its child views as typed final fields. Both inflate overloads end
 * in bind, which looks up each required child by resource ID in a fixed order. It builds the
 * binding only when every lookup succeeds, and otherwise throws with the name of the first ID it
 * could not find. The private constructor only stores references, so all checking happens in bind
 * before any instance exists.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

/**
 * Instances are created only through bind or one of the inflate overloads. Each of the 22 public
 * fields is assigned once, and every looked-up field was checked to be non-null before
 * construction.
 */
public final class NearLineSliderDesignBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete MaterialCardView type, so callers get
   * card methods without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HorizontalScrollView busNameScroll;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout1Lay;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutBgColor;

  @NonNull
  public final ImageView realTimeBus;

  /**
   * Refers to the same object as rootView, because bind casts the root for this field instead of
   * searching for it. A change made through either field affects the same card.
   */
  @NonNull
  public final MaterialCardView sliderDesignId;

  @NonNull
  public final TextView transitDescription;

  @NonNull
  public final TextView transitDescription2;

  @NonNull
  public final TextView transitDescription3;

  @NonNull
  public final TextView transitDuration;

  @NonNull
  public final TextView transitDuration2;

  @NonNull
  public final TextView transitDuration3;

  @NonNull
  public final ImageView transitIndicatorArrow1;

  @NonNull
  public final ImageView transitIndicatorArrow2;

  @NonNull
  public final ImageView transitIndicatorArrow3;

  @NonNull
  public final TextView transitShortName;

  @NonNull
  public final TextView transitShortNameNew;

  @NonNull
  public final TextView transitTimeLabel;

  @NonNull
  public final TextView transitTimeLabel2;

  @NonNull
  public final TextView transitTimeLabel3;

  /**
   * Performs no validation. Callers go through bind, which has already checked every reference
   * passed in.
   */
  private NearLineSliderDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull HorizontalScrollView busNameScroll, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout1Lay, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layoutBgColor,
      @NonNull ImageView realTimeBus, @NonNull MaterialCardView sliderDesignId,
      @NonNull TextView transitDescription, @NonNull TextView transitDescription2,
      @NonNull TextView transitDescription3, @NonNull TextView transitDuration,
      @NonNull TextView transitDuration2, @NonNull TextView transitDuration3,
      @NonNull ImageView transitIndicatorArrow1, @NonNull ImageView transitIndicatorArrow2,
      @NonNull ImageView transitIndicatorArrow3, @NonNull TextView transitShortName,
      @NonNull TextView transitShortNameNew, @NonNull TextView transitTimeLabel,
      @NonNull TextView transitTimeLabel2, @NonNull TextView transitTimeLabel3) {
    this.rootView = rootView;
    this.busNameScroll = busNameScroll;
    this.layout1 = layout1;
    this.layout1Lay = layout1Lay;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutBgColor = layoutBgColor;
    this.realTimeBus = realTimeBus;
    this.sliderDesignId = sliderDesignId;
    this.transitDescription = transitDescription;
    this.transitDescription2 = transitDescription2;
    this.transitDescription3 = transitDescription3;
    this.transitDuration = transitDuration;
    this.transitDuration2 = transitDuration2;
    this.transitDuration3 = transitDuration3;
    this.transitIndicatorArrow1 = transitIndicatorArrow1;
    this.transitIndicatorArrow2 = transitIndicatorArrow2;
    this.transitIndicatorArrow3 = transitIndicatorArrow3;
    this.transitShortName = transitShortName;
    this.transitShortNameNew = transitShortNameNew;
    this.transitTimeLabel = transitTimeLabel;
    this.transitTimeLabel2 = transitTimeLabel2;
    this.transitTimeLabel3 = transitTimeLabel3;
  }

  /**
   * Returns the card that bind received, which is the same view that inflate produced.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build LayoutParams from the root's
   * layout attributes. The view gets its LayoutParams only when it is later added to some
   * container.
   */
  @NonNull
  public static NearLineSliderDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams during inflation even when it is not attached. If
   * attachToParent is true, parent must be non-null, otherwise the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static NearLineSliderDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // because bind needs the card itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.near_line_slider_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already inside parent by the time bind checks its
    // children.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one just inflated. A root that is
   * not a MaterialCardView fails with ClassCastException at the cast further down.
   */
  @NonNull
  public static NearLineSliderDesignBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id first, so at a break id holds the ID that was just missed. Because
      // the lookups run in this fixed order, only the first missing view is reported: if both
      // layout3 and realTimeBus are absent, the message names layout3.
      id = R.id.busNameScroll;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with the right ID but a different class throws ClassCastException instead of taking
      // the break.
      HorizontalScrollView busNameScroll = ViewBindings.findChildViewById(rootView, id);
      if (busNameScroll == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout1Lay;
      LinearLayout layout1Lay = ViewBindings.findChildViewById(rootView, id);
      if (layout1Lay == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutBgColor;
      LinearLayout layoutBgColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgColor == null) {
        break missingId;
      }

      id = R.id.realTimeBus;
      ImageView realTimeBus = ViewBindings.findChildViewById(rootView, id);
      if (realTimeBus == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches beneath the root
      // and would not match the root view itself.
      MaterialCardView sliderDesignId = (MaterialCardView) rootView;

      id = R.id.transit_description;
      TextView transitDescription = ViewBindings.findChildViewById(rootView, id);
      if (transitDescription == null) {
        break missingId;
      }

      id = R.id.transit_description2;
      TextView transitDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (transitDescription2 == null) {
        break missingId;
      }

      id = R.id.transit_description3;
      TextView transitDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (transitDescription3 == null) {
        break missingId;
      }

      id = R.id.transit_duration;
      TextView transitDuration = ViewBindings.findChildViewById(rootView, id);
      if (transitDuration == null) {
        break missingId;
      }

      id = R.id.transit_duration2;
      TextView transitDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (transitDuration2 == null) {
        break missingId;
      }

      id = R.id.transit_duration3;
      TextView transitDuration3 = ViewBindings.findChildViewById(rootView, id);
      if (transitDuration3 == null) {
        break missingId;
      }

      id = R.id.transitIndicatorArrow1;
      ImageView transitIndicatorArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (transitIndicatorArrow1 == null) {
        break missingId;
      }

      id = R.id.transitIndicatorArrow2;
      ImageView transitIndicatorArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (transitIndicatorArrow2 == null) {
        break missingId;
      }

      id = R.id.transitIndicatorArrow3;
      ImageView transitIndicatorArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (transitIndicatorArrow3 == null) {
        break missingId;
      }

      id = R.id.transitShortName;
      TextView transitShortName = ViewBindings.findChildViewById(rootView, id);
      if (transitShortName == null) {
        break missingId;
      }

      id = R.id.transitShortNameNew;
      TextView transitShortNameNew = ViewBindings.findChildViewById(rootView, id);
      if (transitShortNameNew == null) {
        break missingId;
      }

      id = R.id.transit_time_label;
      TextView transitTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (transitTimeLabel == null) {
        break missingId;
      }

      id = R.id.transit_time_label2;
      TextView transitTimeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (transitTimeLabel2 == null) {
        break missingId;
      }

      id = R.id.transit_time_label3;
      TextView transitTimeLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (transitTimeLabel3 == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so this argument and sliderDesignId are
      // the same object.
      return new NearLineSliderDesignBinding((MaterialCardView) rootView, busNameScroll, layout1,
          layout1Lay, layout2, layout3, layoutBgColor, realTimeBus, sliderDesignId,
          transitDescription, transitDescription2, transitDescription3, transitDuration,
          transitDuration2, transitDuration3, transitIndicatorArrow1, transitIndicatorArrow2,
          transitIndicatorArrow3, transitShortName, transitShortNameNew, transitTimeLabel,
          transitTimeLabel2, transitTimeLabel3);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing
    // transit_duration2 yields a message ending in id/transit_duration2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
