/*
 * Holds typed references to the views of a line bottom sheet layout, from the progress indicator
 * and scroll container to stop details, PDF buttons, occupancy rows and a stop request button.
 * Callers get an instance from an inflate overload, which inflates R.layout.line_bottom_sheet and
 * delegates to bind, or by calling bind directly on an already inflated root. bind resolves
 * twenty-four children by id in a fixed order and reuses the root as lineBottomSheetId. It then
 * either returns a fully populated holder or throws a NullPointerException naming the first id it
 * could not find. A holder returned by bind carries no null view references.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class LineBottomSheetBinding implements ViewBinding {
  /**
   * Same object as lineBottomSheetId; kept separately so getRoot can return it under the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton alertMessage;

  @NonNull
  public final MaterialCardView bubbleLayout;

  @NonNull
  public final TableLayout cardBoxLayout;

  @NonNull
  public final TableRow etaUI;

  @NonNull
  public final LinearLayout layoutBg;

  /**
   * Not a child but the root view itself, so changes made through it affect the whole sheet.
   */
  @NonNull
  public final LinearLayout lineBottomSheetId;

  /**
   * bind sets no adapter or layout manager on this list; it only stores the reference.
   */
  @NonNull
  public final RecyclerView lineBottomSheetList;

  @NonNull
  public final TextView lineNo;

  @NonNull
  public final LinearProgressIndicator materialProgress;

  @NonNull
  public final NestedScrollView nestedParentViewId;

  @NonNull
  public final TextView noTrip;

  @NonNull
  public final AppCompatTextView occupancy;

  @NonNull
  public final TableRow occupancyHeader;

  @NonNull
  public final MaterialButton pdf1;

  @NonNull
  public final MaterialButton pdf2;

  @NonNull
  public final MaterialButton pdf3;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ImageView realTimeBus;

  @NonNull
  public final LinearLayout realTimeBusLayout;

  @NonNull
  public final MaterialTextView shortNameNew;

  @NonNull
  public final MaterialTextView stopETA;

  @NonNull
  public final MaterialTextView stopName;

  /**
   * Bound only; bind attaches no click listener to this or any other view.
   */
  @NonNull
  public final FloatingActionButton stopRequest;

  @NonNull
  public final MaterialTextView stopStatus;

  @NonNull
  public final MaterialTextView stopTime;

  /**
   * Private, so instances come only from bind, which has null-checked every argument. The argument
   * order must match the call in bind: several neighbouring parameters share a type, such as pdf1,
   * pdf2 and pdf3, so a swap would still compile.
   */
  private LineBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton alertMessage, @NonNull MaterialCardView bubbleLayout,
      @NonNull TableLayout cardBoxLayout, @NonNull TableRow etaUI, @NonNull LinearLayout layoutBg,
      @NonNull LinearLayout lineBottomSheetId, @NonNull RecyclerView lineBottomSheetList,
      @NonNull TextView lineNo, @NonNull LinearProgressIndicator materialProgress,
      @NonNull NestedScrollView nestedParentViewId, @NonNull TextView noTrip,
      @NonNull AppCompatTextView occupancy, @NonNull TableRow occupancyHeader,
      @NonNull MaterialButton pdf1, @NonNull MaterialButton pdf2, @NonNull MaterialButton pdf3,
      @NonNull LinearLayout pdfLayout, @NonNull ImageView realTimeBus,
      @NonNull LinearLayout realTimeBusLayout, @NonNull MaterialTextView shortNameNew,
      @NonNull MaterialTextView stopETA, @NonNull MaterialTextView stopName,
      @NonNull FloatingActionButton stopRequest, @NonNull MaterialTextView stopStatus,
      @NonNull MaterialTextView stopTime) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.bubbleLayout = bubbleLayout;
    this.cardBoxLayout = cardBoxLayout;
    this.etaUI = etaUI;
    this.layoutBg = layoutBg;
    this.lineBottomSheetId = lineBottomSheetId;
    this.lineBottomSheetList = lineBottomSheetList;
    this.lineNo = lineNo;
    this.materialProgress = materialProgress;
    this.nestedParentViewId = nestedParentViewId;
    this.noTrip = noTrip;
    this.occupancy = occupancy;
    this.occupancyHeader = occupancyHeader;
    this.pdf1 = pdf1;
    this.pdf2 = pdf2;
    this.pdf3 = pdf3;
    this.pdfLayout = pdfLayout;
    this.realTimeBus = realTimeBus;
    this.realTimeBusLayout = realTimeBusLayout;
    this.shortNameNew = shortNameNew;
    this.stopETA = stopETA;
    this.stopName = stopName;
    this.stopRequest = stopRequest;
    this.stopStatus = stopStatus;
    this.stopTime = stopTime;
  }

  /**
   * Returns the LinearLayout the layout was inflated or bound from, the same object as
   * lineBottomSheetId.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is unattached and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, so bind receives the layout's
    // own root rather than the parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.line_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The lookups below run in a fixed order, which decides which id is reported when several
      // are absent. For example, if both pdf2 and stopTime are missing, the message names pdf2.
      id = R.id.alertMessage;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type. An id that exists with a different widget class therefore throws ClassCastException
      // rather than taking the missing-view path.
      MaterialButton alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.bubble_layout;
      MaterialCardView bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.cardBoxLayout;
      TableLayout cardBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBoxLayout == null) {
        break missingId;
      }

      id = R.id.etaUI;
      TableRow etaUI = ViewBindings.findChildViewById(rootView, id);
      if (etaUI == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      // The root needs no lookup or null check, so id is left unchanged and an error raised by a
      // later lookup still names that later id.
      LinearLayout lineBottomSheetId = (LinearLayout) rootView;

      id = R.id.lineBottomSheetList;
      RecyclerView lineBottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomSheetList == null) {
        break missingId;
      }

      id = R.id.lineNo;
      TextView lineNo = ViewBindings.findChildViewById(rootView, id);
      if (lineNo == null) {
        break missingId;
      }

      id = R.id.materialProgress;
      LinearProgressIndicator materialProgress = ViewBindings.findChildViewById(rootView, id);
      if (materialProgress == null) {
        break missingId;
      }

      id = R.id.nestedParentViewId;
      NestedScrollView nestedParentViewId = ViewBindings.findChildViewById(rootView, id);
      if (nestedParentViewId == null) {
        break missingId;
      }

      id = R.id.noTrip;
      TextView noTrip = ViewBindings.findChildViewById(rootView, id);
      if (noTrip == null) {
        break missingId;
      }

      id = R.id.occupancy;
      AppCompatTextView occupancy = ViewBindings.findChildViewById(rootView, id);
      if (occupancy == null) {
        break missingId;
      }

      id = R.id.occupancyHeader;
      TableRow occupancyHeader = ViewBindings.findChildViewById(rootView, id);
      if (occupancyHeader == null) {
        break missingId;
      }

      id = R.id.pdf1;
      MaterialButton pdf1 = ViewBindings.findChildViewById(rootView, id);
      if (pdf1 == null) {
        break missingId;
      }

      id = R.id.pdf2;
      MaterialButton pdf2 = ViewBindings.findChildViewById(rootView, id);
      if (pdf2 == null) {
        break missingId;
      }

      id = R.id.pdf3;
      MaterialButton pdf3 = ViewBindings.findChildViewById(rootView, id);
      if (pdf3 == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.realTimeBus;
      ImageView realTimeBus = ViewBindings.findChildViewById(rootView, id);
      if (realTimeBus == null) {
        break missingId;
      }

      id = R.id.realTimeBusLayout;
      LinearLayout realTimeBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimeBusLayout == null) {
        break missingId;
      }

      id = R.id.shortNameNew;
      MaterialTextView shortNameNew = ViewBindings.findChildViewById(rootView, id);
      if (shortNameNew == null) {
        break missingId;
      }

      id = R.id.stopETA;
      MaterialTextView stopETA = ViewBindings.findChildViewById(rootView, id);
      if (stopETA == null) {
        break missingId;
      }

      id = R.id.stopName;
      MaterialTextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.stopRequest;
      FloatingActionButton stopRequest = ViewBindings.findChildViewById(rootView, id);
      if (stopRequest == null) {
        break missingId;
      }

      id = R.id.stopStatus;
      MaterialTextView stopStatus = ViewBindings.findChildViewById(rootView, id);
      if (stopStatus == null) {
        break missingId;
      }

      id = R.id.stopTime;
      MaterialTextView stopTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTime == null) {
        break missingId;
      }

      // Every local here has passed its null check, so reaching this return means all twenty-four
      // lookups succeeded.
      return new LineBottomSheetBinding((LinearLayout) rootView, alertMessage, bubbleLayout,
          cardBoxLayout, etaUI, layoutBg, lineBottomSheetId, lineBottomSheetList, lineNo,
          materialProgress, nestedParentViewId, noTrip, occupancy, occupancyHeader, pdf1, pdf2,
          pdf3, pdfLayout, realTimeBus, realTimeBusLayout, shortNameNew, stopETA, stopName,
          stopRequest, stopStatus, stopTime);
    }
    // id still holds the value assigned just before the failing lookup. For example, when stopName
    // is absent, the earlier ids all resolved and the message ends with the full resource name of
    // stopName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
