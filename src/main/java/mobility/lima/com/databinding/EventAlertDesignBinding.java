/*
 * Gives typed access to the heading and body text of a card-shaped event alert layout whose root
 * is a MaterialCardView. Inflation always passes through bind, which requires both text views and
 * throws a NullPointerException naming the first one it cannot find.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

/** A view binding for the {@code R.layout.event_alert_design} layout. */
public final class EventAlertDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /** The {@code alert_heading} view from the layout. */
  @NonNull
  public final MaterialTextView alertHeading;

  /** The {@code alert_text} view from the layout. */
  @NonNull
  public final MaterialTextView alertText;

  private EventAlertDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView alertHeading, @NonNull MaterialTextView alertText) {
    this.rootView = rootView;
    this.alertHeading = alertHeading;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAlertDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAlertDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.event_alert_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAlertDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // alert_heading is checked first, so when both ids are absent the error names alert_heading.
      id = R.id.alert_heading;
      MaterialTextView alertHeading = ViewBindings.findChildViewById(rootView, id);
      if (alertHeading == null) {
        break missingId;
      }

      id = R.id.alert_text;
      MaterialTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a MaterialCardView,
      // even though both text views were found.
      return new EventAlertDesignBinding((MaterialCardView) rootView, alertHeading, alertText);
    }
    // Only reached through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
