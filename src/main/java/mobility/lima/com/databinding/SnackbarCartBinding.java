/*
 * Binds the views of the snackbar_cart layout to typed fields: a cart image and three text views
 * under a RelativeLayout root. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated root to bind directly. bind looks up each child by id once,
 * and the instance keeps those references, so reading a field later does no searching.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class SnackbarCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final TextView tvItemsBranch;

  @NonNull
  public final TextView tvItemsPrice;

  @NonNull
  public final TextView tvViewCart;

  private SnackbarCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShoppingCart,
      @NonNull TextView tvItemsBranch, @NonNull TextView tvItemsPrice,
      @NonNull TextView tvViewCart) {
    this.rootView = rootView;
    this.ivShoppingCart = ivShoppingCart;
    this.tvItemsBranch = tvItemsBranch;
    this.tvItemsPrice = tvItemsPrice;
    this.tvViewCart = tvViewCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is always
    // done separately below; with attachToParent true the parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.snackbar_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_items_branch;
      TextView tvItemsBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsBranch == null) {
        break missingId;
      }

      id = R.id.tv_items_price;
      TextView tvItemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_Cart;
      TextView tvViewCart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCart == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or a ClassCastException is thrown
      // here.
      return new SnackbarCartBinding((RelativeLayout) rootView, ivShoppingCart, tvItemsBranch,
          tvItemsPrice, tvViewCart);
    }
    // Example: if iv_shopping_cart is found but tv_items_branch is not, id still holds
    // R.id.tv_items_branch, so the message ends with the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
