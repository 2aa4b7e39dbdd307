/*
 * Binds the intro_app_design layout, exposing a title, a description and an image under a
 * CoordinatorLayout root. inflate produces the view and delegates to bind, which checks the three
 * descendants in order. bind either returns a binding with every field set or throws naming the
 * first missing id.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class IntroAppDesignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView introDescription;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final TextView introTitle;

  private IntroAppDesignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView introDescription, @NonNull ImageView introImage,
      @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.introDescription = introDescription;
    this.introImage = introImage;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroAppDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroAppDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_app_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroAppDesignBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The description is checked before the image and title. If all three are absent, the
      // message names intro_description.
      TextView introDescription = ViewBindings.findChildViewById(rootView, R.id.intro_description);
      if (introDescription == null) {
        id = R.id.intro_description;
        break missingId;
      }

      ImageView introImage = ViewBindings.findChildViewById(rootView, R.id.intro_image);
      if (introImage == null) {
        id = R.id.intro_image;
        break missingId;
      }

      TextView introTitle = ViewBindings.findChildViewById(rootView, R.id.intro_title);
      if (introTitle == null) {
        id = R.id.intro_title;
        break missingId;
      }

      // The root is cast, not looked up. If the layout's root is not a CoordinatorLayout, this
      // throws ClassCastException even though every lookup succeeded.
      return new IntroAppDesignBinding((CoordinatorLayout) rootView, introDescription, introImage,
          introTitle);
    }
    // getResourceName gives the "package:id/entry" form, e.g. ending in id/intro_title when only
    // the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
