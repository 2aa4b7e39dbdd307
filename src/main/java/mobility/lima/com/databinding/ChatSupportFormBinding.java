/*
 * Gives typed, direct access to the views of the chat_support_form layout: the text fields, the
 * file chooser and clear controls, the submit button, the loader and the heading. Both inflate
 * overloads end in bind, which resolves every view by id under the root and passes them all to the
 * private constructor, so a binding exists only when the whole layout is present. The root must be
 * a CoordinatorLayout. All fields are final and set once, so a binding never changes after it is
 * built.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class ChatSupportFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that formId refers to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnChooseFile;

  @NonNull
  public final EditText etCoachNo;

  @NonNull
  public final EditText etDatePicker;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etMessage2;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final TextView fileName;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it can never be the
   * missing view.
   */
  @NonNull
  public final CoordinatorLayout formId;

  @NonNull
  public final MaterialButton formSubmit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final RelativeLayout loaderLay;

  @NonNull
  public final LinearLayout nestedParentViewId;

  @NonNull
  public final ImageButton photoClear;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView tvPageHeading;

  /**
   * Called only from bind, after every lookup has returned a view, so none of these arguments is
   * null; their order must match the call in bind.
   */
  private ChatSupportFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnChooseFile, @NonNull EditText etCoachNo,
      @NonNull EditText etDatePicker, @NonNull EditText etEmail, @NonNull EditText etMessage,
      @NonNull EditText etMessage2, @NonNull EditText etMobile, @NonNull EditText etSubject,
      @NonNull TextView fileName, @NonNull CoordinatorLayout formId,
      @NonNull MaterialButton formSubmit, @NonNull TextInputLayout inputLayout,
      @NonNull LinearLayout layoutNormal, @NonNull RelativeLayout loaderLay,
      @NonNull LinearLayout nestedParentViewId, @NonNull ImageButton photoClear,
      @NonNull ImageView progressBar, @NonNull TextView tvPageHeading) {
    this.rootView = rootView;
    this.btnChooseFile = btnChooseFile;
    this.etCoachNo = etCoachNo;
    this.etDatePicker = etDatePicker;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etMessage2 = etMessage2;
    this.etMobile = etMobile;
    this.etSubject = etSubject;
    this.fileName = fileName;
    this.formId = formId;
    this.formSubmit = formSubmit;
    this.inputLayout = inputLayout;
    this.layoutNormal = layoutNormal;
    this.loaderLay = loaderLay;
    this.nestedParentViewId = nestedParentViewId;
    this.photoClear = photoClear;
    this.progressBar = progressBar;
    this.tvPageHeading = tvPageHeading;
  }

  /**
   * Returns the root with its concrete CoordinatorLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root gets no parent layout params and
   * stays detached.
   */
  @NonNull
  public static ChatSupportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ChatSupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.chat_support_form, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; the given view must already be this layout's root. Ids are checked in a
   * fixed order, and the binding is built only if every one is found.
   */
  @NonNull
  public static ChatSupportFormBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried; the success path returns from inside, so the code after the block runs only on
    // failure. Every break comes after id is assigned, so id is always set there.
    missingId: {
      id = R.id.btnChooseFile;
      MaterialButton btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.et_coach_no;
      EditText etCoachNo = ViewBindings.findChildViewById(rootView, id);
      if (etCoachNo == null) {
        break missingId;
      }

      id = R.id.etDatePicker;
      EditText etDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (etDatePicker == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMessage2;
      EditText etMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (etMessage2 == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      CoordinatorLayout formId = (CoordinatorLayout) rootView;

      id = R.id.formSubmit;
      MaterialButton formSubmit = ViewBindings.findChildViewById(rootView, id);
      if (formSubmit == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.nested_parent_view_id;
      LinearLayout nestedParentViewId = ViewBindings.findChildViewById(rootView, id);
      if (nestedParentViewId == null) {
        break missingId;
      }

      id = R.id.photo_clear;
      ImageButton photoClear = ViewBindings.findChildViewById(rootView, id);
      if (photoClear == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_page_heading;
      TextView tvPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeading == null) {
        break missingId;
      }

      return new ChatSupportFormBinding((CoordinatorLayout) rootView, btnChooseFile, etCoachNo,
          etDatePicker, etEmail, etMessage, etMessage2, etMobile, etSubject, fileName, formId,
          formSubmit, inputLayout, layoutNormal, loaderLay, nestedParentViewId, photoClear,
          progressBar, tvPageHeading);
    }
    // Converts the numeric id to its full resource name, for example <package>:id/etEmail when the
    // etEmail lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if etEmail and etMobile are both absent, the
    // message names etEmail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
