/*
 * Wraps the views of the zig_smart_main layout so callers reach them as typed fields. Both inflate
 * overloads end in bind. bind casts the root to LinearLayout and finds the two required children
 * by id in a fixed order. It then either builds the instance or throws, naming the first id it
 * could not find.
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

public final class ZigSmartMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final LinearLayout venueLayout;

  @NonNull
  public final RecyclerView zigVenueRecyclerView;

  private ZigSmartMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
      @NonNull LinearLayout venueLayout, @NonNull RecyclerView zigVenueRecyclerView) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.venueLayout = venueLayout;
    this.zigVenueRecyclerView = zigVenueRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZigSmartMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZigSmartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zig_smart_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZigSmartMainBinding bind(@NonNull View rootView) {
    // parentView and the root are the same view. This cast runs before any lookup, so a root that
    // is not a LinearLayout fails with ClassCastException, not the missing-view message.
    LinearLayout parentView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.venueLayout;
      LinearLayout venueLayout = ViewBindings.findChildViewById(rootView, id);
      if (venueLayout == null) {
        break missingId;
      }

      id = R.id.zigVenueRecyclerView;
      RecyclerView zigVenueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zigVenueRecyclerView == null) {
        break missingId;
      }

      return new ZigSmartMainBinding((LinearLayout) rootView, parentView, venueLayout,
          zigVenueRecyclerView);
    }
    // id still holds the id that was being searched when the break happened. For example, with
    // venueLayout found but zigVenueRecyclerView absent, the message names zigVenueRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
