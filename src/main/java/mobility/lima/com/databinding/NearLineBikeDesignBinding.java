/*
 * Binds the near_line_bike_design layout, a MaterialCardView root holding two ImageViews, six
 * TextViews and two LinearLayouts. bind looks up the ten child views by id in field order, breaks
 * out at the first one not found and reports its name in a NullPointerException. Only when all ten
 * are present does it build the binding. The root card is stored twice, as rootView and as
 * whatsNearMeBirdCardView.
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

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class NearLineBikeDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MaterialCardView, and holds the same object as
   * whatsNearMeBirdCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowMark;

  @NonNull
  public final LinearLayout bikeBgColor;

  @NonNull
  public final TextView bikeCount;

  @NonNull
  public final ImageView bikeImages;

  @NonNull
  public final TextView bikeInfo;

  @NonNull
  public final TextView bikeName;

  @NonNull
  public final TextView bikeNameDistance;

  @NonNull
  public final TextView bikeNameType;

  @NonNull
  public final TextView bikeStopName;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final MaterialCardView whatsNearMeBirdCardView;

  private NearLineBikeDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowMark, @NonNull LinearLayout bikeBgColor, @NonNull TextView bikeCount,
      @NonNull ImageView bikeImages, @NonNull TextView bikeInfo, @NonNull TextView bikeName,
      @NonNull TextView bikeNameDistance, @NonNull TextView bikeNameType,
      @NonNull TextView bikeStopName, @NonNull LinearLayout layout1,
      @NonNull MaterialCardView whatsNearMeBirdCardView) {
    this.rootView = rootView;
    this.arrowMark = arrowMark;
    this.bikeBgColor = bikeBgColor;
    this.bikeCount = bikeCount;
    this.bikeImages = bikeImages;
    this.bikeInfo = bikeInfo;
    this.bikeName = bikeName;
    this.bikeNameDistance = bikeNameDistance;
    this.bikeNameType = bikeNameType;
    this.bikeStopName = bikeStopName;
    this.layout1 = layout1;
    this.whatsNearMeBirdCardView = whatsNearMeBirdCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearLineBikeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearLineBikeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.near_line_bike_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearLineBikeDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // Lookups run from arrowMark through layout1. For example, if bikeInfo is absent, the first
    // four views are found, id becomes R.id.bikeInfo, the break fires, and bikeName onward are
    // never searched.
    missingId: {
      id = R.id.arrowMark;
      ImageView arrowMark = ViewBindings.findChildViewById(rootView, id);
      if (arrowMark == null) {
        break missingId;
      }

      id = R.id.bikeBgColor;
      LinearLayout bikeBgColor = ViewBindings.findChildViewById(rootView, id);
      if (bikeBgColor == null) {
        break missingId;
      }

      id = R.id.bikeCount;
      TextView bikeCount = ViewBindings.findChildViewById(rootView, id);
      if (bikeCount == null) {
        break missingId;
      }

      id = R.id.bikeImages;
      ImageView bikeImages = ViewBindings.findChildViewById(rootView, id);
      if (bikeImages == null) {
        break missingId;
      }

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

      id = R.id.bikeNameDistance;
      TextView bikeNameDistance = ViewBindings.findChildViewById(rootView, id);
      if (bikeNameDistance == null) {
        break missingId;
      }

      id = R.id.bikeNameType;
      TextView bikeNameType = ViewBindings.findChildViewById(rootView, id);
      if (bikeNameType == null) {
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

      // The root is cast here and again in the constructor call. Both casts occur only after all
      // ten lookups succeed, so a root that is not a MaterialCardView throws ClassCastException
      // only when every child exists.
      MaterialCardView whatsNearMeBirdCardView = (MaterialCardView) rootView;

      return new NearLineBikeDesignBinding((MaterialCardView) rootView, arrowMark, bikeBgColor,
          bikeCount, bikeImages, bikeInfo, bikeName, bikeNameDistance, bikeNameType, bikeStopName,
          layout1, whatsNearMeBirdCardView);
    }
    // id is the id of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
