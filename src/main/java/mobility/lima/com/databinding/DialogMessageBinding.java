/*
 * Gives typed access to the dialog_message layout: a LinearLayout root plus seven required
 * children, among them a MaterialCheckBox, a MaterialButton, two TextViews, two ImageViews and a
 * nested LinearLayout. Callers inflate through either inflate overload or bind an existing root.
 * Both paths converge on bind, which validates every child before the constructor stores them in
 * final fields.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import mobility.lima.com.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox dialogCheckBox;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final MaterialButton dialogDone;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final ImageView pageClose;

  private DialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox dialogCheckBox, @NonNull TextView dialogDescription,
      @NonNull MaterialButton dialogDone, @NonNull ImageView dialogImage,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutCheckbox,
      @NonNull ImageView pageClose) {
    this.rootView = rootView;
    this.dialogCheckBox = dialogCheckBox;
    this.dialogDescription = dialogDescription;
    this.dialogDone = dialogDone;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.layoutCheckbox = layoutCheckbox;
    this.pageClose = pageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent; attachment, if
    // asked for, is done by addView next.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the order of the constructor's parameters, and a null result breaks out with
    // id unchanged. So if dialogCheckBox through dialogImage resolve but dialogTitle does not, the
    // message built below names dialogTitle.
    missingId: {
      id = R.id.dialogCheckBox;
      // findChildViewById takes its generic return type from this variable, so a view with this ID
      // that is not a MaterialCheckBox fails here with ClassCastException instead of being
      // reported as missing.
      MaterialCheckBox dialogCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckBox == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogDone;
      MaterialButton dialogDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogDone == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      return new DialogMessageBinding((LinearLayout) rootView, dialogCheckBox, dialogDescription,
          dialogDone, dialogImage, dialogTitle, layoutCheckbox, pageClose);
    }
    // Resolves the numeric ID to its full resource name for the message; this needs the root's
    // Resources, so it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
