/*
 * Binds the nav_header_main layout, a LinearLayout root with one ImageView, topBg. Both inflate
 * paths go through bind, which looks up topBg by id and throws if it is absent. The binding is
 * therefore built only when both views are present.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBg;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // topBg is the only lookup, so the break can only mean topBg is absent, and the message names
    // it.
    missingId: {
      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup, and a root of another type throws
      // ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
