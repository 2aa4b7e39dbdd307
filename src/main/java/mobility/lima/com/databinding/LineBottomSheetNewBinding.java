/*
 * Gives typed access to the views of the line_bottom_sheet_new layout, whose root is a
 * LinearLayout. A caller can inflate the layout with either inflate method, or pass an already
 * inflated tree to bind; both paths end in bind. bind looks up each required child by ID in a
 * fixed order and hands them all to the private constructor. The first missing view stops the
 * lookups and is reported by resource name in a NullPointerException. After construction the
 * object does not change, because every field is final and set once.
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

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after every lookup has succeeded, so callers need no null checks.
 */
public final class LineBottomSheetNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as lineBottomSheetId,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView busName;

  @NonNull
  public final TextView busNo;

  @NonNull
  public final ImageView crowd1;

  @NonNull
  public final ImageView crowd2;

  @NonNull
  public final ImageView crowd3;

  @NonNull
  public final LinearLayout crowdBg;

  @NonNull
  public final TextView crowdText;

  @NonNull
  public final TextView depTime1;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same
   * applies to depTime2Line.
   */
  @NonNull
  public final View depTime1Line;

  @NonNull
  public final TextView depTime2;

  @NonNull
  public final View depTime2Line;

  @NonNull
  public final TextView depTime3;

  @NonNull
  public final ImageView goButton;

  @NonNull
  public final LinearLayout goButtonClick;

  /**
   * This is not a child lookup: bind fills it with the root itself, so changing its visibility or
   * layout params affects the whole sheet.
   */
  @NonNull
  public final LinearLayout lineBottomSheetId;

  @NonNull
  public final ImageView moreDeparture;

  @NonNull
  public final LinearLayout moreDepartureLay;

  @NonNull
  public final LinearLayout pdf1;

  @NonNull
  public final LinearLayout pdf2;

  @NonNull
  public final LinearLayout pdf3;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final LinearLayout pdfLayoutAll;

  /**
   * The binding only holds the RecyclerView and sets no adapter or layout manager, so the caller
   * must attach those before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewStops;

  @NonNull
  public final TextView stopName;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found. The
   * argument order must match the call in bind: many arguments share a type, so a swapped pair
   * would still compile and bind the wrong view.
   */
  private LineBottomSheetNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView busName, @NonNull TextView busNo, @NonNull ImageView crowd1,
      @NonNull ImageView crowd2, @NonNull ImageView crowd3, @NonNull LinearLayout crowdBg,
      @NonNull TextView crowdText, @NonNull TextView depTime1, @NonNull View depTime1Line,
      @NonNull TextView depTime2, @NonNull View depTime2Line, @NonNull TextView depTime3,
      @NonNull ImageView goButton, @NonNull LinearLayout goButtonClick,
      @NonNull LinearLayout lineBottomSheetId, @NonNull ImageView moreDeparture,
      @NonNull LinearLayout moreDepartureLay, @NonNull LinearLayout pdf1,
      @NonNull LinearLayout pdf2, @NonNull LinearLayout pdf3, @NonNull LinearLayout pdfLayout,
      @NonNull LinearLayout pdfLayoutAll, @NonNull RecyclerView recyclerViewStops,
      @NonNull TextView stopName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.busName = busName;
    this.busNo = busNo;
    this.crowd1 = crowd1;
    this.crowd2 = crowd2;
    this.crowd3 = crowd3;
    this.crowdBg = crowdBg;
    this.crowdText = crowdText;
    this.depTime1 = depTime1;
    this.depTime1Line = depTime1Line;
    this.depTime2 = depTime2;
    this.depTime2Line = depTime2Line;
    this.depTime3 = depTime3;
    this.goButton = goButton;
    this.goButtonClick = goButtonClick;
    this.lineBottomSheetId = lineBottomSheetId;
    this.moreDeparture = moreDeparture;
    this.moreDepartureLay = moreDepartureLay;
    this.pdf1 = pdf1;
    this.pdf2 = pdf2;
    this.pdf3 = pdf3;
    this.pdfLayout = pdfLayout;
    this.pdfLayoutAll = pdfLayoutAll;
    this.recyclerViewStops = recyclerViewStops;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned View is
    // the layout's own root and not the parent. Passing the parent still lets the inflater build
    // the root's layout params from it.
    View root = inflater.inflate(R.layout.line_bottom_sheet_new, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBottomSheetNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the error path
    // after the block, and only a fully successful pass reaches the return inside it. Example: if
    // depTime2Line is absent, id still holds R.id.depTime2Line when the break runs, so the message
    // names that view and later views such as stopName are never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.busName;
      TextView busName = ViewBindings.findChildViewById(rootView, id);
      if (busName == null) {
        break missingId;
      }

      id = R.id.busNo;
      TextView busNo = ViewBindings.findChildViewById(rootView, id);
      if (busNo == null) {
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

      id = R.id.crowdText;
      TextView crowdText = ViewBindings.findChildViewById(rootView, id);
      if (crowdText == null) {
        break missingId;
      }

      id = R.id.depTime1;
      TextView depTime1 = ViewBindings.findChildViewById(rootView, id);
      if (depTime1 == null) {
        break missingId;
      }

      id = R.id.depTime1Line;
      View depTime1Line = ViewBindings.findChildViewById(rootView, id);
      if (depTime1Line == null) {
        break missingId;
      }

      id = R.id.depTime2;
      TextView depTime2 = ViewBindings.findChildViewById(rootView, id);
      if (depTime2 == null) {
        break missingId;
      }

      id = R.id.depTime2Line;
      View depTime2Line = ViewBindings.findChildViewById(rootView, id);
      if (depTime2Line == null) {
        break missingId;
      }

      id = R.id.depTime3;
      TextView depTime3 = ViewBindings.findChildViewById(rootView, id);
      if (depTime3 == null) {
        break missingId;
      }

      id = R.id.goButton;
      ImageView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.goButtonClick;
      LinearLayout goButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (goButtonClick == null) {
        break missingId;
      }

      // Taken from the root directly instead of being looked up. The cast throws
      // ClassCastException for a root of any other type, even when all child lookups would pass.
      LinearLayout lineBottomSheetId = (LinearLayout) rootView;

      id = R.id.moreDeparture;
      ImageView moreDeparture = ViewBindings.findChildViewById(rootView, id);
      if (moreDeparture == null) {
        break missingId;
      }

      id = R.id.moreDepartureLay;
      LinearLayout moreDepartureLay = ViewBindings.findChildViewById(rootView, id);
      if (moreDepartureLay == null) {
        break missingId;
      }

      id = R.id.pdf1;
      LinearLayout pdf1 = ViewBindings.findChildViewById(rootView, id);
      if (pdf1 == null) {
        break missingId;
      }

      id = R.id.pdf2;
      LinearLayout pdf2 = ViewBindings.findChildViewById(rootView, id);
      if (pdf2 == null) {
        break missingId;
      }

      id = R.id.pdf3;
      LinearLayout pdf3 = ViewBindings.findChildViewById(rootView, id);
      if (pdf3 == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.pdfLayoutAll;
      LinearLayout pdfLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayoutAll == null) {
        break missingId;
      }

      id = R.id.recyclerViewStops;
      RecyclerView recyclerViewStops = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStops == null) {
        break missingId;
      }

      id = R.id.stopName;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so no null ever reaches the
      // constructor.
      return new LineBottomSheetNewBinding((LinearLayout) rootView, arrow, busName, busNo, crowd1,
          crowd2, crowd3, crowdBg, crowdText, depTime1, depTime1Line, depTime2, depTime2Line,
          depTime3, goButton, goButtonClick, lineBottomSheetId, moreDeparture, moreDepartureLay,
          pdf1, pdf2, pdf3, pdfLayout, pdfLayoutAll, recyclerViewStops, stopName);
    }
    // id is always assigned here, because every break follows an assignment. getResourceName turns
    // it into the full package:type/entry name for the message. Labels and locals use separate
    // namespaces, so this String can share the block label's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. It is raised as a NullPointerException, so callers
    // who want to catch a missing view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
