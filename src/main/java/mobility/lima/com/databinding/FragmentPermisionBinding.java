/*
 * Binds the permission layout, rooted at a CoordinatorLayout, to two buttons, three text views and
 * an image, so callers skip manual lookups. inflate produces the tree and passes its root to bind,
 * which searches for six required descendants by ID in order. The first absent view ends the
 * search with a NullPointerException naming its ID. If all are present they go to the private
 * constructor, the only way to build an instance.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class FragmentPermisionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final AppCompatTextView introDescription1;

  @NonNull
  public final AppCompatTextView introDescription2;

  @NonNull
  public final AppCompatTextView introTitle2;

  @NonNull
  public final ImageView test1;

  /**
   * Every argument has already been checked non-null by bind, which is this constructor's only
   * caller.
   */
  private FragmentPermisionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnSkip,
      @NonNull AppCompatTextView introDescription1,
      @NonNull AppCompatTextView introDescription2, @NonNull AppCompatTextView introTitle2,
      @NonNull ImageView test1) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnSkip = btnSkip;
    this.introDescription1 = introDescription1;
    this.introDescription2 = introDescription2;
    this.introTitle2 = introTitle2;
    this.test1 = test1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is manual below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_permision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermisionBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnAccept, btnSkip, introDescription1, introDescription2, intro_title2, test1; for
    // example, if only test1 is missing, five lookups succeed and the error names test1.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.introDescription1;
      AppCompatTextView introDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (introDescription1 == null) {
        break missingId;
      }

      id = R.id.introDescription2;
      AppCompatTextView introDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (introDescription2 == null) {
        break missingId;
      }

      id = R.id.intro_title2;
      AppCompatTextView introTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (introTitle2 == null) {
        break missingId;
      }

      id = R.id.test1;
      ImageView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      // The root cast happens after all six lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentPermisionBinding((CoordinatorLayout) rootView, btnAccept, btnSkip,
          introDescription1, introDescription2, introTitle2, test1);
    }
    // id holds the ID whose lookup broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
