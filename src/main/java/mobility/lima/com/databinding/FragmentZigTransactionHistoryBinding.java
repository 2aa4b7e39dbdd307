/*
 * Binds the fragment_zig_transaction_history layout to an object holding its root LinearLayout and
 * its one required RecyclerView. Both inflate overloads end in bind, and bind can also be called
 * on a view tree that was inflated elsewhere.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class FragmentZigTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView zigTransactionRecyclerView;

  private FragmentZigTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView zigTransactionRecyclerView) {
    this.rootView = rootView;
    this.zigTransactionRecyclerView = zigTransactionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZigTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZigTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params, and attaching is done by hand
    // below. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_zig_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZigTransactionHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      RecyclerView zigTransactionRecyclerView = ViewBindings.findChildViewById(rootView, R.id.zigTransactionRecyclerView);
      if (zigTransactionRecyclerView == null) {
        id = R.id.zigTransactionRecyclerView;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after the lookup has already succeeded.
      return new FragmentZigTransactionHistoryBinding((LinearLayout) rootView,
          zigTransactionRecyclerView);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, so the message ends
    // in id/zigTransactionRecyclerView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
