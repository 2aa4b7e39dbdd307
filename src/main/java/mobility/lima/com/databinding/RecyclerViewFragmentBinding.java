/*
 * Gives typed access to the views of the recycler_view_fragment layout. Both inflate overloads
 * create the view tree and pass it to bind, which finds the floating action button and the
 * RecyclerView under a CoordinatorLayout root and stores them in final fields. The constructor is
 * private and only bind calls it, so a binding exists only when both views were found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

public final class RecyclerViewFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton testModeCopy;

  @NonNull
  public final RecyclerView testingMode;

  private RecyclerViewFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton testModeCopy, @NonNull RecyclerView testingMode) {
    this.rootView = rootView;
    this.testModeCopy = testModeCopy;
    this.testingMode = testingMode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built, and attaching happens
    // separately. When attachToParent is true, the parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.recycler_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.test_mode_copy;
      FloatingActionButton testModeCopy = ViewBindings.findChildViewById(rootView, id);
      if (testModeCopy == null) {
        break missingId;
      }

      id = R.id.testing_mode;
      RecyclerView testingMode = ViewBindings.findChildViewById(rootView, id);
      if (testingMode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerViewFragmentBinding((CoordinatorLayout) rootView, testModeCopy,
          testingMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
