/*
 * Gives typed access to the views of the user_sign_up layout, following the same inflate-then-bind
 * path as the sign-in binding. Both inflate methods end in bind, which looks up twenty child views
 * by id and throws on the first one it cannot find. Unlike those views, coordinator is not
 * searched for: it is the root view itself, so the rootView and coordinator fields refer to the
 * same RelativeLayout. Every field is final, and getRoot hands back that shared root.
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

public final class UserSignUpBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same object as the public coordinator
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout cardNameMessage;

  @NonNull
  public final LinearLayout closeBar;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup. Changes made through either field affect the one root view.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final MaterialButton goToSignIn;

  @NonNull
  public final ImageView idLogo1;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLay;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputEditText refCode;

  @NonNull
  public final TextView signInToSignUpAccount;

  @NonNull
  public final TextView signUpDes;

  @NonNull
  public final MaterialButton signUpSubmit;

  @NonNull
  public final ImageView test1;

  @NonNull
  public final TextInputLayout userEmailLayout;

  @NonNull
  public final TextInputLayout userPhoneLayout;

  @NonNull
  public final TextInputLayout userRefLayout;

  /**
   * Private and unchecked; bind is its only caller and passes the root twice, once as rootView and
   * once as coordinator.
   */
  private UserSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout cardNameMessage, @NonNull LinearLayout closeBar,
      @NonNull RelativeLayout coordinator, @NonNull TextInputEditText emailEditText,
      @NonNull FloatingActionButton fabClose, @NonNull MaterialButton goToSignIn,
      @NonNull ImageView idLogo1, @NonNull ImageView loader, @NonNull LinearLayout loadingLay,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordLay, @NonNull TextInputEditText phoneNumber,
      @NonNull TextInputEditText refCode, @NonNull TextView signInToSignUpAccount,
      @NonNull TextView signUpDes, @NonNull MaterialButton signUpSubmit, @NonNull ImageView test1,
      @NonNull TextInputLayout userEmailLayout, @NonNull TextInputLayout userPhoneLayout,
      @NonNull TextInputLayout userRefLayout) {
    this.rootView = rootView;
    this.cardNameMessage = cardNameMessage;
    this.closeBar = closeBar;
    this.coordinator = coordinator;
    this.emailEditText = emailEditText;
    this.fabClose = fabClose;
    this.goToSignIn = goToSignIn;
    this.idLogo1 = idLogo1;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.nameEditText = nameEditText;
    this.passwordEditText = passwordEditText;
    this.passwordLay = passwordLay;
    this.phoneNumber = phoneNumber;
    this.refCode = refCode;
    this.signInToSignUpAccount = signInToSignUpAccount;
    this.signUpDes = signUpDes;
    this.signUpSubmit = signUpSubmit;
    this.test1 = test1;
    this.userEmailLayout = userEmailLayout;
    this.userPhoneLayout = userPhoneLayout;
    this.userRefLayout = userRefLayout;
  }

  /**
   * Returns the root given to bind typed as RelativeLayout, the same instance exposed as
   * coordinator.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root into a
   * hierarchy itself.
   */
  @NonNull
  public static UserSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so it can supply layout
    // params, and attaching happens by hand below, so bind always gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.user_sign_up, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSignUpBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block reports.
    int id;
    // Lookups run in a fixed order and each sets id before searching. A missing view breaks out at
    // once, so only the first absent id is reported, and later views are not searched for.
    missingId: {
      id = R.id.card_name_message;
      TextInputLayout cardNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardNameMessage == null) {
        break missingId;
      }

      id = R.id.closeBar;
      LinearLayout closeBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out of the block. A
      // root that is not a RelativeLayout throws ClassCastException here, which only happens after
      // the first two lookups have already succeeded.
      RelativeLayout coordinator = (RelativeLayout) rootView;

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

      id = R.id.goToSignIn;
      MaterialButton goToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignIn == null) {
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

      id = R.id.passwordLay;
      TextInputLayout passwordLay = ViewBindings.findChildViewById(rootView, id);
      if (passwordLay == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.refCode;
      TextInputEditText refCode = ViewBindings.findChildViewById(rootView, id);
      if (refCode == null) {
        break missingId;
      }

      id = R.id.sign_in_to_sign_up_account;
      TextView signInToSignUpAccount = ViewBindings.findChildViewById(rootView, id);
      if (signInToSignUpAccount == null) {
        break missingId;
      }

      id = R.id.signUpDes;
      TextView signUpDes = ViewBindings.findChildViewById(rootView, id);
      if (signUpDes == null) {
        break missingId;
      }

      id = R.id.signUpSubmit;
      MaterialButton signUpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (signUpSubmit == null) {
        break missingId;
      }

      id = R.id.test1;
      ImageView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.user_email_layout;
      TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      id = R.id.user_phone_layout;
      TextInputLayout userPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneLayout == null) {
        break missingId;
      }

      id = R.id.user_ref_layout;
      TextInputLayout userRefLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRefLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root goes in both as rootView and as
      // coordinator, and this second cast cannot fail because the same cast above already
      // succeeded.
      return new UserSignUpBinding((RelativeLayout) rootView, cardNameMessage, closeBar, coordinator,
          emailEditText, fabClose, goToSignIn, idLogo1, loader, loadingLay, nameEditText,
          passwordEditText, passwordLay, phoneNumber, refCode, signInToSignUpAccount, signUpDes,
          signUpSubmit, test1, userEmailLayout, userPhoneLayout, userRefLayout);
    }
    // Example: if refCode and signUpDes are both absent, the block stops at refCode because it is
    // looked up first. Here id is R.id.refCode and the message names that resource in
    // package:type/entry form, while signUpDes is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
