/*
 * Binds the trip_planner_suggested_bottom_sheet view tree, whose root is a LinearLayout, to
 * sixteen typed child references. These cover buttons, address rows and labels, three images, a
 * card, a RecyclerView, an image button and a floating action button. Callers either use an
 * inflate overload, which creates the tree and passes it to bind, or call bind directly on a tree
 * that already exists. bind resolves the children in a fixed order and stops at the first one
 * absent, throwing with that id's resource name. Otherwise the private constructor stores every
 * reference in a final field, so a built binding has no null views.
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

public final class TripPlannerSuggestedBottomSheetBinding implements ViewBinding {
  /**
   * Same object as suggestedBottomSheet, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDepartNow;

  @NonNull
  public final LinearLayout fromAddUI;

  @NonNull
  public final TextView fromAddress;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView noRoutes;

  /**
   * Field name is the camel-cased form of the preference_route id, which is the id bind actually
   * looks up.
   */
  @NonNull
  public final MaterialButton preferenceRoute;

  @NonNull
  public final MaterialCardView searchRoute;

  @NonNull
  public final MaterialButton settings;

  /**
   * The root LinearLayout itself; bind assigns it directly instead of searching for it.
   */
  @NonNull
  public final LinearLayout suggestedBottomSheet;

  @NonNull
  public final TextView suggestedHeading;

  /**
   * Found and typed here only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView suggestedRecyclerView;

  /**
   * Looked up under the suggestion_swap id, not under the field's camel-cased name.
   */
  @NonNull
  public final ImageButton suggestionSwap;

  @NonNull
  public final LinearLayout toAddUI;

  @NonNull
  public final TextView toAddress;

  @NonNull
  public final FloatingActionButton tripPlannerRefresh;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private TripPlannerSuggestedBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDepartNow, @NonNull LinearLayout fromAddUI,
      @NonNull TextView fromAddress, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView noRoutes, @NonNull MaterialButton preferenceRoute,
      @NonNull MaterialCardView searchRoute, @NonNull MaterialButton settings,
      @NonNull LinearLayout suggestedBottomSheet, @NonNull TextView suggestedHeading,
      @NonNull RecyclerView suggestedRecyclerView, @NonNull ImageButton suggestionSwap,
      @NonNull LinearLayout toAddUI, @NonNull TextView toAddress,
      @NonNull FloatingActionButton tripPlannerRefresh) {
    this.rootView = rootView;
    this.btnDepartNow = btnDepartNow;
    this.fromAddUI = fromAddUI;
    this.fromAddress = fromAddress;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.noRoutes = noRoutes;
    this.preferenceRoute = preferenceRoute;
    this.searchRoute = searchRoute;
    this.settings = settings;
    this.suggestedBottomSheet = suggestedBottomSheet;
    this.suggestedHeading = suggestedHeading;
    this.suggestedRecyclerView = suggestedRecyclerView;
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
  public static TripPlannerSuggestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripPlannerSuggestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is left to the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_planner_suggested_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPlannerSuggestedBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDepartNow;
      MaterialButton btnDepartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartNow == null) {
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

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.noRoutes;
      TextView noRoutes = ViewBindings.findChildViewById(rootView, id);
      if (noRoutes == null) {
        break missingId;
      }

      // If this view is absent, the error names preference_route, because the message comes from
      // the resource name, not from the field.
      id = R.id.preference_route;
      MaterialButton preferenceRoute = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRoute == null) {
        break missingId;
      }

      id = R.id.searchRoute;
      MaterialCardView searchRoute = ViewBindings.findChildViewById(rootView, id);
      if (searchRoute == null) {
        break missingId;
      }

      id = R.id.settings;
      MaterialButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // No id is set before this step, so a failure in the next lookup still reports
      // suggestedHeading, not the root.
      LinearLayout suggestedBottomSheet = (LinearLayout) rootView;

      id = R.id.suggestedHeading;
      TextView suggestedHeading = ViewBindings.findChildViewById(rootView, id);
      if (suggestedHeading == null) {
        break missingId;
      }

      id = R.id.suggestedRecyclerView;
      RecyclerView suggestedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRecyclerView == null) {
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

      id = R.id.tripPlannerRefresh;
      FloatingActionButton tripPlannerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tripPlannerRefresh == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as suggestedBottomSheet, so both fields hold one
      // object.
      return new TripPlannerSuggestedBottomSheetBinding((LinearLayout) rootView, btnDepartNow,
          fromAddUI, fromAddress, image1, image2, image3, noRoutes, preferenceRoute, searchRoute,
          settings, suggestedBottomSheet, suggestedHeading, suggestedRecyclerView, suggestionSwap,
          toAddUI, toAddress, tripPlannerRefresh);
    }
    // Reached only by a break. For example, if image2 is absent, btnDepartNow through image1 were
    // found and id holds R.id.image2. The message then ends with image2's full package:type/entry
    // name, and noRoutes onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
