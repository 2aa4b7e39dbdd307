/*
 * Binds the support_thread_list layout, rooted at a LinearLayoutCompat, to final fields. bind
 * searches six children by id under the root, stops at the first absent one and throws with its
 * resource name. Otherwise it builds the binding with the root also exposed as parentLayout.
 * inflate only creates the view and delegates to bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class SupportThreadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final LinearLayout threadParent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as MaterialButton; bind's assignment casts to that type, so the view with id tvContent2
   * must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton tvContent2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has confirmed all six children; the arguments are
   * stored as given.
   */
  private SupportThreadListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayoutCompat parentLayout,
      @NonNull LinearLayout threadParent, @NonNull TextView tvContent,
      @NonNull MaterialButton tvContent2, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.parentLayout = parentLayout;
    this.threadParent = threadParent;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportThreadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportThreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here; attaching is controlled by attachToParent below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.support_thread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportThreadListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if ivDelete and thread_parent resolve but tvContent does not, id equals
    // R.id.tvContent at the break, and the message names it.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, after only
      // ivDelete has been checked.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.thread_parent;
      LinearLayout threadParent = ViewBindings.findChildViewById(rootView, id);
      if (threadParent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      MaterialButton tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SupportThreadListBinding((LinearLayoutCompat) rootView, ivDelete, parentLayout,
          threadParent, tvContent, tvContent2, tvStatus, tvTitle);
    }
    // Only a null lookup reaches this line, with id holding that view's id; getResourceName
    // renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
