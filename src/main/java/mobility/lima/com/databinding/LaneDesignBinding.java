/*
 * Wraps the lane_design layout, whose MaterialCardView root holds five TextViews, and gives typed
 * access to them. inflate builds the tree and calls bind. bind looks up distance, laneName, mac,
 * major and minor in that order, throwing with the name of the first absent ID, then passes the
 * references to the private constructor.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class LaneDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView laneName;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView major;

  @NonNull
  public final TextView minor;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private LaneDesignBinding(@NonNull MaterialCardView rootView, @NonNull TextView distance,
      @NonNull TextView laneName, @NonNull TextView mac, @NonNull TextView major,
      @NonNull TextView minor) {
    this.rootView = rootView;
    this.distance = distance;
    this.laneName = laneName;
    this.mac = mac;
    this.major = major;
    this.minor = minor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LaneDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root; the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaneDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the root itself. parent only lends
    // LayoutParams and is added to separately when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.lane_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here is the root itself. The root is cast once for the constructor, which throws
   * ClassCastException if it is not a MaterialCardView.
   */
  @NonNull
  public static LaneDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.laneName;
      TextView laneName = ViewBindings.findChildViewById(rootView, id);
      if (laneName == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.major;
      TextView major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.minor;
      TextView minor = ViewBindings.findChildViewById(rootView, id);
      if (minor == null) {
        break missingId;
      }

      return new LaneDesignBinding((MaterialCardView) rootView, distance, laneName, mac, major,
          minor);
    }
    // Example: a tree lacking mac fails after distance and laneName are found. id is then
    // R.id.mac, and that name goes into the NullPointerException message; major and minor are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
