/*
 * Binds a view tree inflated from R.layout.dialog_voice and exposes its LinearLayout root, a
 * FlexboxLayout, three TextViews and a LottieAnimationView as final fields. Both inflate overloads
 * end in bind, which resolves the five child ids in order. It builds the instance only when all
 * are found, and reports the first missing one by resource name in a NullPointerException.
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
import com.google.android.flexbox.FlexboxLayout;

import mobility.lima.com.R;

public final class DialogVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id are both FlexBoxLayout with a capital F, matching R.id.FlexBoxLayout. The type is
   * FlexboxLayout, spelled with a lower-case b.
   */
  @NonNull
  public final FlexboxLayout FlexBoxLayout;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final LottieAnimationView voiceLottieAnimation;

  private DialogVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout FlexBoxLayout, @NonNull TextView cTitle, @NonNull TextView category,
      @NonNull TextView tryAgain, @NonNull LottieAnimationView voiceLottieAnimation) {
    this.rootView = rootView;
    this.FlexBoxLayout = FlexBoxLayout;
    this.cTitle = cTitle;
    this.category = category;
    this.tryAgain = tryAgain;
    this.voiceLottieAnimation = voiceLottieAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only informs layout params. An attachToParent
    // of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run FlexBoxLayout, c_title, category, tryAgain, voiceLottieAnimation. If only
    // voiceLottieAnimation is missing, the four before it resolve and the break leaves id at
    // R.id.voiceLottieAnimation for the message.
    missingId: {
      id = R.id.FlexBoxLayout;
      FlexboxLayout FlexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (FlexBoxLayout == null) {
        break missingId;
      }

      id = R.id.c_title;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.voiceLottieAnimation;
      LottieAnimationView voiceLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (voiceLottieAnimation == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead.
      return new DialogVoiceBinding((LinearLayout) rootView, FlexBoxLayout, cTitle, category,
          tryAgain, voiceLottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
