/*
 * Holds typed references to the views of the fare_category layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind, which looks up three child views by ID.
 * bind throws if any of them is absent, so every field is non-null once a binding exists.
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

public final class FareCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItems;

  @NonNull
  public final LinearLayout menuPlacesParent;

  @NonNull
  public final TextView placeCategoryName;

  @NonNull
  public final ImageView placeImage;

  /**
   * listItems and rootView receive the same object, since bind passes the cast root for both.
   */
  private FareCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listItems,
      @NonNull LinearLayout menuPlacesParent, @NonNull TextView placeCategoryName,
      @NonNull ImageView placeImage) {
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
  public static FareCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forces attachToParent to false so bind receives the layout's root, not the parent.
    // Attachment is done separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fare_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareCategoryBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all child IDs exist.
    LinearLayout listItems = (LinearLayout) rootView;

    int id;
    missingId: {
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

      return new FareCategoryBinding((LinearLayout) rootView, listItems, menuPlacesParent,
          placeCategoryName, placeImage);
    }
    // Reached only through a break. id holds the first missing ID in the order menuPlacesParent,
    // placeCategoryName, placeImage, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
