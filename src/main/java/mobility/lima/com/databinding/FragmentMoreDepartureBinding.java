/*
 * Binds the more-departure layout, whose root must be a LinearLayout, to five typed view fields.
 * inflate builds the tree and passes the root to bind, which finds each required descendant by ID
 * in a fixed order. The first lookup that returns null ends the search with a NullPointerException
 * naming that ID. A full set of views is handed to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class FragmentMoreDepartureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busName;

  @NonNull
  public final TextView busNo;

  @NonNull
  public final ImageView closeTime;

  @NonNull
  public final RecyclerView moreDepartureRecycler;

  @NonNull
  public final TextView stopName;

  private FragmentMoreDepartureBinding(@NonNull LinearLayout rootView, @NonNull TextView busName,
      @NonNull TextView busNo, @NonNull ImageView closeTime,
      @NonNull RecyclerView moreDepartureRecycler, @NonNull TextView stopName) {
    this.rootView = rootView;
    this.busName = busName;
    this.busNo = busNo;
    this.closeTime = closeTime;
    this.moreDepartureRecycler = moreDepartureRecycler;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreDepartureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run busName, busNo, closeTime, moreDepartureRecycler, stopName; for example, if
    // closeTime is absent, id stays R.id.closeTime and the later two are never searched.
    missingId: {
      id = R.id.busName;
      TextView busName = ViewBindings.findChildViewById(rootView, id);
      if (busName == null) {
        break missingId;
      }

      id = R.id.busNo;
      TextView busNo = ViewBindings.findChildViewById(rootView, id);
      if (busNo == null) {
        break missingId;
      }

      id = R.id.closeTime;
      ImageView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.moreDepartureRecycler;
      RecyclerView moreDepartureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreDepartureRecycler == null) {
        break missingId;
      }

      id = R.id.stopName;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      // The root is cast only once all five views are found, so a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentMoreDepartureBinding((LinearLayout) rootView, busName, busNo, closeTime,
          moreDepartureRecycler, stopName);
    }
    // id still holds the failed lookup's ID, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
