/*
 * Binds the snackbar_bar_no_ticket layout, a LinearLayout root with a close image, a button and a
 * title text, to typed fields. Both inflate overloads build the tree and pass it to bind. bind
 * finds the three children by id in a fixed order and passes them to the private constructor, or
 * throws naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class SnackbarBarNoTicketBinding implements ViewBinding {
  /**
   * The top LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final MaterialButton buyTicketRedirection;

  @NonNull
  public final TextView supportTitle;

  private SnackbarBarNoTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull MaterialButton buyTicketRedirection,
      @NonNull TextView supportTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buyTicketRedirection = buyTicketRedirection;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBarNoTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is added to it with
   * addView.
   */
  @NonNull
  public static SnackbarBarNoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, so bind receives the
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.snackbar_bar_no_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose subtree has all three ids.
   */
  @NonNull
  public static SnackbarBarNoTicketBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the missing view; the first
      // miss in this order ends the lookups.
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buyTicketRedirection;
      MaterialButton buyTicketRedirection = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketRedirection == null) {
        break missingId;
      }

      // The field supportTitle comes from the snake_case id support_title.
      id = R.id.support_title;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SnackbarBarNoTicketBinding((LinearLayout) rootView, buttonClose,
          buyTicketRedirection, supportTitle);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
