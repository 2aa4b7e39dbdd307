/*
 * Gives typed access to a wallet screen whose RelativeLayout root holds a loader overlay with a
 * Lottie animation, an empty-state layout, a tab strip and a RecyclerView. Both inflate overloads
 * lead to bind, which looks up each child by ID in a fixed order. It either returns a binding
 * holding all five views or throws naming the first ID it did not find. The fields are final and
 * set once in the private constructor, so a binding keeps pointing at one view tree.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import mobility.lima.com.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loaderLay;

  @NonNull
  public final LottieAnimationView loaderLott;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final TabLayout tabsMyTransaction;

  @NonNull
  public final RecyclerView transactionRecycler;

  private FragmentWalletBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loaderLay,
      @NonNull LottieAnimationView loaderLott, @NonNull LinearLayout noDataFound,
      @NonNull TabLayout tabsMyTransaction, @NonNull RecyclerView transactionRecycler) {
    this.rootView = rootView;
    this.loaderLay = loaderLay;
    this.loaderLott = loaderLott;
    this.noDataFound = noDataFound;
    this.tabsMyTransaction = tabsMyTransaction;
    this.transactionRecycler = transactionRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, so bind receives it rather
    // than the parent, and the parent only supplies layout params. Attaching is done by addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before its null test, so a break carries the ID just missed to the
    // message after the block. For example, if loaderLay and loaderLott are found but noDataFound
    // is not, the exception names noDataFound.
    missingId: {
      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.loaderLott;
      LottieAnimationView loaderLott = ViewBindings.findChildViewById(rootView, id);
      if (loaderLott == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      LinearLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.tabsMyTransaction;
      TabLayout tabsMyTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tabsMyTransaction == null) {
        break missingId;
      }

      id = R.id.transactionRecycler;
      RecyclerView transactionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new FragmentWalletBinding((RelativeLayout) rootView, loaderLay, loaderLott,
          noDataFound, tabsMyTransaction, transactionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
