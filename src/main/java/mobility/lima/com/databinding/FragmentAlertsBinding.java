/*
 * Binds the alerts fragment layout by inflating R.layout.fragment_alerts and resolving its three
 * TextViews under a LinearLayout root. The two inflate overloads lead to bind, which checks the
 * views one at a time and either builds the instance or throws naming the first absent id.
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

public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAlertDescription;

  @NonNull
  public final TextView textAlertNo;

  @NonNull
  public final TextView textAlertTitle;

  private FragmentAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAlertDescription, @NonNull TextView textAlertNo,
      @NonNull TextView textAlertTitle) {
    this.rootView = rootView;
    this.textAlertDescription = textAlertDescription;
    this.textAlertNo = textAlertNo;
    this.textAlertTitle = textAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.textAlertDescription;
      TextView textAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAlertDescription == null) {
        break missingId;
      }

      // Example: with textAlertNo absent, textAlertDescription is found, id becomes
      // R.id.textAlertNo, and textAlertTitle is never looked up.
      id = R.id.textAlertNo;
      TextView textAlertNo = ViewBindings.findChildViewById(rootView, id);
      if (textAlertNo == null) {
        break missingId;
      }

      id = R.id.textAlertTitle;
      TextView textAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAlertTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAlertsBinding((LinearLayout) rootView, textAlertDescription, textAlertNo,
          textAlertTitle);
    }
    // getResourceName gives the readable package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
