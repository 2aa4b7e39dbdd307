/*
 * Binds the preview layout: a CoordinatorLayout root holding a WebView, a back button, a loading
 * container and a progress image. Both inflate overloads end in bind, which finds the four
 * children in order and passes them with the root to the private constructor. A missing child
 * makes bind throw with that child's resource name.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The capitalised field name mirrors the id R.id.ProgressSupport as written in the layout.
   */
  @NonNull
  public final ImageView ProgressSupport;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout loaderDashboard1;

  @NonNull
  public final WebView webView;

  private PreviewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ProgressSupport,
      @NonNull ImageView backButton, @NonNull RelativeLayout loaderDashboard1,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ProgressSupport = ProgressSupport;
    this.backButton = backButton;
    this.loaderDashboard1 = loaderDashboard1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, in the order ProgressSupport, back_button,
   * loaderDashboard1, webView. The first one missing is the one named in the exception.
   */
  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ProgressSupport;
      ImageView ProgressSupport = ViewBindings.findChildViewById(rootView, id);
      if (ProgressSupport == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loaderDashboard1;
      RelativeLayout loaderDashboard1 = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard1 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be a CoordinatorLayout or this
      // cast throws.
      return new PreviewBinding((CoordinatorLayout) rootView, ProgressSupport, backButton,
          loaderDashboard1, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
