/*
 * Binds the views of the activity_incomm_barcode layout into typed fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id and constructs the holder only once all
 * thirteen are found. A missing child stops binding with a NullPointerException naming that id, so
 * a holder never exists with a null field. getRoot returns the same FrameLayout the holder was
 * bound from.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * views a holder refers to never change after binding.
 */
public final class ActivityIncommBarcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView barCodeValuetext;

  @NonNull
  public final ImageView barcodeImg;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final CardView cardviewIncomm;

  @NonNull
  public final TextView incommAmount;

  @NonNull
  public final LinearLayout incommLocationLayout;

  @NonNull
  public final TextView incommTermsTxt;

  @NonNull
  public final TextView instructionDetailBarcode1;

  @NonNull
  public final TextView instructionDetailBarcode2;

  @NonNull
  public final TextView instructionDetailBarcode3;

  @NonNull
  public final TextView instructionDetailBarcode4;

  @NonNull
  public final TextView instructionDetailBarcode5;

  @NonNull
  public final ImageView pageClose;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActivityIncommBarcodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView barCodeValuetext, @NonNull ImageView barcodeImg,
      @NonNull LinearLayout barcodeLayout, @NonNull CardView cardviewIncomm,
      @NonNull TextView incommAmount, @NonNull LinearLayout incommLocationLayout,
      @NonNull TextView incommTermsTxt, @NonNull TextView instructionDetailBarcode1,
      @NonNull TextView instructionDetailBarcode2, @NonNull TextView instructionDetailBarcode3,
      @NonNull TextView instructionDetailBarcode4, @NonNull TextView instructionDetailBarcode5,
      @NonNull ImageView pageClose) {
    this.rootView = rootView;
    this.barCodeValuetext = barCodeValuetext;
    this.barcodeImg = barcodeImg;
    this.barcodeLayout = barcodeLayout;
    this.cardviewIncomm = cardviewIncomm;
    this.incommAmount = incommAmount;
    this.incommLocationLayout = incommLocationLayout;
    this.incommTermsTxt = incommTermsTxt;
    this.instructionDetailBarcode1 = instructionDetailBarcode1;
    this.instructionDetailBarcode2 = instructionDetailBarcode2;
    this.instructionDetailBarcode3 = instructionDetailBarcode3;
    this.instructionDetailBarcode4 = instructionDetailBarcode4;
    this.instructionDetailBarcode5 = instructionDetailBarcode5;
    this.pageClose = pageClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncommBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncommBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, while the
    // attach is done by hand below; a true attachToParent therefore needs a non-null parent, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.activity_incomm_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncommBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before it searches, so a break leaves id at the first view that was
    // missing. For example, if barcode_img is absent, binding stops there and the later ids are
    // never checked.
    missingId: {
      id = R.id.barCodeValuetext;
      TextView barCodeValuetext = ViewBindings.findChildViewById(rootView, id);
      if (barCodeValuetext == null) {
        break missingId;
      }

      id = R.id.barcode_img;
      ImageView barcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImg == null) {
        break missingId;
      }

      id = R.id.barcode_layout;
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.cardview_incomm;
      CardView cardviewIncomm = ViewBindings.findChildViewById(rootView, id);
      if (cardviewIncomm == null) {
        break missingId;
      }

      id = R.id.incomm_amount;
      TextView incommAmount = ViewBindings.findChildViewById(rootView, id);
      if (incommAmount == null) {
        break missingId;
      }

      id = R.id.incomm_location_layout;
      LinearLayout incommLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (incommLocationLayout == null) {
        break missingId;
      }

      id = R.id.incomm_terms_txt;
      TextView incommTermsTxt = ViewBindings.findChildViewById(rootView, id);
      if (incommTermsTxt == null) {
        break missingId;
      }

      id = R.id.instruction_detail_barcode1;
      TextView instructionDetailBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (instructionDetailBarcode1 == null) {
        break missingId;
      }

      id = R.id.instruction_detail_barcode2;
      TextView instructionDetailBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionDetailBarcode2 == null) {
        break missingId;
      }

      id = R.id.instruction_detail_barcode3;
      TextView instructionDetailBarcode3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionDetailBarcode3 == null) {
        break missingId;
      }

      id = R.id.instruction_detail_barcode4;
      TextView instructionDetailBarcode4 = ViewBindings.findChildViewById(rootView, id);
      if (instructionDetailBarcode4 == null) {
        break missingId;
      }

      id = R.id.instruction_detail_barcode5;
      TextView instructionDetailBarcode5 = ViewBindings.findChildViewById(rootView, id);
      if (instructionDetailBarcode5 == null) {
        break missingId;
      }

      id = R.id.pageClose;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ActivityIncommBarcodeBinding((FrameLayout) rootView, barCodeValuetext, barcodeImg,
          barcodeLayout, cardviewIncomm, incommAmount, incommLocationLayout, incommTermsTxt,
          instructionDetailBarcode1, instructionDetailBarcode2, instructionDetailBarcode3,
          instructionDetailBarcode4, instructionDetailBarcode5, pageClose);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form such as
    // mobility.lima.com:id/barcode_img, so the error names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
