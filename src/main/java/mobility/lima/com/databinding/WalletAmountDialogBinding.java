/*
 * Holds typed references to the six views of the wallet_amount_dialog layout: a LinearLayout root
 * with two MaterialButtons, three TextViews and an ImageView. Either inflate overload builds the
 * layout and hands its root to bind. bind resolves each child by id and throws with the missing
 * view's resource name if one is absent. Because the constructor is private, an instance exists
 * only when all six views were found.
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

public final class WalletAmountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final TextView minBalanceReq;

  @NonNull
  public final TextView topicWalletRecharge;

  @NonNull
  public final ImageView walletAmount;

  @NonNull
  public final TextView walletDesc;

  /**
   * Private, so bind is the only way to get an instance; each reference is assigned once here and
   * cannot change afterwards.
   */
  private WalletAmountDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnRecharge, @NonNull TextView minBalanceReq,
      @NonNull TextView topicWalletRecharge, @NonNull ImageView walletAmount,
      @NonNull TextView walletDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRecharge = btnRecharge;
    this.minBalanceReq = minBalanceReq;
    this.topicWalletRecharge = topicWalletRecharge;
    this.walletAmount = walletAmount;
    this.walletDesc = walletDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAmountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Trace: if btnClose is found but btnRecharge is not, id still holds R.id.btnRecharge when
      // the break leaves the block, so that resource name ends up in the exception message.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.minBalanceReq;
      TextView minBalanceReq = ViewBindings.findChildViewById(rootView, id);
      if (minBalanceReq == null) {
        break missingId;
      }

      id = R.id.topicWalletRecharge;
      TextView topicWalletRecharge = ViewBindings.findChildViewById(rootView, id);
      if (topicWalletRecharge == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      ImageView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.wallet_desc;
      TextView walletDesc = ViewBindings.findChildViewById(rootView, id);
      if (walletDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the NullPointerException below.
      return new WalletAmountDialogBinding((LinearLayout) rootView, btnClose, btnRecharge,
          minBalanceReq, topicWalletRecharge, walletAmount, walletDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
