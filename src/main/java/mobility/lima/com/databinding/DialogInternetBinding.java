/*
 * Binds the views of the dialog_internet layout to typed fields, so callers need no per-view
 * lookups. Either inflate method creates the tree and hands its root to bind, or a caller passes
 * an existing root to bind directly. bind resolves four required children and either constructs
 * the holder or throws.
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

public final class DialogInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final LinearLayout linearLayout;

  private DialogInternetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idLogo,
      @NonNull Button infoButton, @NonNull LinearLayout inputCont,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.idLogo = idLogo;
    this.infoButton = infoButton;
    this.inputCont = inputCont;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and attachment is done by hand below, so the view handed
    // to bind is the layout root rather than the parent; a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the last assigned ID, which is the one that
    // came back null. For example, if id_logo resolves but infoButton does not, id equals
    // R.id.infoButton when the throw below runs.
    missingId: {
      id = R.id.id_logo;
      ImageView idLogo = ViewBindings.findChildViewById(rootView, id);
      if (idLogo == null) {
        break missingId;
      }

      id = R.id.infoButton;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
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

      return new DialogInternetBinding((RelativeLayout) rootView, idLogo, infoButton, inputCont,
          linearLayout);
    }
    // getResourceName turns the integer ID into its resource name, so the message shows the
    // layout's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
