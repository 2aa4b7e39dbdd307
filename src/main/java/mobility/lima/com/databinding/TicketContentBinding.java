/*
 * Gives typed access to the child views of an inflated layout with a LinearLayout at its top,
 * including two RecyclerViews, a TabLayout and a SwipeRefreshLayout. inflate creates the tree and
 * passes it to bind. bind looks up each id in turn and stops at the first one absent with a
 * NullPointerException that names it; otherwise it builds the object through the private
 * constructor. Each field therefore refers to a view that is present, and getRoot returns the top
 * view for display.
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

public final class TicketContentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is the only view here not found by id.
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

  /**
   * The two RecyclerView fields are found under different ids, so an adapter or layout manager set
   * on one does not affect the other.
   */
  @NonNull
  public final RecyclerView recyclerViewBeverage;

  @NonNull
  public final RecyclerView recyclerViewTicket;

  /**
   * The SwipeRefreshLayout is one of the required children, so bind fails if the layout drops it,
   * even when the lists are still present.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabsMyticket;

  @NonNull
  public final TextView ticketHeading;

  /**
   * Receives views that bind has already checked against null; keeping it private prevents an
   * instance with an unchecked field.
   */
  private TicketContentBinding(@NonNull LinearLayout rootView, @NonNull TextView beverageHeading,
      @NonNull LinearLayout noBeverageAvailableLayout, @NonNull MaterialTextView noBeverageText,
      @NonNull TextView noOrdersYetBeverage, @NonNull TextView noOrdersYetTicket,
      @NonNull LinearLayout noTicketsAvailableLayout, @NonNull RecyclerView recyclerViewBeverage,
      @NonNull RecyclerView recyclerViewTicket, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabsMyticket, @NonNull TextView ticketHeading) {
    this.rootView = rootView;
    this.beverageHeading = beverageHeading;
    this.noBeverageAvailableLayout = noBeverageAvailableLayout;
    this.noBeverageText = noBeverageText;
    this.noOrdersYetBeverage = noOrdersYetBeverage;
    this.noOrdersYetTicket = noOrdersYetTicket;
    this.noTicketsAvailableLayout = noTicketsAvailableLayout;
    this.recyclerViewBeverage = recyclerViewBeverage;
    this.recyclerViewTicket = recyclerViewTicket;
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
  public static TicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied to the inflater, so the root's layout params from XML are not applied
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root, while passing
    // parent still lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.ticket_content, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; if bind fails
    // afterwards, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the constructor's argument order, so when several ids are absent the message
    // reports only the first one, with beverageHeading checked before all others.
    missingId: {
      id = R.id.beverageHeading;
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

      id = R.id.recycler_view_beverage;
      RecyclerView recyclerViewBeverage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBeverage == null) {
        break missingId;
      }

      id = R.id.recycler_view_ticket;
      RecyclerView recyclerViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicket == null) {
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

      // The cast throws ClassCastException if the top view is not a LinearLayout, even after all
      // child lookups have passed.
      return new TicketContentBinding((LinearLayout) rootView, beverageHeading,
          noBeverageAvailableLayout, noBeverageText, noOrdersYetBeverage, noOrdersYetTicket,
          noTicketsAvailableLayout, recyclerViewBeverage, recyclerViewTicket, swipeRefreshLayout,
          tabsMyticket, ticketHeading);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
