/*
 * Binds the confirm_order layout, whose LinearLayout root holds a RelativeLayout used as the
 * confirm control, several text views, a cart image and a Lottie animation. Either inflate
 * overload ends in bind, which finds each child by id under the root and returns a binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 * The root is held twice, as rootView and as parentView.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mobility.lima.com.R;

public final class ConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout rather than a Button, so any click listener goes on the layout itself.
   */
  @NonNull
  public final RelativeLayout confirmOrderButton;

  @NonNull
  public final TextView dynamicDescription;

  @NonNull
  public final TextView freePay;

  @NonNull
  public final ImageView ivShoppingCart;

  /**
   * Playback of the animation is left to the caller; the binding only holds the view.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView orderTitle;

  /**
   * The same object as rootView, not a separate child, so it is never the missing view.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvItemsPrice;

  private ConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout confirmOrderButton, @NonNull TextView dynamicDescription,
      @NonNull TextView freePay, @NonNull ImageView ivShoppingCart,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView orderTitle,
      @NonNull LinearLayout parentView, @NonNull TextView tvItemsPrice) {
    this.rootView = rootView;
    this.confirmOrderButton = confirmOrderButton;
    this.dynamicDescription = dynamicDescription;
    this.freePay = freePay;
    this.ivShoppingCart = ivShoppingCart;
    this.lottieAnimationView = lottieAnimationView;
    this.orderTitle = orderTitle;
    this.parentView = parentView;
    this.tvItemsPrice = tvItemsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in field order, so a missing freePay is reported before a missing
   * tvItemsPrice.
   */
  @NonNull
  public static ConfirmOrderBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.confirmOrderButton;
      RelativeLayout confirmOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderButton == null) {
        break missingId;
      }

      id = R.id.dynamicDescription;
      TextView dynamicDescription = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDescription == null) {
        break missingId;
      }

      id = R.id.freePay;
      TextView freePay = ViewBindings.findChildViewById(rootView, id);
      if (freePay == null) {
        break missingId;
      }

      id = R.id.ivShoppingCart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // The root needs no lookup; this cast requires a LinearLayout root and throws
      // ClassCastException otherwise, after the six earlier lookups have run.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tvItemsPrice;
      TextView tvItemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPrice == null) {
        break missingId;
      }

      // rootView and parentView both receive the same root object.
      return new ConfirmOrderBinding((LinearLayout) rootView, confirmOrderButton, dynamicDescription,
          freePay, ivShoppingCart, lottieAnimationView, orderTitle, parentView, tvItemsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
