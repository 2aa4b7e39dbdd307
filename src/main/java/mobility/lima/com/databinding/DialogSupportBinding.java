/*
 * Binds the dialog_support layout to five child views found by id: a logo image, two
 * LinearLayouts, a message TextView and an OK Button. inflate creates the tree and passes its root
 * to bind. bind checks the ids in order and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it casts the root to RelativeLayout and builds the binding.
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

public final class DialogSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Looked up from R.id.support_message; this layout has no support_title lookup, unlike
   * DialogShowMessageNewBinding.
   */
  @NonNull
  public final TextView supportMessage;

  @NonNull
  public final Button supportOkButton;

  private DialogSupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idLogo,
      @NonNull LinearLayout inputCont, @NonNull LinearLayout linearLayout,
      @NonNull TextView supportMessage, @NonNull Button supportOkButton) {
    this.rootView = rootView;
    this.idLogo = idLogo;
    this.inputCont = inputCont;
    this.linearLayout = linearLayout;
    this.supportMessage = supportMessage;
    this.supportOkButton = supportOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind was given, the top of the tree holding all five bound views.
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The first id that cannot be found under rootView ends the block, and that id is the one
    // reported below.
    missingId: {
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

      id = R.id.support_message;
      TextView supportMessage = ViewBindings.findChildViewById(rootView, id);
      if (supportMessage == null) {
        break missingId;
      }

      id = R.id.support_ok_button;
      Button supportOkButton = ViewBindings.findChildViewById(rootView, id);
      if (supportOkButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a RelativeLayout fails
      // the cast with ClassCastException.
      return new DialogSupportBinding((RelativeLayout) rootView, idLogo, inputCont, linearLayout,
          supportMessage, supportOkButton);
    }
    // Converts the failed id into its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
