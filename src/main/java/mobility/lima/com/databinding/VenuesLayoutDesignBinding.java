/*
 * Holds the views of the venues_layout_design layout: the LinearLayout root plus twelve child
 * views found by ID, among them text, image, card, rating and nested linear layouts. inflate
 * builds the view tree detached, adds it to a parent if asked, and passes it to bind; bind can
 * also be called on a tree that already exists. bind looks up each child in a fixed order and
 * stops at the first missing ID, reporting its resource name in a NullPointerException. The root
 * itself is stored twice, as rootView and as venueProductLayout.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class VenuesLayoutDesignBinding implements ViewBinding {
  /**
   * Same object as venueProductLayout; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView clientDescription;

  @NonNull
  public final ImageView clientImage;

  @NonNull
  public final TextView clientLocation;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final ImageView liveIcon;

  /**
   * A MaterialCardView, so card styling such as corner radius and stroke is set on this field, not
   * on the root.
   */
  @NonNull
  public final MaterialCardView multipleVenueLayout;

  @NonNull
  public final TextView placeNo;

  @NonNull
  public final LinearLayout ratingSection;

  @NonNull
  public final LinearLayout topBackground;

  @NonNull
  public final TextView userName;

  /**
   * Not a child lookup: bind fills it with the root view cast to LinearLayout, so this field and
   * getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout venueProductLayout;

  @NonNull
  public final RatingBar venueRatingBar;

  private VenuesLayoutDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextView clientDescription,
      @NonNull ImageView clientImage, @NonNull TextView clientLocation,
      @NonNull TextView clientName, @NonNull ImageView liveIcon,
      @NonNull MaterialCardView multipleVenueLayout, @NonNull TextView placeNo,
      @NonNull LinearLayout ratingSection, @NonNull LinearLayout topBackground,
      @NonNull TextView userName, @NonNull LinearLayout venueProductLayout,
      @NonNull RatingBar venueRatingBar) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.clientDescription = clientDescription;
    this.clientImage = clientImage;
    this.clientLocation = clientLocation;
    this.clientName = clientName;
    this.liveIcon = liveIcon;
    this.multipleVenueLayout = multipleVenueLayout;
    this.placeNo = placeNo;
    this.ratingSection = ratingSection;
    this.topBackground = topBackground;
    this.userName = userName;
    this.venueProductLayout = venueProductLayout;
    this.venueRatingBar = venueRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VenuesLayoutDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VenuesLayoutDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.venues_layout_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenuesLayoutDesignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups go one at a time and each sets id first. If clientImage is missing, the two
      // earlier lookups have succeeded, id holds R.id.clientImage, and the later views are never
      // searched.
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.clientDescription;
      TextView clientDescription = ViewBindings.findChildViewById(rootView, id);
      if (clientDescription == null) {
        break missingId;
      }

      id = R.id.clientImage;
      ImageView clientImage = ViewBindings.findChildViewById(rootView, id);
      if (clientImage == null) {
        break missingId;
      }

      id = R.id.clientLocation;
      TextView clientLocation = ViewBindings.findChildViewById(rootView, id);
      if (clientLocation == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      // The ID is live_icon while the field is liveIcon; every other child here uses the same name
      // for ID and field.
      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.multipleVenueLayout;
      MaterialCardView multipleVenueLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleVenueLayout == null) {
        break missingId;
      }

      id = R.id.placeNo;
      TextView placeNo = ViewBindings.findChildViewById(rootView, id);
      if (placeNo == null) {
        break missingId;
      }

      id = R.id.ratingSection;
      LinearLayout ratingSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingSection == null) {
        break missingId;
      }

      id = R.id.topBackground;
      LinearLayout topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This cast sits between lookups. When the root is not a LinearLayout it throws
      // ClassCastException even if venueRatingBar is also missing, so a missing rating bar is only
      // reported for a LinearLayout root.
      LinearLayout venueProductLayout = (LinearLayout) rootView;

      id = R.id.venueRatingBar;
      RatingBar venueRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (venueRatingBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the root goes in both as rootView
      // and as venueProductLayout.
      return new VenuesLayoutDesignBinding((LinearLayout) rootView, bgLayout, clientDescription,
          clientImage, clientLocation, clientName, liveIcon, multipleVenueLayout, placeNo,
          ratingSection, topBackground, userName, venueProductLayout, venueRatingBar);
    }
    // Turns the integer ID into a package:type/entry name, so the message names the view rather
    // than a number; getResourceName throws Resources.NotFoundException if the root's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
