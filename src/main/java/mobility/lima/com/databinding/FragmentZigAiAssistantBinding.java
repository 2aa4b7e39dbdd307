/*
 * Holds typed references to every view the assistant fragment's layout needs, and builds them in
 * one step from either a layout inflater or an already inflated view tree. Both inflate overloads
 * end in bind. Bind looks up each child id under the root in a fixed order, stops at the first one
 * that is absent, and turns that id into a readable resource name for the thrown exception. When
 * every lookup succeeds, the private constructor stores the views in public final fields that
 * callers read directly, and getRoot hands back the top-level CoordinatorLayout. No state is
 * shared between instances; each bind call yields a new object tied to one view tree.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import mobility.lima.com.R;
import mobility.lima.com.ai.recorderView.AudioRecordView;

/**
 * Instances can only be obtained through inflate or bind because the constructor is private. Each
 * one stays tied to the view tree it was built from and holds strong references to all of its
 * views, so keeping a binding alive keeps that whole tree alive.
 */
public final class FragmentZigAiAssistantBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Bind casts the view it receives to
   * CoordinatorLayout, so a layout whose root is any other type fails with ClassCastException.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  /**
   * Each public view field is non-null after construction, because bind refuses to build a binding
   * when any of these ids is absent. The field type must match the view class the layout uses for
   * that id: the lookup casts without checking, so a mismatch surfaces as ClassCastException
   * inside bind.
   */
  @NonNull
  public final LinearLayout aiBottomsheet;

  /**
   * Same object as rootView. Bind assigns it from the root itself rather than from a child lookup,
   * so changes made through either field act on one view.
   */
  @NonNull
  public final CoordinatorLayout aiMain;

  @NonNull
  public final CardView aiProcessClose;

  @NonNull
  public final CardView aiSettings;

  @NonNull
  public final LottieAnimationView assistantActivity;

  @NonNull
  public final RelativeLayout assistantActivityLayout;

  @NonNull
  public final RelativeLayout assistantActivityLoaderLayout;

  @NonNull
  public final ImageView assistantActivityMic;

  @NonNull
  public final TextView assistantActivityText;

  @NonNull
  public final MaterialButton autoTextGoButton;

  @NonNull
  public final LottieAnimationView backgroundWake;

  @NonNull
  public final TextView bottomSheetHowToUse;

  @NonNull
  public final RecyclerView bottomSheetRecycler;

  @NonNull
  public final TextView bottomSheetTrySaying;

  @NonNull
  public final TextView closeEvents;

  @NonNull
  public final ImageView customFabIcon;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final RelativeLayout loaderDashboard;

  @NonNull
  public final LottieAnimationView loaderThinking;

  @NonNull
  public final MaterialButton newHowtoUse;

  @NonNull
  public final TextView recognizedText;

  /**
   * The only view class here that comes from the app itself. If that class is renamed or moved,
   * this field type, its import and the class used for this id in the layout have to change
   * together.
   */
  @NonNull
  public final AudioRecordView recorderVisualizer;

  @NonNull
  public final EditText searchZigAiText;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final ImageView test1;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout zgAiAssistantLayout;

  @NonNull
  public final TextView zigAiA;

  @NonNull
  public final FrameLayout zigAiAssistantBottomSheet;

  @NonNull
  public final FrameLayout zigAiAssistantEventSheet;

  @NonNull
  public final LinearLayout zigAiAssistantEventsSheetHeader;

  @NonNull
  public final LinearLayout zigAiAssistantSheetHeader;

  @NonNull
  public final ImageView zigAiAssistantSparklerView;

  @NonNull
  public final TextView zigAiAssistantSubheading;

  @NonNull
  public final LinearLayout zigAiAssistantSwipeBar;

  @NonNull
  public final TextView zigAiB;

  @NonNull
  public final TextView zigAiBottomSheetDesc;

  @NonNull
  public final LinearLayout zigAiBottomSheetLayout;

  @NonNull
  public final TextView zigAiBottonClose;

  @NonNull
  public final TextView zigAiC;

  @NonNull
  public final RecyclerView zigAiHelpRecycler;

  @NonNull
  public final TextView zigAiListeningStatus;

  @NonNull
  public final LinearLayout zigAiMenu;

  /**
   * Private so that only bind can create an instance, after it has checked every argument.
   * Parameters arrive in the same order as the field declarations and are stored unchanged.
   */
  private FragmentZigAiAssistantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout aiBottomsheet, @NonNull CoordinatorLayout aiMain,
      @NonNull CardView aiProcessClose, @NonNull CardView aiSettings,
      @NonNull LottieAnimationView assistantActivity,
      @NonNull RelativeLayout assistantActivityLayout,
      @NonNull RelativeLayout assistantActivityLoaderLayout,
      @NonNull ImageView assistantActivityMic, @NonNull TextView assistantActivityText,
      @NonNull MaterialButton autoTextGoButton, @NonNull LottieAnimationView backgroundWake,
      @NonNull TextView bottomSheetHowToUse, @NonNull RecyclerView bottomSheetRecycler,
      @NonNull TextView bottomSheetTrySaying, @NonNull TextView closeEvents,
      @NonNull ImageView customFabIcon, @NonNull RecyclerView eventsRecycler,
      @NonNull RelativeLayout loaderDashboard, @NonNull LottieAnimationView loaderThinking,
      @NonNull MaterialButton newHowtoUse, @NonNull TextView recognizedText,
      @NonNull AudioRecordView recorderVisualizer, @NonNull EditText searchZigAiText,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull ImageView test1,
      @NonNull WebView webview, @NonNull LinearLayout zgAiAssistantLayout, @NonNull TextView zigAiA,
      @NonNull FrameLayout zigAiAssistantBottomSheet,
      @NonNull FrameLayout zigAiAssistantEventSheet,
      @NonNull LinearLayout zigAiAssistantEventsSheetHeader,
      @NonNull LinearLayout zigAiAssistantSheetHeader,
      @NonNull ImageView zigAiAssistantSparklerView, @NonNull TextView zigAiAssistantSubheading,
      @NonNull LinearLayout zigAiAssistantSwipeBar, @NonNull TextView zigAiB,
      @NonNull TextView zigAiBottomSheetDesc, @NonNull LinearLayout zigAiBottomSheetLayout,
      @NonNull TextView zigAiBottonClose, @NonNull TextView zigAiC,
      @NonNull RecyclerView zigAiHelpRecycler, @NonNull TextView zigAiListeningStatus,
      @NonNull LinearLayout zigAiMenu) {
    this.rootView = rootView;
    this.aiBottomsheet = aiBottomsheet;
    this.aiMain = aiMain;
    this.aiProcessClose = aiProcessClose;
    this.aiSettings = aiSettings;
    this.assistantActivity = assistantActivity;
    this.assistantActivityLayout = assistantActivityLayout;
    this.assistantActivityLoaderLayout = assistantActivityLoaderLayout;
    this.assistantActivityMic = assistantActivityMic;
    this.assistantActivityText = assistantActivityText;
    this.autoTextGoButton = autoTextGoButton;
    this.backgroundWake = backgroundWake;
    this.bottomSheetHowToUse = bottomSheetHowToUse;
    this.bottomSheetRecycler = bottomSheetRecycler;
    this.bottomSheetTrySaying = bottomSheetTrySaying;
    this.closeEvents = closeEvents;
    this.customFabIcon = customFabIcon;
    this.eventsRecycler = eventsRecycler;
    this.loaderDashboard = loaderDashboard;
    this.loaderThinking = loaderThinking;
    this.newHowtoUse = newHowtoUse;
    this.recognizedText = recognizedText;
    this.recorderVisualizer = recorderVisualizer;
    this.searchZigAiText = searchZigAiText;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.test1 = test1;
    this.webview = webview;
    this.zgAiAssistantLayout = zgAiAssistantLayout;
    this.zigAiA = zigAiA;
    this.zigAiAssistantBottomSheet = zigAiAssistantBottomSheet;
    this.zigAiAssistantEventSheet = zigAiAssistantEventSheet;
    this.zigAiAssistantEventsSheetHeader = zigAiAssistantEventsSheetHeader;
    this.zigAiAssistantSheetHeader = zigAiAssistantSheetHeader;
    this.zigAiAssistantSparklerView = zigAiAssistantSparklerView;
    this.zigAiAssistantSubheading = zigAiAssistantSubheading;
    this.zigAiAssistantSwipeBar = zigAiAssistantSwipeBar;
    this.zigAiB = zigAiB;
    this.zigAiBottomSheetDesc = zigAiBottomSheetDesc;
    this.zigAiBottomSheetLayout = zigAiBottomSheetLayout;
    this.zigAiBottonClose = zigAiBottonClose;
    this.zigAiC = zigAiC;
    this.zigAiHelpRecycler = zigAiHelpRecycler;
    this.zigAiListeningStatus = zigAiListeningStatus;
    this.zigAiMenu = zigAiMenu;
  }

  /**
   * Returns the view to hand to the framework, for example as a fragment's content view. It is the
   * same object that was passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout width and height
   * attributes are not resolved against any container. The caller must add the returned root
   * somewhere itself.
   */
  @NonNull
  public static FragmentZigAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout parameters for the root from that parent's
   * type. The inflater itself never attaches the view; it is added afterward only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentZigAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is required: if the inflater attached the view itself, it would return the
    // parent instead of the layout root, and bind would then look up children under the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_zig_ai_assistant, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException on addView, so
    // callers passing a null parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, so its views belong to that root whether or not
    // it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout containing all the ids below, such as
   * one inflated elsewhere. Each call builds a new binding. Ids are checked in the order written,
   * so reordering the steps changes which id is named when several are absent.
   */
  @NonNull
  public static FragmentZigAiAssistantBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup leave with a single break, carrying the failed id
    // in the variable declared just above. Reaching the return inside the block means no break
    // happened.
    missingId: {
      // id is set before each lookup so that, on break, it still holds the id that failed. For
      // example, if aiBottomsheet exists but aiProcessClose does not, id is R.id.aiProcessClose
      // when the block exits.
      id = R.id.aiBottomsheet;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null rather than throwing when nothing matches.
      LinearLayout aiBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomsheet == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. If it is not a CoordinatorLayout, this
      // throws ClassCastException instead of the missing-view error below.
      CoordinatorLayout aiMain = (CoordinatorLayout) rootView;

      id = R.id.aiProcessClose;
      CardView aiProcessClose = ViewBindings.findChildViewById(rootView, id);
      if (aiProcessClose == null) {
        break missingId;
      }

      id = R.id.aiSettings;
      CardView aiSettings = ViewBindings.findChildViewById(rootView, id);
      if (aiSettings == null) {
        break missingId;
      }

      id = R.id.assistantActivity;
      LottieAnimationView assistantActivity = ViewBindings.findChildViewById(rootView, id);
      if (assistantActivity == null) {
        break missingId;
      }

      id = R.id.assistantActivityLayout;
      RelativeLayout assistantActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistantActivityLayout == null) {
        break missingId;
      }

      id = R.id.assistantActivityLoaderLayout;
      RelativeLayout assistantActivityLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistantActivityLoaderLayout == null) {
        break missingId;
      }

      id = R.id.assistantActivityMic;
      ImageView assistantActivityMic = ViewBindings.findChildViewById(rootView, id);
      if (assistantActivityMic == null) {
        break missingId;
      }

      id = R.id.assistantActivityText;
      TextView assistantActivityText = ViewBindings.findChildViewById(rootView, id);
      if (assistantActivityText == null) {
        break missingId;
      }

      id = R.id.autoTextGoButton;
      MaterialButton autoTextGoButton = ViewBindings.findChildViewById(rootView, id);
      if (autoTextGoButton == null) {
        break missingId;
      }

      // Layout ids may use underscores while the fields use camel case, as with background_wake
      // here. Renaming an id in the layout means changing this R.id reference as well as any code
      // that reads the field.
      id = R.id.background_wake;
      LottieAnimationView backgroundWake = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWake == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_how_to_use;
      TextView bottomSheetHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHowToUse == null) {
        break missingId;
      }

      id = R.id.bottomSheetRecycler;
      RecyclerView bottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecycler == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_try_saying;
      TextView bottomSheetTrySaying = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTrySaying == null) {
        break missingId;
      }

      id = R.id.closeEvents;
      TextView closeEvents = ViewBindings.findChildViewById(rootView, id);
      if (closeEvents == null) {
        break missingId;
      }

      id = R.id.custom_fab_icon;
      ImageView customFabIcon = ViewBindings.findChildViewById(rootView, id);
      if (customFabIcon == null) {
        break missingId;
      }

      id = R.id.eventsRecycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.loaderDashboard;
      RelativeLayout loaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard == null) {
        break missingId;
      }

      id = R.id.loader_thinking;
      LottieAnimationView loaderThinking = ViewBindings.findChildViewById(rootView, id);
      if (loaderThinking == null) {
        break missingId;
      }

      id = R.id.newHowtoUse;
      MaterialButton newHowtoUse = ViewBindings.findChildViewById(rootView, id);
      if (newHowtoUse == null) {
        break missingId;
      }

      id = R.id.recognized_text;
      TextView recognizedText = ViewBindings.findChildViewById(rootView, id);
      if (recognizedText == null) {
        break missingId;
      }

      id = R.id.recorderVisualizer;
      AudioRecordView recorderVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (recorderVisualizer == null) {
        break missingId;
      }

      id = R.id.searchZigAiText;
      EditText searchZigAiText = ViewBindings.findChildViewById(rootView, id);
      if (searchZigAiText == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.test1;
      ImageView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.zgAiAssistantLayout;
      LinearLayout zgAiAssistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (zgAiAssistantLayout == null) {
        break missingId;
      }

      id = R.id.zig_ai_a;
      TextView zigAiA = ViewBindings.findChildViewById(rootView, id);
      if (zigAiA == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_bottom_sheet;
      FrameLayout zigAiAssistantBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantBottomSheet == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_event_sheet;
      FrameLayout zigAiAssistantEventSheet = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantEventSheet == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_events_sheet_header;
      LinearLayout zigAiAssistantEventsSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantEventsSheetHeader == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_sheet_header;
      LinearLayout zigAiAssistantSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantSheetHeader == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_sparkler_view;
      ImageView zigAiAssistantSparklerView = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantSparklerView == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_subheading;
      TextView zigAiAssistantSubheading = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantSubheading == null) {
        break missingId;
      }

      id = R.id.zig_ai_assistant_swipe_bar;
      LinearLayout zigAiAssistantSwipeBar = ViewBindings.findChildViewById(rootView, id);
      if (zigAiAssistantSwipeBar == null) {
        break missingId;
      }

      id = R.id.zig_ai_b;
      TextView zigAiB = ViewBindings.findChildViewById(rootView, id);
      if (zigAiB == null) {
        break missingId;
      }

      id = R.id.zig_ai_bottom_sheet_desc;
      TextView zigAiBottomSheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (zigAiBottomSheetDesc == null) {
        break missingId;
      }

      id = R.id.zig_ai_bottom_sheet_layout;
      LinearLayout zigAiBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (zigAiBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.zig_ai_botton_close;
      TextView zigAiBottonClose = ViewBindings.findChildViewById(rootView, id);
      if (zigAiBottonClose == null) {
        break missingId;
      }

      id = R.id.zig_ai_c;
      TextView zigAiC = ViewBindings.findChildViewById(rootView, id);
      if (zigAiC == null) {
        break missingId;
      }

      id = R.id.zigAiHelpRecycler;
      RecyclerView zigAiHelpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (zigAiHelpRecycler == null) {
        break missingId;
      }

      id = R.id.zigAiListeningStatus;
      TextView zigAiListeningStatus = ViewBindings.findChildViewById(rootView, id);
      if (zigAiListeningStatus == null) {
        break missingId;
      }

      id = R.id.zigAiMenu;
      LinearLayout zigAiMenu = ViewBindings.findChildViewById(rootView, id);
      if (zigAiMenu == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root is cast to CoordinatorLayout again, which
      // cannot fail here because the same cast already succeeded for aiMain.
      return new FragmentZigAiAssistantBinding((CoordinatorLayout) rootView, aiBottomsheet, aiMain,
          aiProcessClose, aiSettings, assistantActivity, assistantActivityLayout,
          assistantActivityLoaderLayout, assistantActivityMic, assistantActivityText,
          autoTextGoButton, backgroundWake, bottomSheetHowToUse, bottomSheetRecycler,
          bottomSheetTrySaying, closeEvents, customFabIcon, eventsRecycler, loaderDashboard,
          loaderThinking, newHowtoUse, recognizedText, recorderVisualizer, searchZigAiText, t1, t2,
          t3, test1, webview, zgAiAssistantLayout, zigAiA, zigAiAssistantBottomSheet,
          zigAiAssistantEventSheet, zigAiAssistantEventsSheetHeader, zigAiAssistantSheetHeader,
          zigAiAssistantSparklerView, zigAiAssistantSubheading, zigAiAssistantSwipeBar, zigAiB,
          zigAiBottomSheetDesc, zigAiBottomSheetLayout, zigAiBottonClose, zigAiC, zigAiHelpRecycler,
          zigAiListeningStatus, zigAiMenu);
    }
    // Reached only through a break. getResourceName turns the numeric id into a string of the form
    // package:type/name, for example one ending in id/webview, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a binding
    // with absent views. The message names only the first missing id, even if more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
