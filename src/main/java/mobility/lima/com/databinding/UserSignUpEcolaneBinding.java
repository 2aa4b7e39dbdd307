/*
 * Binds the views of the user_sign_up_ecolane layout to typed final fields, so callers reach each
 * widget without their own lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, casts it to its declared widget type, and hands all
 * of them to the private constructor. If any id is absent, bind stops at that id and throws
 * instead of returning a partly filled binding. A caller therefore holds either a complete binding
 * or none.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class UserSignUpEcolaneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object here and to
   * coordinator, so the two fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root view itself, not a child found by id: bind casts rootView and uses it twice.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The public view fields below are final and set only in the constructor, so a binding keeps
   * pointing at the views it was built with for its whole life.
   */
  @NonNull
  public final ImageView dialogPageClose;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ImageView idLogo1;

  @NonNull
  public final LinearLayout infoDes;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextInputEditText loginName;

  @NonNull
  public final TextInputLayout loginNameMessage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordEditTextLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final MaterialButton remainMe;

  @NonNull
  public final MaterialButton signUpSubmit;

  @NonNull
  public final TextView terms;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final ImageView test1;

  @NonNull
  public final TextInputEditText userCity;

  @NonNull
  public final TextInputLayout userCityMessage;

  @NonNull
  public final TextInputEditText userDob;

  @NonNull
  public final TextInputLayout userDobMessage;

  @NonNull
  public final TextInputLayout userEmailLayout;

  @NonNull
  public final TextInputEditText userFirstName;

  @NonNull
  public final TextInputLayout userFirstNameMessage;

  @NonNull
  public final TextInputEditText userLastName;

  @NonNull
  public final TextInputLayout userLastNameMessage;

  @NonNull
  public final TextInputLayout userPhoneLayout;

  @NonNull
  public final TextInputEditText userState;

  @NonNull
  public final TextInputLayout userStateMessage;

  @NonNull
  public final TextInputEditText userStreetAddress;

  @NonNull
  public final TextInputLayout userStreetAddressMessage;

  private UserSignUpEcolaneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView dialogPageClose,
      @NonNull TextInputEditText emailEditText, @NonNull ImageView idLogo1,
      @NonNull LinearLayout infoDes, @NonNull LinearLayout layoutCheckbox, @NonNull ImageView loader,
      @NonNull LinearLayout loadingLay, @NonNull TextInputEditText loginName,
      @NonNull TextInputLayout loginNameMessage, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordEditTextLayout,
      @NonNull TextInputEditText phoneNumber, @NonNull MaterialButton remainMe,
      @NonNull MaterialButton signUpSubmit, @NonNull TextView terms,
      @NonNull MaterialCheckBox termsCheckBox, @NonNull ImageView test1,
      @NonNull TextInputEditText userCity, @NonNull TextInputLayout userCityMessage,
      @NonNull TextInputEditText userDob, @NonNull TextInputLayout userDobMessage,
      @NonNull TextInputLayout userEmailLayout, @NonNull TextInputEditText userFirstName,
      @NonNull TextInputLayout userFirstNameMessage, @NonNull TextInputEditText userLastName,
      @NonNull TextInputLayout userLastNameMessage, @NonNull TextInputLayout userPhoneLayout,
      @NonNull TextInputEditText userState, @NonNull TextInputLayout userStateMessage,
      @NonNull TextInputEditText userStreetAddress,
      @NonNull TextInputLayout userStreetAddressMessage) {
    // Plain field copies with no checks or side effects, so their order does not matter; a new
    // view needs a parameter, a field and an assignment here, plus a lookup in bind.
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.dialogPageClose = dialogPageClose;
    this.emailEditText = emailEditText;
    this.idLogo1 = idLogo1;
    this.infoDes = infoDes;
    this.layoutCheckbox = layoutCheckbox;
    this.loader = loader;
    this.loadingLay = loadingLay;
    this.loginName = loginName;
    this.loginNameMessage = loginNameMessage;
    this.nestedScrollView = nestedScrollView;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLayout = passwordEditTextLayout;
    this.phoneNumber = phoneNumber;
    this.remainMe = remainMe;
    this.signUpSubmit = signUpSubmit;
    this.terms = terms;
    this.termsCheckBox = termsCheckBox;
    this.test1 = test1;
    this.userCity = userCity;
    this.userCityMessage = userCityMessage;
    this.userDob = userDob;
    this.userDobMessage = userDobMessage;
    this.userEmailLayout = userEmailLayout;
    this.userFirstName = userFirstName;
    this.userFirstNameMessage = userFirstNameMessage;
    this.userLastName = userLastName;
    this.userLastNameMessage = userLastNameMessage;
    this.userPhoneLayout = userPhoneLayout;
    this.userState = userState;
    this.userStateMessage = userStateMessage;
    this.userStreetAddress = userStreetAddress;
    this.userStreetAddressMessage = userStreetAddressMessage;
  }

  /**
   * Gives callers the top-level view, for example to hand to a window or a parent, while the typed
   * fields stay available for the children.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the layout gets no parent-derived layout params and
   * nothing is attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static UserSignUpEcolaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; any lookup failure in bind
   * surfaces from here as the same exception.
   */
  @NonNull
  public static UserSignUpEcolaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout params that
    // fit the parent's type without adding the view yet, so the call always returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.user_sign_up_ecolane, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after attaching, so a missing id throws while the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a CoordinatorLayout whose subtree
   * contains every id looked up below.
   */
  @NonNull
  public static UserSignUpEcolaneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends at the exception below.
    int id;
    // A labeled block: every failed lookup leaves it early with break, and the return at its end
    // is the only way to leave it normally, so code after the block runs only on failure.
    missingId: {
      // Throws ClassCastException at once if the root is any other view type; that happens before
      // any id lookup, so no missing-id message is produced in that case.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // id is set before each lookup so that, on a break, it still holds the id that failed and
      // the code after the block can name it.
      id = R.id.dialogPageClose;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view that has this id but a different class throws ClassCastException here instead of
      // returning null.
      ImageView dialogPageClose = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id, and the break skips all
      // remaining lookups.
      if (dialogPageClose == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.id_logo1;
      ImageView idLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (idLogo1 == null) {
        break missingId;
      }

      id = R.id.infoDes;
      LinearLayout infoDes = ViewBindings.findChildViewById(rootView, id);
      if (infoDes == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      // Worked case: if the layout has no loader view, the five earlier lookups succeed, this one
      // returns null, id still holds R.id.loader, and the exception names the loader entry.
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

      id = R.id.login_name;
      TextInputEditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.loginNameMessage;
      TextInputLayout loginNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginNameMessage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditTextLayout;
      TextInputLayout passwordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.remainMe;
      MaterialButton remainMe = ViewBindings.findChildViewById(rootView, id);
      if (remainMe == null) {
        break missingId;
      }

      id = R.id.signUpSubmit;
      MaterialButton signUpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (signUpSubmit == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      MaterialCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      // The lookups run one after another in a fixed order, so when several views are missing only
      // the first one in this order is reported.
      id = R.id.test1;
      ImageView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.user_city;
      TextInputEditText userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_city_message;
      TextInputLayout userCityMessage = ViewBindings.findChildViewById(rootView, id);
      if (userCityMessage == null) {
        break missingId;
      }

      id = R.id.user_dob;
      TextInputEditText userDob = ViewBindings.findChildViewById(rootView, id);
      if (userDob == null) {
        break missingId;
      }

      id = R.id.user_dob_message;
      TextInputLayout userDobMessage = ViewBindings.findChildViewById(rootView, id);
      if (userDobMessage == null) {
        break missingId;
      }

      id = R.id.user_email_layout;
      TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      id = R.id.user_first_name;
      TextInputEditText userFirstName = ViewBindings.findChildViewById(rootView, id);
      if (userFirstName == null) {
        break missingId;
      }

      id = R.id.user_first_name_message;
      TextInputLayout userFirstNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (userFirstNameMessage == null) {
        break missingId;
      }

      id = R.id.user_last_name;
      TextInputEditText userLastName = ViewBindings.findChildViewById(rootView, id);
      if (userLastName == null) {
        break missingId;
      }

      id = R.id.user_last_name_message;
      TextInputLayout userLastNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (userLastNameMessage == null) {
        break missingId;
      }

      id = R.id.user_phone_layout;
      TextInputLayout userPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneLayout == null) {
        break missingId;
      }

      id = R.id.user_state;
      TextInputEditText userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      id = R.id.user_state_message;
      TextInputLayout userStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (userStateMessage == null) {
        break missingId;
      }

      id = R.id.user_street_address;
      TextInputEditText userStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (userStreetAddress == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found with its
      // expected type.
      id = R.id.user_street_address_message;
      TextInputLayout userStreetAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (userStreetAddressMessage == null) {
        break missingId;
      }

      // The root is passed both as rootView and as coordinator, matching the cast made at the top
      // of the block.
      return new UserSignUpEcolaneBinding((CoordinatorLayout) rootView, coordinator,
              dialogPageClose, emailEditText, idLogo1, infoDes, layoutCheckbox, loader, loadingLay,
              loginName, loginNameMessage, nestedScrollView, passwordEditText,
              passwordEditTextLayout, phoneNumber, remainMe, signUpSubmit, terms, termsCheckBox,
              test1, userCity, userCityMessage, userDob, userDobMessage, userEmailLayout,
              userFirstName, userFirstNameMessage, userLastName, userLastNameMessage,
              userPhoneLayout, userState, userStateMessage, userStreetAddress,
              userStreetAddressMessage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch failures must catch that type; the
    // message holds only the first missing id, as noted above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
