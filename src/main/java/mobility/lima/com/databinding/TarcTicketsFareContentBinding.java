/*
 * Gives typed access to the tarc_tickets_fare_content layout. Its root is a SwipeRefreshLayout
 * holding a MaterialCardView, two MaterialButtons, a RecyclerView and several image, text and
 * layout views. It is used standalone through inflate and also nested, when
 * TarcTicketsFareBinding.bind passes it the view with id content. bind resolves twelve child ids
 * one by one and takes the root itself as swipeRefreshLayout. It constructs an instance only once
 * every lookup has succeeded; otherwise it throws, naming the first missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class TarcTicketsFareContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton beverageDetails;

  @NonNull
  public final LinearLayout buttonBeverageNew;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final MaterialCardView fareLayoutNew;

  @NonNull
  public final TextView fareNameNew;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final MaterialButton occupancyDetail;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final TextView pageNoData;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * All views arrive already checked by bind. rootView and swipeRefreshLayout always receive the
   * same object.
   */
  private TarcTicketsFareContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton beverageDetails, @NonNull LinearLayout buttonBeverageNew,
      @NonNull ImageView cardImage, @NonNull MaterialCardView fareLayoutNew,
      @NonNull TextView fareNameNew, @NonNull RelativeLayout loaderDashboard,
      @NonNull MaterialButton occupancyDetail, @NonNull ImageView pageClose,
      @NonNull TextView pageNoData, @NonNull ImageView progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.beverageDetails = beverageDetails;
    this.buttonBeverageNew = buttonBeverageNew;
    this.cardImage = cardImage;
    this.fareLayoutNew = fareLayoutNew;
    this.fareNameNew = fareNameNew;
    this.loaderDashboard = loaderDashboard;
    this.occupancyDetail = occupancyDetail;
    this.pageClose = pageClose;
    this.pageNoData = pageNoData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarcTicketsFareContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarcTicketsFareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The add happens below, only if asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.tarc_tickets_fare_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarcTicketsFareContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and each sets id first, so when several views are absent the one
    // reported is the earliest here. For example, a layout missing both page_close and
    // toolbar_title reports page_close.
    missingId: {
      id = R.id.beverageDetails;
      // findChildViewById searches the children below rootView, so an id placed on the root itself
      // would not be found here.
      MaterialButton beverageDetails = ViewBindings.findChildViewById(rootView, id);
      if (beverageDetails == null) {
        break missingId;
      }

      id = R.id.buttonBeverageNew;
      LinearLayout buttonBeverageNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeverageNew == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.fareLayoutNew;
      MaterialCardView fareLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (fareLayoutNew == null) {
        break missingId;
      }

      id = R.id.fare_name_new;
      TextView fareNameNew = ViewBindings.findChildViewById(rootView, id);
      if (fareNameNew == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      // The same loaderDashboard id is also required by TarcBeverageBinding, so each of the two
      // layouts must declare its own view with it.
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.occupancyDetail;
      MaterialButton occupancyDetail = ViewBindings.findChildViewById(rootView, id);
      if (occupancyDetail == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.page_no_data;
      TextView pageNoData = ViewBindings.findChildViewById(rootView, id);
      if (pageNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast throws ClassCastException when the view
      // passed in is not a SwipeRefreshLayout, including when TarcTicketsFareBinding passes a
      // content view of another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new TarcTicketsFareContentBinding((SwipeRefreshLayout) rootView, beverageDetails,
          buttonBeverageNew, cardImage, fareLayoutNew, fareNameNew, loaderDashboard,
          occupancyDetail, pageClose, pageNoData, progressBar, recyclerView, swipeRefreshLayout,
          toolbarTitle);
    }
    // Reached only by a break. getResourceName also throws if id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
