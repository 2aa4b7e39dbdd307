/*
 * Binds the marker_bus_info layout, whose LinearLayout root is exposed both through getRoot and as
 * busMarkerIdSimple, plus one text view, categoryTitle. inflate creates the tree and delegates to
 * bind, which does the lookup and either returns a new instance or throws naming the missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class MarkerBusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busMarkerIdSimple;

  @NonNull
  public final AppCompatTextView categoryTitle;

  private MarkerBusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busMarkerIdSimple, @NonNull AppCompatTextView categoryTitle) {
    this.rootView = rootView;
    this.busMarkerIdSimple = busMarkerIdSimple;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind. attachToParent true then adds
    // it to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.marker_bus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBusInfoBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup here, so a root that is not a LinearLayout throws
    // ClassCastException even when categoryTitle is also missing.
    LinearLayout busMarkerIdSimple = (LinearLayout) rootView;

    // A missing child view leaves the block with its id, for the error below.
    int id;
    missingId: {
      id = R.id.categoryTitle;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      return new MarkerBusInfoBinding((LinearLayout) rootView, busMarkerIdSimple, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
