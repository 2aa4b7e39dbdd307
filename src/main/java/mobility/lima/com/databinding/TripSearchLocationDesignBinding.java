/*
 * Wraps the card layout trip_search_location_design, which holds a location icon and two text
 * views inside an item container. inflate builds the tree and hands its root to bind. bind looks
 * up the four children in order, then creates the binding through the private constructor or
 * throws, naming the first id it could not find.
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

/**
 * The fields are final and filled only by bind, so each one refers to a view that existed in the
 * inflated layout.
 */
public final class TripSearchLocationDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout itemDesign;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShort;

  private TripSearchLocationDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout itemDesign, @NonNull ImageView locationIcon, @NonNull TextView tvName,
      @NonNull TextView tvShort) {
    this.rootView = rootView;
    this.itemDesign = itemDesign;
    this.locationIcon = locationIcon;
    this.tvName = tvName;
    this.tvShort = tvShort;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSearchLocationDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied, and the caller is responsible for
    // attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSearchLocationDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below instead of by the inflater, so that bind receives the card
    // rather than the parent.
    View root = inflater.inflate(R.layout.trip_search_location_design, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSearchLocationDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the missing view. The
    // error code after the block runs only when the return inside it is not reached.
    missingId: {
      id = R.id.itemDesign;
      // A view with this id but of a class other than LinearLayout fails with ClassCastException,
      // not with the missing-view error.
      LinearLayout itemDesign = ViewBindings.findChildViewById(rootView, id);
      if (itemDesign == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShort;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView here; a root of another class throws
      // ClassCastException even though all four children were found.
      return new TripSearchLocationDesignBinding((MaterialCardView) rootView, itemDesign,
          locationIcon, tvName, tvShort);
    }
    // For example, a layout lacking tvShort leaves id equal to R.id.tvShort, and the message shows
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
