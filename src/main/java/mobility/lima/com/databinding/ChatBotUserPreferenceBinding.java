/*
 * Wraps the chat_bot_user_preference layout: a LinearLayout root holding an image, a time text, a
 * FlexboxLayout, two action buttons and eleven buttons whose fields start with chip. The inflate
 * overloads inflate the layout and pass it to bind, which looks up sixteen children in a fixed
 * order. Construction happens only once all are found; otherwise a NullPointerException names the
 * first missing ID. Every public field is final and set once by the constructor.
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

public final class ChatBotUserPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDiscard;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView chatBot;

  /**
   * The chip fields are typed MaterialButton, so each lookup casts its result to that class. A
   * view of another type under one of these IDs fails bind with ClassCastException.
   */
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
   * Bound from R.id.flex_box. The field name differs from the resource name, so the ID must be
   * searched as flex_box in the layout resources.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView textMessageTime;

  /**
   * Arguments arrive in the order bind finds them. Thirteen parameters share the MaterialButton
   * type, so swapping two in the call would compile and bind the wrong buttons.
   */
  private ChatBotUserPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDiscard, @NonNull MaterialButton btnNext,
      @NonNull ImageView chatBot, @NonNull MaterialButton chipAbout,
      @NonNull MaterialButton chipAppSuggestions, @NonNull MaterialButton chipBugReport,
      @NonNull MaterialButton chipBusTimings, @NonNull MaterialButton chipLostAndFound,
      @NonNull MaterialButton chipOtherIssue, @NonNull MaterialButton chipPrivacy,
      @NonNull MaterialButton chipProblemWithTickets, @NonNull MaterialButton chipSafety,
      @NonNull MaterialButton chipServiceRequests, @NonNull MaterialButton chipZigRating,
      @NonNull FlexboxLayout flexBox, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnNext = btnNext;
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

  @NonNull
  public static ChatBotUserPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.chat_bot_user_preference, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotUserPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // For example, if chipSafety is missing, the eleven lookups before it succeed and id is left
    // at R.id.chipSafety. chipServiceRequests onward are never searched.
    missingId: {
      id = R.id.btnDiscard;
      MaterialButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all sixteen lookups pass, so a root of another
      // type surfaces as ClassCastException, not as a missing-ID error.
      return new ChatBotUserPreferenceBinding((LinearLayout) rootView, btnDiscard, btnNext, chatBot,
          chipAbout, chipAppSuggestions, chipBugReport, chipBusTimings, chipLostAndFound,
          chipOtherIssue, chipPrivacy, chipProblemWithTickets, chipSafety, chipServiceRequests,
          chipZigRating, flexBox, textMessageTime);
    }
    // Runs only when a break left the block, with id still holding the ID that was not found;
    // getResourceName formats it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
