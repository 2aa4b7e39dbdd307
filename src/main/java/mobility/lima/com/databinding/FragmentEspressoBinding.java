/*
 * Binds the R.layout.fragment_espresso layout: a FrameLayout root that holds two required
 * MaterialButtons. inflate hands the inflated root to bind, which finds btnSkipNew and then
 * demoButton and builds the instance, or throws naming the first of the two that is missing.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class FragmentEspressoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSkipNew;

  @NonNull
  public final MaterialButton demoButton;

  private FragmentEspressoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSkipNew, @NonNull MaterialButton demoButton) {
    this.rootView = rootView;
    this.btnSkipNew = btnSkipNew;
    this.demoButton = demoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEspressoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEspressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below attaches only when asked and throws
    // NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.fragment_espresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEspressoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor. The throw after it reports whichever id
    // was set last.
    missingId: {
      id = R.id.btnSkipNew;
      MaterialButton btnSkipNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNew == null) {
        break missingId;
      }

      id = R.id.demoButton;
      MaterialButton demoButton = ViewBindings.findChildViewById(rootView, id);
      if (demoButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentEspressoBinding((FrameLayout) rootView, btnSkipNew, demoButton);
    }
    // Example: if only demoButton is absent, btnSkipNew is found first, so id is R.id.demoButton
    // when the block is left and the message names demoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
