/*
 * Binds the camera_open layout, whose root LinearLayout also serves as bottomSheetCam, plus one
 * child image found by id. The inflate overloads create the tree and pass it to bind, which
 * returns the binding or throws naming the missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class CameraOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetCam;

  @NonNull
  public final ImageView cameraView;

  private CameraOpenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheetCam,
      @NonNull ImageView cameraView) {
    this.rootView = rootView;
    this.bottomSheetCam = bottomSheetCam;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.camera_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraOpenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    LinearLayout bottomSheetCam = (LinearLayout) rootView;

    // The root was cast above, outside the labeled block, so a root that is not a LinearLayout
    // fails with ClassCastException before cameraView is looked up.
    int id;
    missingId: {
      id = R.id.cameraView;
      ImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      return new CameraOpenBinding((LinearLayout) rootView, bottomSheetCam, cameraView);
    }
    // Only the cameraView lookup can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
