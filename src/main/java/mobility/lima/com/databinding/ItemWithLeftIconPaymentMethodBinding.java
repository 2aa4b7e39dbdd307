/*
 * Binds the views of a payment-method row with an icon on the left. Both inflate overloads build
 * the view tree from R.layout.item_with_left_icon_payment_method and pass its root to bind. bind
 * looks up the two text views and the icon by id and wraps them, together with the root, in one
 * immutable holder. The root LinearLayout is exposed both through getRoot and as the public field
 * card, so the two refer to the same view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ItemWithLeftIconPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final AppCompatImageView icon;

  private ItemWithLeftIconPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView cardLabel, @NonNull TextView cardText,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.card = card;
    this.cardLabel = cardLabel;
    this.cardText = cardText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithLeftIconPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithLeftIconPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for parent
    // without adding the view. The add happens below only on request, and with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_with_left_icon_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithLeftIconPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    LinearLayout card = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.cardLabel;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemWithLeftIconPaymentMethodBinding((LinearLayout) rootView, card, cardLabel,
          cardText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
