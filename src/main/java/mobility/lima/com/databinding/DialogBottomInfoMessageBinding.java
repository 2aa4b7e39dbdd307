/*
 * Binds the dialog_bottom_info_message layout, which needs just two child views: a TextView under
 * c_content and a MaterialButton under pageClose. inflate builds the tree, and bind either wraps
 * both views with the LinearLayout root or throws naming the missing id.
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

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class DialogBottomInfoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final MaterialButton pageClose;

  private DialogBottomInfoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cContent, @NonNull MaterialButton pageClose) {
    this.rootView = rootView;
    this.cContent = cContent;
    this.pageClose = pageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView; otherwise the root is inflated
   * against parent for layout parameters and attached only on request.
   */
  @NonNull
  public static DialogBottomInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If c_content is absent, the pageClose lookup is skipped and the message names c_content; a
   * view of the wrong class under either id raises ClassCastException at assignment instead.
   */
  @NonNull
  public static DialogBottomInfoMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.c_content;
      TextView cContent = ViewBindings.findChildViewById(rootView, id);
      if (cContent == null) {
        break missingId;
      }

      id = R.id.pageClose;
      MaterialButton pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      return new DialogBottomInfoMessageBinding((LinearLayout) rootView, cContent, pageClose);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
