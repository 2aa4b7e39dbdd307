/*
 * Holds the views of the troubleshoot_design layout: a RelativeLayout root with one ImageView, one
 * LottieAnimationView and three TextViews, each exposed as a final field. Callers either inflate
 * the layout through inflate, which always ends in bind, or call bind directly on a view tree they
 * already have. bind resolves every child by ID before it builds the object, so an instance never
 * holds a null view. The first ID that cannot be found ends the lookup with a NullPointerException
 * that names that ID.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mobility.lima.com.R;

public final class TroubleshootDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the same object
   * the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView troubleImage;

  @NonNull
  public final TextView troubleShootDescription;

  @NonNull
  public final TextView troubleShootDescriptionBeaconConfig;

  @NonNull
  public final LottieAnimationView troubleShootImage;

  @NonNull
  public final TextView troubleShootTitle;

  private TroubleshootDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView troubleImage, @NonNull TextView troubleShootDescription,
      @NonNull TextView troubleShootDescriptionBeaconConfig,
      @NonNull LottieAnimationView troubleShootImage, @NonNull TextView troubleShootTitle) {
    this.rootView = rootView;
    this.troubleImage = troubleImage;
    this.troubleShootDescription = troubleShootDescription;
    this.troubleShootDescriptionBeaconConfig = troubleShootDescriptionBeaconConfig;
    this.troubleShootImage = troubleShootImage;
    this.troubleShootTitle = troubleShootTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleshootDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TroubleshootDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the check below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.troubleshoot_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshootDesignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the last ID tried, which is the one
      // reported if the break fires. For example, if troubleShootDescription is missing, id stays
      // R.id.troubleShootDescription and the message ends with a name of the form
      // package:id/troubleShootDescription.
      id = R.id.trouble_image;
      ImageView troubleImage = ViewBindings.findChildViewById(rootView, id);
      if (troubleImage == null) {
        break missingId;
      }

      id = R.id.troubleShootDescription;
      TextView troubleShootDescription = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootDescription == null) {
        break missingId;
      }

      id = R.id.troubleShootDescriptionBeaconConfig;
      TextView troubleShootDescriptionBeaconConfig = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootDescriptionBeaconConfig == null) {
        break missingId;
      }

      id = R.id.troubleShootImage;
      LottieAnimationView troubleShootImage = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootImage == null) {
        break missingId;
      }

      id = R.id.troubleShootTitle;
      TextView troubleShootTitle = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootTitle == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      return new TroubleshootDesignBinding((RelativeLayout) rootView, troubleImage,
          troubleShootDescription, troubleShootDescriptionBeaconConfig, troubleShootImage,
          troubleShootTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
