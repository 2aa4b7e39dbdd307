/*
 * Binds the schedules_slide_panel layout, rooted in a LinearLayoutCompat, to final typed fields
 * for nine child views and for the root itself as slidePanelLayout. Both inflate methods inflate
 * without attaching, optionally add the root to a parent, and then call bind. bind looks up the
 * children by ID in a fixed order and throws on the first one missing, so a binding only exists
 * with every view non-null.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import mobility.lima.com.R;

public final class SchedulesSlidePanelBinding implements ViewBinding {
  /**
   * Root of the panel, returned by getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout loaderDashboard1;

  @NonNull
  public final ImageView loaderSchedule;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final MaterialCardView searchBar;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final ImageView searchSubmit;

  /**
   * The same object as the root, filled by casting it rather than by lookup.
   */
  @NonNull
  public final LinearLayoutCompat slidePanelLayout;

  @NonNull
  public final TextView slidePanelNoData;

  @NonNull
  public final RecyclerView slidePanelRecyclerView;

  /**
   * Only bind calls this, passing views it has already null-checked.
   */
  private SchedulesSlidePanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout loaderDashboard1, @NonNull ImageView loaderSchedule,
      @NonNull LinearLayout menuContainer, @NonNull MaterialCardView searchBar,
      @NonNull LinearLayout searchBox, @NonNull TextInputEditText searchEdit,
      @NonNull ImageView searchSubmit, @NonNull LinearLayoutCompat slidePanelLayout,
      @NonNull TextView slidePanelNoData, @NonNull RecyclerView slidePanelRecyclerView) {
    this.rootView = rootView;
    this.loaderDashboard1 = loaderDashboard1;
    this.loaderSchedule = loaderSchedule;
    this.menuContainer = menuContainer;
    this.searchBar = searchBar;
    this.searchBox = searchBox;
    this.searchEdit = searchEdit;
    this.searchSubmit = searchSubmit;
    this.slidePanelLayout = slidePanelLayout;
    this.slidePanelNoData = slidePanelNoData;
    this.slidePanelRecyclerView = slidePanelRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesSlidePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesSlidePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the panel's own root, and parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.schedules_slide_panel, parent, false);
    // A null parent with attachToParent true makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesSlidePanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks to the throw with id still set to its ID. Reaching
    // the return means all nine lookups succeeded.
    missingId: {
      id = R.id.loaderDashboard1;
      RelativeLayout loaderDashboard1 = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard1 == null) {
        break missingId;
      }

      id = R.id.loaderSchedule;
      ImageView loaderSchedule = ViewBindings.findChildViewById(rootView, id);
      if (loaderSchedule == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.search_bar;
      MaterialCardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      // Assignment casts the found view to TextInputEditText, so a view of another class under
      // this ID throws ClassCastException rather than being reported as missing.
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchSubmit;
      ImageView searchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (searchSubmit == null) {
        break missingId;
      }

      // Cast, not looked up, so a root of another type fails here with ClassCastException after
      // the first seven lookups have passed.
      LinearLayoutCompat slidePanelLayout = (LinearLayoutCompat) rootView;

      id = R.id.slidePanelNoData;
      TextView slidePanelNoData = ViewBindings.findChildViewById(rootView, id);
      if (slidePanelNoData == null) {
        break missingId;
      }

      id = R.id.slidePanelRecyclerView;
      RecyclerView slidePanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slidePanelRecyclerView == null) {
        break missingId;
      }

      return new SchedulesSlidePanelBinding((LinearLayoutCompat) rootView, loaderDashboard1,
          loaderSchedule, menuContainer, searchBar, searchBox, searchEdit, searchSubmit,
          slidePanelLayout, slidePanelNoData, slidePanelRecyclerView);
    }
    // Names the missing resource. For example, a layout without slidePanelRecyclerView passes
    // every earlier check, fails the last one, and produces a message with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
