/*
 * Holds typed references to the beverage_content screen: a CoordinatorLayout root with a beverage
 * RecyclerView, a history button, a close image, title and description texts, and two sets of
 * minus, count and plus texts. inflate builds the view and hands its root to bind, which resolves
 * thirteen child ids in declaration order and stops at the first absent one with a
 * NullPointerException naming it. The root is exposed twice, through getRoot and through
 * parentView, both pointing at the same CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class BeverageContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Capitalised to match the id R.id.SecondaryValidationTitle exactly.
   */
  @NonNull
  public final TextView SecondaryValidationTitle;

  @NonNull
  public final LinearLayout beveragesLayout;

  @NonNull
  public final RecyclerView beveragesRecyclerview;

  @NonNull
  public final MaterialButton btnBeverageHistory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pageClose;

  /**
   * Same object as rootView; a change made through parentView is a change to getRoot().
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TextView secondaryDescription;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView ticketCount2;

  /**
   * The minus and plus controls are TextViews, not buttons; nothing here attaches click listeners,
   * so any behaviour must be set by the caller on these fields.
   */
  @NonNull
  public final TextView ticketMinus;

  @NonNull
  public final TextView ticketMinus2;

  @NonNull
  public final TextView ticketPlus;

  @NonNull
  public final TextView ticketPlus2;

  private BeverageContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView SecondaryValidationTitle, @NonNull LinearLayout beveragesLayout,
      @NonNull RecyclerView beveragesRecyclerview, @NonNull MaterialButton btnBeverageHistory,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView pageClose,
      @NonNull CoordinatorLayout parentView, @NonNull TextView secondaryDescription,
      @NonNull TextView ticketCount, @NonNull TextView ticketCount2, @NonNull TextView ticketMinus,
      @NonNull TextView ticketMinus2, @NonNull TextView ticketPlus, @NonNull TextView ticketPlus2) {
    this.rootView = rootView;
    this.SecondaryValidationTitle = SecondaryValidationTitle;
    this.beveragesLayout = beveragesLayout;
    this.beveragesRecyclerview = beveragesRecyclerview;
    this.btnBeverageHistory = btnBeverageHistory;
    this.nestedScrollView = nestedScrollView;
    this.pageClose = pageClose;
    this.parentView = parentView;
    this.secondaryDescription = secondaryDescription;
    this.ticketCount = ticketCount;
    this.ticketCount2 = ticketCount2;
    this.ticketMinus = ticketMinus;
    this.ticketMinus2 = ticketMinus2;
    this.ticketPlus = ticketPlus;
    this.ticketPlus2 = ticketPlus2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeverageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeverageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.beverage_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so the error path reports whichever view was absent first;
   * the order below sets which id is reported when several are missing.
   */
  @NonNull
  public static BeverageContentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.SecondaryValidationTitle;
      TextView SecondaryValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (SecondaryValidationTitle == null) {
        break missingId;
      }

      id = R.id.beveragesLayout;
      LinearLayout beveragesLayout = ViewBindings.findChildViewById(rootView, id);
      if (beveragesLayout == null) {
        break missingId;
      }

      id = R.id.beveragesRecyclerview;
      RecyclerView beveragesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (beveragesRecyclerview == null) {
        break missingId;
      }

      id = R.id.btnBeverageHistory;
      MaterialButton btnBeverageHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBeverageHistory == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, so it can never send bind down the
      // missing-id path; a root that is not a CoordinatorLayout fails here with
      // ClassCastException, after page_close has already been checked.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.secondaryDescription;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      // The count, minus and plus ids come in pairs such as ticket_count and ticket_count2; each
      // is a separate required view, and lacking either one fails the whole bind.
      id = R.id.ticket_count;
      TextView ticketCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.ticket_count2;
      TextView ticketCount2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount2 == null) {
        break missingId;
      }

      id = R.id.ticket_minus;
      TextView ticketMinus = ViewBindings.findChildViewById(rootView, id);
      if (ticketMinus == null) {
        break missingId;
      }

      id = R.id.ticket_minus2;
      TextView ticketMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketMinus2 == null) {
        break missingId;
      }

      id = R.id.ticket_plus;
      TextView ticketPlus = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlus == null) {
        break missingId;
      }

      id = R.id.ticket_plus2;
      TextView ticketPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlus2 == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and parentView are the same
      // reference.
      return new BeverageContentBinding((CoordinatorLayout) rootView, SecondaryValidationTitle,
          beveragesLayout, beveragesRecyclerview, btnBeverageHistory, nestedScrollView, pageClose,
          parentView, secondaryDescription, ticketCount, ticketCount2, ticketMinus, ticketMinus2,
          ticketPlus, ticketPlus2);
    }
    // Converts the int id into a name such as package:id/ticket_plus2 for the message; the
    // exception propagates unchecked to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
