/*
 * Binds the beverage_purchase layout, rooted in a LinearLayout, to typed fields for a
 * MaterialButton, a RecyclerView, a NestedScrollView, an ImageView and a TextView. inflate turns
 * the layout into a view tree and hands its root to bind. bind searches that tree for each of the
 * five ids in turn and returns an instance only when all of them are present. No public field
 * refers to the root; it is reached only through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class BeveragePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton beverageViewQr;

  @NonNull
  public final RecyclerView beveragesPurchaseRecyclerview;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final ImageView pageCloseBeverageHistory;

  @NonNull
  public final TextView popUpTitle;

  private BeveragePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton beverageViewQr,
      @NonNull RecyclerView beveragesPurchaseRecyclerview, @NonNull NestedScrollView bottomSheet1,
      @NonNull ImageView pageCloseBeverageHistory, @NonNull TextView popUpTitle) {
    this.rootView = rootView;
    this.beverageViewQr = beverageViewQr;
    this.beveragesPurchaseRecyclerview = beveragesPurchaseRecyclerview;
    this.bottomSheet1 = bottomSheet1;
    this.pageCloseBeverageHistory = pageCloseBeverageHistory;
    this.popUpTitle = popUpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeveragePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and attaches nothing, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeveragePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it; attaching
    // happens separately through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.beverage_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeveragePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order and the block is left at the first null, so id at that
    // moment identifies the missing view for the message below.
    missingId: {
      id = R.id.beverage_view_qr;
      // findChildViewById hands back the found view cast to the variable's type, so a view with
      // this id but another class fails with ClassCastException rather than yielding null.
      MaterialButton beverageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (beverageViewQr == null) {
        break missingId;
      }

      id = R.id.beveragesPurchaseRecyclerview;
      RecyclerView beveragesPurchaseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (beveragesPurchaseRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.pageCloseBeverageHistory;
      ImageView pageCloseBeverageHistory = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseBeverageHistory == null) {
        break missingId;
      }

      id = R.id.pop_up_title;
      TextView popUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (popUpTitle == null) {
        break missingId;
      }

      return new BeveragePurchaseBinding((LinearLayout) rootView, beverageViewQr,
          beveragesPurchaseRecyclerview, bottomSheet1, pageCloseBeverageHistory, popUpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
