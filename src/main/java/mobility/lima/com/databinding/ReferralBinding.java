/*
 * Binds the referral layout to final fields: a LinearLayout root holding two ImageViews, two
 * TextViews, a RippleBackground and a MaterialButton. Both inflate overloads end in bind. bind
 * searches the root's descendants in a fixed order and either builds the binding or throws an
 * exception that names the first view it could not find. The constructor is private, so a binding
 * exists only after every lookup has succeeded.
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

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;
import com.skyfishjy.library.RippleBackground;

public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final TextView rDescription;

  @NonNull
  public final TextView rTitle;

  @NonNull
  public final RippleBackground rippleBg;

  @NonNull
  public final MaterialButton share;

  private ReferralBinding(@NonNull LinearLayout rootView, @NonNull ImageView centerImage,
      @NonNull ImageView pageClose, @NonNull TextView rDescription, @NonNull TextView rTitle,
      @NonNull RippleBackground rippleBg, @NonNull MaterialButton share) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.pageClose = pageClose;
    this.rDescription = rDescription;
    this.rTitle = rTitle;
    this.rippleBg = rippleBg;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral, parent, false);
    // A null parent with attachToParent set to true fails here with NullPointerException, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.centerImage;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. For example, a layout lacking pageClose passes this
      // check but stops at the next one, with id set to R.id.pageClose.
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.pageClose;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.rDescription;
      TextView rDescription = ViewBindings.findChildViewById(rootView, id);
      if (rDescription == null) {
        break missingId;
      }

      id = R.id.rTitle;
      TextView rTitle = ViewBindings.findChildViewById(rootView, id);
      if (rTitle == null) {
        break missingId;
      }

      id = R.id.rippleBg;
      RippleBackground rippleBg = ViewBindings.findChildViewById(rootView, id);
      if (rippleBg == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails with
      // ClassCastException.
      return new ReferralBinding((LinearLayout) rootView, centerImage, pageClose, rDescription,
          rTitle, rippleBg, share);
    }
    // getResourceName returns the full package:type/entry name, so a missing share button gives a
    // message ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
