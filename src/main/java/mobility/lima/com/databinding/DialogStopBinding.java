/*
 * Binds a view tree inflated from R.layout.dialog_stop and exposes the StopImage ImageView, the
 * cAccept and cCancel MaterialButtons and the cContent and cTitle TextViews. The stopDialog field
 * is not a child: bind assigns it the root itself, so stopDialog and getRoot() return the same
 * LinearLayout. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * first of the five child ids it cannot find.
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

public final class DialogStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView StopImage;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final MaterialButton cCancel;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout stopDialog;

  private DialogStopBinding(@NonNull LinearLayout rootView, @NonNull ImageView StopImage,
      @NonNull MaterialButton cAccept, @NonNull MaterialButton cCancel, @NonNull TextView cContent,
      @NonNull TextView cTitle, @NonNull LinearLayout stopDialog) {
    this.rootView = rootView;
    this.StopImage = StopImage;
    this.cAccept = cAccept;
    this.cCancel = cCancel;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.stopDialog = stopDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false. With attachToParent true, the root is added by addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is StopImage, c_accept, c_cancel, c_content, c_title. For example, a layout lacking
    // c_cancel fails with id equal to R.id.c_cancel, after StopImage and cAccept have resolved.
    missingId: {
      id = R.id.StopImage;
      ImageView StopImage = ViewBindings.findChildViewById(rootView, id);
      if (StopImage == null) {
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

      // stopDialog is taken from the root rather than looked up, because findChildViewById
      // searches only beneath rootView. This cast throws ClassCastException for a root that is not
      // a LinearLayout, and only after all five lookups have passed.
      LinearLayout stopDialog = (LinearLayout) rootView;

      return new DialogStopBinding((LinearLayout) rootView, StopImage, cAccept, cCancel, cContent,
          cTitle, stopDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
