/*
 * Binds the acitivity_document_barcode layout: a RelativeLayout root holding a SurfaceView, a
 * progress bar, a LinearLayout and three plain views. bind resolves left, progress_bar_incomm,
 * right, scannerBar, scannerLayout and surfaceView in that order. It stops at the first absent one
 * and throws a NullPointerException naming it. Once all succeed, the private constructor stores
 * the seven references.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class AcitivityDocumentBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * left, right and scannerBar are typed only as View, so callers get no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View left;

  @NonNull
  public final ProgressBar progressBarIncomm;

  @NonNull
  public final View right;

  @NonNull
  public final View scannerBar;

  /**
   * This is the root itself, not a lookup result; the LinearLayout found under R.id.scannerLayout
   * is held in scannerLayout1.
   */
  @NonNull
  public final RelativeLayout scannerLayout;

  @NonNull
  public final LinearLayout scannerLayout1;

  @NonNull
  public final SurfaceView surfaceView;

  private AcitivityDocumentBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull View left,
      @NonNull ProgressBar progressBarIncomm, @NonNull View right, @NonNull View scannerBar,
      @NonNull RelativeLayout scannerLayout, @NonNull LinearLayout scannerLayout1,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.left = left;
    this.progressBarIncomm = progressBarIncomm;
    this.right = right;
    this.scannerBar = scannerBar;
    this.scannerLayout = scannerLayout;
    this.scannerLayout1 = scannerLayout1;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityDocumentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityDocumentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params, and the view is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.acitivity_document_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityDocumentBarcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.progress_bar_incomm;
      ProgressBar progressBarIncomm = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIncomm == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scannerBar;
      View scannerBar = ViewBindings.findChildViewById(rootView, id);
      if (scannerBar == null) {
        break missingId;
      }

      // This is taken from the root rather than searched for, since findChildViewById checks only
      // the root's children. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout scannerLayout = (RelativeLayout) rootView;

      // This has the same id name as the root-derived field above, but this lookup matches a
      // descendant, so the result is a separate LinearLayout.
      id = R.id.scannerLayout;
      LinearLayout scannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (scannerLayout1 == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new AcitivityDocumentBarcodeBinding((RelativeLayout) rootView, left, progressBarIncomm,
          right, scannerBar, scannerLayout, scannerLayout1, surfaceView);
    }
    // id here is whichever of the six lookups failed first. For example, a missing surfaceView
    // leaves id as R.id.surfaceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
