/*
 * Binds the user_home layout. inflate builds the views and hands the root to bind, which finds six
 * required children by id and passes them, with the CoordinatorLayout root, to the private
 * constructor. The fields are final and set once, and bind throws a NullPointerException naming
 * the first missing id rather than returning a partial binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobility.lima.com.R;

public final class UserHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView idLogo1;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView signInToSignUpAccount;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final ImageView test1;

  private UserHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull ImageView idLogo1,
      @NonNull MaterialButton signIn, @NonNull TextView signInToSignUpAccount,
      @NonNull MaterialButton signUp, @NonNull ImageView test1) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.idLogo1 = idLogo1;
    this.signIn = signIn;
    this.signInToSignUpAccount = signInToSignUpAccount;
    this.signUp = signUp;
    this.test1 = test1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching, if asked for,
    // is done separately.
    View root = inflater.inflate(R.layout.user_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break from any lookup lands after this block with id holding the id that was not found.
    missingId: {
      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.id_logo1;
      ImageView idLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (idLogo1 == null) {
        break missingId;
      }

      id = R.id.signIn;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_to_sign_up_account;
      TextView signInToSignUpAccount = ViewBindings.findChildViewById(rootView, id);
      if (signInToSignUpAccount == null) {
        break missingId;
      }

      id = R.id.signUp;
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.test1;
      ImageView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new UserHomeBinding((CoordinatorLayout) rootView, fabClose, idLogo1, signIn,
          signInToSignUpAccount, signUp, test1);
    }
    // Example: if signIn is missing, id is R.id.signIn and the message ends with id/signIn.
    // sign_in_to_sign_up_account, signUp and test1 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
