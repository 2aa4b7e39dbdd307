/*
 * Binds the card_knox_payment_dialog_box layout: a LinearLayout root with two buttons and two
 * texts found by id. inflate builds the tree and calls bind, which checks the ids in the order
 * accept, cancel, content, title. It returns a binding only when all four are present; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

/**
 * All fields are final and are set once by the private constructor, which is reached only through
 * bind.
 */
public final class CardKnoxPaymentDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cardKnoxAccept;

  @NonNull
  public final MaterialButton cardKnoxCancel;

  @NonNull
  public final TextView cardKnoxContent;

  @NonNull
  public final TextView cardKnoxTitle;

  private CardKnoxPaymentDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cardKnoxAccept, @NonNull MaterialButton cardKnoxCancel,
      @NonNull TextView cardKnoxContent, @NonNull TextView cardKnoxTitle) {
    this.rootView = rootView;
    this.cardKnoxAccept = cardKnoxAccept;
    this.cardKnoxCancel = cardKnoxCancel;
    this.cardKnoxContent = cardKnoxContent;
    this.cardKnoxTitle = cardKnoxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardKnoxPaymentDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardKnoxPaymentDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. The root is added to
    // it afterwards only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.card_knox_payment_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardKnoxPaymentDialogBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error reports the
      // earliest one; e.g. with card_knox_cancel and card_knox_title both gone, only
      // card_knox_cancel is named.
      id = R.id.card_knox_accept;
      MaterialButton cardKnoxAccept = ViewBindings.findChildViewById(rootView, id);
      if (cardKnoxAccept == null) {
        break missingId;
      }

      id = R.id.card_knox_cancel;
      MaterialButton cardKnoxCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardKnoxCancel == null) {
        break missingId;
      }

      id = R.id.card_knox_content;
      TextView cardKnoxContent = ViewBindings.findChildViewById(rootView, id);
      if (cardKnoxContent == null) {
        break missingId;
      }

      id = R.id.card_knox_title;
      TextView cardKnoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardKnoxTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a root of
      // another type fails with ClassCastException rather than with the missing-id error.
      return new CardKnoxPaymentDialogBoxBinding((LinearLayout) rootView, cardKnoxAccept,
          cardKnoxCancel, cardKnoxContent, cardKnoxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
