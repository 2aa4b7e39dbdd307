/*
 * Wraps a places_list_item layout whose only view is a TextView, so the binding holds just that
 * root. inflate creates it and bind checks for null and casts it; getRoot returns the TextView.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobility.lima.com.R;

public final class PlacesListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PlacesListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does it when attachToParent is true and
    // parent is non-null.
    View root = inflater.inflate(R.layout.places_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesListItemBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this guard is the only null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new PlacesListItemBinding((TextView) rootView);
  }
}
