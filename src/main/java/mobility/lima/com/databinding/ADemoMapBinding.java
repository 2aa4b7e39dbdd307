/*
 * Inflates or wraps the a_demo_map layout and exposes its CoordinatorLayout root and one required
 * button as typed fields. Both inflate overloads lead to bind. bind looks up the button among the
 * root's descendants and then either builds the binding through the private constructor or throws
 * with the missing id's name.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ADemoMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button googleButton;

  private ADemoMapBinding(@NonNull CoordinatorLayout rootView, @NonNull Button googleButton) {
    this.rootView = rootView;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADemoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADemoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view, which is then added below only when asked. Passing true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.a_demo_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADemoMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.googleButton;
      Button googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // when the button was found.
      return new ADemoMapBinding((CoordinatorLayout) rootView, googleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
