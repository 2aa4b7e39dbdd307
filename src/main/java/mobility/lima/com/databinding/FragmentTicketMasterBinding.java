/*
 * Binds the fragment_ticket_master layout, whose root must be a CoordinatorLayout, to fifteen
 * typed references. One is the root itself, exposed as ParentLayout, and fourteen are children
 * found by ID, among them three RecyclerViews, an AutoCompleteTextView and a Lottie animation
 * view. bind casts the root first, then searches the children in a fixed order, stopping at the
 * first absent one. Only a complete set reaches the private constructor, so a returned binding has
 * no null fields.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mobility.lima.com.R;

public final class FragmentTicketMasterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as the public ParentLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Capitalised unlike the other fields, and filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout ParentLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomsheetLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView closeDescription;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RelativeLayout loaderLay;

  /**
   * An AutoCompleteTextView, so the layout element with this ID must be that type or a subclass of
   * it.
   */
  @NonNull
  public final AutoCompleteTextView placesName;

  @NonNull
  public final TextView searchText;

  /**
   * ticketCategory, ticketMasterDescriptionDesign and ticketMasterRecycler are the three
   * RecyclerViews, searched in that order.
   */
  @NonNull
  public final RecyclerView ticketCategory;

  @NonNull
  public final RecyclerView ticketMasterDescriptionDesign;

  @NonNull
  public final LinearLayout ticketMasterDescriptionLayout;

  @NonNull
  public final RecyclerView ticketMasterRecycler;

  /**
   * From the snake_case ID zig_ai_assistant_swipe_bar, which is the name an error would report if
   * it were missing.
   */
  @NonNull
  public final LinearLayout zigAiAssistantSwipeBar;

  private FragmentTicketMasterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout ParentLayout, @NonNull ImageView backArrow,
      @NonNull LinearLayout bottomsheetLayout, @NonNull TextView categoryText,
      @NonNull ImageView closeDescription, @NonNull ImageView imageSearch,
      @NonNull LottieAnimationView loader, @NonNull RelativeLayout loaderLay,
      @NonNull AutoCompleteTextView placesName, @NonNull TextView searchText,
      @NonNull RecyclerView ticketCategory, @NonNull RecyclerView ticketMasterDescriptionDesign,
      @NonNull LinearLayout ticketMasterDescriptionLayout,
      @NonNull RecyclerView ticketMasterRecycler,
      @NonNull LinearLayout zigAiAssistantSwipeBar) {
    this.rootView = rootView;
    this.ParentLayout = ParentLayout;
    this.backArrow = backArrow;
    this.bottomsheetLayout = bottomsheetLayout;
    this.categoryText = categoryText;
    this.closeDescription = closeDescription;
    this.imageSearch = imageSearch;
    this.loader = loader;
    this.loaderLay = loaderLay;
    this.placesName = placesName;
    this.searchText = searchText;
    this.ticketCategory = ticketCategory;
    this.ticketMasterDescriptionDesign = ticketMasterDescriptionDesign;
    this.ticketMasterDescriptionLayout = ticketMasterDescriptionLayout;
    this.ticketMasterRecycler = ticketMasterRecycler;
    this.zigAiAssistantSwipeBar = zigAiAssistantSwipeBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketMasterBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each search first stores its ID in id, so on break id names the view that stopped the
    // binding and the remaining lookups are skipped.
    missingId: {
      // Lookups search only below the root and cannot return it, so the root is cast directly.
      // Because this runs before any search, a root that is not a CoordinatorLayout throws
      // ClassCastException before any child is checked.
      CoordinatorLayout ParentLayout = (CoordinatorLayout) rootView;

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomsheetLayout;
      LinearLayout bottomsheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetLayout == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.closeDescription;
      ImageView closeDescription = ViewBindings.findChildViewById(rootView, id);
      if (closeDescription == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      // loader is the Lottie animation view and loaderLay, searched next, is the RelativeLayout
      // around it; each can be missing on its own and is reported separately.
      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.placesName;
      AutoCompleteTextView placesName = ViewBindings.findChildViewById(rootView, id);
      if (placesName == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.ticketCategory;
      RecyclerView ticketCategory = ViewBindings.findChildViewById(rootView, id);
      if (ticketCategory == null) {
        break missingId;
      }

      id = R.id.ticketMasterDescriptionDesign;
      RecyclerView ticketMasterDescriptionDesign = ViewBindings.findChildViewById(rootView, id);
      if (ticketMasterDescriptionDesign == null) {
        break missingId;
      }

      id = R.id.ticketMasterDescriptionLayout;
      LinearLayout ticketMasterDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketMasterDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.ticketMasterRecycler;
      RecyclerView ticketMasterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketMasterRecycler == null) {
        break missingId;
      }

      // This is the fourteenth and last child lookup; failing here, after all others succeed,
      // reports the resource ending in id/zig_ai_assistant_swipe_bar.
      id = R.id.zig_ai_assistant_swipe_bar;
      LinearLayout zigAiAssistantSwipeBar = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantSwipeBar == null) {
        break missingId;
      }

      // rootView already passed this cast above, so it cannot fail here, and it is the same object
      // as ParentLayout.
      return new FragmentTicketMasterBinding((CoordinatorLayout) rootView, ParentLayout, backArrow,
          bottomsheetLayout, categoryText, closeDescription, imageSearch, loader, loaderLay,
          placesName, searchText, ticketCategory, ticketMasterDescriptionDesign,
          ticketMasterDescriptionLayout, ticketMasterRecycler, zigAiAssistantSwipeBar);
    }
    // getResourceName turns the failed ID into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
