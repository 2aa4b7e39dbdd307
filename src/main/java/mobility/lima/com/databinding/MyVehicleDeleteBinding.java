/*
 * Holds typed references to the views of the my_vehicle_delete layout: a LinearLayout root with
 * two MaterialButtons, two TextViews and an ImageView. Callers either inflate the layout through
 * one of the two inflate methods or hand an already inflated tree to bind. Both inflate paths end
 * in bind, which looks up every child by id and only then calls the private constructor. A lookup
 * that finds nothing makes bind throw instead of returning a partly filled binding, so every
 * public field is non-null once an instance exists.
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

public final class MyVehicleDeleteBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast to use it as a layout.
   */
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

  private MyVehicleDeleteBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cAccept,
      @NonNull MaterialButton cCancel, @NonNull TextView cContent, @NonNull TextView cTitle,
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
  public static MyVehicleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVehicleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and
    // attaching is done separately below. attachToParent may be true only when parent is non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.my_vehicle_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVehicleDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if c_accept is found but c_cancel is absent, id is R.id.c_cancel, the message names
    // c_cancel, and the later ids are never checked.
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

      // The root is cast to LinearLayout only after all five children are found, and the cast
      // throws ClassCastException if the root is another type.
      return new MyVehicleDeleteBinding((LinearLayout) rootView, cAccept, cCancel, cContent, cTitle,
          tripDeleteInside);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
