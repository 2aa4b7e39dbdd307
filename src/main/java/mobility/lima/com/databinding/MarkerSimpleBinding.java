/*
 * Inflates or wraps the marker_simple layout and returns typed references to its root LinearLayout
 * and the category_title text view. Both inflate overloads end in bind. bind looks up each
 * required view once and throws a NullPointerException naming the first missing ID. Otherwise it
 * builds an immutable holder whose fields point straight at the live views.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class MarkerSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final LinearLayout placesMarkerIdSimple;

  private MarkerSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTitle, @NonNull LinearLayout placesMarkerIdSimple) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.placesMarkerIdSimple = placesMarkerIdSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can give the root layout params from it, then attaches the
   * root by hand when asked. If attachToParent is true, parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static MarkerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerSimpleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.category_title;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // This is the same object as the root, so the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout placesMarkerIdSimple = (LinearLayout) rootView;

      return new MarkerSimpleBinding((LinearLayout) rootView, categoryTitle, placesMarkerIdSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
