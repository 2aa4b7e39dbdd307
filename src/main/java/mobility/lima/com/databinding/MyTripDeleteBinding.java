/*
 * Gives typed access to the my_trip_delete layout, a LinearLayout root holding two
 * MaterialButtons, two TextViews and an ImageView. The inflate overloads create the tree and pass
 * it to bind. bind finds each child by id and either builds the binding or throws an exception
 * naming the first id not found. The root is reachable only through getRoot(), not through a
 * public field.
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

public final class MyTripDeleteBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after confirming that all five children exist.
   */
  private MyTripDeleteBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cAccept,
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
  public static MyTripDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. Attaching happens only through the
   * explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MyTripDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_trip_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set. For example,
    // without c_content the sequence stops there, and c_title and tripDeleteInside are never
    // searched.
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

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a wrong root
      // type shows up as ClassCastException rather than as a missing-view message.
      return new MyTripDeleteBinding((LinearLayout) rootView, cAccept, cCancel, cContent, cTitle,
          tripDeleteInside);
    }
    // The id is turned into its resource name so the error points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
