/*
 * Binds the views of the bottom_sheet_ticket layout to typed final fields: images, text labels,
 * cards and nested LinearLayouts. Either inflate overload inflates the layout and hands its root
 * to bind. bind checks each child id in turn and reaches the private constructor only when all are
 * present, so every field is non-null. The root LinearLayout is kept both as rootView and as
 * venueProductLayout.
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

/**
 * Instances exist only through bind, because the constructor is private; each view field is final.
 */
public final class BottomSheetTicketBinding implements ViewBinding {
  /**
   * The same object as venueProductLayout; returned by getRoot.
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

  /**
   * Typed as MaterialTextView, so code using it can call that subclass's methods, unlike the plain
   * TextView fields.
   */
  @NonNull
  public final MaterialTextView clientProduct;

  @NonNull
  public final TextView clientProductName;

  /**
   * minusProduct and plusProduct are plain TextViews; nothing in this code attaches listeners to
   * them.
   */
  @NonNull
  public final TextView minusProduct;

  @NonNull
  public final TextView placeNo;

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

  /**
   * A ShapeableImageView, unlike bannerImage and categoryId, which are plain ImageViews.
   */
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

  @NonNull
  public final LinearLayout ticketBackground;

  @NonNull
  public final TextView ticketsLeft;

  @NonNull
  public final TextView ticketsLeftHeading;

  @NonNull
  public final LinearLayout topBackground;

  /**
   * Not found by id: bind casts the root view into this field after all the child lookups.
   */
  @NonNull
  public final LinearLayout venueProductLayout;

  /**
   * Copies arguments straight into fields with no checks, trusting bind to have rejected any null
   * view.
   */
  private BottomSheetTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView beverageStatus, @NonNull MaterialCardView cardViewQty,
      @NonNull ImageView categoryId, @NonNull TextView clientLocation,
      @NonNull MaterialTextView clientProduct, @NonNull TextView clientProductName,
      @NonNull TextView minusProduct, @NonNull TextView placeNo, @NonNull TextView plusProduct,
      @NonNull MaterialCardView productCardView, @NonNull TextView productCount,
      @NonNull TextView productDescription, @NonNull TextView productDescriptionMisc,
      @NonNull ShapeableImageView productLogo, @NonNull TextView productPrice,
      @NonNull LinearLayout qtySelection, @NonNull TextView quantityContent,
      @NonNull LinearLayout quantityLayout, @NonNull LinearLayout ticketBackground,
      @NonNull TextView ticketsLeft, @NonNull TextView ticketsLeftHeading,
      @NonNull LinearLayout topBackground, @NonNull LinearLayout venueProductLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.beverageStatus = beverageStatus;
    this.cardViewQty = cardViewQty;
    this.categoryId = categoryId;
    this.clientLocation = clientLocation;
    this.clientProduct = clientProduct;
    this.clientProductName = clientProductName;
    this.minusProduct = minusProduct;
    this.placeNo = placeNo;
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
    this.ticketBackground = ticketBackground;
    this.ticketsLeft = ticketsLeft;
    this.ticketsLeftHeading = ticketsLeftHeading;
    this.topBackground = topBackground;
    this.venueProductLayout = venueProductLayout;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the interface's return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from.
   */
  @NonNull
  public static BottomSheetTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, as parent.addView is called directly on it.
   */
  @NonNull
  public static BottomSheetTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_ticket, parent, false);
    // Attaches manually after inflation; bind then receives the same root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and fails fast, so only the first missing id is reported;
   * the root must be a LinearLayout.
   */
  @NonNull
  public static BottomSheetTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // bannerImage is checked first, so if it is absent the error names bannerImage even when
      // other views are also missing.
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

      id = R.id.placeNo;
      TextView placeNo = ViewBindings.findChildViewById(rootView, id);
      if (placeNo == null) {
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

      id = R.id.ticketBackground;
      LinearLayout ticketBackground = ViewBindings.findChildViewById(rootView, id);
      if (ticketBackground == null) {
        break missingId;
      }

      id = R.id.ticketsLeft;
      TextView ticketsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLeft == null) {
        break missingId;
      }

      id = R.id.ticketsLeftHeading;
      TextView ticketsLeftHeading = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLeftHeading == null) {
        break missingId;
      }

      id = R.id.topBackground;
      LinearLayout topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-LinearLayout root passes all the id
      // checks before the ClassCastException is thrown here.
      LinearLayout venueProductLayout = (LinearLayout) rootView;

      // rootView and venueProductLayout receive the same root object.
      return new BottomSheetTicketBinding((LinearLayout) rootView, bannerImage, beverageStatus,
          cardViewQty, categoryId, clientLocation, clientProduct, clientProductName, minusProduct,
          placeNo, plusProduct, productCardView, productCount, productDescription,
          productDescriptionMisc, productLogo, productPrice, qtySelection, quantityContent,
          quantityLayout, ticketBackground, ticketsLeft, ticketsLeftHeading, topBackground,
          venueProductLayout);
    }
    // id is left at the failed lookup's value; for example, a missing ticketsLeft yields a name
    // ending in id/ticketsLeft.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the break never run, so later missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
