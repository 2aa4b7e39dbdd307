/*
 * Gives typed access to the views of the dialog_box_validation_mode layout: an accept button, a
 * title, three radio buttons and their radio group under a LinearLayout root. The inflate methods
 * route through bind, which finds the six child ids one after another. It constructs the holder
 * once all are present, or throws naming the first one absent. The holder only stores the views;
 * selection state stays in the radio group itself.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class DialogBoxValidationModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final RadioButton mode1;

  @NonNull
  public final RadioButton mode2;

  @NonNull
  public final RadioButton mode3;

  @NonNull
  public final RadioGroup radioGroupMode;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private DialogBoxValidationModeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cAccept, @NonNull TextView cTitle, @NonNull RadioButton mode1,
      @NonNull RadioButton mode2, @NonNull RadioButton mode3,
      @NonNull RadioGroup radioGroupMode) {
    this.rootView = rootView;
    this.cAccept = cAccept;
    this.cTitle = cTitle;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.radioGroupMode = radioGroupMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxValidationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxValidationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added to parent
    // below, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_box_validation_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxValidationModeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      id = R.id.c_accept;
      MaterialButton cAccept = ViewBindings.findChildViewById(rootView, id);
      if (cAccept == null) {
        break missingId;
      }

      id = R.id.c_title;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      // The radio buttons are looked up before radioGroupMode, so a layout missing both a mode
      // button and the group reports the button.
      id = R.id.mode1;
      RadioButton mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode2;
      RadioButton mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode3;
      RadioButton mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.radioGroupMode;
      RadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogBoxValidationModeBinding((LinearLayout) rootView, cAccept, cTitle, mode1,
          mode2, mode3, radioGroupMode);
    }
    // Example: if mode3 is absent, id was last set to R.id.mode3 and the exception names it;
    // radioGroupMode is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
