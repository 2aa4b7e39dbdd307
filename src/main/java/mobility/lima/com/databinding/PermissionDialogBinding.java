/*
 * Inflates or wraps the permission_dialog layout and exposes its root LinearLayout and seven child
 * views as final fields: two buttons, a checkbox, three text views and an image. Both inflate
 * overloads end in bind. bind looks up each child by id, stops at the first one that is absent and
 * throws with that id's resource name. If every child is found, it builds the holder through the
 * private constructor. The fields are final, so the holder stays valid for as long as its view
 * tree is in use.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class PermissionDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private so callers reach it only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final MaterialButton btnDeny;

  @NonNull
  public final CheckBox checkboxLineB;

  @NonNull
  public final TextView descriptionLineA;

  @NonNull
  public final TextView descriptionLineB;

  @NonNull
  public final ImageView imageMic;

  @NonNull
  public final TextView topicMicDialog;

  private PermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnDeny,
      @NonNull CheckBox checkboxLineB, @NonNull TextView descriptionLineA,
      @NonNull TextView descriptionLineB, @NonNull ImageView imageMic,
      @NonNull TextView topicMicDialog) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.checkboxLineB = checkboxLineB;
    this.descriptionLineA = descriptionLineA;
    this.descriptionLineB = descriptionLineB;
    this.imageMic = imageMic;
    this.topicMicDialog = topicMicDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so the parent only supplies layout params; attaching is
   * done by the addView below, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the seven ids; the root itself must be a
   * LinearLayout, or the cast in the return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id just looked up, so a break leaves it naming the first missing view;
    // e.g. if btnAllow is found but btnDeny is not, id is R.id.btnDeny and nothing after it is
    // searched.
    missingId: {
      id = R.id.btnAllow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      MaterialButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.checkbox_line_b;
      CheckBox checkboxLineB = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLineB == null) {
        break missingId;
      }

      id = R.id.description_line_a;
      TextView descriptionLineA = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLineA == null) {
        break missingId;
      }

      id = R.id.description_line_b;
      TextView descriptionLineB = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLineB == null) {
        break missingId;
      }

      id = R.id.imageMic;
      ImageView imageMic = ViewBindings.findChildViewById(rootView, id);
      if (imageMic == null) {
        break missingId;
      }

      id = R.id.topicMicDialog;
      TextView topicMicDialog = ViewBindings.findChildViewById(rootView, id);
      if (topicMicDialog == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new PermissionDialogBinding((LinearLayout) rootView, btnAllow, btnDeny,
          checkboxLineB, descriptionLineA, descriptionLineB, imageMic, topicMicDialog);
    }
    // Converts the numeric id to a name of the form package:id/btnDeny so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
