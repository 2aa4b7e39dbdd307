/*
 * Holds typed references to the views of the selected_venue_adapter layout, whose root is a
 * LinearLayout containing quantity controls, product text fields, images and cards. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * hands all of them to the private constructor. Code that already has the inflated view can call
 * bind directly and skip inflation. Every public field is final and set once, so a binding never
 * changes which views it points to, and a tree lacking any required id makes bind throw rather
 * than return a partial binding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class SelectedVenueAdapterBinding implements ViewBinding {
  /**
   * The same object as venueProductLayout, because bind passes the cast root view for both
   * constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView beverageStatus;

  @NonNull
  public final MaterialCardView cardViewQty;

  @NonNull
  public final ImageView categoryId;

  @NonNull
  public final TextView clientLocation;

  @NonNull
  public final MaterialTextView clientProduct;

  @NonNull
  public final TextView clientProductName;

  @NonNull
  public final TextView minusProduct;

  @NonNull
  public final TextView plusProduct;

  @NonNull
  public final MaterialCardView productCardView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productDescriptionMisc;

  @NonNull
  public final ShapeableImageView productLogo;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout qtySelection;

  @NonNull
  public final TextView quantityContent;

  @NonNull
  public final LinearLayout quantityLayout;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the identical object.
   */
  @NonNull
  public final LinearLayout venueProductLayout;

  /**
   * Private, so instances come only from bind, after it has checked that every argument was found.
   */
  private SelectedVenueAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView beverageStatus, @NonNull MaterialCardView cardViewQty,
      @NonNull ImageView categoryId, @NonNull TextView clientLocation,
      @NonNull MaterialTextView clientProduct, @NonNull TextView clientProductName,
      @NonNull TextView minusProduct, @NonNull TextView plusProduct,
      @NonNull MaterialCardView productCardView, @NonNull TextView productCount,
      @NonNull TextView productDescription, @NonNull TextView productDescriptionMisc,
      @NonNull ShapeableImageView productLogo, @NonNull TextView productPrice,
      @NonNull LinearLayout qtySelection, @NonNull TextView quantityContent,
      @NonNull LinearLayout quantityLayout, @NonNull LinearLayout venueProductLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.beverageStatus = beverageStatus;
    this.cardViewQty = cardViewQty;
    this.categoryId = categoryId;
    this.clientLocation = clientLocation;
    this.clientProduct = clientProduct;
    this.clientProductName = clientProductName;
    this.minusProduct = minusProduct;
    this.plusProduct = plusProduct;
    this.productCardView = productCardView;
    this.productCount = productCount;
    this.productDescription = productDescription;
    this.productDescriptionMisc = productDescriptionMisc;
    this.productLogo = productLogo;
    this.productPrice = productPrice;
    this.qtySelection = qtySelection;
    this.quantityContent = quantityContent;
    this.quantityLayout = quantityLayout;
    this.venueProductLayout = venueProductLayout;
  }

  /**
   * Returns the top-level view typed as LinearLayout, so callers need no cast to use it as a
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static SelectedVenueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static SelectedVenueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.selected_venue_adapter, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps root as the layout's own top
      // view, which bind needs; with attachToRoot true the inflater would return parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, but the root must be a LinearLayout or
   * the casts before the constructor call throw ClassCastException.
   */
  @NonNull
  public static SelectedVenueAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming the absent view.
      // Lookups run in a fixed order and only the first failure is reported: if both
      // beverageStatus and productPrice are missing, the message names beverageStatus.
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.beverageStatus;
      TextView beverageStatus = ViewBindings.findChildViewById(rootView, id);
      if (beverageStatus == null) {
        break missingId;
      }

      id = R.id.cardViewQty;
      MaterialCardView cardViewQty = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQty == null) {
        break missingId;
      }

      id = R.id.categoryId;
      ImageView categoryId = ViewBindings.findChildViewById(rootView, id);
      if (categoryId == null) {
        break missingId;
      }

      id = R.id.clientLocation;
      TextView clientLocation = ViewBindings.findChildViewById(rootView, id);
      if (clientLocation == null) {
        break missingId;
      }

      id = R.id.clientProduct;
      MaterialTextView clientProduct = ViewBindings.findChildViewById(rootView, id);
      if (clientProduct == null) {
        break missingId;
      }

      id = R.id.clientProductName;
      TextView clientProductName = ViewBindings.findChildViewById(rootView, id);
      if (clientProductName == null) {
        break missingId;
      }

      id = R.id.minusProduct;
      TextView minusProduct = ViewBindings.findChildViewById(rootView, id);
      if (minusProduct == null) {
        break missingId;
      }

      id = R.id.plusProduct;
      TextView plusProduct = ViewBindings.findChildViewById(rootView, id);
      if (plusProduct == null) {
        break missingId;
      }

      id = R.id.productCardView;
      MaterialCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productDescriptionMisc;
      TextView productDescriptionMisc = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionMisc == null) {
        break missingId;
      }

      id = R.id.productLogo;
      ShapeableImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.qtySelection;
      LinearLayout qtySelection = ViewBindings.findChildViewById(rootView, id);
      if (qtySelection == null) {
        break missingId;
      }

      id = R.id.quantityContent;
      TextView quantityContent = ViewBindings.findChildViewById(rootView, id);
      if (quantityContent == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      // This field is the root view itself, so it needs no search and no null check.
      LinearLayout venueProductLayout = (LinearLayout) rootView;

      // Reached only when all eighteen lookups found their views; the root is passed twice, as
      // rootView and as venueProductLayout.
      return new SelectedVenueAdapterBinding((LinearLayout) rootView, bannerImage, beverageStatus,
          cardViewQty, categoryId, clientLocation, clientProduct, clientProductName, minusProduct,
          plusProduct, productCardView, productCount, productDescription, productDescriptionMisc,
          productLogo, productPrice, qtySelection, quantityContent, quantityLayout,
          venueProductLayout);
    }
    // Converts the numeric id into its full resource name so the message shows which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns with every field set or throws here; no partial binding is ever
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
