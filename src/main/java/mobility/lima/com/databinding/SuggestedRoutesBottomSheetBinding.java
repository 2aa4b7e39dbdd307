/*
 * Binds the suggested_routes_bottom_sheet layout: a LinearLayout root holding buttons, address
 * rows and text, three images, a RecyclerView, a swap ImageButton and a floating action button.
 * inflate builds the tree and hands it to bind, which resolves sixteen children by id in one pass
 * and reuses the root as bottomSheet. All seventeen public view fields are final and non-null once
 * bind returns, so code using the binding needs no null checks on them. A layout missing any of
 * the sixteen ids fails at bind rather than later.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

public final class SuggestedRoutesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than searched for.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton btnDepartNow;

  @NonNull
  public final MaterialCardView cardVieawSearch;

  @NonNull
  public final TextView font;

  @NonNull
  public final LinearLayout fromAddUI;

  @NonNull
  public final TextView fromAddress;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final TextView noRoutes;

  @NonNull
  public final MaterialButton preference;

  @NonNull
  public final MaterialButton preferenceRoute;

  /**
   * Only the view is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton suggestionSwap;

  @NonNull
  public final LinearLayout toAddUI;

  @NonNull
  public final TextView toAddress;

  @NonNull
  public final FloatingActionButton tripPlannerRefresh;

  /**
   * Arguments follow the field order, which is also the order in which bind fills them.
   */
  private SuggestedRoutesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton btnDepartNow,
      @NonNull MaterialCardView cardVieawSearch, @NonNull TextView font,
      @NonNull LinearLayout fromAddUI, @NonNull TextView fromAddress, @NonNull ImageView i1,
      @NonNull ImageView i2, @NonNull ImageView i3, @NonNull TextView noRoutes,
      @NonNull MaterialButton preference, @NonNull MaterialButton preferenceRoute,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton suggestionSwap,
      @NonNull LinearLayout toAddUI, @NonNull TextView toAddress,
      @NonNull FloatingActionButton tripPlannerRefresh) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnDepartNow = btnDepartNow;
    this.cardVieawSearch = cardVieawSearch;
    this.font = font;
    this.fromAddUI = fromAddUI;
    this.fromAddress = fromAddress;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.noRoutes = noRoutes;
    this.preference = preference;
    this.preferenceRoute = preferenceRoute;
    this.recyclerView = recyclerView;
    this.suggestionSwap = suggestionSwap;
    this.toAddUI = toAddUI;
    this.toAddress = toAddress;
    this.tripPlannerRefresh = tripPlannerRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedRoutesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedRoutesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params; attaching is done below
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.suggested_routes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedRoutesBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The cast needs the root to be a LinearLayout; a ClassCastException here comes before any
      // id lookup.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.btnDepartNow;
      // Each findChildViewById result is cast to the declared type on assignment, so an id bound
      // to a different widget class throws ClassCastException instead of reporting a missing view.
      MaterialButton btnDepartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartNow == null) {
        break missingId;
      }

      id = R.id.card_vieaw_search;
      MaterialCardView cardVieawSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardVieawSearch == null) {
        break missingId;
      }

      id = R.id.font;
      TextView font = ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      id = R.id.fromAddUI;
      LinearLayout fromAddUI = ViewBindings.findChildViewById(rootView, id);
      if (fromAddUI == null) {
        break missingId;
      }

      id = R.id.fromAddress;
      TextView fromAddress = ViewBindings.findChildViewById(rootView, id);
      if (fromAddress == null) {
        break missingId;
      }

      // i1, i2 and i3 are checked one after another, so if only i2 is absent, id is R.id.i2 when
      // the block is left.
      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i3;
      ImageView i3 = ViewBindings.findChildViewById(rootView, id);
      if (i3 == null) {
        break missingId;
      }

      // A required view like every other here, so the layout must contain it whatever its
      // visibility.
      id = R.id.noRoutes;
      TextView noRoutes = ViewBindings.findChildViewById(rootView, id);
      if (noRoutes == null) {
        break missingId;
      }

      id = R.id.preference;
      MaterialButton preference = ViewBindings.findChildViewById(rootView, id);
      if (preference == null) {
        break missingId;
      }

      id = R.id.preference_route;
      MaterialButton preferenceRoute = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRoute == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggestion_swap;
      ImageButton suggestionSwap = ViewBindings.findChildViewById(rootView, id);
      if (suggestionSwap == null) {
        break missingId;
      }

      id = R.id.toAddUI;
      LinearLayout toAddUI = ViewBindings.findChildViewById(rootView, id);
      if (toAddUI == null) {
        break missingId;
      }

      id = R.id.toAddress;
      TextView toAddress = ViewBindings.findChildViewById(rootView, id);
      if (toAddress == null) {
        break missingId;
      }

      // Last lookup: when it succeeds, every view has been found and the constructor below runs.
      id = R.id.trip_planner_refresh;
      FloatingActionButton tripPlannerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tripPlannerRefresh == null) {
        break missingId;
      }

      return new SuggestedRoutesBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          btnDepartNow, cardVieawSearch, font, fromAddUI, fromAddress, i1, i2, i3, noRoutes,
          preference, preferenceRoute, recyclerView, suggestionSwap, toAddUI, toAddress,
          tripPlannerRefresh);
    }
    // Example: with every view present except trip_planner_refresh, the block ends at the final
    // check, id holds R.id.trip_planner_refresh, and the exception message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
