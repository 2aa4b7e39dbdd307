/*
 * Connects the dialog_permission_required layout to code by holding its LinearLayout root and five
 * required children: two MaterialButtons, two TextViews and an ImageView. Inflation runs through
 * bind, which either finds every child and constructs the holder or throws, naming the child it
 * could not find.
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

public final class DialogPermissionRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final MaterialButton cCancel;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final ImageView tripDeleteInside;

  private DialogPermissionRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cAccept, @NonNull MaterialButton cCancel,
      @NonNull TextView cContent, @NonNull TextView cTitle,
      @NonNull ImageView tripDeleteInside) {
    this.rootView = rootView;
    this.cAccept = cAccept;
    this.cCancel = cCancel;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.tripDeleteInside = tripDeleteInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is given no parent and is not attached; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root; attachment is handled
    // separately, so the view handed to bind is the same in both cases.
    View root = inflater.inflate(R.layout.dialog_permission_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRequiredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a break, control jumps to the statements after this block, and id then names the child
    // that returned null. For example, it holds R.id.c_content when only the two buttons were
    // found.
    missingId: {
      id = R.id.c_accept;
      MaterialButton cAccept = ViewBindings.findChildViewById(rootView, id);
      if (cAccept == null) {
        break missingId;
      }

      id = R.id.c_cancel;
      MaterialButton cCancel = ViewBindings.findChildViewById(rootView, id);
      if (cCancel == null) {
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

      id = R.id.tripDeleteInside;
      ImageView tripDeleteInside = ViewBindings.findChildViewById(rootView, id);
      if (tripDeleteInside == null) {
        break missingId;
      }

      // All five children have resolved. The constructor only stores references, and the cast to
      // LinearLayout fails if the root is of another class.
      return new DialogPermissionRequiredBinding((LinearLayout) rootView, cAccept, cCancel,
          cContent, cTitle, tripDeleteInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
