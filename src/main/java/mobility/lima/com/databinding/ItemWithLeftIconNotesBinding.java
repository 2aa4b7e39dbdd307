/*
 * Wraps item_with_left_icon_notes: inflate builds the views and passes the root to bind, which
 * finds cardTextNotes by id and throws if it is absent.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mobility.lima.com.R;

/**
 * Binds item_with_left_icon_notes: the views with an id, each required.
 */
public final class ItemWithLeftIconNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTextNotes;

  /**
   * Private, so a binding exists only once bind has found the TextView.
   */
  private ItemWithLeftIconNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTextNotes) {
    this.rootView = rootView;
    this.cardTextNotes = cardTextNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithLeftIconNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithLeftIconNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_with_left_icon_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithLeftIconNotesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      id = R.id.cardTextNotes;
      // Searches only below the root and gives null for a root that is not a ViewGroup.
      TextView cardTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardTextNotes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemWithLeftIconNotesBinding((LinearLayout) rootView, cardTextNotes);
    }
    // e.g. mobility.lima.com:id/cardTextNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
