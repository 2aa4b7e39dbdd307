/*
 * Binds the force-update screen layout. inflate builds the tree from R.layout.force_update_ui, and
 * bind resolves six required children into final fields beside the LinearLayout root, among them a
 * Lottie animation view and an extended floating action button. Both inflate overloads end in
 * bind, and bind ends in the private constructor, so a finished instance always holds every view.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import mobility.lima.com.R;

public final class ForceUpdateUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * A nested LinearLayout found under the root by R.id.content. It is a separate object from
   * rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ExtendedFloatingActionButton forceButton;

  @NonNull
  public final TextView forceDescription;

  @NonNull
  public final LottieAnimationView forceImage;

  @NonNull
  public final TextView forceTitle;

  private ForceUpdateUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull LinearLayout content, @NonNull ExtendedFloatingActionButton forceButton,
      @NonNull TextView forceDescription, @NonNull LottieAnimationView forceImage,
      @NonNull TextView forceTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.content = content;
    this.forceButton = forceButton;
    this.forceDescription = forceDescription;
    this.forceImage = forceImage;
    this.forceTitle = forceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below does it only when asked, and it
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.force_update_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, leaving id on the view that was
    // not found. Views after it are never searched.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.force_button;
      ExtendedFloatingActionButton forceButton = ViewBindings.findChildViewById(rootView, id);
      if (forceButton == null) {
        break missingId;
      }

      id = R.id.forceDescription;
      TextView forceDescription = ViewBindings.findChildViewById(rootView, id);
      if (forceDescription == null) {
        break missingId;
      }

      // Example: if force_image is missing, the first four lookups pass and this one fails, so the
      // message ends with the force_image resource name.
      id = R.id.force_image;
      LottieAnimationView forceImage = ViewBindings.findChildViewById(rootView, id);
      if (forceImage == null) {
        break missingId;
      }

      id = R.id.forceTitle;
      TextView forceTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of force_update_ui is not a LinearLayout.
      return new ForceUpdateUiBinding((LinearLayout) rootView, bgImage, content, forceButton,
          forceDescription, forceImage, forceTitle);
    }
    // Converts the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
