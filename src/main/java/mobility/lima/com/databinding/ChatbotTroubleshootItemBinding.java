/*
 * Binds a view tree inflated from R.layout.chatbot_troubleshoot_item, whose root is a
 * RelativeLayout, and exposes an ImageView, a LottieAnimationView and three TextViews as final
 * fields. Both inflate overloads delegate to bind. bind resolves the five child ids in a fixed
 * order and builds the instance only when all are present. The first missing id ends the lookup
 * and is reported by resource name in a NullPointerException.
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

public final class ChatbotTroubleshootItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.trouble_image. It is a separate view and id from troubleShootImage, which
   * is the LottieAnimationView.
   */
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

  private ChatbotTroubleshootItemBinding(@NonNull RelativeLayout rootView,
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
  public static ChatbotTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. The root is added by addView only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.chatbot_troubleshoot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotTroubleshootItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is trouble_image, troubleShootDescription, troubleShootDescriptionBeaconConfig,
    // troubleShootImage, troubleShootTitle. If, say, only troubleShootImage is absent, the first
    // three resolve and the break fires with id equal to R.id.troubleShootImage. troubleShootTitle
    // is then never looked up.
    missingId: {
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

      // The RelativeLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ChatbotTroubleshootItemBinding((RelativeLayout) rootView, troubleImage,
          troubleShootDescription, troubleShootDescriptionBeaconConfig, troubleShootImage,
          troubleShootTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
