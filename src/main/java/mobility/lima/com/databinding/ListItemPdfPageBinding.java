/*
 * Binds list_item_pdf_page, a layout made of a single ImageView. The root and pageView are
 * therefore the same object. Inflating always goes through bind, which checks for null and casts.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobility.lima.com.R;

public final class ListItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pageView;

  private ListItemPdfPageBinding(@NonNull ImageView rootView, @NonNull ImageView pageView) {
    this.rootView = rootView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pdf_page, parent, false);
    // Added by hand only when attachToParent is true, which then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPdfPageBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is the only guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pageView is the root itself, so an image set on it changes what getRoot() returns, and any
    // layout params on it are the item's own.
    ImageView pageView = (ImageView) rootView;

    return new ListItemPdfPageBinding((ImageView) rootView, pageView);
  }
}
