/*
 * Wraps the line_header layout, whose root is a LinearLayout and which has no bound children. The
 * binding therefore offers only that root, through getRoot().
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

public final class LineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.line_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check and the cast below are bind's only
    // checks; a root that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHeaderBinding((LinearLayout) rootView);
  }
}
