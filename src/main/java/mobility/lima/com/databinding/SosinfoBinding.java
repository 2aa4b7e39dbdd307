/*
 * Binds the sosinfo layout: a LinearLayout root holding one text view, alert_msg. inflate builds
 * the tree and passes it to bind, which resolves that single child and keeps it in alertMsg.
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

public final class SosinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMsg;

  private SosinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMsg) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's own XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the parent must not be null, because addView is called on it next.
    View root = inflater.inflate(R.layout.sosinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, reported below.
    int id;
    missingId: {
      id = R.id.alert_msg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SosinfoBinding((LinearLayout) rootView, alertMsg);
    }
    // Only alert_msg can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
