/*
 * Binds the fragment_lane_distance layout, whose root must be a LinearLayout, to typed references
 * for ten TextViews arranged in A and B pairs and one RecyclerView. The root is also exposed as
 * chatBotFragment, so that field and getRoot return the same object. bind casts the root first,
 * then finds each child in a fixed order, and calls the private constructor only when all are
 * present. A returned binding therefore has no null fields.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class FragmentLaneDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root view itself, not a child found by lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout chatBotFragment;

  /**
   * The TextViews come in pairs: distance, laneName, mac, major and minor each have an A and a B
   * field, searched A before B.
   */
  @NonNull
  public final TextView distanceA;

  @NonNull
  public final TextView distanceB;

  @NonNull
  public final TextView laneNameA;

  @NonNull
  public final TextView laneNameB;

  @NonNull
  public final TextView macA;

  @NonNull
  public final TextView macB;

  @NonNull
  public final TextView majorA;

  @NonNull
  public final TextView majorB;

  @NonNull
  public final TextView minorA;

  @NonNull
  public final TextView minorB;

  @NonNull
  public final RecyclerView recyclerViewToll;

  private FragmentLaneDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBotFragment, @NonNull TextView distanceA, @NonNull TextView distanceB,
      @NonNull TextView laneNameA, @NonNull TextView laneNameB, @NonNull TextView macA,
      @NonNull TextView macB, @NonNull TextView majorA, @NonNull TextView majorB,
      @NonNull TextView minorA, @NonNull TextView minorB, @NonNull RecyclerView recyclerViewToll) {
    this.rootView = rootView;
    this.chatBotFragment = chatBotFragment;
    this.distanceA = distanceA;
    this.distanceB = distanceB;
    this.laneNameA = laneNameA;
    this.laneNameB = laneNameB;
    this.macA = macA;
    this.macB = macB;
    this.majorA = majorA;
    this.majorB = majorB;
    this.minorA = minorA;
    this.minorB = minorB;
    this.recyclerViewToll = recyclerViewToll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaneDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaneDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout params; the view is added separately below,
    // which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_lane_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaneDistanceBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // view that was not found.
    missingId: {
      // The child lookups search below the root and never match the root itself, so the root is
      // reused for this field. The cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException at once.
      LinearLayout chatBotFragment = (LinearLayout) rootView;

      // If distanceA is missing, no other child is searched, and the error names the resource
      // ending in id/distanceA.
      id = R.id.distanceA;
      TextView distanceA = ViewBindings.findChildViewById(rootView, id);
      if (distanceA == null) {
        break missingId;
      }

      id = R.id.distanceB;
      TextView distanceB = ViewBindings.findChildViewById(rootView, id);
      if (distanceB == null) {
        break missingId;
      }

      id = R.id.laneNameA;
      TextView laneNameA = ViewBindings.findChildViewById(rootView, id);
      if (laneNameA == null) {
        break missingId;
      }

      id = R.id.laneNameB;
      TextView laneNameB = ViewBindings.findChildViewById(rootView, id);
      if (laneNameB == null) {
        break missingId;
      }

      id = R.id.macA;
      TextView macA = ViewBindings.findChildViewById(rootView, id);
      if (macA == null) {
        break missingId;
      }

      id = R.id.macB;
      TextView macB = ViewBindings.findChildViewById(rootView, id);
      if (macB == null) {
        break missingId;
      }

      id = R.id.majorA;
      TextView majorA = ViewBindings.findChildViewById(rootView, id);
      if (majorA == null) {
        break missingId;
      }

      id = R.id.majorB;
      TextView majorB = ViewBindings.findChildViewById(rootView, id);
      if (majorB == null) {
        break missingId;
      }

      id = R.id.minorA;
      TextView minorA = ViewBindings.findChildViewById(rootView, id);
      if (minorA == null) {
        break missingId;
      }

      id = R.id.minorB;
      TextView minorB = ViewBindings.findChildViewById(rootView, id);
      if (minorB == null) {
        break missingId;
      }

      // Only after all ten TextViews are found does the RecyclerView lookup run; if it fails, the
      // message names recyclerViewToll.
      id = R.id.recyclerViewToll;
      RecyclerView recyclerViewToll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToll == null) {
        break missingId;
      }

      // rootView is cast again here; it already passed the same cast above, so this cannot fail,
      // and rootView and chatBotFragment refer to one object.
      return new FragmentLaneDistanceBinding((LinearLayout) rootView, chatBotFragment, distanceA,
          distanceB, laneNameA, laneNameB, macA, macB, majorA, majorB, minorA, minorB,
          recyclerViewToll);
    }
    // getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
