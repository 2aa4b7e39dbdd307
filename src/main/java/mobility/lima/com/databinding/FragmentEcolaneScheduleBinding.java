/*
 * Binds the views of the fragment_ecolane_schedule layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind checks each required id in turn among the root's descendants and calls the private
 * constructor only when every one is found, so an instance never holds a null view. The first id
 * that cannot be found stops the binding and is reported by its resource name in a
 * NullPointerException, and the root, which must be a CoordinatorLayout, is also exposed as
 * parentSchedule.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

import org.osmdroid.views.MapView;

public final class FragmentEcolaneScheduleBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as parentSchedule.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bottomHeader;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final LinearLayout bottomSheetLinePDFList;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton customLocationButton;

  @NonNull
  public final TextView dropOffLocationExpand;

  @NonNull
  public final TextView dropOffTimeExpand;

  @NonNull
  public final Chronometer infoRefresh;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout onClickCalendarEvent;

  @NonNull
  public final CoordinatorLayout parentSchedule;

  @NonNull
  public final TextView pickupLocationExpand;

  @NonNull
  public final TextView pickupTimeExpand;

  @NonNull
  public final TextView rideDetails;

  @NonNull
  public final TextView rideStatus;

  @NonNull
  public final ImageView vehicleImage;

  private FragmentEcolaneScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bottomHeader,
      @NonNull ImageView bottomSheetClose, @NonNull LinearLayout bottomSheetLinePDFList,
      @NonNull View bottomSpace, @NonNull MaterialButton customLocationButton,
      @NonNull TextView dropOffLocationExpand, @NonNull TextView dropOffTimeExpand,
      @NonNull Chronometer infoRefresh, @NonNull LinearLayout layout, @NonNull MapView mapView,
      @NonNull LinearLayout onClickCalendarEvent, @NonNull CoordinatorLayout parentSchedule,
      @NonNull TextView pickupLocationExpand, @NonNull TextView pickupTimeExpand,
      @NonNull TextView rideDetails, @NonNull TextView rideStatus,
      @NonNull ImageView vehicleImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomHeader = bottomHeader;
    this.bottomSheetClose = bottomSheetClose;
    this.bottomSheetLinePDFList = bottomSheetLinePDFList;
    this.bottomSpace = bottomSpace;
    this.customLocationButton = customLocationButton;
    this.dropOffLocationExpand = dropOffLocationExpand;
    this.dropOffTimeExpand = dropOffTimeExpand;
    this.infoRefresh = infoRefresh;
    this.layout = layout;
    this.mapView = mapView;
    this.onClickCalendarEvent = onClickCalendarEvent;
    this.parentSchedule = parentSchedule;
    this.pickupLocationExpand = pickupLocationExpand;
    this.pickupTimeExpand = pickupTimeExpand;
    this.rideDetails = rideDetails;
    this.rideStatus = rideStatus;
    this.vehicleImage = vehicleImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcolaneScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcolaneScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is wanted, because with true
    // LayoutInflater returns the parent rather than the new layout and bind would then search the
    // wrong view. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_ecolane_schedule, parent, false);
    // Attachment happens by hand after inflation, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcolaneScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step assigns id before its lookup, because after a break the label block leaves only
      // the last assigned id behind for the error message.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_header;
      TextView bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.bottomSheetClose;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.bottomSheetLinePDFList;
      LinearLayout bottomSheetLinePDFList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLinePDFList == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.customLocationButton;
      MaterialButton customLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (customLocationButton == null) {
        break missingId;
      }

      id = R.id.dropOffLocationExpand;
      TextView dropOffLocationExpand = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationExpand == null) {
        break missingId;
      }

      id = R.id.dropOffTimeExpand;
      TextView dropOffTimeExpand = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeExpand == null) {
        break missingId;
      }

      id = R.id.infoRefresh;
      Chronometer infoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (infoRefresh == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.on_click_calendar_event;
      LinearLayout onClickCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (onClickCalendarEvent == null) {
        break missingId;
      }

      // No lookup or null check here: parentSchedule is the root itself cast to CoordinatorLayout,
      // so a root of another type fails with ClassCastException instead of the missing-view error.
      CoordinatorLayout parentSchedule = (CoordinatorLayout) rootView;

      id = R.id.pickupLocationExpand;
      TextView pickupLocationExpand = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationExpand == null) {
        break missingId;
      }

      id = R.id.pickupTimeExpand;
      TextView pickupTimeExpand = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeExpand == null) {
        break missingId;
      }

      id = R.id.rideDetails;
      TextView rideDetails = ViewBindings.findChildViewById(rootView, id);
      if (rideDetails == null) {
        break missingId;
      }

      id = R.id.rideStatus;
      TextView rideStatus = ViewBindings.findChildViewById(rootView, id);
      if (rideStatus == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups returned views; the root is cast again for
      // the rootView field, giving the same object as parentSchedule.
      return new FragmentEcolaneScheduleBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomHeader, bottomSheetClose, bottomSheetLinePDFList, bottomSpace, customLocationButton,
          dropOffLocationExpand, dropOffTimeExpand, infoRefresh, layout, mapView,
          onClickCalendarEvent, parentSchedule, pickupLocationExpand, pickupTimeExpand, rideDetails,
          rideStatus, vehicleImage);
    }
    // Turns the int id into its full resource name. For example, if rideStatus was the first view
    // not found, id still holds R.id.rideStatus and the name ends in id/rideStatus, since
    // vehicleImage was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
