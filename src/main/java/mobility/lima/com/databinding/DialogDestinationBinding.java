/*
 * Wraps the inflated dialog_destination layout, whose LinearLayout root holds a close ImageView
 * and a RecyclerView, and exposes those views as final fields. Both inflate overloads parse the
 * layout and pass the root to bind. bind resolves each child by id and throws if one is absent, so
 * a caller gets either a complete binding or an exception.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class DialogDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView destinationRecycle;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final LinearLayout destinationStop;

  private DialogDestinationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView destinationRecycle, @NonNull LinearLayout destinationStop) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.destinationRecycle = destinationRecycle;
    this.destinationStop = destinationStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view; the attach is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestinationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.destinationRecycle;
      RecyclerView destinationRecycle = ViewBindings.findChildViewById(rootView, id);
      if (destinationRecycle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
      // binding is built.
      LinearLayout destinationStop = (LinearLayout) rootView;

      return new DialogDestinationBinding((LinearLayout) rootView, closeBtn, destinationRecycle,
          destinationStop);
    }
    // For example, if closeBtn is found but destinationRecycle is not, id still holds
    // R.id.destinationRecycle and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
