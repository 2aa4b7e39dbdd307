/*
 * Binds the preference_route layout, whose RelativeLayout root holds a radio group, three route
 * choices, a close image and a select button. Callers inflate through either inflate overload, or
 * pass an existing root to bind, and both paths end in bind. bind finds the six children in order,
 * then builds an immutable instance whose fields keep those views for the caller.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class PreferenceRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton bestRoute;

  @NonNull
  public final RadioButton fewTransfers;

  @NonNull
  public final RadioButton leastWalking;

  @NonNull
  public final RadioGroup preferenceRadio;

  @NonNull
  public final ImageView routePreferenceClose;

  @NonNull
  public final Button routePreferenceSelect;

  /**
   * Reachable only from bind, which has checked every argument for null before calling.
   */
  private PreferenceRouteBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton bestRoute,
      @NonNull RadioButton fewTransfers, @NonNull RadioButton leastWalking,
      @NonNull RadioGroup preferenceRadio, @NonNull ImageView routePreferenceClose,
      @NonNull Button routePreferenceSelect) {
    this.rootView = rootView;
    this.bestRoute = bestRoute;
    this.fewTransfers = fewTransfers;
    this.leastWalking = leastWalking;
    this.preferenceRadio = preferenceRadio;
    this.routePreferenceClose = routePreferenceClose;
    this.routePreferenceSelect = routePreferenceSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches; addView is done here
   * instead, and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PreferenceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first child whose id is absent stops the search, and that id is named in the exception.
   * For example, a layout lacking least_walking fails after best_route and few_transfers were
   * found. rootView must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static PreferenceRouteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.best_route;
      RadioButton bestRoute = ViewBindings.findChildViewById(rootView, id);
      if (bestRoute == null) {
        break missingId;
      }

      id = R.id.few_transfers;
      RadioButton fewTransfers = ViewBindings.findChildViewById(rootView, id);
      if (fewTransfers == null) {
        break missingId;
      }

      id = R.id.least_walking;
      RadioButton leastWalking = ViewBindings.findChildViewById(rootView, id);
      if (leastWalking == null) {
        break missingId;
      }

      id = R.id.preference_radio;
      RadioGroup preferenceRadio = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRadio == null) {
        break missingId;
      }

      id = R.id.route_preference_close;
      ImageView routePreferenceClose = ViewBindings.findChildViewById(rootView, id);
      if (routePreferenceClose == null) {
        break missingId;
      }

      id = R.id.route_preference_select;
      Button routePreferenceSelect = ViewBindings.findChildViewById(rootView, id);
      if (routePreferenceSelect == null) {
        break missingId;
      }

      // The cast happens only here, after all six lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view message.
      return new PreferenceRouteBinding((RelativeLayout) rootView, bestRoute, fewTransfers,
          leastWalking, preferenceRadio, routePreferenceClose, routePreferenceSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
