/*
 * Wraps the marker_simple_new layout, exposing its LinearLayout root twice, through getRoot and as
 * newSimpleInfoId, along with the category_title text view. Inflation always goes through bind.
 * bind resolves category_title under the root and either builds the holder or throws a
 * NullPointerException carrying the resource name of the missing ID.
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

public final class MarkerSimpleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final LinearLayout newSimpleInfoId;

  private MarkerSimpleNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTitle, @NonNull LinearLayout newSimpleInfoId) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.newSimpleInfoId = newSimpleInfoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the inflater has no container to build layout params for the
   * root from.
   */
  @NonNull
  public static MarkerSimpleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerSimpleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_simple_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerSimpleNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.category_title;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Aliases the root rather than looking anything up, so this step can fail only by the cast.
      LinearLayout newSimpleInfoId = (LinearLayout) rootView;

      return new MarkerSimpleNewBinding((LinearLayout) rootView, categoryTitle, newSimpleInfoId);
    }
    // Turns the numeric ID into its full resource name, in package:id/category_title form, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
