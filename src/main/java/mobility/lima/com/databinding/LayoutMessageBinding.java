/*
 * Binds a message layout holding two Material buttons, no and yes, to a holder object. Either
 * inflate overload inflates R.layout.layout_message, optionally attaches it to a parent, and hands
 * the root to bind. bind searches the root's descendants for both buttons by id, checking no
 * before yes, and fails with a NullPointerException naming the first one absent.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class LayoutMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton no;

  @NonNull
  public final MaterialButton yes;

  private LayoutMessageBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton no,
      @NonNull MaterialButton yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.no;
      MaterialButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      MaterialButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A bound root of another type throws
      // ClassCastException only here, after both buttons were found.
      return new LayoutMessageBinding((LinearLayout) rootView, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
