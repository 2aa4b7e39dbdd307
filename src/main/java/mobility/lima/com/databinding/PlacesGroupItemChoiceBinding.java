/*
 * Wraps a places_group_item_choice layout whose whole content is a single Chip, so there are no
 * children to look up. bind only rejects null and casts the root, and getRoot returns that Chip.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import mobility.lima.com.R;

public final class PlacesGroupItemChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private PlacesGroupItemChoiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesGroupItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesGroupItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the Chip to parent only if asked; that case requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.places_group_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesGroupItemChoiceBinding bind(@NonNull View rootView) {
    // An explicit guard, since there are no child lookups that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with ClassCastException.
    return new PlacesGroupItemChoiceBinding((Chip) rootView);
  }
}
