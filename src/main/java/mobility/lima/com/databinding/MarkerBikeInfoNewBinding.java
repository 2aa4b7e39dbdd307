/*
 * Wraps the marker_bike_info_new layout so callers get its views as typed fields instead of
 * looking them up by id. Either inflate method creates the view tree and hands its root to bind.
 * bind looks up five children under that root, casts the root itself to LinearLayout, and stores
 * them all in one immutable instance. bind can also be called on a tree inflated elsewhere, but
 * only if that tree has a LinearLayout root holding every listed id; otherwise it throws.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class MarkerBikeInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bikeInfo;

  @NonNull
  public final TextView bikeName;

  @NonNull
  public final TextView bikeStopName;

  @NonNull
  public final LinearLayout layout1;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout markerBikeInfoId;

  @NonNull
  public final MaterialButton playStoreLink;

  private MarkerBikeInfoNewBinding(@NonNull LinearLayout rootView, @NonNull TextView bikeInfo,
      @NonNull TextView bikeName, @NonNull TextView bikeStopName,
      @NonNull LinearLayout layout1, @NonNull LinearLayout markerBikeInfoId,
      @NonNull MaterialButton playStoreLink) {
    this.rootView = rootView;
    this.bikeInfo = bikeInfo;
    this.bikeName = bikeName;
    this.bikeStopName = bikeStopName;
    this.layout1 = layout1;
    this.markerBikeInfoId = markerBikeInfoId;
    this.playStoreLink = playStoreLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBikeInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBikeInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs, while parent still supplies layout params. Attaching is then done by hand below,
    // so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.marker_bike_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBikeInfoNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing id is the one reported. For example, if
      // bikeInfo and bikeName exist but bikeStopName does not, id still holds R.id.bikeStopName at
      // the break.
      id = R.id.bikeInfo;
      TextView bikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bikeInfo == null) {
        break missingId;
      }

      id = R.id.bikeName;
      TextView bikeName = ViewBindings.findChildViewById(rootView, id);
      if (bikeName == null) {
        break missingId;
      }

      id = R.id.bikeStopName;
      TextView bikeStopName = ViewBindings.findChildViewById(rootView, id);
      if (bikeStopName == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The root cast happens only after the first four lookups succeed, so a missing child is
      // reported before a root of the wrong type throws ClassCastException.
      LinearLayout markerBikeInfoId = (LinearLayout) rootView;

      id = R.id.playStoreLink;
      MaterialButton playStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (playStoreLink == null) {
        break missingId;
      }

      return new MarkerBikeInfoNewBinding((LinearLayout) rootView, bikeInfo, bikeName,
          bikeStopName, layout1, markerBikeInfoId, playStoreLink);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
