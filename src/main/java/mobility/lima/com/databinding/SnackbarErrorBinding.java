/*
 * Binds the snackbar_error layout: a RelativeLayout root and two text views found inside it. The
 * inflate methods build the view tree and hand it to bind, which can also be called on its own for
 * a tree inflated elsewhere.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class SnackbarErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout errorIdParent;

  @NonNull
  public final TextView tvItemsBranch;

  @NonNull
  public final TextView tvItemsPrice;

  private SnackbarErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorIdParent, @NonNull TextView tvItemsBranch,
      @NonNull TextView tvItemsPrice) {
    this.rootView = rootView;
    this.errorIdParent = errorIdParent;
    this.tvItemsBranch = tvItemsBranch;
    this.tvItemsPrice = tvItemsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The cast needs the root to be a RelativeLayout, else a ClassCastException is thrown before
      // any lookup.
      RelativeLayout errorIdParent = (RelativeLayout) rootView;

      id = R.id.tv_items_branch;
      // The search covers views under the root, and the result is cast to TextView on assignment,
      // so a view with this id but of another type throws ClassCastException.
      TextView tvItemsBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsBranch == null) {
        break missingId;
      }

      id = R.id.tv_items_price;
      TextView tvItemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPrice == null) {
        break missingId;
      }

      return new SnackbarErrorBinding((RelativeLayout) rootView, errorIdParent, tvItemsBranch,
          tvItemsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
