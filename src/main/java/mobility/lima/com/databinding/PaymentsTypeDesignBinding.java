/*
 * Gives typed access to the views of a payment type item layout, whose LinearLayout root holds an
 * image with its card background, a live icon, and name, number, description and wallet balance
 * texts. Both inflate methods end in bind, which finds each required child by id in a fixed order
 * and passes them with the root to the private constructor. If a child is absent the search stops
 * at it and a NullPointerException names its resource.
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

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class PaymentsTypeDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  /**
   * Filled from the id live_icon, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final MaterialCardView multiplePaymentLayout;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final MaterialCardView paymentImageBackground;

  /**
   * Refers to the root itself, since bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final TextView paymentNo;

  @NonNull
  public final LinearLayout topBackground;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, so every instance is built by bind after all ten lookups have succeeded.
   */
  private PaymentsTypeDesignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView liveIcon, @NonNull MaterialCardView multiplePaymentLayout,
      @NonNull TextView paymentDescription, @NonNull ImageView paymentImage,
      @NonNull MaterialCardView paymentImageBackground, @NonNull LinearLayout paymentLayout,
      @NonNull TextView paymentName, @NonNull TextView paymentNo,
      @NonNull LinearLayout topBackground, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.liveIcon = liveIcon;
    this.multiplePaymentLayout = multiplePaymentLayout;
    this.paymentDescription = paymentDescription;
    this.paymentImage = paymentImage;
    this.paymentImageBackground = paymentImageBackground;
    this.paymentLayout = paymentLayout;
    this.paymentName = paymentName;
    this.paymentNo = paymentNo;
    this.topBackground = topBackground;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsTypeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout attributes that need a parent's
    // LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsTypeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; the false flag leaves attaching to
    // the step below.
    View root = inflater.inflate(R.layout.payments_type_design, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing every listed child; for example, if
   * paymentName is absent, the six lookups before it succeed, id is left at R.id.paymentName, the
   * remaining lookups are skipped and the exception names that id.
   */
  @NonNull
  public static PaymentsTypeDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.multiplePaymentLayout;
      MaterialCardView multiplePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiplePaymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentImage;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.paymentImageBackground;
      MaterialCardView paymentImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageBackground == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout paymentLayout = (LinearLayout) rootView;

      id = R.id.paymentName;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.paymentNo;
      TextView paymentNo = ViewBindings.findChildViewById(rootView, id);
      if (paymentNo == null) {
        break missingId;
      }

      id = R.id.topBackground;
      LinearLayout topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the arguments are positional, so their order
      // must match the constructor's parameters.
      return new PaymentsTypeDesignBinding((LinearLayout) rootView, bgLayout, liveIcon,
          multiplePaymentLayout, paymentDescription, paymentImage, paymentImageBackground,
          paymentLayout, paymentName, paymentNo, topBackground, walletBalance);
    }
    // getResourceName turns the stored id into its resource name, so the message identifies the
    // first missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
