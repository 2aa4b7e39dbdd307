/*
 * Binds the smart_venue_design layout, a MaterialCardView root holding text, image and rating
 * views, to typed fields. Both inflate overloads create the tree and delegate to bind. bind
 * searches for each required child by id and then builds the binding through the private
 * constructor. One field, multipleVenueLayout, is the card root itself rather than a found child.
 * Any missing id ends bind with an exception instead of a binding.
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
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class SmartVenueDesignBinding implements ViewBinding {
  /**
   * Holds the same object as multipleVenueLayout; both come from casting the view given to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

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
   * Set to the root card by bind, not located by id, so it is never missing when the root is a
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView multipleVenueLayout;

  @NonNull
  public final MaterialTextView userName;

  @NonNull
  public final RatingBar venueRatingBar;

  private SmartVenueDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextView clientDescription,
      @NonNull ImageView clientImage, @NonNull TextView clientLocation,
      @NonNull TextView clientName, @NonNull ImageView liveIcon,
      @NonNull MaterialCardView multipleVenueLayout, @NonNull MaterialTextView userName,
      @NonNull RatingBar venueRatingBar) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.clientDescription = clientDescription;
    this.clientImage = clientImage;
    this.clientLocation = clientLocation;
    this.clientName = clientName;
    this.liveIcon = liveIcon;
    this.multipleVenueLayout = multipleVenueLayout;
    this.userName = userName;
    this.venueRatingBar = venueRatingBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartVenueDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartVenueDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the card itself, which bind needs;
    // adding it to parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.smart_venue_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a MaterialCardView root containing all eight searched ids; a wrong root type fails in
   * a cast and a missing id fails at the throw below.
   */
  @NonNull
  public static SmartVenueDesignBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before every search means that when a break happens, id names the view that was
      // absent, and the first absent one in this order wins.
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

      // The id live_icon is snake_case while the field is liveIcon.
      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // Taken from the root without a search or null check; id still holds live_icon's id at this
      // point, which does no harm because userName assigns a new id before the next possible
      // break.
      MaterialCardView multipleVenueLayout = (MaterialCardView) rootView;

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.venueRatingBar;
      RatingBar venueRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (venueRatingBar == null) {
        break missingId;
      }

      // Reached only when every searched view was found; the cast root is passed twice, as
      // rootView and as multipleVenueLayout.
      return new SmartVenueDesignBinding((MaterialCardView) rootView, bgLayout, clientDescription,
          clientImage, clientLocation, clientName, liveIcon, multipleVenueLayout, userName,
          venueRatingBar);
    }
    // Turns the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
