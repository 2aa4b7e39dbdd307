/*
 * Binds the stop_layout layout. Its fields, their types and the ids bind looks up match
 * SosDesignBinding exactly; only the inflated layout differs. inflate builds the tree and hands it
 * to bind, which finds five children by id, uses the root as sosLinear and keeps all references
 * for the life of the binding.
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

import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;
import com.skyfishjy.library.RippleBackground;

public final class StopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImage;

  /**
   * MaterialTextView here, so the label view in stop_layout must be that class or a subclass.
   */
  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RippleBackground rippleBg;

  @NonNull
  public final LinearLayout sosLinear;

  @NonNull
  public final TextView sosText;

  private StopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView centerImage,
      @NonNull MaterialTextView label, @NonNull TextView locationText,
      @NonNull RippleBackground rippleBg, @NonNull LinearLayout sosLinear,
      @NonNull TextView sosText) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.label = label;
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
  public static StopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the root take layout params built for that
    // parent even when it is not attached.
    View root = inflater.inflate(R.layout.stop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null ends the block, so later
      // views are not searched.
      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.rippleBg;
      RippleBackground rippleBg = ViewBindings.findChildViewById(rootView, id);
      if (rippleBg == null) {
        break missingId;
      }

      // The root itself, so one object appears twice in the binding: as rootView and as sosLinear.
      LinearLayout sosLinear = (LinearLayout) rootView;

      id = R.id.sos_text;
      TextView sosText = ViewBindings.findChildViewById(rootView, id);
      if (sosText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new StopLayoutBinding((LinearLayout) rootView, centerImage, label, locationText,
          rippleBg, sosLinear, sosText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
