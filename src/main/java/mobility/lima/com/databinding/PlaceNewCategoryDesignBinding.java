/*
 * Gives typed access to the views of one place_new_category_design layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID and either returns a filled binding or throws
 * naming the first ID it could not find. The root LinearLayout is stored twice, as the private
 * root and as listItems.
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

import mobility.lima.com.R;

public final class PlaceNewCategoryDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout listItems;

  @NonNull
  public final LinearLayout menuPlacesParent;

  @NonNull
  public final TextView placeCategoryName;

  @NonNull
  public final ImageView placeImage;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private PlaceNewCategoryDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItems, @NonNull LinearLayout menuPlacesParent,
      @NonNull TextView placeCategoryName, @NonNull ImageView placeImage) {
    this.rootView = rootView;
    this.listItems = listItems;
    this.menuPlacesParent = menuPlacesParent;
    this.placeCategoryName = placeCategoryName;
    this.placeImage = placeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceNewCategoryDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceNewCategoryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; this lets it use parent for layout params, while
    // attaching happens only through the explicit addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.place_new_category_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static PlaceNewCategoryDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A cast rather than a lookup, because the root's own ID is not searched by
      // findChildViewById; a root of another class fails here with ClassCastException.
      LinearLayout listItems = (LinearLayout) rootView;

      // id is set before each lookup, so after a break it still holds the ID that failed.
      id = R.id.menuPlacesParent;
      LinearLayout menuPlacesParent = ViewBindings.findChildViewById(rootView, id);
      if (menuPlacesParent == null) {
        break missingId;
      }

      id = R.id.placeCategoryName;
      TextView placeCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (placeCategoryName == null) {
        break missingId;
      }

      id = R.id.placeImage;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      return new PlaceNewCategoryDesignBinding((LinearLayout) rootView, listItems,
          menuPlacesParent, placeCategoryName, placeImage);
    }
    // getResourceName yields the package:id/entry form, so a missing placeCategoryName gives a
    // message ending in id/placeCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
