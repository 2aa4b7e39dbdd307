/*
 * Holds typed references to the views of the description_bottom_sheet layout, so callers reach its
 * buttons, text fields, list and loaders without repeated id lookups. A caller either inflates the
 * layout through one of the inflate overloads, which hand the new view to bind, or passes an
 * already inflated view straight to bind. bind looks up each required child id in a fixed order
 * and builds an instance only when every one is present; otherwise it throws, naming the first
 * missing id. The references are final, so one instance mirrors one inflated view tree for its
 * whole life.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

/**
 * Every public field is final and non-null because the only constructor is private and bind calls
 * it only after all lookups succeed. A new field therefore needs a lookup in bind, a constructor
 * parameter and an assignment, kept in the same order as the parameter list.
 */
public final class DescriptionBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public description
   * field, since bind uses the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button bookNowButtonEcolane;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final MaterialButton buyTicket;

  @NonNull
  public final MaterialButton costAmountFirstmile;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changes made through this
   * field affect the whole sheet returned by getRoot.
   */
  @NonNull
  public final LinearLayout description;

  @NonNull
  public final TextView descriptionCo2;

  @NonNull
  public final TextView descriptionDestinationAddress;

  @NonNull
  public final TextView descriptionEndTime;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager, so
   * the caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView descriptionRecyclerView;

  @NonNull
  public final TextView descriptionStartAddress;

  @NonNull
  public final TextView descriptionStartTime;

  @NonNull
  public final TextView descriptionTime;

  @NonNull
  public final TextView descriptionTimeText;

  @NonNull
  public final LinearLayout descriptionTimeline;

  @NonNull
  public final TextView descriptionTotalTime;

  @NonNull
  public final TextView detailPageMicroDropOff;

  @NonNull
  public final LinearLayout discriptionMicrotransitView;

  @NonNull
  public final TextView dropOfDetailPage;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView headerFrom;

  @NonNull
  public final TextView headerTo;

  @NonNull
  public final LinearLayout itemDesign;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final TextView microtransitDurationDetail;

  @NonNull
  public final LinearLayout onClickCalendarEvent;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialButton suggestionViewFareWithoutLogin;

  @NonNull
  public final MaterialButton totalCost;

  @NonNull
  public final MaterialButton totalCostBusDescription;

  @NonNull
  public final ImageView transitEta;

  /**
   * Only stores references and performs no lookups or checks. Parameter order must match the
   * argument order at the single call in bind, because many parameters share a type and a swap,
   * such as exchanging headerFrom and headerTo, would still compile but wire views to the wrong
   * fields.
   */
  private DescriptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull Button bookNowButtonEcolane, @NonNull ImageView bottomSheetClose,
      @NonNull MaterialButton buyTicket, @NonNull MaterialButton costAmountFirstmile,
      @NonNull LinearLayout description, @NonNull TextView descriptionCo2,
      @NonNull TextView descriptionDestinationAddress, @NonNull TextView descriptionEndTime,
      @NonNull RecyclerView descriptionRecyclerView, @NonNull TextView descriptionStartAddress,
      @NonNull TextView descriptionStartTime, @NonNull TextView descriptionTime,
      @NonNull TextView descriptionTimeText, @NonNull LinearLayout descriptionTimeline,
      @NonNull TextView descriptionTotalTime, @NonNull TextView detailPageMicroDropOff,
      @NonNull LinearLayout discriptionMicrotransitView, @NonNull TextView dropOfDetailPage,
      @NonNull FlexboxLayout flexBox, @NonNull TextView headerFrom, @NonNull TextView headerTo,
      @NonNull LinearLayout itemDesign, @NonNull ImageView loader,
      @NonNull RelativeLayout loaderDashboard, @NonNull TextView microtransitDurationDetail,
      @NonNull LinearLayout onClickCalendarEvent, @NonNull LinearLayout parentLayout,
      @NonNull MaterialButton suggestionViewFareWithoutLogin, @NonNull MaterialButton totalCost,
      @NonNull MaterialButton totalCostBusDescription, @NonNull ImageView transitEta) {
    // Plain assignments; no view is configured here, so text, visibility and listeners stay as
    // inflated from the layout until a caller changes them.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bookNowButtonEcolane = bookNowButtonEcolane;
    this.bottomSheetClose = bottomSheetClose;
    this.buyTicket = buyTicket;
    this.costAmountFirstmile = costAmountFirstmile;
    this.description = description;
    this.descriptionCo2 = descriptionCo2;
    this.descriptionDestinationAddress = descriptionDestinationAddress;
    this.descriptionEndTime = descriptionEndTime;
    this.descriptionRecyclerView = descriptionRecyclerView;
    this.descriptionStartAddress = descriptionStartAddress;
    this.descriptionStartTime = descriptionStartTime;
    this.descriptionTime = descriptionTime;
    this.descriptionTimeText = descriptionTimeText;
    this.descriptionTimeline = descriptionTimeline;
    this.descriptionTotalTime = descriptionTotalTime;
    this.detailPageMicroDropOff = detailPageMicroDropOff;
    this.discriptionMicrotransitView = discriptionMicrotransitView;
    this.dropOfDetailPage = dropOfDetailPage;
    this.flexBox = flexBox;
    this.headerFrom = headerFrom;
    this.headerTo = headerTo;
    this.itemDesign = itemDesign;
    this.loader = loader;
    this.loaderDashboard = loaderDashboard;
    this.microtransitDurationDetail = microtransitDurationDetail;
    this.onClickCalendarEvent = onClickCalendarEvent;
    this.parentLayout = parentLayout;
    this.suggestionViewFareWithoutLogin = suggestionViewFareWithoutLogin;
    this.totalCost = totalCost;
    this.totalCostBusDescription = totalCostBusDescription;
    this.transitEta = transitEta;
  }

  /**
   * Returns the LinearLayout that bind received, the view a caller actually displays; the narrowed
   * return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not resolved
   * against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static DescriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  @NonNull
  public static DescriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind always receives the sheet's LinearLayout; the parent still supplies layout parameters
    // for that root before it is added below.
    View root = inflater.inflate(R.layout.description_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here if the layout lacks a required id; when attachToParent was true, the
    // view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, so it can also wrap a view inflated
   * elsewhere. rootView must be a LinearLayout, since it is cast without a check.
   */
  @NonNull
  public static DescriptionBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a break leaves the block it still
    // names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so all failures
    // share the single error path below. Checks run in the order written and stop at the first
    // miss, leaving later ids unchecked.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is assigned to the declared type, so a view of another class carrying this
      // id fails with ClassCastException rather than the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookNowButtonEcolane;
      Button bookNowButtonEcolane = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButtonEcolane == null) {
        break missingId;
      }

      id = R.id.bottomSheetClose;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.buyTicket;
      MaterialButton buyTicket = ViewBindings.findChildViewById(rootView, id);
      if (buyTicket == null) {
        break missingId;
      }

      id = R.id.costAmountFirstmile;
      MaterialButton costAmountFirstmile = ViewBindings.findChildViewById(rootView, id);
      if (costAmountFirstmile == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the description container, so it cannot be
      // missing, and id keeps the previous value.
      LinearLayout description = (LinearLayout) rootView;

      id = R.id.description_co2;
      TextView descriptionCo2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCo2 == null) {
        break missingId;
      }

      id = R.id.description_destination_address;
      TextView descriptionDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDestinationAddress == null) {
        break missingId;
      }

      id = R.id.description_end_time;
      TextView descriptionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEndTime == null) {
        break missingId;
      }

      id = R.id.description_recycler_view;
      RecyclerView descriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.description_start_address;
      TextView descriptionStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStartAddress == null) {
        break missingId;
      }

      id = R.id.description_start_time;
      TextView descriptionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStartTime == null) {
        break missingId;
      }

      id = R.id.description_time;
      TextView descriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTime == null) {
        break missingId;
      }

      id = R.id.description_time_text;
      TextView descriptionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTimeText == null) {
        break missingId;
      }

      id = R.id.description_timeline;
      LinearLayout descriptionTimeline = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTimeline == null) {
        break missingId;
      }

      id = R.id.description_total_time;
      TextView descriptionTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTotalTime == null) {
        break missingId;
      }

      id = R.id.detailPageMicroDropOff;
      TextView detailPageMicroDropOff = ViewBindings.findChildViewById(rootView, id);
      if (detailPageMicroDropOff == null) {
        break missingId;
      }

      id = R.id.discriptionMicrotransitView;
      LinearLayout discriptionMicrotransitView = ViewBindings.findChildViewById(rootView, id);
      if (discriptionMicrotransitView == null) {
        break missingId;
      }

      id = R.id.dropOfDetailPage;
      TextView dropOfDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (dropOfDetailPage == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.headerFrom;
      TextView headerFrom = ViewBindings.findChildViewById(rootView, id);
      if (headerFrom == null) {
        break missingId;
      }

      id = R.id.headerTo;
      TextView headerTo = ViewBindings.findChildViewById(rootView, id);
      if (headerTo == null) {
        break missingId;
      }

      id = R.id.itemDesign;
      LinearLayout itemDesign = ViewBindings.findChildViewById(rootView, id);
      if (itemDesign == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.microtransitDurationDetail;
      TextView microtransitDurationDetail = ViewBindings.findChildViewById(rootView, id);
      if (microtransitDurationDetail == null) {
        break missingId;
      }

      id = R.id.on_click_calendar_event;
      LinearLayout onClickCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (onClickCalendarEvent == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.suggestionViewFareWithoutLogin;
      MaterialButton suggestionViewFareWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (suggestionViewFareWithoutLogin == null) {
        break missingId;
      }

      id = R.id.total_cost;
      MaterialButton totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.totalCostBusDescription;
      MaterialButton totalCostBusDescription = ViewBindings.findChildViewById(rootView, id);
      if (totalCostBusDescription == null) {
        break missingId;
      }

      id = R.id.transit_eta;
      ImageView transitEta = ViewBindings.findChildViewById(rootView, id);
      if (transitEta == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; arguments are positional and must track the
      // constructor's parameters one for one.
      return new DescriptionBottomSheetBinding((LinearLayout) rootView, appBarLayout, backButton,
          bookNowButtonEcolane, bottomSheetClose, buyTicket, costAmountFirstmile, description,
          descriptionCo2, descriptionDestinationAddress, descriptionEndTime, descriptionRecyclerView,
          descriptionStartAddress, descriptionStartTime, descriptionTime, descriptionTimeText,
          descriptionTimeline, descriptionTotalTime, detailPageMicroDropOff,
          discriptionMicrotransitView, dropOfDetailPage, flexBox, headerFrom, headerTo, itemDesign,
          loader, loaderDashboard, microtransitDurationDetail, onClickCalendarEvent, parentLayout,
          suggestionViewFareWithoutLogin, totalCost, totalCostBusDescription, transitEta);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing back button
    // yields a message ending in :id/backButton, which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to recover from a
    // layout lacking these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
