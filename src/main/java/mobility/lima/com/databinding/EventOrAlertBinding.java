/*
 * Holds typed references to the views of the event_or_alert layout, whose root is a
 * SwipeRefreshLayout. Either inflate overload builds the view tree from R.layout.event_or_alert
 * and hands its root to bind. bind looks up fifteen child views by ID and passes them, with the
 * cast root, to the private constructor. A binding therefore exists only when every listed view
 * was found; otherwise bind throws and no object is created. All fields are final, so the
 * references stay fixed for the binding's lifetime and point into one view hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobility.lima.com.R;

public final class EventOrAlertBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout: bind casts the one root view for both, so the layout's root
   * must be a SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout alertPage;

  @NonNull
  public final RecyclerView alertsRecyclerView;

  @NonNull
  public final TextView headerAlert;

  @NonNull
  public final TextView headerEvent;

  @NonNull
  public final ImageView loaderAlert;

  @NonNull
  public final ImageView loaderAlert1;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final RelativeLayout loaderDashboard1;

  @NonNull
  public final LinearLayout newsPage;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TextView noAlerts;

  @NonNull
  public final ShapeableImageView noAlertsImage;

  @NonNull
  public final TextView noEvents;

  @NonNull
  public final ShapeableImageView noEventsImage;

  @NonNull
  public final View spaceRc2;

  /**
   * Not looked up by ID but taken from the root itself, so it always refers to the same view that
   * getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private EventOrAlertBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout alertPage,
      @NonNull RecyclerView alertsRecyclerView, @NonNull TextView headerAlert,
      @NonNull TextView headerEvent, @NonNull ImageView loaderAlert, @NonNull ImageView loaderAlert1,
      @NonNull RelativeLayout loaderDashboard, @NonNull RelativeLayout loaderDashboard1,
      @NonNull LinearLayout newsPage, @NonNull RecyclerView newsRecyclerView, @NonNull TextView noAlerts,
      @NonNull ShapeableImageView noAlertsImage, @NonNull TextView noEvents,
      @NonNull ShapeableImageView noEventsImage, @NonNull View spaceRc2,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.alertPage = alertPage;
    this.alertsRecyclerView = alertsRecyclerView;
    this.headerAlert = headerAlert;
    this.headerEvent = headerEvent;
    this.loaderAlert = loaderAlert;
    this.loaderAlert1 = loaderAlert1;
    this.loaderDashboard = loaderDashboard;
    this.loaderDashboard1 = loaderDashboard1;
    this.newsPage = newsPage;
    this.newsRecyclerView = newsRecyclerView;
    this.noAlerts = noAlerts;
    this.noAlertsImage = noAlertsImage;
    this.noEvents = noEvents;
    this.noEventsImage = noEventsImage;
    this.spaceRc2 = spaceRc2;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root passed to bind, which is either the view the inflater produced or the one
    // the caller supplied to bind directly.
    return rootView;
  }

  @NonNull
  public static EventOrAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventOrAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout
    // parameters from the parent without adding the view. Attachment happens separately below, so
    // bind always receives the layout's own root rather than the parent the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.event_or_alert, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventOrAlertBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and only when all fifteen succeed does
    // control reach the return inside it. The checks run in declaration order, so if several views
    // are missing, only the first one checked here is reported.
    missingId: {
      id = R.id.alert_page;
      LinearLayout alertPage = ViewBindings.findChildViewById(rootView, id);
      if (alertPage == null) {
        break missingId;
      }

      id = R.id.alertsRecyclerView;
      RecyclerView alertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerAlert;
      TextView headerAlert = ViewBindings.findChildViewById(rootView, id);
      if (headerAlert == null) {
        break missingId;
      }

      id = R.id.headerEvent;
      TextView headerEvent = ViewBindings.findChildViewById(rootView, id);
      if (headerEvent == null) {
        break missingId;
      }

      id = R.id.loaderAlert;
      ImageView loaderAlert = ViewBindings.findChildViewById(rootView, id);
      if (loaderAlert == null) {
        break missingId;
      }

      id = R.id.loaderAlert1;
      ImageView loaderAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (loaderAlert1 == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.loaderDashboard1;
      RelativeLayout loaderDashboard1 = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard1 == null) {
        break missingId;
      }

      id = R.id.news_page;
      LinearLayout newsPage = ViewBindings.findChildViewById(rootView, id);
      if (newsPage == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_alerts;
      TextView noAlerts = ViewBindings.findChildViewById(rootView, id);
      if (noAlerts == null) {
        break missingId;
      }

      id = R.id.no_alerts_image;
      ShapeableImageView noAlertsImage = ViewBindings.findChildViewById(rootView, id);
      if (noAlertsImage == null) {
        break missingId;
      }

      id = R.id.no_events;
      TextView noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.no_events_image;
      ShapeableImageView noEventsImage = ViewBindings.findChildViewById(rootView, id);
      if (noEventsImage == null) {
        break missingId;
      }

      id = R.id.space_rc2;
      View spaceRc2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRc2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type. It runs only
      // after all fifteen lookups succeed, so a missing child is reported before a wrong root
      // type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new EventOrAlertBinding((SwipeRefreshLayout) rootView, alertPage, alertsRecyclerView,
          headerAlert, headerEvent, loaderAlert, loaderAlert1, loaderDashboard, loaderDashboard1,
          newsPage, newsRecyclerView, noAlerts, noAlertsImage, noEvents, noEventsImage, spaceRc2,
          swipeRefreshLayout);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, so a missing
    // alert_page yields a message ending in package:id/alert_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
