/*
 * Binds the more_timings layout: a LinearLayout root, exposed both through getRoot and as
 * timeList, containing one TextView named time. bind looks up time under the root and throws a
 * NullPointerException with its resource name if it is absent. inflate inflates more_timings and
 * passes the result to bind.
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

public final class MoreTimingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeList;

  private MoreTimingsBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull LinearLayout timeList) {
    this.rootView = rootView;
    this.time = time;
    this.timeList = timeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs before bind, so if bind throws, the inflated view stays attached to parent.
   */
  @NonNull
  public static MoreTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_timings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTimingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // timeList needs no lookup; it is the root cast to LinearLayout, so timeList and getRoot
      // return the same object.
      LinearLayout timeList = (LinearLayout) rootView;

      return new MoreTimingsBinding((LinearLayout) rootView, time, timeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
