/*
 * Wraps the transaction_design layout, whose root is a MaterialCardView. It exposes that card both
 * as rootView and as the public parentLayout, plus amount, date, image, id and name views found
 * beneath it. Both inflate overloads delegate to bind. bind checks five child ids in order, casts
 * the root to fill parentLayout and throws NullPointerException naming the first missing child.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class TransactionDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTransaction;

  @NonNull
  public final TextView dateTransaction;

  @NonNull
  public final ImageView imageTransaction;

  /**
   * Refers to the root card itself, not a separate child view.
   */
  @NonNull
  public final MaterialCardView parentLayout;

  @NonNull
  public final TextView transactionId;

  /**
   * The field is named tvTransactionName, but bind looks it up by the id tv_transaction_name.
   */
  @NonNull
  public final TextView tvTransactionName;

  private TransactionDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTransaction, @NonNull TextView dateTransaction,
      @NonNull ImageView imageTransaction, @NonNull MaterialCardView parentLayout,
      @NonNull TextView transactionId, @NonNull TextView tvTransactionName) {
    this.rootView = rootView;
    this.amountTransaction = amountTransaction;
    this.dateTransaction = dateTransaction;
    this.imageTransaction = imageTransaction;
    this.parentLayout = parentLayout;
    this.transactionId = transactionId;
    this.tvTransactionName = tvTransactionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static TransactionDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps attachment under the explicit addView, which needs parent
   * to be non-null when attachToParent is true.
   */
  @NonNull
  public static TransactionDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView; that cast runs only after the first three lookups pass,
   * so a missing amount, date or image is reported before a wrong root type.
   */
  @NonNull
  public static TransactionDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names whichever child lookup failed; e.g. a tree without transactionId passes three
    // checks and reports transactionId.
    missingId: {
      id = R.id.amountTransaction;
      TextView amountTransaction = ViewBindings.findChildViewById(rootView, id);
      if (amountTransaction == null) {
        break missingId;
      }

      id = R.id.dateTransaction;
      TextView dateTransaction = ViewBindings.findChildViewById(rootView, id);
      if (dateTransaction == null) {
        break missingId;
      }

      id = R.id.imageTransaction;
      ImageView imageTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imageTransaction == null) {
        break missingId;
      }

      // Taken from the root because the child search does not match rootView itself; this line
      // leaves id unchanged.
      MaterialCardView parentLayout = (MaterialCardView) rootView;

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all five children are known to exist.
      id = R.id.tv_transaction_name;
      TextView tvTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionName == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same card instance.
      return new TransactionDesignBinding((MaterialCardView) rootView, amountTransaction,
          dateTransaction, imageTransaction, parentLayout, transactionId, tvTransactionName);
    }
    // Builds the message from the resource name of the missing child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
