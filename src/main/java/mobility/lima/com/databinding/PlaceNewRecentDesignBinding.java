/*
 * Gives typed access to the six views of one place_new_recent_design layout, whose root is a
 * MaterialCardView. The inflate overloads create the tree and pass its root to bind. bind looks up
 * each child by ID, in field order, and stops at the first one it cannot find, throwing with that
 * ID's resource name. Only when all six lookups succeed does the private constructor run, so every
 * public field of a returned binding is non-null. getRoot returns the card that bind received.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class PlaceNewRecentDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView recentDescription;

  @NonNull
  public final LinearLayout recentParentLayout;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final MaterialTextView reviewRate;

  @NonNull
  public final RatingBar reviewRateBar;

  @NonNull
  public final MaterialTextView reviewSafetyReview;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private PlaceNewRecentDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView recentDescription, @NonNull LinearLayout recentParentLayout,
      @NonNull TextView recentTitle, @NonNull MaterialTextView reviewRate,
      @NonNull RatingBar reviewRateBar, @NonNull MaterialTextView reviewSafetyReview) {
    this.rootView = rootView;
    this.recentDescription = recentDescription;
    this.recentParentLayout = recentParentLayout;
    this.recentTitle = recentTitle;
    this.reviewRate = reviewRate;
    this.reviewRateBar = reviewRateBar;
    this.reviewSafetyReview = reviewSafetyReview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceNewRecentDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceNewRecentDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still supply layout params, then attaches
    // explicitly when asked; attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.place_new_recent_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceNewRecentDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the failure path: every break jumps past the return to the throw
    // below, and only a complete pass reaches the constructor call.
    missingId: {
      // id tracks the lookup in progress; on a break it names the view that was absent.
      id = R.id.recentDescription;
      // findChildViewById searches the root's descendants but not the root itself, and its generic
      // result is cast on assignment, so a view with this ID but a different class throws
      // ClassCastException rather than breaking out.
      TextView recentDescription = ViewBindings.findChildViewById(rootView, id);
      if (recentDescription == null) {
        break missingId;
      }

      id = R.id.recentParentLayout;
      LinearLayout recentParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentParentLayout == null) {
        break missingId;
      }

      id = R.id.recentTitle;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.reviewRate;
      MaterialTextView reviewRate = ViewBindings.findChildViewById(rootView, id);
      if (reviewRate == null) {
        break missingId;
      }

      id = R.id.reviewRateBar;
      RatingBar reviewRateBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRateBar == null) {
        break missingId;
      }

      // Last lookup; if both reviewRate and this view were missing, reviewRate would be reported
      // because it is checked first.
      id = R.id.reviewSafetyReview;
      MaterialTextView reviewSafetyReview = ViewBindings.findChildViewById(rootView, id);
      if (reviewSafetyReview == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after the child lookups; a root of another
      // type fails with ClassCastException even when all children exist.
      return new PlaceNewRecentDesignBinding((MaterialCardView) rootView, recentDescription,
          recentParentLayout, recentTitle, reviewRate, reviewRateBar, reviewSafetyReview);
    }
    // The resource name has the package:id/entry form, so a missing recentTitle yields a message
    // ending in id/recentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
