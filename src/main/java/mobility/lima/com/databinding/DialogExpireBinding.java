/*
 * Binds the dialog_expire layout, whose root is a CoordinatorLayout holding a Button and two
 * TextViews. inflate builds the tree and calls bind, which finds the three children in order and
 * throws with the first missing id's name. The root is also exposed as ticketExpireId, so that
 * field and getRoot return the same view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class DialogExpireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView dialogInfoColorTitle;

  @NonNull
  public final TextView dialogInfoText;

  /**
   * Set from the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout ticketExpireId;

  private DialogExpireBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView dialogInfoColorTitle, @NonNull TextView dialogInfoText,
      @NonNull CoordinatorLayout ticketExpireId) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dialogInfoColorTitle = dialogInfoColorTitle;
    this.dialogInfoText = dialogInfoText;
    this.ticketExpireId = ticketExpireId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; it is attached below, and a true flag
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Checks btn_submit first, then dialog_info_color_title, then dialog_info_text; if the first
    // two are missing, only btn_submit is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_info_color_title;
      TextView dialogInfoColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoColorTitle == null) {
        break missingId;
      }

      id = R.id.dialog_info_text;
      TextView dialogInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoText == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      CoordinatorLayout ticketExpireId = (CoordinatorLayout) rootView;

      return new DialogExpireBinding((CoordinatorLayout) rootView, btnSubmit, dialogInfoColorTitle,
          dialogInfoText, ticketExpireId);
    }
    // Reaching here means a lookup returned null, and id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
