/*
 * Binds the go_feature_recycle layout, exposing its root LinearLayout plus four required
 * descendants through final fields. inflate produces the tree and delegates to bind, which checks
 * the descendants in order and throws on the first absent one. stopsDetailName is the root itself,
 * so that field and getRoot return the same object.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class GoFeatureRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childOne1;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView smallIconStatus;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final LinearLayout stopsDetailName;

  private GoFeatureRecycleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childOne1,
      @NonNull View lineView, @NonNull ImageView smallIconStatus, @NonNull TextView stopName,
      @NonNull LinearLayout stopsDetailName) {
    this.rootView = rootView;
    this.childOne1 = childOne1;
    this.lineView = lineView;
    this.smallIconStatus = smallIconStatus;
    this.stopName = stopName;
    this.stopsDetailName = stopsDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoFeatureRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoFeatureRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params. Attaching
    // is done manually, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.go_feature_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoFeatureRecycleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first. If child_one1 and stopName are both absent, only child_one1 appears in the
      // exception.
      LinearLayout childOne1 = ViewBindings.findChildViewById(rootView, R.id.child_one1);
      if (childOne1 == null) {
        id = R.id.child_one1;
        break missingId;
      }

      View lineView = ViewBindings.findChildViewById(rootView, R.id.lineView);
      if (lineView == null) {
        id = R.id.lineView;
        break missingId;
      }

      ImageView smallIconStatus = ViewBindings.findChildViewById(rootView, R.id.smallIconStatus);
      if (smallIconStatus == null) {
        id = R.id.smallIconStatus;
        break missingId;
      }

      TextView stopName = ViewBindings.findChildViewById(rootView, R.id.stopName);
      if (stopName == null) {
        id = R.id.stopName;
        break missingId;
      }

      // Not looked up, because the child search only looks beneath the root. The root is cast
      // instead, and a root of another type throws ClassCastException.
      LinearLayout stopsDetailName = (LinearLayout) rootView;

      // rootView and stopsDetailName are the same instance, passed in two argument slots.
      return new GoFeatureRecycleBinding((LinearLayout) rootView, childOne1, lineView, smallIconStatus,
          stopName, stopsDetailName);
    }
    // Builds the message from the "package:id/entry" resource name of whichever id broke out of
    // the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
