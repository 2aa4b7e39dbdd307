/*
 * Binds the ai_settings_dialog layout to typed references to its child views. inflate turns the
 * layout resource into a view tree, bind looks up each required child by resource ID, and the
 * private constructor stores the root and the children in final fields. A binding is only created
 * after every lookup succeeds, so each public field holds a non-null view of its declared type for
 * the binding's lifetime. If a child is absent, bind throws a NullPointerException that names the
 * first ID it could not find, and no binding is returned. The root must be a LinearLayout, because
 * bind casts it without checking.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

/**
 * Callers reach the root through getRoot and the children through public final fields, none of
 * which change after construction.
 */
public final class AiSettingsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it stays private so that callers only get it
   * through that method with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The aiADACompactability fields are a label, a description, a RadioGroup and Off and On
   * buttons. This class never reads or sets which button is checked; the caller does that.
   */
  @NonNull
  public final TextView aiADACompactability;

  @NonNull
  public final TextView aiADACompactabilityDesc;

  @NonNull
  public final RadioGroup aiADACompactabilityGroup;

  @NonNull
  public final RadioButton aiADACompactabilityOff;

  @NonNull
  public final RadioButton aiADACompactabilityOn;

  /**
   * Same label, description, group and Off/On pattern as the aiADACompactability fields, looked up
   * under the aiAssistant IDs.
   */
  @NonNull
  public final TextView aiAssistant;

  @NonNull
  public final TextView aiAssistantDesc;

  @NonNull
  public final RadioGroup aiAssistantGroup;

  @NonNull
  public final RadioButton aiAssistantOff;

  @NonNull
  public final RadioButton aiAssistantOn;

  @NonNull
  public final ImageView aiSettings;

  @NonNull
  public final TextView realVoice;

  /**
   * saveAiSettings is a TextView, and this class attaches no listeners, so any click handling on
   * it must be set by the caller.
   */
  @NonNull
  public final TextView saveAiSettings;

  /**
   * The showTripOptions label, description and group go with the buttons named tripOptionsOff and
   * tripOptionsOn, which lack the show prefix.
   */
  @NonNull
  public final TextView showTripOptions;

  @NonNull
  public final TextView showTripOptionsDesc;

  @NonNull
  public final RadioGroup showTripOptionsGroup;

  @NonNull
  public final RadioButton tripOptionsOff;

  @NonNull
  public final RadioButton tripOptionsOn;

  /**
   * Each voice entry is a trio of Icon, Layout and Text fields. There are seven trios, Default
   * through Stella, plus voiceRadioGroup, which sorts between the Luna and Sage trios.
   */
  @NonNull
  public final ImageView voiceDefaultIcon;

  @NonNull
  public final LinearLayout voiceDefaultLayout;

  @NonNull
  public final TextView voiceDefaultText;

  @NonNull
  public final ImageView voiceHarperIcon;

  @NonNull
  public final LinearLayout voiceHarperLayout;

  @NonNull
  public final TextView voiceHarperText;

  @NonNull
  public final ImageView voiceHunterIcon;

  @NonNull
  public final LinearLayout voiceHunterLayout;

  @NonNull
  public final TextView voiceHunterText;

  @NonNull
  public final ImageView voiceJadeIcon;

  @NonNull
  public final LinearLayout voiceJadeLayout;

  @NonNull
  public final TextView voiceJadeText;

  @NonNull
  public final ImageView voiceLunaIcon;

  @NonNull
  public final LinearLayout voiceLunaLayout;

  @NonNull
  public final TextView voiceLunaText;

  @NonNull
  public final RadioGroup voiceRadioGroup;

  @NonNull
  public final ImageView voiceSageIcon;

  @NonNull
  public final LinearLayout voiceSageLayout;

  @NonNull
  public final TextView voiceSageText;

  @NonNull
  public final ImageView voiceStellaIcon;

  @NonNull
  public final LinearLayout voiceStellaLayout;

  @NonNull
  public final TextView voiceStellaText;

  /**
   * Unlike the other fields, its resource ID is the snake_case
   * zig_ai_assistant_events_sheet_header rather than the field name itself.
   */
  @NonNull
  public final LinearLayout zigAiAssistantEventsSheetHeader;

  /**
   * Private, so a binding can only come from bind, which guarantees that every argument was found.
   * The arguments are positional and many share a type. Adding or removing a view means keeping
   * the field, the parameter, the assignment and the call in bind in the same order, because
   * swapping two TextViews would still compile but would bind the wrong views.
   */
  private AiSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiADACompactability, @NonNull TextView aiADACompactabilityDesc,
      @NonNull RadioGroup aiADACompactabilityGroup, @NonNull RadioButton aiADACompactabilityOff,
      @NonNull RadioButton aiADACompactabilityOn, @NonNull TextView aiAssistant,
      @NonNull TextView aiAssistantDesc, @NonNull RadioGroup aiAssistantGroup,
      @NonNull RadioButton aiAssistantOff, @NonNull RadioButton aiAssistantOn,
      @NonNull ImageView aiSettings, @NonNull TextView realVoice, @NonNull TextView saveAiSettings,
      @NonNull TextView showTripOptions, @NonNull TextView showTripOptionsDesc,
      @NonNull RadioGroup showTripOptionsGroup, @NonNull RadioButton tripOptionsOff,
      @NonNull RadioButton tripOptionsOn, @NonNull ImageView voiceDefaultIcon,
      @NonNull LinearLayout voiceDefaultLayout, @NonNull TextView voiceDefaultText,
      @NonNull ImageView voiceHarperIcon, @NonNull LinearLayout voiceHarperLayout,
      @NonNull TextView voiceHarperText, @NonNull ImageView voiceHunterIcon,
      @NonNull LinearLayout voiceHunterLayout, @NonNull TextView voiceHunterText,
      @NonNull ImageView voiceJadeIcon, @NonNull LinearLayout voiceJadeLayout,
      @NonNull TextView voiceJadeText, @NonNull ImageView voiceLunaIcon,
      @NonNull LinearLayout voiceLunaLayout, @NonNull TextView voiceLunaText,
      @NonNull RadioGroup voiceRadioGroup, @NonNull ImageView voiceSageIcon,
      @NonNull LinearLayout voiceSageLayout, @NonNull TextView voiceSageText,
      @NonNull ImageView voiceStellaIcon, @NonNull LinearLayout voiceStellaLayout,
      @NonNull TextView voiceStellaText, @NonNull LinearLayout zigAiAssistantEventsSheetHeader) {
    // Only assignments happen here and no view is touched, so construction cannot fail once bind
    // has passed all of its checks.
    this.rootView = rootView;
    this.aiADACompactability = aiADACompactability;
    this.aiADACompactabilityDesc = aiADACompactabilityDesc;
    this.aiADACompactabilityGroup = aiADACompactabilityGroup;
    this.aiADACompactabilityOff = aiADACompactabilityOff;
    this.aiADACompactabilityOn = aiADACompactabilityOn;
    this.aiAssistant = aiAssistant;
    this.aiAssistantDesc = aiAssistantDesc;
    this.aiAssistantGroup = aiAssistantGroup;
    this.aiAssistantOff = aiAssistantOff;
    this.aiAssistantOn = aiAssistantOn;
    this.aiSettings = aiSettings;
    this.realVoice = realVoice;
    this.saveAiSettings = saveAiSettings;
    this.showTripOptions = showTripOptions;
    this.showTripOptionsDesc = showTripOptionsDesc;
    this.showTripOptionsGroup = showTripOptionsGroup;
    this.tripOptionsOff = tripOptionsOff;
    this.tripOptionsOn = tripOptionsOn;
    this.voiceDefaultIcon = voiceDefaultIcon;
    this.voiceDefaultLayout = voiceDefaultLayout;
    this.voiceDefaultText = voiceDefaultText;
    this.voiceHarperIcon = voiceHarperIcon;
    this.voiceHarperLayout = voiceHarperLayout;
    this.voiceHarperText = voiceHarperText;
    this.voiceHunterIcon = voiceHunterIcon;
    this.voiceHunterLayout = voiceHunterLayout;
    this.voiceHunterText = voiceHunterText;
    this.voiceJadeIcon = voiceJadeIcon;
    this.voiceJadeLayout = voiceJadeLayout;
    this.voiceJadeText = voiceJadeText;
    this.voiceLunaIcon = voiceLunaIcon;
    this.voiceLunaLayout = voiceLunaLayout;
    this.voiceLunaText = voiceLunaText;
    this.voiceRadioGroup = voiceRadioGroup;
    this.voiceSageIcon = voiceSageIcon;
    this.voiceSageLayout = voiceSageLayout;
    this.voiceSageText = voiceSageText;
    this.voiceStellaIcon = voiceStellaIcon;
    this.voiceStellaLayout = voiceStellaLayout;
    this.voiceStellaText = voiceStellaText;
    this.zigAiAssistantEventsSheetHeader = zigAiAssistantEventsSheetHeader;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters against, so the root's own
   * layout attributes from XML are not applied until the caller attaches it somewhere.
   */
  @NonNull
  public static AiSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters that suit the parent's
    // type while still leaving the view unattached.
    View root = inflater.inflate(R.layout.ai_settings_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both branches. A layout that lacks a required child therefore throws here, even
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout, including one inflated elsewhere.
   * ViewBindings.findChildViewById searches the root's descendants, not the root view itself.
   */
  @NonNull
  public static AiSettingsDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A null lookup leaves this labeled block by break and skips the return, so reaching the
    // return means every view was found. Lookups run in field order, so if several views are
    // absent only the first is reported.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was just
      // searched for.
      id = R.id.aiADACompactability;
      TextView aiADACompactability = ViewBindings.findChildViewById(rootView, id);
      if (aiADACompactability == null) {
        break missingId;
      }

      id = R.id.aiADACompactabilityDesc;
      TextView aiADACompactabilityDesc = ViewBindings.findChildViewById(rootView, id);
      if (aiADACompactabilityDesc == null) {
        break missingId;
      }

      // The group and its buttons are each looked up from the root on their own, so passing these
      // checks does not confirm that the buttons sit inside the group.
      id = R.id.aiADACompactabilityGroup;
      RadioGroup aiADACompactabilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiADACompactabilityGroup == null) {
        break missingId;
      }

      id = R.id.aiADACompactabilityOff;
      RadioButton aiADACompactabilityOff = ViewBindings.findChildViewById(rootView, id);
      if (aiADACompactabilityOff == null) {
        break missingId;
      }

      id = R.id.aiADACompactabilityOn;
      RadioButton aiADACompactabilityOn = ViewBindings.findChildViewById(rootView, id);
      if (aiADACompactabilityOn == null) {
        break missingId;
      }

      id = R.id.aiAssistant;
      TextView aiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistant == null) {
        break missingId;
      }

      id = R.id.aiAssistantDesc;
      TextView aiAssistantDesc = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantDesc == null) {
        break missingId;
      }

      id = R.id.aiAssistantGroup;
      RadioGroup aiAssistantGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantGroup == null) {
        break missingId;
      }

      id = R.id.aiAssistantOff;
      RadioButton aiAssistantOff = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantOff == null) {
        break missingId;
      }

      id = R.id.aiAssistantOn;
      RadioButton aiAssistantOn = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantOn == null) {
        break missingId;
      }

      id = R.id.aiSettings;
      ImageView aiSettings = ViewBindings.findChildViewById(rootView, id);
      if (aiSettings == null) {
        break missingId;
      }

      // realVoice and saveAiSettings are plain TextViews that are found and stored like the
      // others, with no extra checks on their content.
      id = R.id.realVoice;
      TextView realVoice = ViewBindings.findChildViewById(rootView, id);
      if (realVoice == null) {
        break missingId;
      }

      id = R.id.saveAiSettings;
      TextView saveAiSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveAiSettings == null) {
        break missingId;
      }

      id = R.id.showTripOptions;
      TextView showTripOptions = ViewBindings.findChildViewById(rootView, id);
      if (showTripOptions == null) {
        break missingId;
      }

      id = R.id.showTripOptionsDesc;
      TextView showTripOptionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (showTripOptionsDesc == null) {
        break missingId;
      }

      id = R.id.showTripOptionsGroup;
      RadioGroup showTripOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (showTripOptionsGroup == null) {
        break missingId;
      }

      id = R.id.tripOptionsOff;
      RadioButton tripOptionsOff = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionsOff == null) {
        break missingId;
      }

      id = R.id.tripOptionsOn;
      RadioButton tripOptionsOn = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionsOn == null) {
        break missingId;
      }

      // From here the seven voice trios are looked up in alphabetical order, each as Icon, then
      // Layout, then Text. voiceRadioGroup is checked between the Luna and Sage trios.
      id = R.id.voiceDefaultIcon;
      ImageView voiceDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceDefaultIcon == null) {
        break missingId;
      }

      id = R.id.voiceDefaultLayout;
      LinearLayout voiceDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceDefaultLayout == null) {
        break missingId;
      }

      id = R.id.voiceDefaultText;
      TextView voiceDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (voiceDefaultText == null) {
        break missingId;
      }

      id = R.id.voiceHarperIcon;
      ImageView voiceHarperIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceHarperIcon == null) {
        break missingId;
      }

      id = R.id.voiceHarperLayout;
      LinearLayout voiceHarperLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceHarperLayout == null) {
        break missingId;
      }

      id = R.id.voiceHarperText;
      TextView voiceHarperText = ViewBindings.findChildViewById(rootView, id);
      if (voiceHarperText == null) {
        break missingId;
      }

      id = R.id.voiceHunterIcon;
      ImageView voiceHunterIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceHunterIcon == null) {
        break missingId;
      }

      id = R.id.voiceHunterLayout;
      LinearLayout voiceHunterLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceHunterLayout == null) {
        break missingId;
      }

      id = R.id.voiceHunterText;
      TextView voiceHunterText = ViewBindings.findChildViewById(rootView, id);
      if (voiceHunterText == null) {
        break missingId;
      }

      id = R.id.voiceJadeIcon;
      ImageView voiceJadeIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceJadeIcon == null) {
        break missingId;
      }

      id = R.id.voiceJadeLayout;
      LinearLayout voiceJadeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceJadeLayout == null) {
        break missingId;
      }

      id = R.id.voiceJadeText;
      TextView voiceJadeText = ViewBindings.findChildViewById(rootView, id);
      if (voiceJadeText == null) {
        break missingId;
      }

      id = R.id.voiceLunaIcon;
      ImageView voiceLunaIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceLunaIcon == null) {
        break missingId;
      }

      id = R.id.voiceLunaLayout;
      LinearLayout voiceLunaLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLunaLayout == null) {
        break missingId;
      }

      id = R.id.voiceLunaText;
      TextView voiceLunaText = ViewBindings.findChildViewById(rootView, id);
      if (voiceLunaText == null) {
        break missingId;
      }

      // As with the other groups, finding voiceRadioGroup says nothing about whether the voice
      // layouts are its children.
      id = R.id.voiceRadioGroup;
      RadioGroup voiceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.voiceSageIcon;
      ImageView voiceSageIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceSageIcon == null) {
        break missingId;
      }

      id = R.id.voiceSageLayout;
      LinearLayout voiceSageLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSageLayout == null) {
        break missingId;
      }

      id = R.id.voiceSageText;
      TextView voiceSageText = ViewBindings.findChildViewById(rootView, id);
      if (voiceSageText == null) {
        break missingId;
      }

      id = R.id.voiceStellaIcon;
      ImageView voiceStellaIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceStellaIcon == null) {
        break missingId;
      }

      id = R.id.voiceStellaLayout;
      LinearLayout voiceStellaLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceStellaLayout == null) {
        break missingId;
      }

      id = R.id.voiceStellaText;
      TextView voiceStellaText = ViewBindings.findChildViewById(rootView, id);
      if (voiceStellaText == null) {
        break missingId;
      }

      // The only snake_case R.id reference in this method. The R.id name here must match the XML
      // ID, while the local and the field use the camelCase form.
      id = R.id.zig_ai_assistant_events_sheet_header;
      LinearLayout zigAiAssistantEventsSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantEventsSheetHeader == null) {
        break missingId;
      }

      // The cast is unchecked. A root of any other type throws ClassCastException here, and only
      // after all the child lookups have passed.
      return new AiSettingsDialogBinding((LinearLayout) rootView, aiADACompactability,
          aiADACompactabilityDesc, aiADACompactabilityGroup, aiADACompactabilityOff,
          aiADACompactabilityOn, aiAssistant, aiAssistantDesc, aiAssistantGroup, aiAssistantOff,
          aiAssistantOn, aiSettings, realVoice, saveAiSettings, showTripOptions,
          showTripOptionsDesc, showTripOptionsGroup, tripOptionsOff, tripOptionsOn, voiceDefaultIcon,
          voiceDefaultLayout, voiceDefaultText, voiceHarperIcon, voiceHarperLayout, voiceHarperText,
          voiceHunterIcon, voiceHunterLayout, voiceHunterText, voiceJadeIcon, voiceJadeLayout,
          voiceJadeText, voiceLunaIcon, voiceLunaLayout, voiceLunaText, voiceRadioGroup,
          voiceSageIcon, voiceSageLayout, voiceSageText, voiceStellaIcon, voiceStellaLayout,
          voiceStellaText, zigAiAssistantEventsSheetHeader);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so a missing
    // aiAssistantDesc gives a name ending in id/aiAssistantDesc, after the six earlier lookups
    // have passed.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause or try/catch at call sites. Its
    // message joins the fixed prefix with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
