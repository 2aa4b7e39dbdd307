/*
 * Binds the marker_places_info layout to typed fields: three MaterialTextView children for name,
 * type and address, a MaterialButton, an ImageView, and the LinearLayout root, which is both
 * getRoot and markerPlacesInfo. inflate builds the tree and passes its root to bind. bind resolves
 * the five children in a fixed order and constructs the holder only when all are found. The
 * instance only holds references; it sets no text and adds no listeners.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class MarkerPlacesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView categoryAddress;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final MaterialButton categoryPlanTrip;

  @NonNull
  public final MaterialTextView categoryType;

  @NonNull
  public final ImageView markerBackButton;

  @NonNull
  public final LinearLayout markerPlacesInfo;

  private MarkerPlacesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView categoryAddress, @NonNull MaterialTextView categoryName,
      @NonNull MaterialButton categoryPlanTrip, @NonNull MaterialTextView categoryType,
      @NonNull ImageView markerBackButton, @NonNull LinearLayout markerPlacesInfo) {
    this.rootView = rootView;
    this.categoryAddress = categoryAddress;
    this.categoryName = categoryName;
    this.categoryPlanTrip = categoryPlanTrip;
    this.categoryType = categoryType;
    this.markerBackButton = markerBackButton;
    this.markerPlacesInfo = markerPlacesInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPlacesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPlacesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. attachToParent
    // true then calls addView itself, so it requires parent to be non-null.
    View root = inflater.inflate(R.layout.marker_places_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPlacesInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, for the error below.
    int id;
    missingId: {
      // Order matters only for the error: the first id in this sequence that is absent ends the
      // block and is the one named.
      id = R.id.categoryAddress;
      MaterialTextView categoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (categoryAddress == null) {
        break missingId;
      }

      id = R.id.categoryName;
      MaterialTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryPlanTrip;
      MaterialButton categoryPlanTrip = ViewBindings.findChildViewById(rootView, id);
      if (categoryPlanTrip == null) {
        break missingId;
      }

      id = R.id.categoryType;
      MaterialTextView categoryType = ViewBindings.findChildViewById(rootView, id);
      if (categoryType == null) {
        break missingId;
      }

      id = R.id.markerBackButton;
      ImageView markerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (markerBackButton == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so any missing child is reported
      // before a non-LinearLayout root throws ClassCastException. markerPlacesInfo and rootView
      // end up as the same object.
      LinearLayout markerPlacesInfo = (LinearLayout) rootView;

      return new MarkerPlacesInfoBinding((LinearLayout) rootView, categoryAddress, categoryName,
          categoryPlanTrip, categoryType, markerBackButton, markerPlacesInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
