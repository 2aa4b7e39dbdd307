/*
 * Gives typed access to a what's-new splash screen: a LinearLayout root containing a ViewPager2
 * with its TabLayout indicator, a next button, a secondary button, a half-circle image and several
 * grouping layouts. inflate builds the tree and passes its root to bind, which resolves each child
 * by ID in field order. It returns a binding only when all are present, otherwise it throws with
 * the name of the first absent ID. The root is reachable through both getRoot and
 * fullLayoutViewPager, which reference the same view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import mobility.lima.com.R;

public final class FragmentWhatsNewViewSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNextWhatsNew;

  @NonNull
  public final LinearLayout buttonAndTabLayout;

  /**
   * This is the same object as rootView; bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout fullLayoutViewPager;

  @NonNull
  public final LinearLayout soundButtonLayout;

  @NonNull
  public final TabLayout tabLayoutWhatsNew;

  @NonNull
  public final ViewPager2 viewPagerIntroWhatsNew;

  @NonNull
  public final LinearLayoutCompat viewPagerLayout;

  @NonNull
  public final MaterialButton whatsNewSecondaryButton;

  @NonNull
  public final ImageView whatsNewhalfCircleImageView;

  /**
   * The parameters follow the argument order at the call in bind. btnNextWhatsNew and
   * whatsNewSecondaryButton share the MaterialButton type, and three LinearLayout parameters sit
   * side by side, so a misordered edit would compile and silently bind the wrong views.
   */
  private FragmentWhatsNewViewSplashBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNextWhatsNew, @NonNull LinearLayout buttonAndTabLayout,
      @NonNull LinearLayout fullLayoutViewPager, @NonNull LinearLayout soundButtonLayout,
      @NonNull TabLayout tabLayoutWhatsNew, @NonNull ViewPager2 viewPagerIntroWhatsNew,
      @NonNull LinearLayoutCompat viewPagerLayout,
      @NonNull MaterialButton whatsNewSecondaryButton, @NonNull ImageView whatsNewhalfCircleImageView) {
    this.rootView = rootView;
    this.btnNextWhatsNew = btnNextWhatsNew;
    this.buttonAndTabLayout = buttonAndTabLayout;
    this.fullLayoutViewPager = fullLayoutViewPager;
    this.soundButtonLayout = soundButtonLayout;
    this.tabLayoutWhatsNew = tabLayoutWhatsNew;
    this.viewPagerIntroWhatsNew = viewPagerIntroWhatsNew;
    this.viewPagerLayout = viewPagerLayout;
    this.whatsNewSecondaryButton = whatsNewSecondaryButton;
    this.whatsNewhalfCircleImageView = whatsNewhalfCircleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewViewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewViewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root so bind receives it. Attaching
    // happens below through addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_whats_new_view_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewViewSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before testing the result, so a break carries the ID of the view just
    // missed to the message after the block. For example, with the next button and
    // buttonAndTabLayout present but soundButtonLayout absent, the exception names
    // soundButtonLayout.
    missingId: {
      id = R.id.btnNextWhatsNew;
      MaterialButton btnNextWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNextWhatsNew == null) {
        break missingId;
      }

      id = R.id.buttonAndTabLayout;
      LinearLayout buttonAndTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAndTabLayout == null) {
        break missingId;
      }

      // This step has no lookup and no break, so id still holds buttonAndTabLayout's ID, which
      // does no harm because the next lookup overwrites it before any test. A root that is not a
      // LinearLayout throws ClassCastException here instead of reaching the missing-ID message.
      LinearLayout fullLayoutViewPager = (LinearLayout) rootView;

      id = R.id.soundButtonLayout;
      LinearLayout soundButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundButtonLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutWhatsNew;
      TabLayout tabLayoutWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWhatsNew == null) {
        break missingId;
      }

      id = R.id.viewPagerIntroWhatsNew;
      ViewPager2 viewPagerIntroWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntroWhatsNew == null) {
        break missingId;
      }

      id = R.id.viewPagerLayout;
      LinearLayoutCompat viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      id = R.id.whatsNewSecondaryButton;
      MaterialButton whatsNewSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewSecondaryButton == null) {
        break missingId;
      }

      id = R.id.whatsNewhalfCircleImageView;
      ImageView whatsNewhalfCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewhalfCircleImageView == null) {
        break missingId;
      }

      return new FragmentWhatsNewViewSplashBinding((LinearLayout) rootView, btnNextWhatsNew,
          buttonAndTabLayout, fullLayoutViewPager, soundButtonLayout, tabLayoutWhatsNew,
          viewPagerIntroWhatsNew, viewPagerLayout, whatsNewSecondaryButton,
          whatsNewhalfCircleImageView);
    }
    // Only a break reaches this line, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
