/*
 * Binds the dialog_beverage layout: inflate builds the tree and passes its root to bind. bind
 * finds six child views by id and returns them in final fields, or throws naming the first id that
 * is absent. The root must be a LinearLayout, and each found view must match its field's type.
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

public final class DialogBeverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this one starts with a capital letter, exactly as its id does, so code
   * must refer to it as SecondaryInstruction.
   */
  @NonNull
  public final TextView SecondaryInstruction;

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

  private DialogBeverageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SecondaryInstruction, @NonNull MaterialButton cAccept,
      @NonNull MaterialButton cCancel, @NonNull TextView cContent, @NonNull TextView cTitle,
      @NonNull ImageView tripDeleteInside) {
    this.rootView = rootView;
    this.SecondaryInstruction = SecondaryInstruction;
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
  public static DialogBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, as addView is called on it; inflating
   * against parent without attaching still lets the inflater apply the parent's layout parameter
   * type.
   */
  @NonNull
  public static DialogBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, SecondaryInstruction through tripDeleteInside, so if both c_accept
   * and c_title are absent only c_accept is reported.
   */
  @NonNull
  public static DialogBeverageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.SecondaryInstruction;
      TextView SecondaryInstruction = ViewBindings.findChildViewById(rootView, id);
      if (SecondaryInstruction == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeed; a root that is not a LinearLayout then fails
      // with a ClassCastException.
      return new DialogBeverageBinding((LinearLayout) rootView, SecondaryInstruction, cAccept,
          cCancel, cContent, cTitle, tripDeleteInside);
    }
    // getResourceName turns the stored id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
