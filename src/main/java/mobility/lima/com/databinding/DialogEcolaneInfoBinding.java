/*
 * Holds typed references to nine child views of the dialog_ecolane_info layout under a
 * LinearLayout root: one button, three text views, three image views and two nested linear
 * layouts. Every inflate call funnels through bind, which checks the children in a fixed order and
 * stops at the first absent one, so a returned binding never has a null field. The private
 * constructor sets the fields once, and callers then read them directly.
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

public final class DialogEcolaneInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertAgain;

  @NonNull
  public final MaterialButton cAccept;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final ImageView dialogEmailPageClose;

  @NonNull
  public final TextView emailIdText;

  @NonNull
  public final ImageView loader;

  /**
   * Like alertAgain, this is a nested LinearLayout found by id, not the root, so it is checked
   * like any other child.
   */
  @NonNull
  public final LinearLayout loaderLay;

  @NonNull
  public final ImageView tripDeleteInside;

  private DialogEcolaneInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertAgain, @NonNull MaterialButton cAccept,
      @NonNull TextView cContent, @NonNull TextView cTitle,
      @NonNull ImageView dialogEmailPageClose, @NonNull TextView emailIdText,
      @NonNull ImageView loader, @NonNull LinearLayout loaderLay,
      @NonNull ImageView tripDeleteInside) {
    this.rootView = rootView;
    this.alertAgain = alertAgain;
    this.cAccept = cAccept;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.dialogEmailPageClose = dialogEmailPageClose;
    this.emailIdText = emailIdText;
    this.loader = loader;
    this.loaderLay = loaderLay;
    this.tripDeleteInside = tripDeleteInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEcolaneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEcolaneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ecolane_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEcolaneInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order of the nine checks decides which id the error reports: if c_title and loader are
    // both absent, the block exits at c_title and never searches for loader.
    missingId: {
      id = R.id.alertAgain;
      LinearLayout alertAgain = ViewBindings.findChildViewById(rootView, id);
      if (alertAgain == null) {
        break missingId;
      }

      id = R.id.c_accept;
      MaterialButton cAccept = ViewBindings.findChildViewById(rootView, id);
      if (cAccept == null) {
        break missingId;
      }

      id = R.id.c_content;
      TextView cContent = ViewBindings.findChildViewById(rootView, id);
      if (cContent == null) {
        break missingId;
      }

      id = R.id.c_title;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.dialogEmailPageClose;
      ImageView dialogEmailPageClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailPageClose == null) {
        break missingId;
      }

      id = R.id.emailIdText;
      TextView emailIdText = ViewBindings.findChildViewById(rootView, id);
      if (emailIdText == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      LinearLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.tripDeleteInside;
      ImageView tripDeleteInside = ViewBindings.findChildViewById(rootView, id);
      if (tripDeleteInside == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new DialogEcolaneInfoBinding((LinearLayout) rootView, alertAgain, cAccept, cContent,
          cTitle, dialogEmailPageClose, emailIdText, loader, loaderLay, tripDeleteInside);
    }
    // Turns the int id left by the early exit into its resource name, so the exception text names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
