/*
 * Gives a typed reference to the single RecyclerView in the zig_selected_content_scrolling layout,
 * whose root must be a NestedScrollView. inflate builds the layout and passes the root to bind,
 * which either finds the list or throws a NullPointerException naming its id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ZigSelectedContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView selectedVenueRecyclerView;

  private ZigSelectedContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView selectedVenueRecyclerView) {
    this.rootView = rootView;
    this.selectedVenueRecyclerView = selectedVenueRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZigSelectedContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZigSelectedContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zig_selected_content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZigSelectedContentScrollingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // With only one lookup, a break here always leaves id equal to
      // R.id.selectedVenueRecyclerView.
      id = R.id.selectedVenueRecyclerView;
      RecyclerView selectedVenueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedVenueRecyclerView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is a different view type, even when the
      // RecyclerView was found.
      return new ZigSelectedContentScrollingBinding((NestedScrollView) rootView,
          selectedVenueRecyclerView);
    }
    // getResourceName converts the id to its package:type/name form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
