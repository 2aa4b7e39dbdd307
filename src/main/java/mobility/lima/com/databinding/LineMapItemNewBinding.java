/*
 * Wraps the line_map_item_new layout, a LinearLayout root with no bound children. Both inflate
 * methods funnel into bind, which only checks the root and casts it.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobility.lima.com.R;

public final class LineMapItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineMapItemNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineMapItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineMapItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root from the parent;
    // attaching happens by hand below, only when requested.
    View root = inflater.inflate(R.layout.line_map_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineMapItemNewBinding bind(@NonNull View rootView) {
    // This is the only validation besides the cast; a non-LinearLayout root fails with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineMapItemNewBinding((LinearLayout) rootView);
  }
}
