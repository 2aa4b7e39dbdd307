/*
 * Holds typed references to the views of the user_sign_in layout, so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an existing root to bind. Both paths end in bind, which finds fifteen child
 * views by id and fails fast, naming the first id that is absent. The resulting object keeps the
 * RelativeLayout root and each child in final fields, so its references never change after
 * construction.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class UserSignInBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it with its narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeBar;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final ImageView idLogo1;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView loginDes;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView signInToSignUpAccount;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final ImageView test1;

  @NonNull
  public final TextInputLayout userNameMessage;

  @NonNull
  public final TextInputLayout userPasswordMessage;

  /**
   * Private, so instances come only from bind, which has already checked that every child view was
   * found; the constructor itself does no checks and only stores the references.
   */
  private UserSignInBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout closeBar,
      @NonNull FloatingActionButton fabClose, @NonNull MaterialButton forgotPasswordButton,
      @NonNull ImageView idLogo1, @NonNull ImageView loader, @NonNull LinearLayout loadingLay,
      @NonNull TextView loginDes, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputEditText passwordEditText, @NonNull MaterialButton signInButton,
      @NonNull TextView signInToSignUpAccount, @NonNull MaterialButton signUpButton,
      @NonNull ImageView test1, @NonNull TextInputLayout userNameMessage,
      @NonNull TextInputLayout userPasswordMessage) {
    this.rootView = rootView;
    this.closeBar = closeBar;
    this.fabClose = fabClose;
    this.forgotPasswordButton = forgotPasswordButton;
    this.idLogo1 = idLogo1;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.loginDes = loginDes;
    this.nameEditText = nameEditText;
    this.passwordEditText = passwordEditText;
    this.signInButton = signInButton;
    this.signInToSignUpAccount = signInToSignUpAccount;
    this.signUpButton = signUpButton;
    this.test1 = test1;
    this.userNameMessage = userNameMessage;
    this.userPasswordMessage = userPasswordMessage;
  }

  /**
   * Returns the root given to bind typed as RelativeLayout, although the interface asks only for a
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static UserSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the inflater can build layout params for the root. Attaching is done by hand
    // below, so bind always receives the layout's own root rather than the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.user_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSignInBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed, which the lines after the block turn into the error message.
    int id;
    // Each lookup assigns id before searching, and a null result leaves the block at once. The
    // order of the lookups therefore decides which id is reported when several are missing, and
    // later views are never searched for.
    missingId: {
      id = R.id.closeBar;
      LinearLayout closeBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBar == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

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

      id = R.id.loginDes;
      TextView loginDes = ViewBindings.findChildViewById(rootView, id);
      if (loginDes == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_to_sign_up_account;
      TextView signInToSignUpAccount = ViewBindings.findChildViewById(rootView, id);
      if (signInToSignUpAccount == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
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

      id = R.id.user_password_message;
      TextInputLayout userPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordMessage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a RelativeLayout.
      return new UserSignInBinding((RelativeLayout) rootView, closeBar, fabClose,
          forgotPasswordButton, idLogo1, loader, loadingLay, loginDes, nameEditText,
          passwordEditText, signInButton, signInToSignUpAccount, signUpButton, test1,
          userNameMessage, userPasswordMessage);
    }
    // Example: if the loader view is absent, id still equals R.id.loader here. getResourceName
    // yields a name in package:type/entry form such as mobility.lima.com:id/loader, so the message
    // reads Missing required view with ID: mobility.lima.com:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
