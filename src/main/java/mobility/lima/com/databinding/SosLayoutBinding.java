/*
 * Binds the sos_layout layout, with the same field set as SosDesignBinding except that label is a
 * plain TextView and the location text uses the id location_text. inflate builds the tree and
 * passes it to bind; bind resolves five children by id in a fixed order and uses the root itself
 * as sosLinear.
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

import mobility.lima.com.R;
import com.skyfishjy.library.RippleBackground;

public final class SosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImage;

  /**
   * Plain TextView, so any TextView subclass with this id in the layout binds here.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RippleBackground rippleBg;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout sosLinear;

  @NonNull
  public final TextView sosText;

  private SosLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView centerImage,
      @NonNull TextView label, @NonNull TextView locationText, @NonNull RippleBackground rippleBg,
      @NonNull LinearLayout sosLinear, @NonNull TextView sosText) {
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
  public static SosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.sos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.centerImage;
      // Each lookup's result is cast to the declared local type on assignment; a view with the
      // right id but a different class throws ClassCastException instead of reaching the
      // missing-view report.
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.rippleBg;
      RippleBackground rippleBg = ViewBindings.findChildViewById(rootView, id);
      if (rippleBg == null) {
        break missingId;
      }

      // Comes from the root without a search, so the sos_text check that follows is the last one
      // that can fail.
      LinearLayout sosLinear = (LinearLayout) rootView;

      id = R.id.sos_text;
      TextView sosText = ViewBindings.findChildViewById(rootView, id);
      if (sosText == null) {
        break missingId;
      }

      return new SosLayoutBinding((LinearLayout) rootView, centerImage, label, locationText,
          rippleBg, sosLinear, sosText);
    }
    // Example: with centerImage, label and location_text present but rippleBg absent, id is
    // R.id.rippleBg at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
