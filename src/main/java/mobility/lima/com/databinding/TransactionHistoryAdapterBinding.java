/*
 * Binds six child views of an inflated layout whose top view is a LinearLayout: a card, four
 * TextViews and an ImageView. inflate hands the new tree to bind. bind checks each id in order and
 * either returns an instance whose fields are all non-null or throws a NullPointerException naming
 * the first id it could not find.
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

public final class TransactionHistoryAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView multipleVenueLayout;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionName;

  @NonNull
  public final TextView transactionReference;

  @NonNull
  public final ImageView typeImage;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private TransactionHistoryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView multipleVenueLayout, @NonNull TextView transactionAmount,
      @NonNull TextView transactionDate, @NonNull TextView transactionName,
      @NonNull TextView transactionReference, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.multipleVenueLayout = multipleVenueLayout;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionName = transactionName;
    this.transactionReference = transactionReference;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, is the returned view; the
    // parent only informs the layout params.
    View root = inflater.inflate(R.layout.transaction_history_adapter, parent, false);
    // With attachToParent true, the parent must not be null. The view is added before bind runs,
    // so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a null lookup, the break skips the constructor and falls to the error code with id naming
    // that lookup. For example, a layout lacking transactionDate fails after multipleVenueLayout
    // and transactionAmount were already found.
    missingId: {
      id = R.id.multipleVenueLayout;
      MaterialCardView multipleVenueLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleVenueLayout == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionName;
      TextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      id = R.id.transactionReference;
      TextView transactionReference = ViewBindings.findChildViewById(rootView, id);
      if (transactionReference == null) {
        break missingId;
      }

      id = R.id.typeImage;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view is not a LinearLayout.
      return new TransactionHistoryAdapterBinding((LinearLayout) rootView, multipleVenueLayout,
          transactionAmount, transactionDate, transactionName, transactionReference, typeImage);
    }
    // getResourceName makes the message readable, and it throws Resources.NotFoundException for an
    // id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
