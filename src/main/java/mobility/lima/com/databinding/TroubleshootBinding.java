/*
 * Wraps the troubleshoot layout, whose root is a SwipeRefreshLayout. It exposes that root both as
 * rootView and as swipeRefreshLayoutTroubleShoot, together with an image and a RecyclerView found
 * inside it. The inflate overloads pass the new tree to bind. bind requires both child ids, throws
 * with the first missing one's resource name and then casts the root.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class TroubleshootBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView personTrouble;

  @NonNull
  public final RecyclerView recyclerViewTroubleshoot;

  /**
   * Same instance as rootView, exposed publicly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTroubleShoot;

  private TroubleshootBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView personTrouble, @NonNull RecyclerView recyclerViewTroubleshoot,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutTroubleShoot) {
    this.rootView = rootView;
    this.personTrouble = personTrouble;
    this.recyclerViewTroubleshoot = recyclerViewTroubleshoot;
    this.swipeRefreshLayoutTroubleShoot = swipeRefreshLayoutTroubleShoot;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static TroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params; attaching requires a non-null parent and is done by
   * addView.
   */
  @NonNull
  public static TroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.troubleshoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are looked up; the root's SwipeRefreshLayout type is checked by the cast after
   * both succeed.
   */
  @NonNull
  public static TroubleshootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // e.g. if personTrouble resolves but recyclerViewTroubleshoot does not, id holds
    // R.id.recyclerViewTroubleshoot when the block is left.
    missingId: {
      id = R.id.personTrouble;
      ImageView personTrouble = ViewBindings.findChildViewById(rootView, id);
      if (personTrouble == null) {
        break missingId;
      }

      id = R.id.recyclerViewTroubleshoot;
      RecyclerView recyclerViewTroubleshoot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTroubleshoot == null) {
        break missingId;
      }

      // The root is used directly because the child search cannot return rootView itself.
      SwipeRefreshLayout swipeRefreshLayoutTroubleShoot = (SwipeRefreshLayout) rootView;

      return new TroubleshootBinding((SwipeRefreshLayout) rootView, personTrouble,
          recyclerViewTroubleshoot, swipeRefreshLayoutTroubleShoot);
    }
    // Reached only on a failed child lookup, never because of the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
