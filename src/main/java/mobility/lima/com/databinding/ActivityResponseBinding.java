/*
 * Binds the activity_response layout, a LinearLayout root with a quit button and a response
 * message text, to typed fields. inflate hands the inflated root to bind, which looks up both
 * children and throws a NullPointerException naming the first one missing.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class ActivityResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TextView responseMessage;

  private ActivityResponseBinding(@NonNull LinearLayout rootView, @NonNull Button quitButton,
      @NonNull TextView responseMessage) {
    this.rootView = rootView;
    this.quitButton = quitButton;
    this.responseMessage = responseMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned; a parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResponseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // quit_button is checked before response_message, so if both are missing the error names
    // quit_button.
    missingId: {
      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.response_message;
      TextView responseMessage = ViewBindings.findChildViewById(rootView, id);
      if (responseMessage == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise a ClassCastException is thrown
      // here.
      return new ActivityResponseBinding((LinearLayout) rootView, quitButton, responseMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
