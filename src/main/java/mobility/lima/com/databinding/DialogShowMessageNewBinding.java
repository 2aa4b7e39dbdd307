/*
 * Binds the dialog_show_message_new layout. inflate builds the tree from that layout and passes
 * the root to bind. bind looks up six child views by id and stores them in final fields. A missing
 * id stops bind at the first gap with a NullPointerException naming it, and the root must be a
 * RelativeLayout for the final cast.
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

public final class DialogShowMessageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Matches R.id.id_logo; ids with underscores become camel case, as support_ok_button becomes
   * supportOkButton.
   */
  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView supportMessage;

  @NonNull
  public final Button supportOkButton;

  /**
   * The one view here that DialogSupportBinding lacks; the other five ids are the same in both
   * classes.
   */
  @NonNull
  public final TextView supportTitle;

  private DialogShowMessageNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idLogo,
      @NonNull LinearLayout inputCont, @NonNull LinearLayout linearLayout,
      @NonNull TextView supportMessage, @NonNull Button supportOkButton,
      @NonNull TextView supportTitle) {
    this.rootView = rootView;
    this.idLogo = idLogo;
    this.inputCont = inputCont;
    this.linearLayout = linearLayout;
    this.supportMessage = supportMessage;
    this.supportOkButton = supportOkButton;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_show_message_new, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMessageNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so the first absent id among the six is the one reported; if
    // only support_title is gone, all five earlier checks pass and it is named.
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

      id = R.id.support_title;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child was found.
      return new DialogShowMessageNewBinding((RelativeLayout) rootView, idLogo, inputCont,
          linearLayout, supportMessage, supportOkButton, supportTitle);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
