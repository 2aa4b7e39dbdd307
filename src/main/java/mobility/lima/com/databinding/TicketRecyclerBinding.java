/*
 * Wraps the ticket_recycler layout, whose root is a MaterialCardView. It exposes that card twice,
 * once as rootView and once as TicketMasterLayout, along with a date, image, location and name
 * found beneath it. Both inflate overloads end in bind. bind casts the root first, then checks
 * four child ids in order and throws with the name of the first one missing.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class TicketRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; it is public, whereas rootView is reached only through getRoot.
   */
  @NonNull
  public final MaterialCardView TicketMasterLayout;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  private TicketRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView TicketMasterLayout, @NonNull TextView eventDate,
      @NonNull ImageView eventImage, @NonNull TextView eventLocation, @NonNull TextView eventName) {
    this.rootView = rootView;
    this.TicketMasterLayout = TicketMasterLayout;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached card with no parent layout params.
   */
  @NonNull
  public static TicketRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the addView below, which requires parent to be non-null; the
   * inflater itself never attaches.
   */
  @NonNull
  public static TicketRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the child lookups, the root's type is checked up front: a root that is not a
   * MaterialCardView throws ClassCastException before any id is searched.
   */
  @NonNull
  public static TicketRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast instead of looked up because the child search skips rootView itself.
      MaterialCardView TicketMasterLayout = (MaterialCardView) rootView;
      // From here, id follows each lookup; e.g. if eventDate and eventImage resolve but
      // eventLocation does not, the throw names eventLocation.
      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventLocation;
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      // rootView and TicketMasterLayout receive the same instance.
      return new TicketRecyclerBinding((MaterialCardView) rootView, TicketMasterLayout, eventDate,
          eventImage, eventLocation, eventName);
    }
    // Only the four child ids can reach here; the root never causes this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
