/*
 * Wraps a view tree inflated from R.layout.chatbot_main_actions and exposes its LinearLayout root
 * and fourteen child views as final fields; eleven of those views are MaterialButtons. Both
 * inflate overloads end in bind, which resolves every child id in a fixed order. It calls the
 * private constructor only when all of them are found. A missing id stops the lookup at that view
 * and throws a NullPointerException naming its resource, so no instance holds a null field. The
 * fields are final, so an instance stays tied to the one tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;

public final class ChatbotMainActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBot;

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

  /**
   * Resolved from R.id.flex_box, so the id to look for in the layout is flex_box even though the
   * field is camel-cased.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView textMessageTime;

  private ChatbotMainActionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBot,
      @NonNull MaterialButton chipAbout, @NonNull MaterialButton chipAppSuggestions,
      @NonNull MaterialButton chipBugReport, @NonNull MaterialButton chipBusTimings,
      @NonNull MaterialButton chipLostAndFound, @NonNull MaterialButton chipOtherIssue,
      @NonNull MaterialButton chipPrivacy, @NonNull MaterialButton chipProblemWithTickets,
      @NonNull MaterialButton chipSafety, @NonNull MaterialButton chipServiceRequests,
      @NonNull MaterialButton chipZigRating, @NonNull FlexboxLayout flexBox,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.chatBot = chatBot;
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
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not applied and the root is not
   * attached anywhere. The caller must add getRoot() to a tree itself.
   */
  @NonNull
  public static ChatbotMainActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach and uses parent only to build the root's layout
   * params; addView does the attaching afterwards. When attachToParent is true, parent must be
   * non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ChatbotMainActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatbot_main_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a null result breaks out with id naming the view that
   * failed. For example, if chipBugReport is absent, chatBot, chipAbout and chipAppSuggestions
   * resolve. The break then fires with id equal to R.id.chipBugReport, and the views after it are
   * never checked. findChildViewById searches beneath rootView, not rootView itself.
   */
  @NonNull
  public static ChatbotMainActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chatBot;
      ImageView chatBot = ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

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

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new ChatbotMainActionsBinding((LinearLayout) rootView, chatBot, chipAbout,
          chipAppSuggestions, chipBugReport, chipBusTimings, chipLostAndFound, chipOtherIssue,
          chipPrivacy, chipProblemWithTickets, chipSafety, chipServiceRequests, chipZigRating,
          flexBox, textMessageTime);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
