/*
 * Wraps the rating screen's inflated layout so its views can be reached as typed fields instead of
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind, and both paths end in bind. That method looks up every
 * required child by id, wraps the included stars layout in its own binding, and hands everything
 * to the private constructor. All references are final and set once, so the object reflects the
 * view tree as it was when bound.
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

public final class FragmentRatingEcolaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView destination;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView pickupTime;

  /**
   * A nested binding over the included stars layout rather than a plain view, so its own children
   * are reached through this object.
   */
  @NonNull
  public final ItemStarsBinding ratingStars;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final ImageView tripIcon;

  @NonNull
  public final LinearLayout tripInfo;

  private FragmentRatingEcolaneBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView destination, @NonNull MaterialButton doneButton, @NonNull ImageView image,
      @NonNull TextView instructionText, @NonNull ImageView loader,
      @NonNull LinearLayout loadingLay, @NonNull TextView pickupTime,
      @NonNull ItemStarsBinding ratingStars, @NonNull MaterialButton skipButton,
      @NonNull ImageView tripIcon, @NonNull LinearLayout tripInfo) {
    this.rootView = rootView;
    this.date = date;
    this.destination = destination;
    this.doneButton = doneButton;
    this.image = image;
    this.instructionText = instructionText;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.pickupTime = pickupTime;
    this.ratingStars = ratingStars;
    this.skipButton = skipButton;
    this.tripIcon = tripIcon;
    this.tripInfo = tripInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingEcolaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingEcolaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards; the parent still lets
    // the inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rating_ecolane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingEcolaneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // labeled block so the code after it can name the view that failed. For example, if date is
    // found but destination is not, id still holds R.id.destination when the break happens.
    missingId: {
      id = R.id.date;
      // The search covers the root's descendants, and the result is cast to the declared type of
      // the local variable.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      View ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }
      // Only the included root is checked here; the views inside it are resolved by
      // ItemStarsBinding.bind.
      ItemStarsBinding binding_ratingStars = ItemStarsBinding.bind(ratingStars);

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tripIcon;
      ImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      id = R.id.tripInfo;
      LinearLayout tripInfo = ViewBindings.findChildViewById(rootView, id);
      if (tripInfo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type, even when every child was found.
      return new FragmentRatingEcolaneBinding((LinearLayout) rootView, date, destination, doneButton,
          image, instructionText, loader, loadingLay, pickupTime, binding_ratingStars, skipButton,
          tripIcon, tripInfo);
    }
    // Reached only through a break; getResourceName turns the last id tried into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
