/*
 * Binds the chat_layout_admin layout: eleven topic buttons inside a FlexboxLayout, two text
 * headings, and the root LinearLayout. inflate creates the tree and passes the root to bind. bind
 * finds each child by id in a fixed order, throwing on the first one absent, then calls the
 * private constructor. lytParent is not looked up; it is the root itself, so it and getRoot return
 * the same object.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class ChatLayoutAdminBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It holds the same instance as the public lytParent field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton chipAbout;

  @NonNull
  public final MaterialButton chipAppSuggestions;

  @NonNull
  public final MaterialButton chipBugReport;

  @NonNull
  public final MaterialButton chipBusTimings;

  @NonNull
  public final MaterialButton chipLostAndFound;

  @NonNull
  public final MaterialButton chipOtherIssue;

  @NonNull
  public final MaterialButton chipPrivacy;

  @NonNull
  public final MaterialButton chipProblemWithTickets;

  @NonNull
  public final MaterialButton chipSafety;

  @NonNull
  public final MaterialButton chipServiceRequests;

  @NonNull
  public final MaterialButton chipZigRating;

  @NonNull
  public final FlexboxLayout flexBox;

  /**
   * Set from the root cast, not from a child lookup, so this field can never be missing from the
   * layout.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView sayHi;

  @NonNull
  public final TextView subHeader;

  /**
   * Private. Its arguments come from bind, which has already checked each one for null.
   */
  private ChatLayoutAdminBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton chipAbout,
      @NonNull MaterialButton chipAppSuggestions, @NonNull MaterialButton chipBugReport,
      @NonNull MaterialButton chipBusTimings, @NonNull MaterialButton chipLostAndFound,
      @NonNull MaterialButton chipOtherIssue, @NonNull MaterialButton chipPrivacy,
      @NonNull MaterialButton chipProblemWithTickets, @NonNull MaterialButton chipSafety,
      @NonNull MaterialButton chipServiceRequests, @NonNull MaterialButton chipZigRating,
      @NonNull FlexboxLayout flexBox, @NonNull LinearLayout lytParent, @NonNull TextView sayHi,
      @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.chipAbout = chipAbout;
    this.chipAppSuggestions = chipAppSuggestions;
    this.chipBugReport = chipBugReport;
    this.chipBusTimings = chipBusTimings;
    this.chipLostAndFound = chipLostAndFound;
    this.chipOtherIssue = chipOtherIssue;
    this.chipPrivacy = chipPrivacy;
    this.chipProblemWithTickets = chipProblemWithTickets;
    this.chipSafety = chipSafety;
    this.chipServiceRequests = chipServiceRequests;
    this.chipZigRating = chipZigRating;
    this.flexBox = flexBox;
    this.lytParent = lytParent;
    this.sayHi = sayHi;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so the returned view is the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.chat_layout_admin, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first so a break leaves id naming the view just searched for.
      id = R.id.chipAbout;
      MaterialButton chipAbout = ViewBindings.findChildViewById(rootView, id);
      if (chipAbout == null) {
        break missingId;
      }

      id = R.id.chipAppSuggestions;
      MaterialButton chipAppSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (chipAppSuggestions == null) {
        break missingId;
      }

      id = R.id.chipBugReport;
      MaterialButton chipBugReport = ViewBindings.findChildViewById(rootView, id);
      if (chipBugReport == null) {
        break missingId;
      }

      id = R.id.chipBusTimings;
      MaterialButton chipBusTimings = ViewBindings.findChildViewById(rootView, id);
      if (chipBusTimings == null) {
        break missingId;
      }

      id = R.id.chipLostAndFound;
      MaterialButton chipLostAndFound = ViewBindings.findChildViewById(rootView, id);
      if (chipLostAndFound == null) {
        break missingId;
      }

      id = R.id.chipOtherIssue;
      MaterialButton chipOtherIssue = ViewBindings.findChildViewById(rootView, id);
      if (chipOtherIssue == null) {
        break missingId;
      }

      id = R.id.chipPrivacy;
      MaterialButton chipPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (chipPrivacy == null) {
        break missingId;
      }

      id = R.id.chipProblemWithTickets;
      MaterialButton chipProblemWithTickets = ViewBindings.findChildViewById(rootView, id);
      if (chipProblemWithTickets == null) {
        break missingId;
      }

      id = R.id.chipSafety;
      MaterialButton chipSafety = ViewBindings.findChildViewById(rootView, id);
      if (chipSafety == null) {
        break missingId;
      }

      id = R.id.chipServiceRequests;
      MaterialButton chipServiceRequests = ViewBindings.findChildViewById(rootView, id);
      if (chipServiceRequests == null) {
        break missingId;
      }

      id = R.id.chipZigRating;
      MaterialButton chipZigRating = ViewBindings.findChildViewById(rootView, id);
      if (chipZigRating == null) {
        break missingId;
      }

      // The flexbox container is looked up like any other child. Its button children were already
      // found one by one above, through the root's descendants.
      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      // No id is set or checked for this step, so id keeps R.id.flex_box until the next lookup
      // changes it. This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lytParent = (LinearLayout) rootView;

      // Example: if say_hi is missing, id is R.id.say_hi when the break happens, and the exception
      // names it; sub_header is never searched.
      id = R.id.say_hi;
      TextView sayHi = ViewBindings.findChildViewById(rootView, id);
      if (sayHi == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as lytParent.
      return new ChatLayoutAdminBinding((LinearLayout) rootView, chipAbout, chipAppSuggestions,
          chipBugReport, chipBusTimings, chipLostAndFound, chipOtherIssue, chipPrivacy,
          chipProblemWithTickets, chipSafety, chipServiceRequests, chipZigRating, flexBox, lytParent,
          sayHi, subHeader);
    }
    // getResourceName turns the stored id into its full resource name so the message identifies
    // the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
