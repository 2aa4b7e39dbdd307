/*
 * Holds typed references to the views of the suggested_routes_design layout, so callers reach each
 * child without repeated id lookups. Both inflate overloads end in bind. bind looks up every
 * required child by id under the root, stops at the first one that is absent, and otherwise passes
 * all references to the private constructor. The root must be a MaterialCardView, and that one
 * root object is exposed twice, through getRoot and through testParent. All fields are final and
 * set once, so a binding describes one view tree for its whole life.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class SuggestedRoutesDesignBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind stores the same instance in testParent.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView emissionValue;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ImageView liveBusGifNav;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayoutMain;

  @NonNull
  public final LinearLayout suggestedTimeline;

  @NonNull
  public final LinearLayout suggestionLineTimeline;

  @NonNull
  public final TextView suggestionTimeText;

  @NonNull
  public final MaterialButton suggestionTotalCost;

  @NonNull
  public final TextView suggestionTotalTime;

  @NonNull
  public final MaterialButton suggestionViewDirectionButton;

  @NonNull
  public final MaterialButton suggestionViewFareWithoutLogin;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final MaterialCardView testParent;

  @NonNull
  public final TextView tollCount;

  @NonNull
  public final LinearLayout tollCountOverallLayout;

  @NonNull
  public final LinearLayout tollListLayout;

  @NonNull
  public final LinearLayout trafficLayout;

  @NonNull
  public final MaterialTextView trafficTime;

  @NonNull
  public final TextView travelTime;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor stores the arguments as given without checking them again.
   */
  private SuggestedRoutesDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView emissionValue, @NonNull FlexboxLayout flexBox,
      @NonNull ImageView liveBusGifNav, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout parentLayoutMain, @NonNull LinearLayout suggestedTimeline,
      @NonNull LinearLayout suggestionLineTimeline, @NonNull TextView suggestionTimeText,
      @NonNull MaterialButton suggestionTotalCost, @NonNull TextView suggestionTotalTime,
      @NonNull MaterialButton suggestionViewDirectionButton,
      @NonNull MaterialButton suggestionViewFareWithoutLogin,
      @NonNull MaterialCardView testParent, @NonNull TextView tollCount,
      @NonNull LinearLayout tollCountOverallLayout, @NonNull LinearLayout tollListLayout,
      @NonNull LinearLayout trafficLayout, @NonNull MaterialTextView trafficTime,
      @NonNull TextView travelTime) {
    this.rootView = rootView;
    this.emissionValue = emissionValue;
    this.flexBox = flexBox;
    this.liveBusGifNav = liveBusGifNav;
    this.parentLayout = parentLayout;
    this.parentLayoutMain = parentLayoutMain;
    this.suggestedTimeline = suggestedTimeline;
    this.suggestionLineTimeline = suggestionLineTimeline;
    this.suggestionTimeText = suggestionTimeText;
    this.suggestionTotalCost = suggestionTotalCost;
    this.suggestionTotalTime = suggestionTotalTime;
    this.suggestionViewDirectionButton = suggestionViewDirectionButton;
    this.suggestionViewFareWithoutLogin = suggestionViewFareWithoutLogin;
    this.testParent = testParent;
    this.tollCount = tollCount;
    this.tollCountOverallLayout = tollCountOverallLayout;
    this.tollListLayout = tollListLayout;
    this.trafficLayout = trafficLayout;
    this.trafficTime = trafficTime;
    this.travelTime = travelTime;
  }

  /**
   * Returns the exact view that was passed to bind, typed as MaterialCardView so callers need no
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedRoutesDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedRoutesDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_* attributes become LayoutParams of the parent's type,
    // while attach stays false so that attaching is done explicitly below.
    View root = inflater.inflate(R.layout.suggested_routes_design, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedRoutesDesignBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block stands in for nested ifs: break missingId jumps straight to the throw
    // with id still set. For example, if emission_value and flex_box resolve but live_bus_gif_nav
    // does not, id equals R.id.live_bus_gif_nav at the break, and the message names that entry.
    missingId: {
      id = R.id.emission_value;
      // findChildViewById searches below rootView, and the typed assignment casts the result. A
      // view with the right id but the wrong class therefore fails with ClassCastException, not
      // with the missing-view error.
      TextView emissionValue = ViewBindings.findChildViewById(rootView, id);
      if (emissionValue == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.live_bus_gif_nav;
      ImageView liveBusGifNav = ViewBindings.findChildViewById(rootView, id);
      if (liveBusGifNav == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parentLayoutMain;
      LinearLayout parentLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutMain == null) {
        break missingId;
      }

      id = R.id.suggestedTimeline;
      LinearLayout suggestedTimeline = ViewBindings.findChildViewById(rootView, id);
      if (suggestedTimeline == null) {
        break missingId;
      }

      id = R.id.suggestion_line_timeline;
      LinearLayout suggestionLineTimeline = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLineTimeline == null) {
        break missingId;
      }

      id = R.id.suggestion_time_text;
      TextView suggestionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTimeText == null) {
        break missingId;
      }

      id = R.id.suggestion_total_cost;
      MaterialButton suggestionTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTotalCost == null) {
        break missingId;
      }

      id = R.id.suggestion_total_time;
      TextView suggestionTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTotalTime == null) {
        break missingId;
      }

      id = R.id.suggestionViewDirectionButton;
      MaterialButton suggestionViewDirectionButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestionViewDirectionButton == null) {
        break missingId;
      }

      id = R.id.suggestionViewFareWithoutLogin;
      MaterialButton suggestionViewFareWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (suggestionViewFareWithoutLogin == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a MaterialCardView throws
      // ClassCastException here, after the first twelve lookups have passed. id keeps its previous
      // value, which does no harm because this step cannot break to the throw.
      MaterialCardView testParent = (MaterialCardView) rootView;

      id = R.id.tollCount;
      TextView tollCount = ViewBindings.findChildViewById(rootView, id);
      if (tollCount == null) {
        break missingId;
      }

      id = R.id.tollCountOverallLayout;
      LinearLayout tollCountOverallLayout = ViewBindings.findChildViewById(rootView, id);
      if (tollCountOverallLayout == null) {
        break missingId;
      }

      id = R.id.tollListLayout;
      LinearLayout tollListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tollListLayout == null) {
        break missingId;
      }

      id = R.id.trafficLayout;
      LinearLayout trafficLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficLayout == null) {
        break missingId;
      }

      id = R.id.trafficTime;
      MaterialTextView trafficTime = ViewBindings.findChildViewById(rootView, id);
      if (trafficTime == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; rootView is cast again for the
      // root field, so rootView and testParent point at one object.
      return new SuggestedRoutesDesignBinding((MaterialCardView) rootView, emissionValue, flexBox,
          liveBusGifNav, parentLayout, parentLayoutMain, suggestedTimeline, suggestionLineTimeline,
          suggestionTimeText, suggestionTotalCost, suggestionTotalTime, suggestionViewDirectionButton,
          suggestionViewFareWithoutLogin, testParent, tollCount, tollCountOverallLayout, tollListLayout,
          trafficLayout, trafficTime, travelTime);
    }
    // getResourceName turns the numeric id into its package:id/name form for a readable message;
    // NullPointerException is the type thrown for any absent required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
