/*
 * Wraps the views of the zig_venue_adapter_new layout: a LinearLayout root and two
 * MaterialTextViews, nextButton and rideName. inflate builds the view tree and hands its root to
 * bind. bind finds nextButton first and then rideName, and throws a NullPointerException naming
 * whichever id is missing first.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class ZigVenueAdapterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView nextButton;

  @NonNull
  public final MaterialTextView rideName;

  private ZigVenueAdapterNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView nextButton, @NonNull MaterialTextView rideName) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.rideName = rideName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZigVenueAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZigVenueAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters. The view is added to it
    // in the next step when attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.zig_venue_adapter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZigVenueAdapterNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the exception below names the first missing
      // view even when both are absent.
      id = R.id.nextButton;
      MaterialTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rideName;
      MaterialTextView rideName = ViewBindings.findChildViewById(rootView, id);
      if (rideName == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // therefore fails here with ClassCastException.
      return new ZigVenueAdapterNewBinding((LinearLayout) rootView, nextButton, rideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
