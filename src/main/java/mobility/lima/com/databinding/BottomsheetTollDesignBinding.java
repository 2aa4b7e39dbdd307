/*
 * Binds the bottomsheet_toll_design layout to typed fields, so callers reach its buttons, texts
 * and image without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves seven child ids in a fixed order and returns a binding holding
 * all of them, or throws a NullPointerException naming the first id it could not find. The root
 * LinearLayout is stored twice, as rootView and as TicketMasterLayout, so both fields point at one
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

/**
 * Instances come only from bind, so every public field is set once and is non-null for the life of
 * the binding.
 */
public final class BottomsheetTollDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout TicketMasterLayout;

  @NonNull
  public final MaterialButton descriptionBuyTicket;

  @NonNull
  public final MaterialButton descriptionMapIt;

  @NonNull
  public final MaterialButton descriptionShare;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  private BottomsheetTollDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout TicketMasterLayout, @NonNull MaterialButton descriptionBuyTicket,
      @NonNull MaterialButton descriptionMapIt, @NonNull MaterialButton descriptionShare,
      @NonNull TextView eventDate, @NonNull ImageView eventImage, @NonNull TextView eventLocation,
      @NonNull TextView eventName) {
    this.rootView = rootView;
    this.TicketMasterLayout = TicketMasterLayout;
    this.descriptionBuyTicket = descriptionBuyTicket;
    this.descriptionMapIt = descriptionMapIt;
    this.descriptionShare = descriptionShare;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTollDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTollDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params; attaching
    // is done by addView below, and only when asked. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.bottomsheet_toll_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetTollDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The root itself serves as TicketMasterLayout, so the root must be a LinearLayout, or a
      // ClassCastException is thrown before any child lookup.
      LinearLayout TicketMasterLayout = (LinearLayout) rootView;

      id = R.id.descriptionBuyTicket;
      // The lookup yields null when no view with this id lies under the root, and that null
      // triggers the break.
      MaterialButton descriptionBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBuyTicket == null) {
        break missingId;
      }

      id = R.id.descriptionMapIt;
      MaterialButton descriptionMapIt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMapIt == null) {
        break missingId;
      }

      id = R.id.descriptionShare;
      MaterialButton descriptionShare = ViewBindings.findChildViewById(rootView, id);
      if (descriptionShare == null) {
        break missingId;
      }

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

      return new BottomsheetTollDesignBinding((LinearLayout) rootView, TicketMasterLayout,
          descriptionBuyTicket, descriptionMapIt, descriptionShare, eventDate, eventImage,
          eventLocation, eventName);
    }
    // Reached only through a break, with id holding the first lookup that failed; e.g. if
    // eventDate and eventName are both absent, only eventDate is named, as
    // '<package>:id/eventDate'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
