/*
 * Wraps item_dropoff_row: inflate builds the views and hands the root to bind, which looks up the
 * two TextViews by id and throws if either is missing.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mobility.lima.com.R;

/**
 * Binds item_dropoff_row: the views with an id, each required.
 */
public final class ItemDropoffRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropoffLocation;

  @NonNull
  public final TextView dropoffTime;

  /**
   * Private, so instances come only from bind after each view is found.
   */
  private ItemDropoffRowBinding(@NonNull LinearLayout rootView, @NonNull TextView dropoffLocation, @NonNull TextView dropoffTime) {
    this.rootView = rootView;
    this.dropoffLocation = dropoffLocation;
    this.dropoffTime = dropoffTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropoffRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropoffRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams; the add happens just below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dropoff_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropoffRowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labelled block; id keeps the last id tried, so the error
    // names the first missing view.
    missingId: {
      id = R.id.dropoffLocation;
      // Searches the root's children, not the root itself, and yields null if the root is not a
      // ViewGroup.
      TextView dropoffLocation = ViewBindings.findChildViewById(rootView, id);
      if (dropoffLocation == null) {
        break missingId;
      }

      id = R.id.dropoffTime;
      TextView dropoffTime = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTime == null) {
        break missingId;
      }

      return new ItemDropoffRowBinding((LinearLayout) rootView, dropoffLocation, dropoffTime);
    }
    // getResourceName gives package:type/entry, e.g. mobility.lima.com:id/dropoffTime when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
