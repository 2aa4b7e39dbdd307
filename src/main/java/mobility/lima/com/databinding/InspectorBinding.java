/*
 * Binds the inspector layout, whose root is a NestedScrollView, exposing two LinearLayouts and two
 * MaterialTextViews as final fields. inflate creates the tree and passes it to bind; bind may also
 * be called directly on an inflated tree. bind returns a binding only when all four descendants
 * are found. nestedContent is the root itself, so it and getRoot return the same object.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class InspectorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout menuPlaces;

  @NonNull
  public final LinearLayout menuTripPlanner;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final MaterialTextView pendingId;

  @NonNull
  public final MaterialTextView verifiedId;

  private InspectorBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout menuPlaces,
      @NonNull LinearLayout menuTripPlanner, @NonNull NestedScrollView nestedContent,
      @NonNull MaterialTextView pendingId, @NonNull MaterialTextView verifiedId) {
    this.rootView = rootView;
    this.menuPlaces = menuPlaces;
    this.menuTripPlanner = menuTripPlanner;
    this.nestedContent = nestedContent;
    this.pendingId = pendingId;
    this.verifiedId = verifiedId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so the parent contributes only layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.inspector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id leaves the view already attached when the exception
    // is thrown.
    return bind(root);
  }

  @NonNull
  public static InspectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      LinearLayout menuPlaces = ViewBindings.findChildViewById(rootView, R.id.menuPlaces);
      if (menuPlaces == null) {
        id = R.id.menuPlaces;
        break missingId;
      }

      LinearLayout menuTripPlanner = ViewBindings.findChildViewById(rootView, R.id.menuTripPlanner);
      if (menuTripPlanner == null) {
        id = R.id.menuTripPlanner;
        break missingId;
      }

      // The child lookup never returns the root, so the root's own id is obtained by cast. The
      // cast fails with ClassCastException if the layout root is not a NestedScrollView.
      NestedScrollView nestedContent = (NestedScrollView) rootView;

      // Declared as MaterialTextView. A plain TextView with this id would pass the null check but
      // fail the assignment with ClassCastException.
      MaterialTextView pendingId = ViewBindings.findChildViewById(rootView, R.id.pendingId);
      if (pendingId == null) {
        id = R.id.pendingId;
        break missingId;
      }

      MaterialTextView verifiedId = ViewBindings.findChildViewById(rootView, R.id.verifiedId);
      if (verifiedId == null) {
        id = R.id.verifiedId;
        break missingId;
      }

      // The same NestedScrollView fills both the rootView and nestedContent slots.
      return new InspectorBinding((NestedScrollView) rootView, menuPlaces, menuTripPlanner,
          nestedContent, pendingId, verifiedId);
    }
    // For example, if menuPlaces is absent, the message ends in id/menuPlaces even if later ids
    // are also missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
