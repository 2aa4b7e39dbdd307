/*
 * Binds the bluetooth_demo layout, a LinearLayout root, to typed fields for an ImageView, two
 * Buttons, two TextViews and a RippleBackground from the skyfishjy library. A further field,
 * sosLinear, is the root itself. inflate creates the tree, and bind looks up the six children by
 * id in the declared order. bind returns an instance only when every child is found.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;
import com.skyfishjy.library.RippleBackground;

public final class BluetoothDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final Button label;

  @NonNull
  public final Button label1;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RippleBackground rippleBg;

  /**
   * The same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final LinearLayout sosLinear;

  @NonNull
  public final TextView sosText;

  private BluetoothDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView centerImage,
      @NonNull Button label, @NonNull Button label1, @NonNull TextView locationText,
      @NonNull RippleBackground rippleBg, @NonNull LinearLayout sosLinear,
      @NonNull TextView sosText) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.label = label;
    this.label1 = label1;
    this.locationText = locationText;
    this.rippleBg = rippleBg;
    this.sosLinear = sosLinear;
    this.sosText = sosText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attachToRoot is false; a non-null parent only
    // shapes its layout params before the optional addView below.
    View root = inflater.inflate(R.layout.bluetooth_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDemoBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so on a null result the break leaves it naming the absent
    // view; Java also requires id to be assigned on every path that reaches the code after this
    // block.
    missingId: {
      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.label;
      Button label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label1;
      Button label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.rippleBg;
      // The view carrying rippleBg must be a RippleBackground or a subclass of it; otherwise the
      // cast in this assignment throws ClassCastException.
      RippleBackground rippleBg = ViewBindings.findChildViewById(rootView, id);
      if (rippleBg == null) {
        break missingId;
      }

      // The root cast sits between two lookups, so a root that is not a LinearLayout fails here
      // only after the first five children have been found.
      LinearLayout sosLinear = (LinearLayout) rootView;

      // The resource id is sos_text while the field is sosText; the id in the layout is what has
      // to match.
      id = R.id.sos_text;
      TextView sosText = ViewBindings.findChildViewById(rootView, id);
      if (sosText == null) {
        break missingId;
      }

      return new BluetoothDemoBinding((LinearLayout) rootView, centerImage, label, label1,
          locationText, rippleBg, sosLinear, sosText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
