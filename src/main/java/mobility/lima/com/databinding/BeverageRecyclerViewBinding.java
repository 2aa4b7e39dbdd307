/*
 * Binds the beverage_recycler_view layout, a LinearLayout root, to nineteen typed view fields,
 * mostly TextViews, along with image views, cards and nested LinearLayouts. inflate produces the
 * view tree, and bind resolves eighteen of the fields by id lookups under the root; the
 * nineteenth, beverageLayout, is the root itself. An instance is returned only once every lookup
 * has found its view, so callers can read any public field without a null check. Otherwise the
 * first absent id ends bind with a NullPointerException that carries its resource name.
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

public final class BeverageRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout beverageLayout;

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
   * Ten parameters are typed TextView, so swapping two arguments would still compile but would
   * bind the wrong views; the call in bind lists them in the same order as these parameters.
   */
  private BeverageRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull LinearLayout beverageLayout,
      @NonNull TextView beverageStatus, @NonNull MaterialCardView cardViewQty,
      @NonNull ImageView categoryId, @NonNull TextView clientLocation,
      @NonNull MaterialTextView clientProduct, @NonNull TextView clientProductName,
      @NonNull TextView minusProduct, @NonNull TextView plusProduct,
      @NonNull MaterialCardView productCardView, @NonNull TextView productCount,
      @NonNull TextView productDescription, @NonNull TextView productDescriptionMisc,
      @NonNull ShapeableImageView productLogo, @NonNull TextView productPrice,
      @NonNull LinearLayout qtySelection, @NonNull TextView quantityContent,
      @NonNull LinearLayout quantityLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.beverageLayout = beverageLayout;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeverageRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to derive the root's layout params from, and the
    // new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeverageRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns this layout's root for bind; the optional
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.beverage_recycler_view, parent, false);
    // When true, the parent receives the root through addView, so the parent must not be null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeverageRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup; a null result breaks out with id still pointing at
    // that view, and the later lookups are skipped, so only the first absent id is reported.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // beverageLayout is not looked up; it reuses the root cast to LinearLayout, so a root of
      // another type throws ClassCastException here, before any further lookups run.
      LinearLayout beverageLayout = (LinearLayout) rootView;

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
      // Typed as MaterialTextView, so a plain TextView carrying this id would fail the cast at
      // this assignment instead of producing null.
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
      // The same strict typing applies here: the view with the productLogo id must be a
      // ShapeableImageView.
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

      // Reached only when all eighteen lookups returned a view; the root is cast a second time for
      // the rootView field.
      return new BeverageRecyclerViewBinding((LinearLayout) rootView, bannerImage, beverageLayout,
          beverageStatus, cardViewQty, categoryId, clientLocation, clientProduct, clientProductName,
          minusProduct, plusProduct, productCardView, productCount, productDescription,
          productDescriptionMisc, productLogo, productPrice, qtySelection, quantityContent,
          quantityLayout);
    }
    // getResourceName expands the id into its package:type/entry form, so a missing productPrice
    // gives a message ending in id/productPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
