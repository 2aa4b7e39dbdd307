/*
 * Binds the dialog_toll layout, whose root is a LinearLayout, to a RecyclerView, a close ImageView
 * and a title TextView found by id. inflate builds the tree and bind checks the three ids in
 * order. bind throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class DialogTollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only stored here; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewToll;

  @NonNull
  public final ImageView tollClose;

  @NonNull
  public final TextView tollTitle;

  private DialogTollBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewToll, @NonNull ImageView tollClose,
      @NonNull TextView tollTitle) {
    this.rootView = rootView;
    this.recyclerViewToll = recyclerViewToll;
    this.tollClose = tollClose;
    this.tollTitle = tollTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_toll, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTollBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // recyclerViewToll is checked first, then toll_close, then toll_title; the first that is
    // absent is reported.
    missingId: {
      id = R.id.recyclerViewToll;
      RecyclerView recyclerViewToll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToll == null) {
        break missingId;
      }

      id = R.id.toll_close;
      ImageView tollClose = ViewBindings.findChildViewById(rootView, id);
      if (tollClose == null) {
        break missingId;
      }

      id = R.id.toll_title;
      TextView tollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tollTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new DialogTollBinding((LinearLayout) rootView, recyclerViewToll, tollClose, tollTitle);
    }
    // Converts the failed id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
