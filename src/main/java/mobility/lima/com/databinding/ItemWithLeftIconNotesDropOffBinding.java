/*
 * Gives typed access to the views of the item_with_left_icon_notes_drop_off layout. Both inflate
 * overloads end in bind, which looks up the one id-bearing child under the root and wraps root and
 * child in a binding. A missing child ends in an exception that names its resource id.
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
 * Binds item_with_left_icon_notes_drop_off: the views with an id, each required.
 */
public final class ItemWithLeftIconNotesDropOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTextNotesDropOff;

  private ItemWithLeftIconNotesDropOffBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTextNotesDropOff) {
    this.rootView = rootView;
    this.cardTextNotesDropOff = cardTextNotesDropOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithLeftIconNotesDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithLeftIconNotesDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself; attachToParent true with a null parent
    // throws NullPointerException at the addView call.
    View root = inflater.inflate(R.layout.item_with_left_icon_notes_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithLeftIconNotesDropOffBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set, so the message below
    // names the missing view.
    missingId: {
      id = R.id.cardTextNotesDropOff;
      TextView cardTextNotesDropOff = ViewBindings.findChildViewById(rootView, id);
      if (cardTextNotesDropOff == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemWithLeftIconNotesDropOffBinding((LinearLayout) rootView, cardTextNotesDropOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
