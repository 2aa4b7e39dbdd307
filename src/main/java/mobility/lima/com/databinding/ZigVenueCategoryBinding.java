/*
 * Wraps the views of the zig_venue_category layout, whose MaterialCardView root is exposed both as
 * rootView and as categoryCardView. inflate turns the layout into a view and passes it to bind.
 * bind casts the root, then looks up four children by id in a fixed order: categoryLine,
 * categoryName, categoryPlacesParent and placeImage. The instance is built only when all four are
 * present. Otherwise a NullPointerException names the first missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class ZigVenueCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView categoryCardView;

  @NonNull
  public final ImageView categoryLine;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout categoryPlacesParent;

  @NonNull
  public final ImageView placeImage;

  private ZigVenueCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView categoryCardView, @NonNull ImageView categoryLine,
      @NonNull TextView categoryName, @NonNull LinearLayout categoryPlacesParent,
      @NonNull ImageView placeImage) {
    this.rootView = rootView;
    this.categoryCardView = categoryCardView;
    this.categoryLine = categoryLine;
    this.categoryName = categoryName;
    this.categoryPlacesParent = categoryPlacesParent;
    this.placeImage = placeImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZigVenueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZigVenueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zig_venue_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZigVenueCategoryBinding bind(@NonNull View rootView) {
    // categoryCardView is the root itself, not a child. The cast comes before any lookup, so a
    // root of another type fails with ClassCastException before any id is checked.
    MaterialCardView categoryCardView = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.categoryLine;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic result is cast to ImageView on assignment, so a view of another type under this id
      // throws ClassCastException instead.
      ImageView categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryPlacesParent;
      LinearLayout categoryPlacesParent = ViewBindings.findChildViewById(rootView, id);
      if (categoryPlacesParent == null) {
        break missingId;
      }

      id = R.id.placeImage;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      return new ZigVenueCategoryBinding((MaterialCardView) rootView, categoryCardView,
          categoryLine, categoryName, categoryPlacesParent, placeImage);
    }
    // id holds the last id tried. For example, if categoryLine and categoryName are found but
    // categoryPlacesParent is not, the checks stop there. The message then names
    // categoryPlacesParent, and placeImage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
