/*
 * Gives typed access to the views of one place_review_design layout. Its inflate overloads create
 * the tree and pass the root card to bind. bind finds three children by ID and throws with the
 * resource name of the first one that is absent. The root card is exposed twice, as getRoot and as
 * recentParentLayout, because that field refers to the root itself. Every field of a returned
 * binding is non-null.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class PlaceReviewDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same MaterialCardView as rootView; bind assigns it by casting the root, not by searching
   * children.
   */
  @NonNull
  public final MaterialCardView recentParentLayout;

  @NonNull
  public final TextView reviewDescription;

  @NonNull
  public final MaterialTextView userName;

  @NonNull
  public final RatingBar userRatingBar;

  /**
   * Private; bind is the only caller and checks each child for null before calling it.
   */
  private PlaceReviewDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView recentParentLayout, @NonNull TextView reviewDescription,
      @NonNull MaterialTextView userName, @NonNull RatingBar userRatingBar) {
    this.rootView = rootView;
    this.recentParentLayout = recentParentLayout;
    this.reviewDescription = reviewDescription;
    this.userName = userName;
    this.userRatingBar = userRatingBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceReviewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceReviewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params can still come from parent, then adds the view only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.place_review_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceReviewDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw after this block; the return inside is reached only
    // when all three children were found.
    missingId: {
      // Cast first, with no lookup, because findChildViewById does not match the root's own ID.
      MaterialCardView recentParentLayout = (MaterialCardView) rootView;

      // id is assigned before each lookup, so after a break it names the missing view.
      id = R.id.reviewDescription;
      TextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRatingBar;
      RatingBar userRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (userRatingBar == null) {
        break missingId;
      }

      return new PlaceReviewDesignBinding((MaterialCardView) rootView, recentParentLayout,
          reviewDescription, userName, userRatingBar);
    }
    // For a missing userName the message ends in id/userName, from the package:id/entry form of
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
