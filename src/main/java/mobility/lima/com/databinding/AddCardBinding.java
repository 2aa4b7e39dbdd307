/*
 * Binds the add_card layout, whose root LinearLayout is also exposed as cardDetailsLayout,
 * together with its cardText and icon children. The inflate overloads build the tree and pass its
 * root to bind. bind checks each child in turn and throws a NullPointerException naming the first
 * missing id, rather than returning a partly filled holder.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class AddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes the root itself rather than searching for it by
   * id.
   */
  @NonNull
  public final LinearLayout cardDetailsLayout;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final AppCompatImageView icon;

  private AddCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardDetailsLayout, @NonNull TextView cardText,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.cardDetailsLayout = cardDetailsLayout;
    this.cardText = cardText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by hand after inflating with the parent's layout params, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error. id is still unassigned here, which
      // is allowed because no break can happen before the first lookup sets it.
      LinearLayout cardDetailsLayout = (LinearLayout) rootView;

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new AddCardBinding((LinearLayout) rootView, cardDetailsLayout, cardText, icon);
    }
    // Reached only after a break, with id holding the id of whichever of cardText or icon was
    // missing; cardText is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
