/*
 * Holds typed references to the eleven views of the activity_need_permission layout and its
 * CoordinatorLayout root, so callers reach the buttons, cards and texts without repeated id
 * lookups. Callers either inflate the layout, which hands its root to bind, or call bind directly
 * on a root they already hold. bind resolves every id in a fixed order and builds the instance
 * only once all of them are found. Every field is final and set once, so a binding stays tied to
 * the one view tree it was made from.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class ActivityNeedPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete CoordinatorLayout
   * type rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialCardView needPermissionBle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton permissionBatterySaver;

  @NonNull
  public final MaterialCardView permissionBatterySaverLayout;

  @NonNull
  public final TextView permissionBatterySaverSubInfo;

  @NonNull
  public final MaterialButton permissionBluetooth;

  @NonNull
  public final TextView permissionBluetoothSubTitle;

  @NonNull
  public final TextView permissionBluetoothTitle;

  @NonNull
  public final MaterialButton permissionGPS;

  @NonNull
  public final MaterialButton permissionLocation;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument
   * after checking each lookup.
   */
  private ActivityNeedPermissionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btClose, @NonNull MaterialCardView needPermissionBle,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton permissionBatterySaver,
      @NonNull MaterialCardView permissionBatterySaverLayout,
      @NonNull TextView permissionBatterySaverSubInfo, @NonNull MaterialButton permissionBluetooth,
      @NonNull TextView permissionBluetoothSubTitle, @NonNull TextView permissionBluetoothTitle,
      @NonNull MaterialButton permissionGPS, @NonNull MaterialButton permissionLocation) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.needPermissionBle = needPermissionBle;
    this.nestedScrollView = nestedScrollView;
    this.permissionBatterySaver = permissionBatterySaver;
    this.permissionBatterySaverLayout = permissionBatterySaverLayout;
    this.permissionBatterySaverSubInfo = permissionBatterySaverSubInfo;
    this.permissionBluetooth = permissionBluetooth;
    this.permissionBluetoothSubTitle = permissionBluetoothSubTitle;
    this.permissionBluetoothTitle = permissionBluetoothTitle;
    this.permissionGPS = permissionGPS;
    this.permissionLocation = permissionLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view gets no parent layout params and stays detached;
   * the caller must place it, for example by handing getRoot() to the activity.
   */
  @NonNull
  public static ActivityNeedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when a parent is given lets the parent supply layout
    // params while the returned view stays the layout's own root; with true, inflate would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_need_permission, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id being tried, so a null lookup breaks out carrying exactly
   * that id. Only the first absent view is reported: if btClose and permissionGPS are both
   * missing, the message names btClose.
   */
  @NonNull
  public static ActivityNeedPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btClose;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.need_permission_ble;
      MaterialCardView needPermissionBle = ViewBindings.findChildViewById(rootView, id);
      if (needPermissionBle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.permissionBatterySaver;
      MaterialButton permissionBatterySaver = ViewBindings.findChildViewById(rootView, id);
      if (permissionBatterySaver == null) {
        break missingId;
      }

      id = R.id.permissionBatterySaverLayout;
      MaterialCardView permissionBatterySaverLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionBatterySaverLayout == null) {
        break missingId;
      }

      id = R.id.permissionBatterySaverSubInfo;
      TextView permissionBatterySaverSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (permissionBatterySaverSubInfo == null) {
        break missingId;
      }

      id = R.id.permissionBluetooth;
      MaterialButton permissionBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (permissionBluetooth == null) {
        break missingId;
      }

      id = R.id.permissionBluetoothSubTitle;
      TextView permissionBluetoothSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionBluetoothSubTitle == null) {
        break missingId;
      }

      id = R.id.permissionBluetoothTitle;
      TextView permissionBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.permissionGPS;
      MaterialButton permissionGPS = ViewBindings.findChildViewById(rootView, id);
      if (permissionGPS == null) {
        break missingId;
      }

      id = R.id.permissionLocation;
      MaterialButton permissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (permissionLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; a root of another type
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityNeedPermissionBinding((CoordinatorLayout) rootView, btClose, needPermissionBle,
          nestedScrollView, permissionBatterySaver, permissionBatterySaverLayout,
          permissionBatterySaverSubInfo, permissionBluetooth, permissionBluetoothSubTitle,
          permissionBluetoothTitle, permissionGPS, permissionLocation);
    }
    // getResourceName turns the int id into a readable name of the form package:id/btClose. The
    // unchecked exception then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
