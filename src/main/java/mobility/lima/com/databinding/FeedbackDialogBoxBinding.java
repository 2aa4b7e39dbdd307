/*
 * Binds the feedback dialog layout. The inflate overloads build the view tree from
 * R.layout.feedback_dialog_box and pass its root to bind, which looks up eight required child
 * views in a fixed order and stores them in final fields beside the LinearLayout root. Callers
 * either inflate through this class or hand an already inflated root to bind. Both paths end in
 * the private constructor, so an instance exists only when every one of the eight views was found.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class FeedbackDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView feedBackDescription;

  @NonNull
  public final TextView feedBackHeading;

  @NonNull
  public final EditText feedBackMessage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialCardView ratingHeader;

  @NonNull
  public final MaterialButton submitButton;

  private FeedbackDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView commentsText,
      @NonNull TextView feedBackDescription, @NonNull TextView feedBackHeading,
      @NonNull EditText feedBackMessage, @NonNull RatingBar ratingBar,
      @NonNull MaterialCardView ratingHeader, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.commentsText = commentsText;
    this.feedBackDescription = feedBackDescription;
    this.feedBackHeading = feedBackHeading;
    this.feedBackMessage = feedBackMessage;
    this.ratingBar = ratingBar;
    this.ratingHeader = ratingHeader;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the attach
    // happens through addView below. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feedback_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, landing on the throw
    // with id still holding the view that failed. Lookups run in the order shown, so only the
    // first missing view is reported and later ones are never searched.
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.feed_back_description;
      TextView feedBackDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedBackDescription == null) {
        break missingId;
      }

      id = R.id.feed_back_heading;
      TextView feedBackHeading = ViewBindings.findChildViewById(rootView, id);
      if (feedBackHeading == null) {
        break missingId;
      }

      id = R.id.feed_back_message;
      EditText feedBackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedBackMessage == null) {
        break missingId;
      }

      // Example: if the layout has no ratingBar, the five lookups above succeed, id is set here,
      // the null check breaks out, and the exception names the ratingBar resource.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingHeader;
      MaterialCardView ratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeedbackDialogBoxBinding((LinearLayout) rootView, closeButton, commentsText,
          feedBackDescription, feedBackHeading, feedBackMessage, ratingBar, ratingHeader,
          submitButton);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
