/*
 * Gives typed references to the title, content text and two buttons of the
 * webkit_permission_dialog layout, whose root must be a LinearLayout. inflate builds the layout
 * and calls bind, which finds each of the four views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class WebkitPermissionDialogBinding implements ViewBinding {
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

  private WebkitPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cAccept, @NonNull MaterialButton cCancel, @NonNull TextView cContent,
      @NonNull TextView cTitle) {
    this.rootView = rootView;
    this.cAccept = cAccept;
    this.cCancel = cCancel;
    this.cContent = cContent;
    this.cTitle = cTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebkitPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebkitPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.webkit_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebkitPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The buttons are checked before the text views, so if both c_accept and c_title are
      // missing, the message names c_accept.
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

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new WebkitPermissionDialogBinding((LinearLayout) rootView, cAccept, cCancel, cContent,
          cTitle);
    }
    // Runs only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
