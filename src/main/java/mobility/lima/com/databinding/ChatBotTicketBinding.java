/*
 * Wraps the chat_bot_ticket layout, whose LinearLayout root holds images, text views, two card
 * views and a nested LinearLayout. The inflate overloads inflate it and pass the result to bind,
 * which looks up fourteen children in a fixed order. The binding is constructed only if each child
 * is found; the first absent ID is reported in a NullPointerException. The root itself is exposed
 * twice, through getRoot and through the venueProductLayout field.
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

public final class ChatBotTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below, except venueProductLayout, is found under the ID of the same name.
   */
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
   * Typed MaterialTextView, so bind casts the lookup result to that subclass. A plain TextView
   * under this ID would make bind fail with ClassCastException.
   */
  @NonNull
  public final MaterialTextView clientProduct;

  @NonNull
  public final TextView clientProductName;

  @NonNull
  public final MaterialCardView productCardView;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productDescriptionMisc;

  @NonNull
  public final ShapeableImageView productLogo;

  @NonNull
  public final TextView productPrice;

  /**
   * Found by ID inside the root, and therefore a different LinearLayout from the one held by
   * rootView and venueProductLayout.
   */
  @NonNull
  public final LinearLayout qtySelection;

  @NonNull
  public final TextView quantityContent;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout venueProductLayout;

  /**
   * Parameters must stay in the same order as the arguments in bind. Many of them share a type, so
   * a swap would still compile and bind the wrong views.
   */
  private ChatBotTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView beverageStatus, @NonNull MaterialCardView cardViewQty,
      @NonNull ImageView categoryId, @NonNull TextView clientLocation,
      @NonNull MaterialTextView clientProduct, @NonNull TextView clientProductName,
      @NonNull MaterialCardView productCardView, @NonNull TextView productDescription,
      @NonNull TextView productDescriptionMisc, @NonNull ShapeableImageView productLogo,
      @NonNull TextView productPrice, @NonNull LinearLayout qtySelection,
      @NonNull TextView quantityContent, @NonNull LinearLayout venueProductLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.beverageStatus = beverageStatus;
    this.cardViewQty = cardViewQty;
    this.categoryId = categoryId;
    this.clientLocation = clientLocation;
    this.clientProduct = clientProduct;
    this.clientProductName = clientProductName;
    this.productCardView = productCardView;
    this.productDescription = productDescription;
    this.productDescriptionMisc = productDescriptionMisc;
    this.productLogo = productLogo;
    this.productPrice = productPrice;
    this.qtySelection = qtySelection;
    this.quantityContent = quantityContent;
    this.venueProductLayout = venueProductLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the inflater take layout params from
    // that parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.chat_bot_ticket, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field declaration order. When several children are absent, only the earliest
    // appears in the error; for example, beverageStatus would be reported before productLogo.
    missingId: {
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

      id = R.id.productCardView;
      MaterialCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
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

      // The root is cast only after every lookup, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-ID error.
      LinearLayout venueProductLayout = (LinearLayout) rootView;

      return new ChatBotTicketBinding((LinearLayout) rootView, bannerImage, beverageStatus,
          cardViewQty, categoryId, clientLocation, clientProduct, clientProductName,
          productCardView, productDescription, productDescriptionMisc, productLogo, productPrice,
          qtySelection, quantityContent, venueProductLayout);
    }
    // Reached only through a break, with id holding the ID that was not found; getResourceName
    // formats it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
