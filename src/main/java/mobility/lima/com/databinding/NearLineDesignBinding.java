/*
 * Binds the near_line_design layout: a LinearLayout root with an indicator LinearLayout, a plain
 * View line and an EnhancedWrapContentViewPager from the app's utils package. bind finds the three
 * children by id in that order and then takes the root itself as sliderId, so rootView and
 * sliderId are the same object. A missing child makes bind throw a NullPointerException naming it.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;
import mobility.lima.com.utils.EnhancedWrapContentViewPager;

public final class NearLineDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout slideIndicator;

  /**
   * Typed as plain View, so the lookup accepts a view of any class for this id.
   */
  @NonNull
  public final View slideIndicatorLine;

  @NonNull
  public final EnhancedWrapContentViewPager slideViewPager;

  @NonNull
  public final LinearLayout sliderId;

  private NearLineDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout slideIndicator, @NonNull View slideIndicatorLine,
      @NonNull EnhancedWrapContentViewPager slideViewPager, @NonNull LinearLayout sliderId) {
    this.rootView = rootView;
    this.slideIndicator = slideIndicator;
    this.slideIndicatorLine = slideIndicatorLine;
    this.slideViewPager = slideViewPager;
    this.sliderId = sliderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearLineDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearLineDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.near_line_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearLineDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.slide_indicator;
      LinearLayout slideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicator == null) {
        break missingId;
      }

      id = R.id.slide_indicatorLine;
      View slideIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicatorLine == null) {
        break missingId;
      }

      id = R.id.slide_view_pager;
      // The lookup's result type is inferred from this variable, so a view with this id that is
      // not an EnhancedWrapContentViewPager throws ClassCastException at this assignment.
      EnhancedWrapContentViewPager slideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewPager == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, after the three children are found, and a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout sliderId = (LinearLayout) rootView;

      return new NearLineDesignBinding((LinearLayout) rootView, slideIndicator, slideIndicatorLine,
          slideViewPager, sliderId);
    }
    // Reached only through a break, so id names the first of the three views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
