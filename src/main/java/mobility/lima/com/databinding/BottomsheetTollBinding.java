/*
 * Binds the bottomsheet_toll layout to three fields: the root LinearLayout, a MaterialButton and a
 * RecyclerView. inflate passes the root to bind, which requires both children by id before
 * building an instance.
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

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class BottomsheetTollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind; the same object as rootView.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton closeEvents;

  @NonNull
  public final RecyclerView eventsRecycler;

  private BottomsheetTollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull MaterialButton closeEvents,
      @NonNull RecyclerView eventsRecycler) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeEvents = closeEvents;
    this.eventsRecycler = eventsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_toll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
   * before any id is checked.
   */
  @NonNull
  public static BottomsheetTollBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.closeEvents;
      MaterialButton closeEvents = ViewBindings.findChildViewById(rootView, id);
      if (closeEvents == null) {
        break missingId;
      }

      id = R.id.eventsRecycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      // Reached only when both closeEvents and eventsRecycler were found.
      return new BottomsheetTollBinding((LinearLayout) rootView, bottomSheetLayout, closeEvents,
          eventsRecycler);
    }
    // id names the lookup that failed, so a missing eventsRecycler yields a name ending in
    // id/eventsRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
