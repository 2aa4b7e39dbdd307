/*
 * Binds the snackbar_piechart layout: a LinearLayout root holding a back image, a Material text
 * view, a plain text view and a PieChart from the eazegraph library. inflate builds the tree and
 * passes it to bind, which resolves each view by id once; callers then work through the public
 * fields.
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

import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

import org.eazegraph.lib.charts.PieChart;

public final class SnackbarPiechartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonPiechart;

  @NonNull
  public final MaterialTextView hallName;

  @NonNull
  public final TextView occupiedTxt;

  /**
   * Typed as the eazegraph PieChart, so the layout must declare that class, or a subclass, for
   * this id.
   */
  @NonNull
  public final PieChart piechart;

  private SnackbarPiechartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonPiechart, @NonNull MaterialTextView hallName,
      @NonNull TextView occupiedTxt, @NonNull PieChart piechart) {
    this.rootView = rootView;
    this.backButtonPiechart = backButtonPiechart;
    this.hallName = hallName;
    this.occupiedTxt = occupiedTxt;
    this.piechart = piechart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment is decided only by attachToParent; when it is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.snackbar_piechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarPiechartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so a layout missing both
      // back_button_piechart and piechart reports only back_button_piechart.
      id = R.id.back_button_piechart;
      ImageView backButtonPiechart = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPiechart == null) {
        break missingId;
      }

      id = R.id.hallName;
      MaterialTextView hallName = ViewBindings.findChildViewById(rootView, id);
      if (hallName == null) {
        break missingId;
      }

      id = R.id.occupiedTxt;
      TextView occupiedTxt = ViewBindings.findChildViewById(rootView, id);
      if (occupiedTxt == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SnackbarPiechartBinding((LinearLayout) rootView, backButtonPiechart, hallName,
          occupiedTxt, piechart);
    }
    // getResourceName turns the int id back into its full resource name, so the exception message
    // shows, for example, a name ending in id/hallName instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
