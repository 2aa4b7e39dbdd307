/*
 * Binds the invoice layout's views to typed, final fields, so callers reach them without their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * seven required descendants by ID and stops at the first one that is absent, raising a
 * NullPointerException that names it. When all seven are found, bind passes them to the private
 * constructor. The root is kept twice, as rootView for getRoot and as the public parentView field.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitProceedPayment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pageClose;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TextView qntyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private FragmentInvoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSubmitProceedPayment, @NonNull EditText etEmail,
      @NonNull EditText etMobile, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView pageClose, @NonNull CoordinatorLayout parentView,
      @NonNull TextView qntyTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmitProceedPayment = btnSubmitProceedPayment;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.nestedScrollView = nestedScrollView;
    this.pageClose = pageClose;
    this.parentView = parentView;
    this.qntyTitle = qntyTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the new tree gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and checks run in declaration order;
    // for example, if etEmail is missing, id stays R.id.etEmail and etMobile is never tried.
    missingId: {
      id = R.id.btnSubmitProceedPayment;
      MaterialButton btnSubmitProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProceedPayment == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; otherwise this cast throws ClassCastException
      // before the remaining lookups run.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.qnty_title;
      TextView qntyTitle = ViewBindings.findChildViewById(rootView, id);
      if (qntyTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentInvoiceBinding((CoordinatorLayout) rootView, btnSubmitProceedPayment,
          etEmail, etMobile, nestedScrollView, pageClose, parentView, qntyTitle, recyclerView);
    }
    // getResourceName yields the full package:type/entry name for the recorded ID, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
