/*
 * Binds the dialog_info layout, a LinearLayout root holding one MaterialButton, one TextView and
 * two ImageViews. Each inflate path ends in bind, which finds the four children in a fixed order.
 * bind returns a binding only when all four exist and otherwise throws a NullPointerException
 * naming the first missing id. It needs the same children, and in the same order, as
 * DialogEcolaneSuccessRegisterBinding.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final ImageView tripDeleteInside;

  @NonNull
  public final ImageView tripDeleteInsideVan;

  private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cAccept,
      @NonNull TextView cTitle, @NonNull ImageView tripDeleteInside,
      @NonNull ImageView tripDeleteInsideVan) {
    this.rootView = rootView;
    this.cAccept = cAccept;
    this.cTitle = cTitle;
    this.tripDeleteInside = tripDeleteInside;
    this.tripDeleteInsideVan = tripDeleteInsideVan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; it is attached by addView below, so attachToParent true
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in the order c_accept, c_title, tripDeleteInside, tripDeleteInsideVan; the first
    // null one stops the search and the rest are not examined.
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

      id = R.id.tripDeleteInside;
      ImageView tripDeleteInside = ViewBindings.findChildViewById(rootView, id);
      if (tripDeleteInside == null) {
        break missingId;
      }

      id = R.id.tripDeleteInsideVan;
      ImageView tripDeleteInsideVan = ViewBindings.findChildViewById(rootView, id);
      if (tripDeleteInsideVan == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type throws ClassCastException
      // only after all four children were found.
      return new DialogInfoBinding((LinearLayout) rootView, cAccept, cTitle, tripDeleteInside,
          tripDeleteInsideVan);
    }
    // Resolves the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
