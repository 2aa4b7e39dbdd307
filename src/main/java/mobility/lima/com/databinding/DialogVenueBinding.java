/*
 * Binds the dialog_venue layout, whose root is a LinearLayout, to eight typed child views. inflate
 * creates the tree without attaching it, optionally adds it to the parent, and then calls bind.
 * bind looks up every child by id in a fixed order and returns an instance holding them, or throws
 * on the first one it cannot find. The fields are final and set once in the private constructor,
 * so an instance always refers to one view tree.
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

public final class DialogVenueBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final MaterialButton dialogBusiness;

  @NonNull
  public final MaterialButton dialogCustomer;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final ImageView pageClose;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private DialogVenueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLayout,
      @NonNull MaterialButton dialogBusiness, @NonNull MaterialButton dialogCustomer,
      @NonNull TextView dialogDescription, @NonNull ImageView dialogImage,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutCheckbox,
      @NonNull ImageView pageClose) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.dialogBusiness = dialogBusiness;
    this.dialogCustomer = dialogCustomer;
    this.dialogDescription = dialogDescription;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.layoutCheckbox = layoutCheckbox;
    this.pageClose = pageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, which is the only combination where a null parent
    // cannot reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true; the manual addView below does
    // the attaching, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set.
    // For example, a missing dialogCustomer leaves id at R.id.dialogCustomer, and the lookups for
    // the remaining five views never run.
    missingId: {
      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.dialogBusiness;
      MaterialButton dialogBusiness = ViewBindings.findChildViewById(rootView, id);
      if (dialogBusiness == null) {
        break missingId;
      }

      id = R.id.dialogCustomer;
      MaterialButton dialogCustomer = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomer == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed.
      return new DialogVenueBinding((LinearLayout) rootView, closeLayout, dialogBusiness,
          dialogCustomer, dialogDescription, dialogImage, dialogTitle, layoutCheckbox, pageClose);
    }
    // Builds the message from the last id tried, which is exactly the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
