/*
 * Binds the zig_ai_assistant_recycler_view_design layout, whose root is a RelativeLayout, to five
 * typed child references: a LinearLayout, a MaterialCardView, two TextViews and an ImageView.
 * inflate creates the tree and delegates to bind. bind finds each child by id in a fixed order and
 * constructs the binding only when all five exist, otherwise it throws naming the first missing
 * id.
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

import com.google.android.material.card.MaterialCardView;

import mobility.lima.com.R;

public final class ZigAiAssistantRecyclerViewDesignBinding implements ViewBinding {
  /**
   * Unlike the other bindings alongside it, the root here is a RelativeLayout; both getRoot's
   * return type and the cast in bind depend on that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout howtouseCard;

  @NonNull
  public final MaterialCardView zigAiAssistantBottomSheetRecyclerDesign;

  @NonNull
  public final TextView zigAiAssistantRecyclerViewDescription;

  @NonNull
  public final ImageView zigAiAssistantRecyclerViewImage;

  @NonNull
  public final TextView zigAiAssistantRecyclerViewTitle;

  private ZigAiAssistantRecyclerViewDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout howtouseCard,
      @NonNull MaterialCardView zigAiAssistantBottomSheetRecyclerDesign,
      @NonNull TextView zigAiAssistantRecyclerViewDescription,
      @NonNull ImageView zigAiAssistantRecyclerViewImage,
      @NonNull TextView zigAiAssistantRecyclerViewTitle) {
    this.rootView = rootView;
    this.howtouseCard = howtouseCard;
    this.zigAiAssistantBottomSheetRecyclerDesign = zigAiAssistantBottomSheetRecyclerDesign;
    this.zigAiAssistantRecyclerViewDescription = zigAiAssistantRecyclerViewDescription;
    this.zigAiAssistantRecyclerViewImage = zigAiAssistantRecyclerViewImage;
    this.zigAiAssistantRecyclerViewTitle = zigAiAssistantRecyclerViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZigAiAssistantRecyclerViewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZigAiAssistantRecyclerViewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step below happens only when attachToParent is
    // true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.zig_ai_assistant_recycler_view_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZigAiAssistantRecyclerViewDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.howtouseCard;
      // The generic lookup casts on assignment, so if the view under howtouseCard is not a
      // LinearLayout this line throws ClassCastException instead of reporting a missing view.
      LinearLayout howtouseCard = ViewBindings.findChildViewById(rootView, id);
      if (howtouseCard == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_bottom_sheet_recycler_design;
      // Order matters for the error: if both this card and the title are absent, id still holds
      // this card's id at the break, so only it appears in the message.
      MaterialCardView zigAiAssistantBottomSheetRecyclerDesign = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantBottomSheetRecyclerDesign == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_recycler_view_description;
      TextView zigAiAssistantRecyclerViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantRecyclerViewDescription == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_recycler_view_image;
      ImageView zigAiAssistantRecyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantRecyclerViewImage == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_recycler_view_title;
      TextView zigAiAssistantRecyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantRecyclerViewTitle == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other top-level element fails this cast
      // after all five children were found.
      return new ZigAiAssistantRecyclerViewDesignBinding((RelativeLayout) rootView, howtouseCard,
          zigAiAssistantBottomSheetRecyclerDesign, zigAiAssistantRecyclerViewDescription,
          zigAiAssistantRecyclerViewImage, zigAiAssistantRecyclerViewTitle);
    }
    // Only a break reaches here, so id is never left at an id whose view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
