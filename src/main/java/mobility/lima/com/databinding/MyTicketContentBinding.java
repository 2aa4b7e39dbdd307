/*
 * Gives typed access to the views of the my_ticket_content layout. MyTicketBinding.bind uses it
 * for its content child, and it can also be inflated or bound on its own. bind checks eleven child
 * ids one after another, stopping at the first absent one. The root must be a LinearLayout, and
 * getRoot returns it. No field points back at the root, unlike the outer binding.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class MyTicketContentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. It is also the object MyTicketBinding exposes
   * through its content field's getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beverageHeading;

  @NonNull
  public final LinearLayout noBeverageAvailableLayout;

  @NonNull
  public final MaterialTextView noBeverageText;

  @NonNull
  public final TextView noOrdersYetBeverage;

  @NonNull
  public final TextView noOrdersYetTicket;

  @NonNull
  public final LinearLayout noTicketsAvailableLayout;

  @NonNull
  public final RecyclerView recyclerMainBeverage;

  @NonNull
  public final RecyclerView recyclerMainId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabsMyticket;

  @NonNull
  public final TextView ticketHeading;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private MyTicketContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beverageHeading, @NonNull LinearLayout noBeverageAvailableLayout,
      @NonNull MaterialTextView noBeverageText, @NonNull TextView noOrdersYetBeverage,
      @NonNull TextView noOrdersYetTicket, @NonNull LinearLayout noTicketsAvailableLayout,
      @NonNull RecyclerView recyclerMainBeverage, @NonNull RecyclerView recyclerMainId,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabsMyticket,
      @NonNull TextView ticketHeading) {
    this.rootView = rootView;
    this.beverageHeading = beverageHeading;
    this.noBeverageAvailableLayout = noBeverageAvailableLayout;
    this.noBeverageText = noBeverageText;
    this.noOrdersYetBeverage = noOrdersYetBeverage;
    this.noOrdersYetTicket = noOrdersYetTicket;
    this.noTicketsAvailableLayout = noTicketsAvailableLayout;
    this.recyclerMainBeverage = recyclerMainBeverage;
    this.recyclerMainId = recyclerMainId;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsMyticket = tabsMyticket;
    this.ticketHeading = ticketHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach. The root is returned detached, without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so it returns this layout's root
    // rather than the parent. Attaching, when asked for, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_ticket_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.beverageHeading;
      // Each lookup assigns id first, so that a break leaves id naming exactly the view that was
      // not found. For example, if recyclerMainId is missing, every lookup before it succeeded and
      // id equals R.id.recyclerMainId.
      TextView beverageHeading = ViewBindings.findChildViewById(rootView, id);
      if (beverageHeading == null) {
        break missingId;
      }

      id = R.id.noBeverageAvailableLayout;
      LinearLayout noBeverageAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBeverageAvailableLayout == null) {
        break missingId;
      }

      id = R.id.noBeverageText;
      MaterialTextView noBeverageText = ViewBindings.findChildViewById(rootView, id);
      if (noBeverageText == null) {
        break missingId;
      }

      id = R.id.noOrdersYetBeverage;
      TextView noOrdersYetBeverage = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersYetBeverage == null) {
        break missingId;
      }

      id = R.id.noOrdersYetTicket;
      TextView noOrdersYetTicket = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersYetTicket == null) {
        break missingId;
      }

      id = R.id.noTicketsAvailableLayout;
      LinearLayout noTicketsAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsAvailableLayout == null) {
        break missingId;
      }

      id = R.id.recyclerMainBeverage;
      RecyclerView recyclerMainBeverage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMainBeverage == null) {
        break missingId;
      }

      id = R.id.recyclerMainId;
      RecyclerView recyclerMainId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMainId == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabsMyticket;
      TabLayout tabsMyticket = ViewBindings.findChildViewById(rootView, id);
      if (tabsMyticket == null) {
        break missingId;
      }

      id = R.id.ticketHeading;
      TextView ticketHeading = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeading == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout, including when MyTicketBinding's content
      // view has another type.
      return new MyTicketContentBinding((LinearLayout) rootView, beverageHeading,
          noBeverageAvailableLayout, noBeverageText, noOrdersYetBeverage, noOrdersYetTicket,
          noTicketsAvailableLayout, recyclerMainBeverage, recyclerMainId, swipeRefreshLayout,
          tabsMyticket, ticketHeading);
    }
    // Only the break path reaches here. The exception type is NullPointerException even though
    // nothing was dereferenced, and its message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
