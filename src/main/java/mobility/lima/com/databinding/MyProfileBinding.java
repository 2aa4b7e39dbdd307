/*
 * Binds the my_profile screen: a CoordinatorLayout root, also exposed as parentPreference,
 * containing two AutoCompleteTextViews, two TextInputLayouts, several TextViews, an image and
 * container layouts. Every entry point goes through bind. bind walks thirteen child IDs in
 * constructor-argument order, keeping the latest one tried in id so the shared error path can name
 * it. Only when all thirteen resolve does it call the private constructor, so a holder never
 * carries a null field.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class MyProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteMobilityProfile;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewMobilityAid;

  @NonNull
  public final LinearLayout cardNotes;

  @NonNull
  public final TextInputLayout cardStateMessage;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView emailMyProfile;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout inputCont;

  @NonNull
  public final TextInputLayout mobilityAidDropProfile;

  @NonNull
  public final TextView nameMyProfile;

  @NonNull
  public final CoordinatorLayout parentPreference;

  @NonNull
  public final TextView phoneMyProfile;

  @NonNull
  public final LinearLayout phoneNumView;

  @NonNull
  public final TextView userMyProfile;

  /**
   * Takes fifteen parameters in a fixed order; rootView and parentPreference arrive as the same
   * CoordinatorLayout.
   */
  private MyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteMobilityProfile,
      @NonNull AutoCompleteTextView autoCompleteTextViewMobilityAid,
      @NonNull LinearLayout cardNotes, @NonNull TextInputLayout cardStateMessage,
      @NonNull TextView cardText, @NonNull TextView emailMyProfile,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout inputCont,
      @NonNull TextInputLayout mobilityAidDropProfile, @NonNull TextView nameMyProfile,
      @NonNull CoordinatorLayout parentPreference, @NonNull TextView phoneMyProfile,
      @NonNull LinearLayout phoneNumView, @NonNull TextView userMyProfile) {
    // Only assigns fields. Because the constructor is private, bind is the only way to build a
    // holder, which keeps the non-null guarantee.
    this.rootView = rootView;
    this.autoCompleteMobilityProfile = autoCompleteMobilityProfile;
    this.autoCompleteTextViewMobilityAid = autoCompleteTextViewMobilityAid;
    this.cardNotes = cardNotes;
    this.cardStateMessage = cardStateMessage;
    this.cardText = cardText;
    this.emailMyProfile = emailMyProfile;
    this.icon = icon;
    this.inputCont = inputCont;
    this.mobilityAidDropProfile = mobilityAidDropProfile;
    this.nameMyProfile = nameMyProfile;
    this.parentPreference = parentPreference;
    this.phoneMyProfile = phoneMyProfile;
    this.phoneNumView = phoneNumView;
    this.userMyProfile = userMyProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. Only
    // attachToParent adds the root, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a root inflated elsewhere, as long as it is a CoordinatorLayout containing all
   * thirteen IDs.
   */
  @NonNull
  public static MyProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // This is the first lookup, so a failure here reports autoCompleteMobilityProfile even if
      // later views are also missing.
      id = R.id.autoCompleteMobilityProfile;
      AutoCompleteTextView autoCompleteMobilityProfile = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMobilityProfile == null) {
        break missingId;
      }

      // Resource IDs here mix snake_case (auto_complete_text_view_mobility_aid, card_notes,
      // card_state_message) with camelCase. Each R.id reference must match the layout's ID
      // exactly, or the code will not compile.
      id = R.id.auto_complete_text_view_mobility_aid;
      AutoCompleteTextView autoCompleteTextViewMobilityAid = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewMobilityAid == null) {
        break missingId;
      }

      id = R.id.card_notes;
      LinearLayout cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }

      id = R.id.card_state_message;
      TextInputLayout cardStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardStateMessage == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.emailMyProfile;
      TextView emailMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (emailMyProfile == null) {
        break missingId;
      }

      // icon is typed AppCompatImageView, so the view with this ID must be that class or a
      // subclass. Otherwise the assignment from the generic lookup throws ClassCastException.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputCont;
      LinearLayout inputCont = ViewBindings.findChildViewById(rootView, id);
      if (inputCont == null) {
        break missingId;
      }

      id = R.id.mobilityAidDropProfile;
      TextInputLayout mobilityAidDropProfile = ViewBindings.findChildViewById(rootView, id);
      if (mobilityAidDropProfile == null) {
        break missingId;
      }

      id = R.id.nameMyProfile;
      TextView nameMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameMyProfile == null) {
        break missingId;
      }

      // parentPreference needs no lookup; it is the root, cast here after ten children have
      // already resolved.
      CoordinatorLayout parentPreference = (CoordinatorLayout) rootView;

      id = R.id.phoneMyProfile;
      TextView phoneMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (phoneMyProfile == null) {
        break missingId;
      }

      id = R.id.phoneNumView;
      LinearLayout phoneNumView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirteen children were found.
      id = R.id.userMyProfile;
      TextView userMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (userMyProfile == null) {
        break missingId;
      }

      return new MyProfileBinding((CoordinatorLayout) rootView, autoCompleteMobilityProfile,
          autoCompleteTextViewMobilityAid, cardNotes, cardStateMessage, cardText, emailMyProfile,
          icon, inputCont, mobilityAidDropProfile, nameMyProfile, parentPreference, phoneMyProfile,
          phoneNumView, userMyProfile);
    }
    // For example, with card_state_message absent, id still holds R.id.card_state_message here,
    // and the message ends with that ID's resource name in package:id/card_state_message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
