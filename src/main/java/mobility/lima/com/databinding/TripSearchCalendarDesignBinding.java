/*
 * Wraps the card layout trip_search_calendar_design, which holds a title, a subtitle, a location
 * icon and a menu icon inside an item container. inflate creates the tree and passes it to bind.
 * bind looks up four children by id and reuses the root card as featureMyEvent1, then builds the
 * binding or throws, naming the missing id.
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

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

/**
 * Every public field is final and is set only through bind, so none is null on a live instance.
 */
public final class TripSearchCalendarDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView calendarSubTittle;

  @NonNull
  public final TextView calendarTitle;

  /**
   * This is the root card itself, not a separate child; it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView featureMyEvent1;

  @NonNull
  public final LinearLayout itemDesign;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView showMenu;

  private TripSearchCalendarDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView calendarSubTittle, @NonNull TextView calendarTitle,
      @NonNull MaterialCardView featureMyEvent1, @NonNull LinearLayout itemDesign,
      @NonNull ImageView locationIcon, @NonNull ImageView showMenu) {
    this.rootView = rootView;
    this.calendarSubTittle = calendarSubTittle;
    this.calendarTitle = calendarTitle;
    this.featureMyEvent1 = featureMyEvent1;
    this.itemDesign = itemDesign;
    this.locationIcon = locationIcon;
    this.showMenu = showMenu;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSearchCalendarDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSearchCalendarDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that inflate returns the card rather than the parent.
    // The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.trip_search_calendar_design, parent, false);
    // When attaching, the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSearchCalendarDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. Success
    // returns inside the block, so the code after it only reports errors.
    missingId: {
      // The resource id calendar_sub_tittle is spelled this way, and the field calendarSubTittle
      // follows it, so renaming one requires renaming the other.
      id = R.id.calendar_sub_tittle;
      TextView calendarSubTittle = ViewBindings.findChildViewById(rootView, id);
      if (calendarSubTittle == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it cannot trigger the break. A root of
      // another class throws ClassCastException here.
      MaterialCardView featureMyEvent1 = (MaterialCardView) rootView;

      id = R.id.itemDesign;
      LinearLayout itemDesign = ViewBindings.findChildViewById(rootView, id);
      if (itemDesign == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.showMenu;
      ImageView showMenu = ViewBindings.findChildViewById(rootView, id);
      if (showMenu == null) {
        break missingId;
      }

      return new TripSearchCalendarDesignBinding((MaterialCardView) rootView, calendarSubTittle,
          calendarTitle, featureMyEvent1, itemDesign, locationIcon, showMenu);
    }
    // For example, if only showMenu is absent, id holds R.id.showMenu, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
