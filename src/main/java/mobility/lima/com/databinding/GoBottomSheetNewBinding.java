/*
 * Wraps the go_bottom_sheet_new layout so callers reach its twenty-one named views through final
 * fields instead of repeated id lookups. inflate builds the view tree and hands it to bind, which
 * can also take a tree inflated elsewhere. bind resolves each id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. A returned
 * binding therefore never holds a null field. The root LinearLayout is held twice: once as the
 * private rootView behind getRoot and once as the public goBottomSheetId.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

public final class GoBottomSheetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busNo;

  @NonNull
  public final LinearLayout childOne1;

  @NonNull
  public final CardView closeGo;

  @NonNull
  public final ImageView destinationLine;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View destinationLine1;

  @NonNull
  public final TextView destinationText;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout goBottomSheetId;

  @NonNull
  public final LinearLayout goHighlight;

  @NonNull
  public final TextView goWithIn;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewNew;

  @NonNull
  public final View lineViewNew1;

  @NonNull
  public final RecyclerView remainingStop;

  @NonNull
  public final LinearLayout setDestination;

  @NonNull
  public final ImageView smallIconStatus;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final LinearLayout stopsGoRecycle;

  @NonNull
  public final TextView transitDuration;

  @NonNull
  public final TextView transitTime;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final View viewMoreLine;

  private GoBottomSheetNewBinding(@NonNull LinearLayout rootView, @NonNull TextView busNo,
      @NonNull LinearLayout childOne1, @NonNull CardView closeGo,
      @NonNull ImageView destinationLine, @NonNull View destinationLine1,
      @NonNull TextView destinationText, @NonNull LinearLayout goBottomSheetId,
      @NonNull LinearLayout goHighlight, @NonNull TextView goWithIn, @NonNull View lineView,
      @NonNull View lineViewNew, @NonNull View lineViewNew1,
      @NonNull RecyclerView remainingStop, @NonNull LinearLayout setDestination,
      @NonNull ImageView smallIconStatus, @NonNull TextView stopName,
      @NonNull LinearLayout stopsGoRecycle, @NonNull TextView transitDuration,
      @NonNull TextView transitTime, @NonNull TextView viewMore, @NonNull View viewMoreLine) {
    this.rootView = rootView;
    this.busNo = busNo;
    this.childOne1 = childOne1;
    this.closeGo = closeGo;
    this.destinationLine = destinationLine;
    this.destinationLine1 = destinationLine1;
    this.destinationText = destinationText;
    this.goBottomSheetId = goBottomSheetId;
    this.goHighlight = goHighlight;
    this.goWithIn = goWithIn;
    this.lineView = lineView;
    this.lineViewNew = lineViewNew;
    this.lineViewNew1 = lineViewNew1;
    this.remainingStop = remainingStop;
    this.setDestination = setDestination;
    this.smallIconStatus = smallIconStatus;
    this.stopName = stopName;
    this.stopsGoRecycle = stopsGoRecycle;
    this.transitDuration = transitDuration;
    this.transitTime = transitTime;
    this.viewMore = viewMore;
    this.viewMoreLine = viewMoreLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // params. Use the three-argument overload when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only lends its layout params; attaching happens below. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.go_bottom_sheet_new, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If a required id is then missing, the exception is
      // thrown with the view already sitting in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoBottomSheetNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides the message. For example, if both closeGo and viewMore
      // are absent, closeGo is reported because it is checked third and the block is left there.
      TextView busNo = ViewBindings.findChildViewById(rootView, R.id.busNo);
      if (busNo == null) {
        id = R.id.busNo;
        break missingId;
      }

      LinearLayout childOne1 = ViewBindings.findChildViewById(rootView, R.id.child_one1);
      if (childOne1 == null) {
        id = R.id.child_one1;
        break missingId;
      }

      CardView closeGo = ViewBindings.findChildViewById(rootView, R.id.closeGo);
      if (closeGo == null) {
        id = R.id.closeGo;
        break missingId;
      }

      ImageView destinationLine = ViewBindings.findChildViewById(rootView, R.id.destinationLine);
      if (destinationLine == null) {
        id = R.id.destinationLine;
        break missingId;
      }

      // Because the declared type is View, any widget class carrying this id is accepted. For the
      // typed lookups, a widget of the wrong class fails with ClassCastException at the
      // assignment, not with the missing-id message.
      View destinationLine1 = ViewBindings.findChildViewById(rootView, R.id.destinationLine1);
      if (destinationLine1 == null) {
        id = R.id.destinationLine1;
        break missingId;
      }

      TextView destinationText = ViewBindings.findChildViewById(rootView, R.id.destinationText);
      if (destinationText == null) {
        id = R.id.destinationText;
        break missingId;
      }

      // The root's own id is not searched for. ViewBindings.findChildViewById scans the root's
      // children, so the root itself is taken by cast. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout goBottomSheetId = (LinearLayout) rootView;

      LinearLayout goHighlight = ViewBindings.findChildViewById(rootView, R.id.goHighlight);
      if (goHighlight == null) {
        id = R.id.goHighlight;
        break missingId;
      }

      TextView goWithIn = ViewBindings.findChildViewById(rootView, R.id.goWithIn);
      if (goWithIn == null) {
        id = R.id.goWithIn;
        break missingId;
      }

      View lineView = ViewBindings.findChildViewById(rootView, R.id.lineView);
      if (lineView == null) {
        id = R.id.lineView;
        break missingId;
      }

      View lineViewNew = ViewBindings.findChildViewById(rootView, R.id.lineViewNew);
      if (lineViewNew == null) {
        id = R.id.lineViewNew;
        break missingId;
      }

      View lineViewNew1 = ViewBindings.findChildViewById(rootView, R.id.lineViewNew1);
      if (lineViewNew1 == null) {
        id = R.id.lineViewNew1;
        break missingId;
      }

      RecyclerView remainingStop = ViewBindings.findChildViewById(rootView, R.id.remainingStop);
      if (remainingStop == null) {
        id = R.id.remainingStop;
        break missingId;
      }

      LinearLayout setDestination = ViewBindings.findChildViewById(rootView, R.id.setDestination);
      if (setDestination == null) {
        id = R.id.setDestination;
        break missingId;
      }

      ImageView smallIconStatus = ViewBindings.findChildViewById(rootView, R.id.smallIconStatus);
      if (smallIconStatus == null) {
        id = R.id.smallIconStatus;
        break missingId;
      }

      TextView stopName = ViewBindings.findChildViewById(rootView, R.id.stopName);
      if (stopName == null) {
        id = R.id.stopName;
        break missingId;
      }

      LinearLayout stopsGoRecycle = ViewBindings.findChildViewById(rootView, R.id.stopsGoRecycle);
      if (stopsGoRecycle == null) {
        id = R.id.stopsGoRecycle;
        break missingId;
      }

      TextView transitDuration = ViewBindings.findChildViewById(rootView, R.id.transitDuration);
      if (transitDuration == null) {
        id = R.id.transitDuration;
        break missingId;
      }

      TextView transitTime = ViewBindings.findChildViewById(rootView, R.id.transitTime);
      if (transitTime == null) {
        id = R.id.transitTime;
        break missingId;
      }

      TextView viewMore = ViewBindings.findChildViewById(rootView, R.id.viewMore);
      if (viewMore == null) {
        id = R.id.viewMore;
        break missingId;
      }

      View viewMoreLine = ViewBindings.findChildViewById(rootView, R.id.viewMoreLine);
      if (viewMoreLine == null) {
        id = R.id.viewMoreLine;
        break missingId;
      }

      // rootView is passed twice, once as the root and once through goBottomSheetId. Both
      // arguments are the same LinearLayout instance.
      return new GoBottomSheetNewBinding((LinearLayout) rootView, busNo, childOne1, closeGo,
          destinationLine, destinationLine1, destinationText, goBottomSheetId, goHighlight, goWithIn,
          lineView, lineViewNew, lineViewNew1, remainingStop, setDestination, smallIconStatus,
          stopName, stopsGoRecycle, transitDuration, transitTime, viewMore, viewMoreLine);
    }
    // The numeric id is turned into its "package:id/entry" name. A missing viewMoreLine therefore
    // yields a message ending in id/viewMoreLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
