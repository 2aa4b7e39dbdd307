/*
 * Binds the support_open_request layout, a CoordinatorLayout root with one RecyclerView found
 * beneath it. bind casts the root, looks up the list by id, and either returns the binding or
 * throws naming the missing view; inflate feeds newly inflated views into bind. The root is
 * reachable both through getRoot and through coordinatorId.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class SupportOpenRequestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as the root, filled by a cast in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorId;

  @NonNull
  public final RecyclerView recyclerViewSupport;

  private SupportOpenRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorId, @NonNull RecyclerView recyclerViewSupport) {
    this.rootView = rootView;
    this.coordinatorId = coordinatorId;
    this.recyclerViewSupport = recyclerViewSupport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportOpenRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportOpenRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_open_request, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a container must be
    // passed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportOpenRequestBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The cast comes before id is assigned. That is allowed because the cast cannot break out of
    // the block, so id is always set by the time the throw reads it.
    missingId: {
      CoordinatorLayout coordinatorId = (CoordinatorLayout) rootView;

      id = R.id.recyclerViewSupport;
      RecyclerView recyclerViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSupport == null) {
        break missingId;
      }

      return new SupportOpenRequestBinding((CoordinatorLayout) rootView, coordinatorId,
          recyclerViewSupport);
    }
    // Reached only when recyclerViewSupport is absent; its id is turned into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
