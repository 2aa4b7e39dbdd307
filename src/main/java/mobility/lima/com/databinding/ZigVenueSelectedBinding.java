/*
 * Wraps the views of the zig_venue_selected layout under a CoordinatorLayout root. These include
 * client name, location and description texts, a RatingBar, two RecyclerViews, several
 * MaterialButtons, a price text, a user name, a RelativeLayout named loaderLay and a
 * LottieAnimationView. Both inflate overloads end in bind, which looks up sixteen children by id
 * in a fixed order. When all are found, bind builds the instance, with the root also stored as
 * venueSelectedLayout. A single missing child aborts binding with a NullPointerException naming
 * its resource, so the layout must keep every id and a matching view type.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class ZigVenueSelectedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ProductCategory;

  @NonNull
  public final LinearLayout backgroundColor;

  @NonNull
  public final TextView clientDescription;

  @NonNull
  public final TextView clientLocation;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final RelativeLayout loaderLay;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialButton myOrderLayout;

  @NonNull
  public final RecyclerView placesCategoryList;

  @NonNull
  public final RatingBar selectedVenueRating;

  @NonNull
  public final RecyclerView selectedVenueRecyclerView;

  @NonNull
  public final TextView tvItemsPrice;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Holds the same object as rootView. bind assigns the cast root here rather than a looked-up
   * child.
   */
  @NonNull
  public final CoordinatorLayout venueSelectedLayout;

  @NonNull
  public final MaterialButton viewCartMine;

  @NonNull
  public final MaterialButton viewQrLayout;

  /**
   * The constructor is private and is reached only from bind. It does no lookups or checks itself
   * and relies on bind having resolved every argument.
   */
  private ZigVenueSelectedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ProductCategory, @NonNull LinearLayout backgroundColor,
      @NonNull TextView clientDescription, @NonNull TextView clientLocation,
      @NonNull TextView clientName, @NonNull ImageView ivShoppingCart,
      @NonNull RelativeLayout loaderLay, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull MaterialButton myOrderLayout, @NonNull RecyclerView placesCategoryList,
      @NonNull RatingBar selectedVenueRating, @NonNull RecyclerView selectedVenueRecyclerView,
      @NonNull TextView tvItemsPrice, @NonNull MaterialTextView userName,
      @NonNull CoordinatorLayout venueSelectedLayout, @NonNull MaterialButton viewCartMine,
      @NonNull MaterialButton viewQrLayout) {
    this.rootView = rootView;
    this.ProductCategory = ProductCategory;
    this.backgroundColor = backgroundColor;
    this.clientDescription = clientDescription;
    this.clientLocation = clientLocation;
    this.clientName = clientName;
    this.ivShoppingCart = ivShoppingCart;
    this.loaderLay = loaderLay;
    this.lottieAnimationView = lottieAnimationView;
    this.myOrderLayout = myOrderLayout;
    this.placesCategoryList = placesCategoryList;
    this.selectedVenueRating = selectedVenueRating;
    this.selectedVenueRecyclerView = selectedVenueRecyclerView;
    this.tvItemsPrice = tvItemsPrice;
    this.userName = userName;
    this.venueSelectedLayout = venueSelectedLayout;
    this.viewCartMine = viewCartMine;
    this.viewQrLayout = viewQrLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZigVenueSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZigVenueSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, since attachment is done separately below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.zig_venue_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZigVenueSelectedBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ProductCategory;
      // findChildViewById searches below rootView and returns null if nothing matches. Its generic
      // result is cast to the declared type on assignment, so a view of another type under this id
      // throws ClassCastException rather than reaching the missing-view path.
      MaterialButton ProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (ProductCategory == null) {
        break missingId;
      }

      id = R.id.backgroundColor;
      LinearLayout backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.clientDescription;
      TextView clientDescription = ViewBindings.findChildViewById(rootView, id);
      if (clientDescription == null) {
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

      id = R.id.ivShoppingCart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.myOrderLayout;
      MaterialButton myOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLayout == null) {
        break missingId;
      }

      id = R.id.placesCategoryList;
      RecyclerView placesCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (placesCategoryList == null) {
        break missingId;
      }

      id = R.id.selectedVenueRating;
      RatingBar selectedVenueRating = ViewBindings.findChildViewById(rootView, id);
      if (selectedVenueRating == null) {
        break missingId;
      }

      id = R.id.selectedVenueRecyclerView;
      RecyclerView selectedVenueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedVenueRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvItemsPrice;
      TextView tvItemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPrice == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast here, after fourteen lookups. A root that is not a CoordinatorLayout
      // fails only once those children are found, and with ClassCastException rather than the
      // missing-view message.
      CoordinatorLayout venueSelectedLayout = (CoordinatorLayout) rootView;

      id = R.id.viewCartMine;
      MaterialButton viewCartMine = ViewBindings.findChildViewById(rootView, id);
      if (viewCartMine == null) {
        break missingId;
      }

      id = R.id.viewQrLayout;
      MaterialButton viewQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewQrLayout == null) {
        break missingId;
      }

      // Reaching this return means all sixteen lookups succeeded. The root is cast again for
      // rootView and is the same object as venueSelectedLayout.
      return new ZigVenueSelectedBinding((CoordinatorLayout) rootView, ProductCategory,
          backgroundColor, clientDescription, clientLocation, clientName, ivShoppingCart,
          loaderLay, lottieAnimationView, myOrderLayout, placesCategoryList, selectedVenueRating,
          selectedVenueRecyclerView, tvItemsPrice, userName, venueSelectedLayout, viewCartMine,
          viewQrLayout);
    }
    // For example, if every view up to clientName is found but ivShoppingCart is absent, id is
    // R.id.ivShoppingCart here and the remaining ten lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
