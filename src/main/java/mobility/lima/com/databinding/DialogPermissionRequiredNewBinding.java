/*
 * Binds the dialog_permission_required_new layout: a LinearLayout root with four required
 * children, namely one MaterialButton, two TextViews and an ImageView. Both inflate overloads
 * produce a root and pass it to bind, which alone resolves the children and constructs the holder.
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

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class DialogPermissionRequiredNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final ImageView warningIcon;

  private DialogPermissionRequiredNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cAccept, @NonNull TextView cContent, @NonNull TextView cTitle,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.cAccept = cAccept;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRequiredNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRequiredNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, whose attaching form returns the parent; the
    // parent, if any, still informs the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_permission_required_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRequiredNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With four sequential checks, id always ends as the last ID attempted. For example, if
    // c_accept, c_content and c_title resolve but warning_icon does not, the throw reports
    // warning_icon.
    missingId: {
      id = R.id.c_accept;
      MaterialButton cAccept = ViewBindings.findChildViewById(rootView, id);
      if (cAccept == null) {
        break missingId;
      }

      id = R.id.c_content;
      TextView cContent = ViewBindings.findChildViewById(rootView, id);
      if (cContent == null) {
        break missingId;
      }

      id = R.id.c_title;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new DialogPermissionRequiredNewBinding((LinearLayout) rootView, cAccept, cContent,
          cTitle, warningIcon);
    }
    // getResourceName is called only when a child is missing, to produce a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
