/*
 * Binds the my_route_layout layout: a LinearLayout root, exposed again as routeLayout, containing
 * a TextView with ID text. inflate hands the inflated view to bind, and bind throws a
 * NullPointerException naming the ID when text is absent.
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

public final class MyRouteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout routeLayout;

  @NonNull
  public final TextView text;

  private MyRouteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout routeLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.routeLayout = routeLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_route_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRouteLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Here the root cast comes before any lookup. A root of the wrong type throws
      // ClassCastException before text is checked, while id is still unassigned. The language's
      // definite-assignment rule holds only because the single break below follows the assignment
      // of id.
      LinearLayout routeLayout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MyRouteLayoutBinding((LinearLayout) rootView, routeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
