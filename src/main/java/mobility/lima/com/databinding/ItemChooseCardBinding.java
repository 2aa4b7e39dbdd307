/*
 * Holds typed references to the views of the item_choose_card layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from R.layout.item_choose_card
 * and pass its root to bind. bind is also the entry point for a tree inflated elsewhere. It finds
 * each required child by ID, stops at the first one that is absent and throws with that ID's
 * resource name. Otherwise it hands the references to the private constructor. Fields are final
 * and set once, and getRoot returns the CardView at the top of the tree.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import mobility.lima.com.R;

public final class ItemChooseCardBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout assistantActivityLoaderLayout;

  @NonNull
  public final LinearLayout bottomDialogContent;

  @NonNull
  public final TextView bottomSheetHowToUse;

  /**
   * Typed only as View, so callers must cast to use subtype methods; bind accepts whatever view
   * carries this ID.
   */
  @NonNull
  public final View constraintLayoutTapper;

  @NonNull
  public final TextView infoData;

  @NonNull
  public final LottieAnimationView loaderBottom;

  @NonNull
  public final LinearProgressIndicator loaderLinearProgress;

  @NonNull
  public final LottieAnimationView micBottom;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching its children.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final LinearLayout rootLayoutCL;

  @NonNull
  public final TextView tvTapMic;

  @NonNull
  public final LinearLayout zigAiAssistantSheetHeader;

  @NonNull
  public final TextView zigAiBottonClose;

  /**
   * Private, so instances come only from bind. It stores the references as given and adds no
   * checks, since bind has already rejected nulls.
   */
  private ItemChooseCardBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout assistantActivityLoaderLayout,
      @NonNull LinearLayout bottomDialogContent, @NonNull TextView bottomSheetHowToUse,
      @NonNull View constraintLayoutTapper, @NonNull TextView infoData,
      @NonNull LottieAnimationView loaderBottom,
      @NonNull LinearProgressIndicator loaderLinearProgress,
      @NonNull LottieAnimationView micBottom, @NonNull TextView noData,
      @NonNull RecyclerView recyclerViewCommon, @NonNull CardView rootCardView,
      @NonNull LinearLayout rootLayoutCL, @NonNull TextView tvTapMic,
      @NonNull LinearLayout zigAiAssistantSheetHeader, @NonNull TextView zigAiBottonClose) {
    this.rootView = rootView;
    this.assistantActivityLoaderLayout = assistantActivityLoaderLayout;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomSheetHowToUse = bottomSheetHowToUse;
    this.constraintLayoutTapper = constraintLayoutTapper;
    this.infoData = infoData;
    this.loaderBottom = loaderBottom;
    this.loaderLinearProgress = loaderLinearProgress;
    this.micBottom = micBottom;
    this.noData = noData;
    this.recyclerViewCommon = recyclerViewCommon;
    this.rootCardView = rootCardView;
    this.rootLayoutCL = rootLayoutCL;
    this.tvTapMic = tvTapMic;
    this.zigAiAssistantSheetHeader = zigAiAssistantSheetHeader;
    this.zigAiBottonClose = zigAiBottonClose;
  }

  /**
   * Returns CardView rather than View (a covariant override of getRoot), so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent and no
   * LayoutParams derived from one.
   */
  @NonNull
  public static ItemChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own top view rather than
    // parent, which bind needs. A non-null parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_choose_card, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent makes
    // parent.addView throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats every lookup on the fresh tree, so a layout that loses a required ID fails here
    // at inflation time rather than later at first use.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a CardView. Otherwise the cast to CardView
   * throws ClassCastException once the lookups before it have succeeded.
   */
  @NonNull
  public static ItemChooseCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the throw below.
    // id still holds the ID that was not found.
    missingId: {
      id = R.id.assistantActivityLoaderLayout;
      RelativeLayout assistantActivityLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistantActivityLoaderLayout == null) {
        break missingId;
      }

      id = R.id.bottomDialogContent;
      LinearLayout bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_how_to_use;
      TextView bottomSheetHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHowToUse == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTapper;
      View constraintLayoutTapper = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTapper == null) {
        break missingId;
      }

      id = R.id.info_data;
      TextView infoData = ViewBindings.findChildViewById(rootView, id);
      if (infoData == null) {
        break missingId;
      }

      id = R.id.loader_bottom;
      LottieAnimationView loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }

      id = R.id.loaderLinearProgress;
      LinearProgressIndicator loaderLinearProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaderLinearProgress == null) {
        break missingId;
      }

      id = R.id.mic_bottom;
      LottieAnimationView micBottom = ViewBindings.findChildViewById(rootView, id);
      if (micBottom == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerViewCommon;
      RecyclerView recyclerViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommon == null) {
        break missingId;
      }

      // The root fills this field, so there is no lookup and no null check. This cast throws
      // ClassCastException if rootView is not a CardView.
      CardView rootCardView = (CardView) rootView;

      id = R.id.rootLayoutCL;
      LinearLayout rootLayoutCL = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutCL == null) {
        break missingId;
      }

      id = R.id.tvTapMic;
      TextView tvTapMic = ViewBindings.findChildViewById(rootView, id);
      if (tvTapMic == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_sheet_header;
      LinearLayout zigAiAssistantSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantSheetHeader == null) {
        break missingId;
      }

      id = R.id.zig_ai_botton_close;
      TextView zigAiBottonClose = ViewBindings.findChildViewById(rootView, id);
      if (zigAiBottonClose == null) {
        break missingId;
      }

      return new ItemChooseCardBinding((CardView) rootView, assistantActivityLoaderLayout,
          bottomDialogContent, bottomSheetHowToUse, constraintLayoutTapper, infoData, loaderBottom,
          loaderLinearProgress, micBottom, noData, recyclerViewCommon, rootCardView, rootLayoutCL,
          tvTapMic, zigAiAssistantSheetHeader, zigAiBottonClose);
    }
    // Example: if the first four lookups succeed and info_data is absent, id was last set to
    // R.id.info_data. The message then ends with that resource's full name, of the form
    // package:id/info_data. getResourceName throws its own exception if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
