/*
 * Binds the drill_in_button layout, whose LinearLayout root is itself exposed as button, plus two
 * TextViews found below it. inflate creates the tree without attaching it, optionally adds it to
 * the parent, then calls bind. bind throws a NullPointerException naming the first text view id
 * that is missing.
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

public final class DrillInButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final TextView pickUpNotesDetails;

  /**
   * rootView and button receive the same object from bind, so both fields refer to one view.
   */
  private DrillInButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button,
      @NonNull TextView buttonLabel, @NonNull TextView pickUpNotesDetails) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.pickUpNotesDetails = pickUpNotesDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrillInButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrillInButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled manually after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.drill_in_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrillInButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as the button directly because findChildViewById searches only below the
      // view it is given, never the view itself; the cast fails if the root is not a LinearLayout.
      LinearLayout button = (LinearLayout) rootView;

      // Only the two text views can fail, so id names buttonLabel or pickUpNotesDetails in any
      // error.
      id = R.id.buttonLabel;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.pickUpNotesDetails;
      TextView pickUpNotesDetails = ViewBindings.findChildViewById(rootView, id);
      if (pickUpNotesDetails == null) {
        break missingId;
      }

      return new DrillInButtonBinding((LinearLayout) rootView, button, buttonLabel,
          pickUpNotesDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
