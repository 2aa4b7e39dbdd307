/*
 * Gives typed access to one page of a what's-new pager: a LinearLayout root holding a Lottie
 * animation, heading, sub-heading, tool heading and description texts, and a primary button.
 * inflate creates the tree, and bind finds each child by ID in declaration order and builds the
 * binding, or throws naming the first ID not found. The root is exposed twice, through getRoot and
 * through viewPageLayout2, which hold the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class FragmentWhatsNewViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView; bind takes it by casting the root rather than searching
   * for it, so it has no missing-ID check.
   */
  @NonNull
  public final LinearLayout viewPageLayout2;

  @NonNull
  public final TextView whatsNewDescripton;

  @NonNull
  public final TextView whatsNewHeading;

  @NonNull
  public final LottieAnimationView whatsNewLottieImageMapTracking;

  @NonNull
  public final MaterialButton whatsNewPrimaryButton;

  @NonNull
  public final TextView whatsNewSubHeading;

  @NonNull
  public final TextView whatsNewUiToolHeading;

  /**
   * The parameter order must match the argument order at the constructor call in bind. Several
   * neighbouring parameters share the TextView type, so a swapped edit would still compile and
   * quietly bind the wrong text views.
   */
  private FragmentWhatsNewViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewPageLayout2, @NonNull TextView whatsNewDescripton,
      @NonNull TextView whatsNewHeading,
      @NonNull LottieAnimationView whatsNewLottieImageMapTracking,
      @NonNull MaterialButton whatsNewPrimaryButton, @NonNull TextView whatsNewSubHeading,
      @NonNull TextView whatsNewUiToolHeading) {
    this.rootView = rootView;
    this.viewPageLayout2 = viewPageLayout2;
    this.whatsNewDescripton = whatsNewDescripton;
    this.whatsNewHeading = whatsNewHeading;
    this.whatsNewLottieImageMapTracking = whatsNewLottieImageMapTracking;
    this.whatsNewPrimaryButton = whatsNewPrimaryButton;
    this.whatsNewSubHeading = whatsNewSubHeading;
    this.whatsNewUiToolHeading = whatsNewUiToolHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root when asked and
    // throws NullPointerException for a null parent with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_whats_new_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-ID error.
      LinearLayout viewPageLayout2 = (LinearLayout) rootView;

      // From here on, each lookup sets id before testing the result, so the message after the
      // block names the first child absent in this order. For example, with the description and
      // heading present but the Lottie view absent, it reports whatsNewLottieImageMapTracking.
      id = R.id.whatsNewDescripton;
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
      LottieAnimationView whatsNewLottieImageMapTracking = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewLottieImageMapTracking == null) {
        break missingId;
      }

      id = R.id.whatsNewPrimaryButton;
      MaterialButton whatsNewPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewPrimaryButton == null) {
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

      return new FragmentWhatsNewViewPagerBinding((LinearLayout) rootView, viewPageLayout2,
          whatsNewDescripton, whatsNewHeading, whatsNewLottieImageMapTracking,
          whatsNewPrimaryButton, whatsNewSubHeading, whatsNewUiToolHeading);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
