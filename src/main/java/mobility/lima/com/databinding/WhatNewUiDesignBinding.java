/*
 * Binds the what_new_ui_design layout, a LinearLayout root holding four TextViews, two
 * MaterialButtons, a LottieAnimationView and an ImageView, to final typed fields. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up all eight children in a
 * fixed order and builds the object only when every lookup succeeds. Otherwise it throws with the
 * resource name of the first view it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class WhatNewUiDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView whatsNewDescripton;

  @NonNull
  public final TextView whatsNewHeading;

  @NonNull
  public final LottieAnimationView whatsNewLottieImageMapTracking;

  @NonNull
  public final MaterialButton whatsNewPrimaryButton;

  @NonNull
  public final MaterialButton whatsNewSecondaryButton;

  @NonNull
  public final TextView whatsNewSubHeading;

  @NonNull
  public final TextView whatsNewUiToolHeading;

  @NonNull
  public final ImageView whatsNewhalfCircleImageView;

  /**
   * Reached only from bind after all eight views were found, so none of the stored references is
   * null.
   */
  private WhatNewUiDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView whatsNewDescripton, @NonNull TextView whatsNewHeading,
      @NonNull LottieAnimationView whatsNewLottieImageMapTracking,
      @NonNull MaterialButton whatsNewPrimaryButton,
      @NonNull MaterialButton whatsNewSecondaryButton, @NonNull TextView whatsNewSubHeading,
      @NonNull TextView whatsNewUiToolHeading, @NonNull ImageView whatsNewhalfCircleImageView) {
    this.rootView = rootView;
    this.whatsNewDescripton = whatsNewDescripton;
    this.whatsNewHeading = whatsNewHeading;
    this.whatsNewLottieImageMapTracking = whatsNewLottieImageMapTracking;
    this.whatsNewPrimaryButton = whatsNewPrimaryButton;
    this.whatsNewSecondaryButton = whatsNewSecondaryButton;
    this.whatsNewSubHeading = whatsNewSubHeading;
    this.whatsNewUiToolHeading = whatsNewUiToolHeading;
    this.whatsNewhalfCircleImageView = whatsNewhalfCircleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatNewUiDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatNewUiDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by addView
    // afterwards, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.what_new_ui_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatNewUiDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.whatsNewDescripton;
      // Lookups run in constructor-argument order, and the first null ends the block; if both
      // whatsNewHeading and whatsNewSubHeading are missing, id holds whatsNewHeading's id at the
      // break, so only that view is named.
      TextView whatsNewDescripton = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewDescripton == null) {
        break missingId;
      }

      id = R.id.whatsNewHeading;
      TextView whatsNewHeading = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewHeading == null) {
        break missingId;
      }

      id = R.id.whatsNewLottieImageMapTracking;
      // findChildViewById is generic, so the result is cast to LottieAnimationView on assignment;
      // a view of another type under this id throws ClassCastException rather than breaking out.
      LottieAnimationView whatsNewLottieImageMapTracking = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewLottieImageMapTracking == null) {
        break missingId;
      }

      id = R.id.whatsNewPrimaryButton;
      MaterialButton whatsNewPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewPrimaryButton == null) {
        break missingId;
      }

      id = R.id.whatsNewSecondaryButton;
      MaterialButton whatsNewSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewSecondaryButton == null) {
        break missingId;
      }

      id = R.id.whatsNewSubHeading;
      TextView whatsNewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewSubHeading == null) {
        break missingId;
      }

      id = R.id.whatsNewUiToolHeading;
      TextView whatsNewUiToolHeading = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewUiToolHeading == null) {
        break missingId;
      }

      id = R.id.whatsNewhalfCircleImageView;
      ImageView whatsNewhalfCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewhalfCircleImageView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top-level element, which getRoot's return type also
      // relies on.
      return new WhatNewUiDesignBinding((LinearLayout) rootView, whatsNewDescripton,
          whatsNewHeading, whatsNewLottieImageMapTracking, whatsNewPrimaryButton,
          whatsNewSecondaryButton, whatsNewSubHeading, whatsNewUiToolHeading,
          whatsNewhalfCircleImageView);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
