/*
 * Gives typed access to the views of the dialog_bus_stop_notification layout: a list, accept and
 * cancel buttons, a bell image, title and content text, and a second image under a LinearLayout
 * root. Either inflate method ends in bind, which resolves all seven child ids in a fixed order.
 * It returns a holder with every field set, or throws naming the first id not found. The holder
 * does no setup of its own, such as giving the list an adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class DialogBusStopNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as found; bind sets no adapter or layout manager, so callers must supply them before the
   * list shows items.
   */
  @NonNull
  public final RecyclerView busStopNotificationList;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final ImageView cBell;

  @NonNull
  public final MaterialButton cCancel;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final ImageView tripDeleteInside;

  /**
   * Private, so instances come only from bind, which passes views it has already checked.
   */
  private DialogBusStopNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView busStopNotificationList, @NonNull MaterialButton cAccept,
      @NonNull ImageView cBell, @NonNull MaterialButton cCancel, @NonNull TextView cContent,
      @NonNull TextView cTitle, @NonNull ImageView tripDeleteInside) {
    this.rootView = rootView;
    this.busStopNotificationList = busStopNotificationList;
    this.cAccept = cAccept;
    this.cBell = cBell;
    this.cCancel = cCancel;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.tripDeleteInside = tripDeleteInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusStopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusStopNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach the root. attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bus_stop_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusStopNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    // busStopNotificationList is checked first, so a layout lacking it reports that id even if
    // other views are also missing.
    missingId: {
      id = R.id.busStopNotificationList;
      RecyclerView busStopNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (busStopNotificationList == null) {
        break missingId;
      }

      id = R.id.c_accept;
      MaterialButton cAccept = ViewBindings.findChildViewById(rootView, id);
      if (cAccept == null) {
        break missingId;
      }

      id = R.id.cBell;
      ImageView cBell = ViewBindings.findChildViewById(rootView, id);
      if (cBell == null) {
        break missingId;
      }

      id = R.id.c_cancel;
      MaterialButton cCancel = ViewBindings.findChildViewById(rootView, id);
      if (cCancel == null) {
        break missingId;
      }

      id = R.id.c_content;
      TextView cContent = ViewBindings.findChildViewById(rootView, id);
      if (cContent == null) {
        break missingId;
      }

      id = R.id.c_title;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.tripDeleteInside;
      ImageView tripDeleteInside = ViewBindings.findChildViewById(rootView, id);
      if (tripDeleteInside == null) {
        break missingId;
      }

      return new DialogBusStopNotificationBinding((LinearLayout) rootView,
          busStopNotificationList, cAccept, cBell, cCancel, cContent, cTitle, tripDeleteInside);
    }
    // Example: if cBell is the first absent view, id holds R.id.cBell and the message gives its
    // full resource name. c_cancel through tripDeleteInside are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
