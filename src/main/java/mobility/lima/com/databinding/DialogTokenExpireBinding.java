/*
 * Binds the dialog_token_expire layout to four child views: an OK button, a logo image and two
 * LinearLayouts. inflate creates the tree from that layout and bind looks the views up by id. A
 * missing id raises a NullPointerException naming it. The root is cast to RelativeLayout.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class DialogTokenExpireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up from R.id.expire_ok_button and checked before any other view in bind.
   */
  @NonNull
  public final Button expireOkButton;

  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final LinearLayout linearLayout;

  private DialogTokenExpireBinding(@NonNull RelativeLayout rootView,
      @NonNull Button expireOkButton, @NonNull ImageView idLogo, @NonNull LinearLayout inputCont,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.expireOkButton = expireOkButton;
    this.idLogo = idLogo;
    this.inputCont = inputCont;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which contains all four bound views.
    return rootView;
  }

  @NonNull
  public static DialogTokenExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.dialog_token_expire, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenExpireBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked first, so expire_ok_button is the id reported when it and the other three ids are
      // all missing.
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

      // All four lookups passed; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new DialogTokenExpireBinding((RelativeLayout) rootView, expireOkButton, idLogo,
          inputCont, linearLayout);
    }
    // Turns the failed id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
