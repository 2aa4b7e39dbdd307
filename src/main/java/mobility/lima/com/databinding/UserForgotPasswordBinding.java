/*
 * Binds the user_forgot_password layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate produces the view tree and passes its root to bind. bind looks up ten required children
 * in a fixed order and builds the binding through the private constructor only after every lookup
 * succeeds. The first missing child ends bind with a NullPointerException carrying that child's
 * resource name, so callers never receive a partly filled binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class UserForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitUp;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView idLogo1;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView signInToSignUpAccount;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageView test1;

  @NonNull
  public final TextInputLayout userNameMessage;

  /**
   * The argument order matches bind's lookup order; only bind calls this, always with non-null
   * views.
   */
  private UserForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSubmitUp, @NonNull TextInputEditText emailEditText,
      @NonNull FloatingActionButton fabClose, @NonNull ImageView idLogo1, @NonNull ImageView loader,
      @NonNull LinearLayout loadingLay, @NonNull TextView signInToSignUpAccount,
      @NonNull MaterialButton submitButton, @NonNull ImageView test1,
      @NonNull TextInputLayout userNameMessage) {
    this.rootView = rootView;
    this.btnSubmitUp = btnSubmitUp;
    this.emailEditText = emailEditText;
    this.fabClose = fabClose;
    this.idLogo1 = idLogo1;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.signInToSignUpAccount = signInToSignUpAccount;
    this.submitButton = submitButton;
    this.test1 = test1;
    this.userNameMessage = userNameMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, while
    // parent, when given, still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.user_forgot_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForgotPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every failed lookup below breaks to the code after this block with id still set to the id
    // that was not found.
    missingId: {
      id = R.id.btnSubmitUp;
      MaterialButton btnSubmitUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitUp == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      // The id styles are mixed: id_logo1, sign_in_to_sign_up_account and user_name_message use
      // underscores, while btnSubmitUp, emailEditText and loadingLay are already camel case. Each
      // lookup uses the id exactly as spelled.
      id = R.id.id_logo1;
      ImageView idLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (idLogo1 == null) {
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

      id = R.id.sign_in_to_sign_up_account;
      TextView signInToSignUpAccount = ViewBindings.findChildViewById(rootView, id);
      if (signInToSignUpAccount == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.test1;
      ImageView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.user_name_message;
      TextInputLayout userNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (userNameMessage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new UserForgotPasswordBinding((CoordinatorLayout) rootView, btnSubmitUp, emailEditText,
          fabClose, idLogo1, loader, loadingLay, signInToSignUpAccount, submitButton, test1,
          userNameMessage);
    }
    // Example: if submitButton is missing, id is R.id.submitButton and the message ends with
    // id/submitButton. test1 and user_name_message are not checked, so they go unreported even if
    // they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
