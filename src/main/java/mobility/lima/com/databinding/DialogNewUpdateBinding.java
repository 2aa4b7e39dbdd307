/*
 * Wraps the dialog_new_update layout, whose root is a RelativeLayout, together with five required
 * children: a Button, an ImageView, two LinearLayouts and a TextView. Inflating through either
 * overload and binding an existing root both end in bind, which returns a filled holder or throws.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class DialogNewUpdateBinding implements ViewBinding {
  /**
   * Stored as the concrete RelativeLayout so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button expireOkButton;

  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView updateMessage;

  private DialogNewUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button expireOkButton, @NonNull ImageView idLogo,
      @NonNull LinearLayout inputCont, @NonNull LinearLayout linearLayout,
      @NonNull TextView updateMessage) {
    this.rootView = rootView;
    this.expireOkButton = expireOkButton;
    this.idLogo = idLogo;
    this.inputCont = inputCont;
    this.linearLayout = linearLayout;
    this.updateMessage = updateMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Letting the inflater attach would make it return the parent; this keeps the root in hand and
    // lets the optional parent shape its layout parameters.
    View root = inflater.inflate(R.layout.dialog_new_update, parent, false);
    if (attachToParent) {
      // Guarded by the flag alone, so a null parent with a true flag throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label lets one shared throw serve all five checks. When expire_ok_button is missing, id
    // is still R.id.expire_ok_button at the break, and no later lookup runs.
    missingId: {
      id = R.id.expire_ok_button;
      Button expireOkButton = ViewBindings.findChildViewById(rootView, id);
      if (expireOkButton == null) {
        break missingId;
      }

      id = R.id.id_logo;
      ImageView idLogo = ViewBindings.findChildViewById(rootView, id);
      if (idLogo == null) {
        break missingId;
      }

      id = R.id.inputCont;
      LinearLayout inputCont = ViewBindings.findChildViewById(rootView, id);
      if (inputCont == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      return new DialogNewUpdateBinding((RelativeLayout) rootView, expireOkButton, idLogo,
          inputCont, linearLayout, updateMessage);
    }
    // Converts the stored ID to its resource name, so the exception text names the layout ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
