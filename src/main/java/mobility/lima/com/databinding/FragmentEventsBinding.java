/*
 * Binds the fragment_events layout, whose root must be a LinearLayout, to typed references for its
 * two TextViews. Callers either inflate the layout through inflate, which passes the new view on
 * to bind, or hand an inflated view straight to bind. bind builds an instance only after finding
 * both children, so every field of a returned binding is non-null and fixed.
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

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEventTime;

  @NonNull
  public final TextView textEventTitle;

  private FragmentEventsBinding(@NonNull LinearLayout rootView, @NonNull TextView textEventTime,
      @NonNull TextView textEventTitle) {
    this.rootView = rootView;
    this.textEventTime = textEventTime;
    this.textEventTitle = textEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the view from the parent
    // without adding it; attaching happens below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by its ID.
    int id;
    // id is set before each search, so after a break it holds the ID that was not found, and
    // leaving the block early is the only way to reach the throw.
    missingId: {
      id = R.id.textEventTime;
      TextView textEventTime = ViewBindings.findChildViewById(rootView, id);
      if (textEventTime == null) {
        break missingId;
      }

      id = R.id.textEventTitle;
      TextView textEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEventTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentEventsBinding((LinearLayout) rootView, textEventTime, textEventTitle);
    }
    // If textEventTime is found but textEventTitle is not, id still holds R.id.textEventTitle and
    // the message ends with a name like package:id/textEventTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
