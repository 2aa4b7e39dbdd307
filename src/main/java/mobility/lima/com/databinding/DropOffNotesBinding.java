/*
 * Binds the drop_off_notes layout, whose LinearLayout root is also exposed as button, together
 * with two TextViews found beneath it. inflate builds the tree without attaching it, adds it to
 * the parent on request, then passes it to bind. bind throws a NullPointerException naming the
 * first missing text view id.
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

import mobility.lima.com.R;

public final class DropOffNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final TextView dropOffNotesDetails;

  /**
   * bind passes the same root object for rootView and button, so both fields alias one view.
   */
  private DropOffNotesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button,
      @NonNull TextView buttonLabel, @NonNull TextView dropOffNotesDetails) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.dropOffNotesDetails = dropOffNotesDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropOffNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropOffNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.drop_off_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropOffNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Uses the root itself as button, since the child lookup below searches only descendants; a
      // root that is not a LinearLayout fails this cast before any lookup runs.
      LinearLayout button = (LinearLayout) rootView;

      id = R.id.buttonLabel;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      // If only this lookup fails, id has already moved past buttonLabel, so the message names
      // dropOffNotesDetails.
      id = R.id.dropOffNotesDetails;
      TextView dropOffNotesDetails = ViewBindings.findChildViewById(rootView, id);
      if (dropOffNotesDetails == null) {
        break missingId;
      }

      return new DropOffNotesBinding((LinearLayout) rootView, button, buttonLabel,
          dropOffNotesDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
