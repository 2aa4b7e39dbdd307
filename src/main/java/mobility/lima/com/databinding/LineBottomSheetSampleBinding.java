/*
 * Gives typed access to the line_bottom_sheet_sample layout: a LinearLayout root holding a
 * MaterialCardView, three crowd ImageViews, a crowd LinearLayout, two TextViews and a
 * MaterialButton. Both inflate methods end in bind, which resolves the eight child views in order
 * and then builds the binding. The first view that cannot be found stops construction with a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class LineBottomSheetSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busNo;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView crowd1;

  @NonNull
  public final ImageView crowd2;

  @NonNull
  public final ImageView crowd3;

  @NonNull
  public final LinearLayout crowdBg;

  /**
   * Looked up under the layout ID go_button while the field is named goButton, so a missing-view
   * message shows go_button.
   */
  @NonNull
  public final MaterialButton goButton;

  /**
   * The same object as the private root; bind fills it from the root itself and not by a lookup.
   */
  @NonNull
  public final LinearLayout lineBottomSheetSampleId;

  @NonNull
  public final TextView text2;

  private LineBottomSheetSampleBinding(@NonNull LinearLayout rootView, @NonNull TextView busNo,
      @NonNull MaterialCardView card, @NonNull ImageView crowd1, @NonNull ImageView crowd2,
      @NonNull ImageView crowd3, @NonNull LinearLayout crowdBg, @NonNull MaterialButton goButton,
      @NonNull LinearLayout lineBottomSheetSampleId, @NonNull TextView text2) {
    this.rootView = rootView;
    this.busNo = busNo;
    this.card = card;
    this.crowd1 = crowd1;
    this.crowd2 = crowd2;
    this.crowd3 = crowd3;
    this.crowdBg = crowdBg;
    this.goButton = goButton;
    this.lineBottomSheetSampleId = lineBottomSheetSampleId;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBottomSheetSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBottomSheetSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when asked, so a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.line_bottom_sheet_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBottomSheetSampleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the failed lookup, and the code after the block turns it into a
    // name. For example, a missing text2 gives a message ending in id/text2, and no lookup after
    // it runs.
    missingId: {
      id = R.id.busNo;
      TextView busNo = ViewBindings.findChildViewById(rootView, id);
      if (busNo == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.crowd1;
      ImageView crowd1 = ViewBindings.findChildViewById(rootView, id);
      if (crowd1 == null) {
        break missingId;
      }

      id = R.id.crowd2;
      ImageView crowd2 = ViewBindings.findChildViewById(rootView, id);
      if (crowd2 == null) {
        break missingId;
      }

      id = R.id.crowd3;
      ImageView crowd3 = ViewBindings.findChildViewById(rootView, id);
      if (crowd3 == null) {
        break missingId;
      }

      id = R.id.crowdBg;
      LinearLayout crowdBg = ViewBindings.findChildViewById(rootView, id);
      if (crowdBg == null) {
        break missingId;
      }

      id = R.id.go_button;
      MaterialButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the child
      // lookups succeeded.
      LinearLayout lineBottomSheetSampleId = (LinearLayout) rootView;

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new LineBottomSheetSampleBinding((LinearLayout) rootView, busNo, card, crowd1, crowd2,
          crowd3, crowdBg, goButton, lineBottomSheetSampleId, text2);
    }
    // Built only on the failure path, so resource names are never resolved when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
