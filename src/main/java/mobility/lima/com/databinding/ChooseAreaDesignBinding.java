/*
 * Holds typed references to the four children of the choose_area_design layout, whose root is a
 * MaterialCardView. Both inflate overloads pass the inflated root to bind, which looks up
 * cityLogo, cityMenu, cityName and cityParentLayout in that order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ChooseAreaDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot with its MaterialCardView type, so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cityLogo;

  @NonNull
  public final ImageView cityMenu;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout cityParentLayout;

  private ChooseAreaDesignBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cityLogo,
      @NonNull ImageView cityMenu, @NonNull TextView cityName,
      @NonNull LinearLayout cityParentLayout) {
    this.rootView = rootView;
    this.cityLogo = cityLogo;
    this.cityMenu = cityMenu;
    this.cityName = cityName;
    this.cityParentLayout = cityParentLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent: the card gets no parent layout params and is not attached.
   */
  @NonNull
  public static ChooseAreaDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAreaDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card as the returned view; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.choose_area_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must already be this layout's root; bind only searches below it and does not inflate.
   */
  @NonNull
  public static ChooseAreaDesignBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cityLogo;
      ImageView cityLogo = ViewBindings.findChildViewById(rootView, id);
      if (cityLogo == null) {
        break missingId;
      }

      id = R.id.cityMenu;
      ImageView cityMenu = ViewBindings.findChildViewById(rootView, id);
      if (cityMenu == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.cityParentLayout;
      LinearLayout cityParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityParentLayout == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root and runs only after all four lookups have
      // succeeded.
      return new ChooseAreaDesignBinding((MaterialCardView) rootView, cityLogo, cityMenu, cityName,
          cityParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
