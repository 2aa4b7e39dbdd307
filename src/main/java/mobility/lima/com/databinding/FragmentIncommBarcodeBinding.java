/*
 * Binds the fragment_incomm_barcode layout, whose root must be a FrameLayout, to twelve typed
 * child references: TextViews, an ImageView, two LinearLayouts and a CardView. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order and gives up at the first
 * absent one. Only when all twelve are found does the private constructor run, so a returned
 * binding never holds a null field. The fields are public and final, so callers read the views
 * directly and cannot swap them.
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

public final class FragmentIncommBarcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resource IDs in this layout mix styles: this field keeps its ID's spelling, while snake_case
   * IDs such as barcode_img map to camelCase fields such as barcodeImg.
   */
  @NonNull
  public final TextView barCodeValuetext;

  @NonNull
  public final ImageView barcodeImg;

  @NonNull
  public final LinearLayout barcodeLayout;

  /**
   * An androidx CardView, so its type must match the layout's tag exactly or the assignment from
   * the lookup below fails.
   */
  @NonNull
  public final CardView cardviewIncomm;

  @NonNull
  public final TextView incommAmount;

  @NonNull
  public final LinearLayout incommLocationLayout;

  @NonNull
  public final TextView incommTermsTxt;

  /**
   * The five instructionDetailBarcode fields come from IDs ending in the digits 1 through 5 and
   * are searched in that order.
   */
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

  private FragmentIncommBarcodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView barCodeValuetext, @NonNull ImageView barcodeImg,
      @NonNull LinearLayout barcodeLayout, @NonNull CardView cardviewIncomm,
      @NonNull TextView incommAmount, @NonNull LinearLayout incommLocationLayout,
      @NonNull TextView incommTermsTxt, @NonNull TextView instructionDetailBarcode1,
      @NonNull TextView instructionDetailBarcode2, @NonNull TextView instructionDetailBarcode3,
      @NonNull TextView instructionDetailBarcode4, @NonNull TextView instructionDetailBarcode5) {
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncommBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncommBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is done separately below, so
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_incomm_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncommBarcodeBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Every lookup first writes its ID into id, so a break leaves id naming exactly the view that
    // was missing; later lookups are skipped.
    missingId: {
      id = R.id.barCodeValuetext;
      TextView barCodeValuetext = ViewBindings.findChildViewById(rootView, id);
      if (barCodeValuetext == null) {
        break missingId;
      }

      // The field name differs from the ID: R.id.barcode_img fills barcodeImg, and a failure here
      // reports the resource name ending in id/barcode_img.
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

      // After eleven successful lookups, a missing instruction_detail_barcode5 still breaks out,
      // and the error names that view alone.
      id = R.id.instruction_detail_barcode5;
      TextView instructionDetailBarcode5 = ViewBindings.findChildViewById(rootView, id);
      if (instructionDetailBarcode5 == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after every child has been found.
      return new FragmentIncommBarcodeBinding((FrameLayout) rootView, barCodeValuetext, barcodeImg,
          barcodeLayout, cardviewIncomm, incommAmount, incommLocationLayout, incommTermsTxt,
          instructionDetailBarcode1, instructionDetailBarcode2, instructionDetailBarcode3,
          instructionDetailBarcode4, instructionDetailBarcode5);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
