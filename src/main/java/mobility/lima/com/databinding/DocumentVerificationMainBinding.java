/*
 * Binds the document_verification_main layout to sixteen typed child views under a RelativeLayout
 * root, including MaterialCardView, MaterialButton and MaterialTextView types. inflate creates the
 * tree without attaching it, adds it to the parent when requested, and hands the root to bind.
 * bind looks up each child by id in the order of the fields and builds an instance only if every
 * lookup finds a view. Otherwise it throws a NullPointerException naming the first id that was not
 * found. All fields are final and assigned once, so a binding stays tied to one inflated tree.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class DocumentVerificationMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout's top
   * element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView backCardView;

  @NonNull
  public final LinearLayout barcodeClick;

  @NonNull
  public final MaterialButton btnSubmitProceedDocument;

  @NonNull
  public final MaterialCardView fontCardView;

  @NonNull
  public final LinearLayout frontPhoto;

  @NonNull
  public final LinearLayout menuPlaces;

  @NonNull
  public final LinearLayout menuTripPlanner;

  @NonNull
  public final ImageView pageClose;

  /**
   * Declared as MaterialTextView, so the view with this id must be that class or a subclass; the
   * generic lookup assigns it unchecked, and a mismatch surfaces as ClassCastException.
   */
  @NonNull
  public final MaterialTextView pendingId;

  @NonNull
  public final TextView step1text;

  @NonNull
  public final TextView step2text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView verificationInstruction;

  @NonNull
  public final MaterialTextView verifiedId;

  @NonNull
  public final MaterialButton verifyButton;

  /**
   * Takes seventeen views in a fixed order; bind passes them positionally, so reordering
   * parameters here requires the same change in bind.
   */
  private DocumentVerificationMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView backCardView, @NonNull LinearLayout barcodeClick,
      @NonNull MaterialButton btnSubmitProceedDocument, @NonNull MaterialCardView fontCardView,
      @NonNull LinearLayout frontPhoto, @NonNull LinearLayout menuPlaces,
      @NonNull LinearLayout menuTripPlanner, @NonNull ImageView pageClose,
      @NonNull MaterialTextView pendingId, @NonNull TextView step1text, @NonNull TextView step2text,
      @NonNull MaterialTextView title, @NonNull TextView titleDescription,
      @NonNull TextView verificationInstruction, @NonNull MaterialTextView verifiedId,
      @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.backCardView = backCardView;
    this.barcodeClick = barcodeClick;
    this.btnSubmitProceedDocument = btnSubmitProceedDocument;
    this.fontCardView = fontCardView;
    this.frontPhoto = frontPhoto;
    this.menuPlaces = menuPlaces;
    this.menuTripPlanner = menuTripPlanner;
    this.pageClose = pageClose;
    this.pendingId = pendingId;
    this.step1text = step1text;
    this.step2text = step2text;
    this.title = title;
    this.titleDescription = titleDescription;
    this.verificationInstruction = verificationInstruction;
    this.verifiedId = verifiedId;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVerificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVerificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is used for layout params, and the
    // optional addView below attaches the view so that bind still receives the root view.
    View root = inflater.inflate(R.layout.document_verification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVerificationMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step assigns id before its lookup, so breaking out leaves id on the failed one. For
    // example, if step2text is missing, the ten lookups before it succeed, the five after it are
    // skipped, and the message names step2text.
    missingId: {
      id = R.id.backCardView;
      MaterialCardView backCardView = ViewBindings.findChildViewById(rootView, id);
      if (backCardView == null) {
        break missingId;
      }

      id = R.id.barcode_click;
      LinearLayout barcodeClick = ViewBindings.findChildViewById(rootView, id);
      if (barcodeClick == null) {
        break missingId;
      }

      id = R.id.btnSubmitProceedDocument;
      MaterialButton btnSubmitProceedDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProceedDocument == null) {
        break missingId;
      }

      id = R.id.fontCardView;
      MaterialCardView fontCardView = ViewBindings.findChildViewById(rootView, id);
      if (fontCardView == null) {
        break missingId;
      }

      id = R.id.front_photo;
      LinearLayout frontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (frontPhoto == null) {
        break missingId;
      }

      id = R.id.menuPlaces;
      LinearLayout menuPlaces = ViewBindings.findChildViewById(rootView, id);
      if (menuPlaces == null) {
        break missingId;
      }

      id = R.id.menuTripPlanner;
      LinearLayout menuTripPlanner = ViewBindings.findChildViewById(rootView, id);
      if (menuTripPlanner == null) {
        break missingId;
      }

      // Looks up R.id.pageClose; the field it fills keeps that name in the constructor call below.
      id = R.id.pageClose;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.pendingId;
      MaterialTextView pendingId = ViewBindings.findChildViewById(rootView, id);
      if (pendingId == null) {
        break missingId;
      }

      id = R.id.step1text;
      TextView step1text = ViewBindings.findChildViewById(rootView, id);
      if (step1text == null) {
        break missingId;
      }

      id = R.id.step2text;
      TextView step2text = ViewBindings.findChildViewById(rootView, id);
      if (step2text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.verificationInstruction;
      TextView verificationInstruction = ViewBindings.findChildViewById(rootView, id);
      if (verificationInstruction == null) {
        break missingId;
      }

      id = R.id.verifiedId;
      MaterialTextView verifiedId = ViewBindings.findChildViewById(rootView, id);
      if (verifiedId == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null views; the arguments follow the
      // constructor's order exactly.
      return new DocumentVerificationMainBinding((RelativeLayout) rootView, backCardView,
          barcodeClick, btnSubmitProceedDocument, fontCardView, frontPhoto, menuPlaces,
          menuTripPlanner, pageClose, pendingId, step1text, step2text, title, titleDescription,
          verificationInstruction, verifiedId, verifyButton);
    }
    // Uses the id left by the failed step, so the message names the one view that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
