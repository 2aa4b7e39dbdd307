/*
 * Binds the dialog_bottom_activate_ride layout: the inflate overloads create the tree and hand its
 * root to bind. bind resolves five child views by id into final fields, or throws naming the first
 * one missing. The c_content, c_title and tripDeleteInside ids are also looked up by other
 * bindings here, but each binding searches only below its own root and so finds its own instance.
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

public final class DialogBottomActivateRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final MaterialButton dialogDone;

  @NonNull
  public final MaterialButton pageClose;

  @NonNull
  public final ImageView tripDeleteInside;

  private DialogBottomActivateRideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cContent, @NonNull TextView cTitle, @NonNull MaterialButton dialogDone,
      @NonNull MaterialButton pageClose, @NonNull ImageView tripDeleteInside) {
    this.rootView = rootView;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.dialogDone = dialogDone;
    this.pageClose = pageClose;
    this.tripDeleteInside = tripDeleteInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout parameters from a container and is left detached; the
   * caller adds getRoot() where needed.
   */
  @NonNull
  public static DialogBottomActivateRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomActivateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attachment happens in the next
    // step only when the flag is set, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_activate_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order c_content, c_title, dialogDone, pageClose, tripDeleteInside; for
   * example, a layout lacking both pageClose and tripDeleteInside yields a message naming
   * pageClose.
   */
  @NonNull
  public static DialogBottomActivateRideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.dialogDone;
      MaterialButton dialogDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogDone == null) {
        break missingId;
      }

      id = R.id.pageClose;
      MaterialButton pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.tripDeleteInside;
      ImageView tripDeleteInside = ViewBindings.findChildViewById(rootView, id);
      if (tripDeleteInside == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all five views are found, and
      // throws ClassCastException if the root is another type.
      return new DialogBottomActivateRideBinding((LinearLayout) rootView, cContent, cTitle,
          dialogDone, pageClose, tripDeleteInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
