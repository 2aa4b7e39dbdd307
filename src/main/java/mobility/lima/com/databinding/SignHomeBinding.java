/*
 * Binds the sign_home layout, whose root is a NestedScrollView, to typed fields for its buttons,
 * text views, images and an inner LinearLayout. Both inflate overloads build the tree and call
 * bind. bind finds each of the ten required children by id and passes them to the private
 * constructor. Lookups run in a fixed order, and the first absent id stops the binding with an
 * exception naming that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

public final class SignHomeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, the layout's top view; getRoot returns it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView loaderSSo;

  @NonNull
  public final TextView loginDes;

  @NonNull
  public final MaterialButton newSignUpButton;

  @NonNull
  public final FloatingActionButton signHomeClose;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView signInToSignUpAccount;

  @NonNull
  public final ImageView test1;

  @NonNull
  public final TextView welcomeId;

  /**
   * Private, so construction goes through bind, which has already confirmed that every argument is
   * non-null.
   */
  private SignHomeBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton googleButton,
      @NonNull LinearLayout linearLayout, @NonNull ImageView loaderSSo, @NonNull TextView loginDes,
      @NonNull MaterialButton newSignUpButton, @NonNull FloatingActionButton signHomeClose,
      @NonNull MaterialButton signIn, @NonNull TextView signInToSignUpAccount,
      @NonNull ImageView test1, @NonNull TextView welcomeId) {
    this.rootView = rootView;
    this.googleButton = googleButton;
    this.linearLayout = linearLayout;
    this.loaderSSo = loaderSSo;
    this.loginDes = loginDes;
    this.newSignUpButton = newSignUpButton;
    this.signHomeClose = signHomeClose;
    this.signIn = signIn;
    this.signInToSignUpAccount = signInToSignUpAccount;
    this.test1 = test1;
    this.welcomeId = welcomeId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given container layout params.
   */
  @NonNull
  public static SignHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static SignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root; attaching, when asked,
    // is done separately below.
    View root = inflater.inflate(R.layout.sign_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView and must contain every required id, or this method throws.
   */
  @NonNull
  public static SignHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break carries the id of the view that was
      // missing, and the search order decides which missing view is reported first.
      id = R.id.googleButton;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loaderSSo;
      ImageView loaderSSo = ViewBindings.findChildViewById(rootView, id);
      if (loaderSSo == null) {
        break missingId;
      }

      id = R.id.loginDes;
      TextView loginDes = ViewBindings.findChildViewById(rootView, id);
      if (loginDes == null) {
        break missingId;
      }

      id = R.id.newSignUpButton;
      MaterialButton newSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (newSignUpButton == null) {
        break missingId;
      }

      id = R.id.signHomeClose;
      FloatingActionButton signHomeClose = ViewBindings.findChildViewById(rootView, id);
      if (signHomeClose == null) {
        break missingId;
      }

      id = R.id.signIn;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase; renaming the id in the layout
      // without updating this reference stops the code compiling.
      id = R.id.sign_in_to_sign_up_account;
      TextView signInToSignUpAccount = ViewBindings.findChildViewById(rootView, id);
      if (signInToSignUpAccount == null) {
        break missingId;
      }

      id = R.id.test1;
      ImageView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.welcomeId;
      TextView welcomeId = ViewBindings.findChildViewById(rootView, id);
      if (welcomeId == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; any other root type throws ClassCastException
      // here even after all ten lookups have succeeded.
      return new SignHomeBinding((NestedScrollView) rootView, googleButton, linearLayout, loaderSSo,
          loginDes, newSignUpButton, signHomeClose, signIn, signInToSignUpAccount, test1, welcomeId);
    }
    // Resolves the numeric id to its resource name, which the exception message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
