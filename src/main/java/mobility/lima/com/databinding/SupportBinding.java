/*
 * Binds the views of the support layout to final fields. inflate creates the tree under an
 * optional parent and passes it to bind. bind checks six required children in a fixed order and
 * throws for the first absent one, naming it by resource name. The CoordinatorLayout root is
 * exposed both by getRoot and by coordinatorId.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class SupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView activeThread;

  /**
   * Same object as the root; bind casts rootView rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorId;

  @NonNull
  public final RelativeLayout loaderLay;

  @NonNull
  public final ImageView loaderSupport;

  @NonNull
  public final LinearLayoutCompat newsPage;

  @NonNull
  public final MaterialButton openRequestButton;

  @NonNull
  public final RecyclerView recyclerViewSupport;

  /**
   * Private, so every instance is built by bind, which has already turned away null lookups; the
   * constructor only stores references.
   */
  private SupportBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialTextView activeThread,
      @NonNull CoordinatorLayout coordinatorId, @NonNull RelativeLayout loaderLay,
      @NonNull ImageView loaderSupport, @NonNull LinearLayoutCompat newsPage,
      @NonNull MaterialButton openRequestButton, @NonNull RecyclerView recyclerViewSupport) {
    this.rootView = rootView;
    this.activeThread = activeThread;
    this.coordinatorId = coordinatorId;
    this.loaderLay = loaderLay;
    this.loaderSupport = loaderSupport;
    this.newsPage = newsPage;
    this.openRequestButton = openRequestButton;
    this.recyclerViewSupport = recyclerViewSupport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here so that attachToParent alone decides, below, whether the root is
    // added.
    View root = inflater.inflate(R.layout.support, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // For example, with activeThread present and loaderLay absent, id still holds R.id.loaderLay
    // when the break runs, and that name appears in the message.
    missingId: {
      id = R.id.activeThread;
      MaterialTextView activeThread = ViewBindings.findChildViewById(rootView, id);
      if (activeThread == null) {
        break missingId;
      }

      // The cast runs after only activeThread has been checked, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException before the remaining five lookups.
      CoordinatorLayout coordinatorId = (CoordinatorLayout) rootView;

      id = R.id.loaderLay;
      RelativeLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      id = R.id.loaderSupport;
      ImageView loaderSupport = ViewBindings.findChildViewById(rootView, id);
      if (loaderSupport == null) {
        break missingId;
      }

      id = R.id.news_page;
      LinearLayoutCompat newsPage = ViewBindings.findChildViewById(rootView, id);
      if (newsPage == null) {
        break missingId;
      }

      id = R.id.openRequestButton;
      MaterialButton openRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (openRequestButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewSupport;
      RecyclerView recyclerViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSupport == null) {
        break missingId;
      }

      return new SupportBinding((CoordinatorLayout) rootView, activeThread, coordinatorId,
          loaderLay, loaderSupport, newsPage, openRequestButton, recyclerViewSupport);
    }
    // getResourceName gives the package:id/name form of the first missing id; the failure surfaces
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
