/*
 * Binds the fragment_saved_trips layout, whose root must be a RelativeLayout, to typed references
 * for an ImageView and a TextView. Both inflate overloads pass the new view to bind. bind searches
 * for the image first and the name second, and builds a binding only when both are found, so
 * neither field of a returned instance is null.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class FragmentSavedTripsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSavedTripIcon;

  @NonNull
  public final TextView textSavedTripName;

  private FragmentSavedTripsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSavedTripIcon, @NonNull TextView textSavedTripName) {
    this.rootView = rootView;
    this.imageSavedTripIcon = imageSavedTripIcon;
    this.textSavedTripName = textSavedTripName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; the view is attached separately below, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_saved_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedTripsBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by its ID.
    int id;
    // id always holds the most recently searched ID, so breaking out leaves it naming the view
    // that was missing.
    missingId: {
      id = R.id.imageSavedTripIcon;
      ImageView imageSavedTripIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSavedTripIcon == null) {
        break missingId;
      }

      // If the icon is found but this TextView is not, the error names the resource ending in
      // id/textSavedTripName.
      id = R.id.textSavedTripName;
      TextView textSavedTripName = ViewBindings.findChildViewById(rootView, id);
      if (textSavedTripName == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException only once both children are found.
      return new FragmentSavedTripsBinding((RelativeLayout) rootView, imageSavedTripIcon,
          textSavedTripName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
