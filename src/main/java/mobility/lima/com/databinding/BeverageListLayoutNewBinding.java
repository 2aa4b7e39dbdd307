/*
 * Binds the beverage_list_layout_new layout, whose root is a MaterialCardView, to typed final
 * fields for five TextViews and for the card itself. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by id and either returns a filled
 * instance or throws, naming the first child it could not find. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a MaterialCardView.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class BeverageListLayoutNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView beverageDescription;

  @NonNull
  public final TextView beverageName;

  @NonNull
  public final TextView beveragePrice;

  @NonNull
  public final TextView beverageStatus;

  @NonNull
  public final MaterialCardView featureMyEvent1;

  @NonNull
  public final TextView ticketCount2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the instance.
   */
  private BeverageListLayoutNewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView beverageDescription, @NonNull TextView beverageName,
      @NonNull TextView beveragePrice, @NonNull TextView beverageStatus,
      @NonNull MaterialCardView featureMyEvent1, @NonNull TextView ticketCount2) {
    this.rootView = rootView;
    this.beverageDescription = beverageDescription;
    this.beverageName = beverageName;
    this.beveragePrice = beveragePrice;
    this.beverageStatus = beverageStatus;
    this.featureMyEvent1 = featureMyEvent1;
    this.ticketCount2 = ticketCount2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeverageListLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeverageListLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root rather than the parent;
    // the parent still supplies layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.beverage_list_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeverageListLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break leaves it naming the view that was missing;
    // if both beverageName and ticketCount2 were absent, only beverageName would be reported,
    // because the search stops at the first gap.
    missingId: {
      id = R.id.beverageDescription;
      TextView beverageDescription = ViewBindings.findChildViewById(rootView, id);
      if (beverageDescription == null) {
        break missingId;
      }

      id = R.id.beverageName;
      TextView beverageName = ViewBindings.findChildViewById(rootView, id);
      if (beverageName == null) {
        break missingId;
      }

      id = R.id.beveragePrice;
      TextView beveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (beveragePrice == null) {
        break missingId;
      }

      id = R.id.beverageStatus;
      TextView beverageStatus = ViewBindings.findChildViewById(rootView, id);
      if (beverageStatus == null) {
        break missingId;
      }

      // This field is not looked up: it is the root cast to MaterialCardView, which throws
      // ClassCastException for a root of any other type.
      MaterialCardView featureMyEvent1 = (MaterialCardView) rootView;

      id = R.id.ticketCount2;
      TextView ticketCount2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount2 == null) {
        break missingId;
      }

      return new BeverageListLayoutNewBinding((MaterialCardView) rootView, beverageDescription,
          beverageName, beveragePrice, beverageStatus, featureMyEvent1, ticketCount2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
