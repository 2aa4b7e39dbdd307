/*
 * Gives typed, ready-made references to the views of the venue_rating layout, so callers never
 * call findViewById themselves. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required view by id, stops at the first one it cannot find, and
 * otherwise passes every reference to the private constructor. The layout root must be a
 * CoordinatorLayout; that one object is stored both as rootView, which getRoot returns, and as the
 * public coordinator field. Every field is final and set once, and a missing view ends in a
 * NullPointerException that names its resource instead of a binding with a null field.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

/**
 * Final with a private constructor, so an instance can only come from bind, either called directly
 * or through one of the inflate methods.
 */
public final class VenueRatingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CoordinatorLayout so callers
   * get the narrower type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bgScreen;

  @NonNull
  public final MaterialButton btnChooseFile;

  @NonNull
  public final TextInputLayout cardVenueNameMessage;

  @NonNull
  public final TextInputLayout category;

  /**
   * Not looked up by id: bind fills it with the root view itself, so coordinator and getRoot()
   * always refer to the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayoutCompat layoutQuestion;

  @NonNull
  public final RelativeLayout loaderDashboard1;

  @NonNull
  public final ImageButton photoClear;

  /**
   * Each radio group and each of its two option buttons is found by its own id under the root, not
   * by reading the group's children, so all three ids must exist in the layout.
   */
  @NonNull
  public final RadioGroup radioGroupVenueContactLess;

  @NonNull
  public final MaterialRadioButton radioGroupVenueContactLessOption1;

  @NonNull
  public final MaterialRadioButton radioGroupVenueContactLessOption2;

  @NonNull
  public final RadioGroup radioGroupVenueLineups;

  @NonNull
  public final MaterialRadioButton radioGroupVenueLineupsOption1;

  @NonNull
  public final MaterialRadioButton radioGroupVenueLineupsOption2;

  @NonNull
  public final RadioGroup radioGroupVenueSanitization;

  @NonNull
  public final MaterialRadioButton radioGroupVenueSanitizationOption1;

  @NonNull
  public final MaterialRadioButton radioGroupVenueSanitizationOption2;

  @NonNull
  public final RadioGroup radioGroupVenueSocialDistance;

  @NonNull
  public final MaterialRadioButton radioGroupVenueSocialDistanceOption1;

  @NonNull
  public final MaterialRadioButton radioGroupVenueSocialDistanceOption2;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialCardView ratingHeader;

  @NonNull
  public final ImageView ratingId;

  @NonNull
  public final AutoCompleteTextView textFieldDropdownMenu;

  @NonNull
  public final TextView uploadHeading;

  /**
   * The text field and its surrounding TextInputLayout, held in venueEmailLayout, are separate
   * lookups with separate ids; the same pairing holds for the phone and website fields.
   */
  @NonNull
  public final TextInputEditText venueEmailEditText;

  @NonNull
  public final TextInputLayout venueEmailLayout;

  @NonNull
  public final TextInputLayout venueLocationEditMessage;

  @NonNull
  public final AutoCompleteTextView venueLocationEditText;

  @NonNull
  public final TextInputEditText venueNameEditText;

  @NonNull
  public final TextInputLayout venuePhoneLayout;

  @NonNull
  public final TextInputEditText venuePhoneNumber;

  @NonNull
  public final MaterialButton venueSubmit;

  @NonNull
  public final TextInputEditText venueWebEditText;

  @NonNull
  public final TextInputLayout venueWebsiteLayout;

  /**
   * Only stores its arguments. bind passes them in exactly this order, so adding, removing or
   * reordering a view means changing the field, this parameter list and the call in bind together.
   */
  private VenueRatingBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgScreen,
      @NonNull MaterialButton btnChooseFile, @NonNull TextInputLayout cardVenueNameMessage,
      @NonNull TextInputLayout category, @NonNull CoordinatorLayout coordinator,
      @NonNull EditText etMessage, @NonNull TextView fileName, @NonNull MaterialTextView headerTitle,
      @NonNull LinearLayout layoutParent, @NonNull LinearLayoutCompat layoutQuestion,
      @NonNull RelativeLayout loaderDashboard1, @NonNull ImageButton photoClear,
      @NonNull RadioGroup radioGroupVenueContactLess,
      @NonNull MaterialRadioButton radioGroupVenueContactLessOption1,
      @NonNull MaterialRadioButton radioGroupVenueContactLessOption2,
      @NonNull RadioGroup radioGroupVenueLineups,
      @NonNull MaterialRadioButton radioGroupVenueLineupsOption1,
      @NonNull MaterialRadioButton radioGroupVenueLineupsOption2,
      @NonNull RadioGroup radioGroupVenueSanitization,
      @NonNull MaterialRadioButton radioGroupVenueSanitizationOption1,
      @NonNull MaterialRadioButton radioGroupVenueSanitizationOption2,
      @NonNull RadioGroup radioGroupVenueSocialDistance,
      @NonNull MaterialRadioButton radioGroupVenueSocialDistanceOption1,
      @NonNull MaterialRadioButton radioGroupVenueSocialDistanceOption2,
      @NonNull RatingBar ratingBar, @NonNull MaterialCardView ratingHeader,
      @NonNull ImageView ratingId, @NonNull AutoCompleteTextView textFieldDropdownMenu,
      @NonNull TextView uploadHeading, @NonNull TextInputEditText venueEmailEditText,
      @NonNull TextInputLayout venueEmailLayout,
      @NonNull TextInputLayout venueLocationEditMessage,
      @NonNull AutoCompleteTextView venueLocationEditText,
      @NonNull TextInputEditText venueNameEditText, @NonNull TextInputLayout venuePhoneLayout,
      @NonNull TextInputEditText venuePhoneNumber, @NonNull MaterialButton venueSubmit,
      @NonNull TextInputEditText venueWebEditText,
      @NonNull TextInputLayout venueWebsiteLayout) {
    this.rootView = rootView;
    this.bgScreen = bgScreen;
    this.btnChooseFile = btnChooseFile;
    this.cardVenueNameMessage = cardVenueNameMessage;
    this.category = category;
    this.coordinator = coordinator;
    this.etMessage = etMessage;
    this.fileName = fileName;
    this.headerTitle = headerTitle;
    this.layoutParent = layoutParent;
    this.layoutQuestion = layoutQuestion;
    this.loaderDashboard1 = loaderDashboard1;
    this.photoClear = photoClear;
    this.radioGroupVenueContactLess = radioGroupVenueContactLess;
    this.radioGroupVenueContactLessOption1 = radioGroupVenueContactLessOption1;
    this.radioGroupVenueContactLessOption2 = radioGroupVenueContactLessOption2;
    this.radioGroupVenueLineups = radioGroupVenueLineups;
    this.radioGroupVenueLineupsOption1 = radioGroupVenueLineupsOption1;
    this.radioGroupVenueLineupsOption2 = radioGroupVenueLineupsOption2;
    this.radioGroupVenueSanitization = radioGroupVenueSanitization;
    this.radioGroupVenueSanitizationOption1 = radioGroupVenueSanitizationOption1;
    this.radioGroupVenueSanitizationOption2 = radioGroupVenueSanitizationOption2;
    this.radioGroupVenueSocialDistance = radioGroupVenueSocialDistance;
    this.radioGroupVenueSocialDistanceOption1 = radioGroupVenueSocialDistanceOption1;
    this.radioGroupVenueSocialDistanceOption2 = radioGroupVenueSocialDistanceOption2;
    this.ratingBar = ratingBar;
    this.ratingHeader = ratingHeader;
    this.ratingId = ratingId;
    this.textFieldDropdownMenu = textFieldDropdownMenu;
    this.uploadHeading = uploadHeading;
    this.venueEmailEditText = venueEmailEditText;
    this.venueEmailLayout = venueEmailLayout;
    this.venueLocationEditMessage = venueLocationEditMessage;
    this.venueLocationEditText = venueLocationEditText;
    this.venueNameEditText = venueNameEditText;
    this.venuePhoneLayout = venuePhoneLayout;
    this.venuePhoneNumber = venuePhoneNumber;
    this.venueSubmit = venueSubmit;
    this.venueWebEditText = venueWebEditText;
    this.venueWebsiteLayout = venueWebsiteLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant CoordinatorLayout return. It is the same view
   * that was passed to bind, whether or not it has been attached to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes get no parent to
   * build layout params from; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static VenueRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout params for the root even though
   * attaching is done here. attachToParent true with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static VenueRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so inflate returns the layout's own root
    // rather than parent, which is what bind needs; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.venue_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after addView, so if bind throws, the inflated root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy built from this layout, including one inflated elsewhere. Each required
   * id is searched below rootView, and checks run in field order, so the reported id is the
   * earliest missing one in that order.
   */
  @NonNull
  public static VenueRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break jumps straight to the error code after this block; the only normal way out is the
    // return at its end.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that was not
      // found. For example, if bgScreen and btnChooseFile are found but card_venue_name_message is
      // not, the break leaves id equal to R.id.card_venue_name_message and the exception names
      // that resource.
      id = R.id.bgScreen;
      View bgScreen = ViewBindings.findChildViewById(rootView, id);
      if (bgScreen == null) {
        break missingId;
      }

      id = R.id.btnChooseFile;
      // findChildViewById is generic and returns whatever type the variable declares, so a view
      // with this id but a different class fails with a ClassCastException here rather than
      // yielding null.
      MaterialButton btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.card_venue_name_message;
      TextInputLayout cardVenueNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardVenueNameMessage == null) {
        break missingId;
      }

      id = R.id.category;
      TextInputLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup or null check. The cast throws a
      // ClassCastException if the layout's root is not a CoordinatorLayout, and if it passes, the
      // same cast in the constructor call below also succeeds.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      LinearLayoutCompat layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.loaderDashboard1;
      RelativeLayout loaderDashboard1 = ViewBindings.findChildViewById(rootView, id);
      if (loaderDashboard1 == null) {
        break missingId;
      }

      id = R.id.photo_clear;
      ImageButton photoClear = ViewBindings.findChildViewById(rootView, id);
      if (photoClear == null) {
        break missingId;
      }

      // The group is checked before its options, so when a whole group is missing, the error names
      // the group id rather than an option id.
      id = R.id.radioGroupVenueContactLess;
      RadioGroup radioGroupVenueContactLess = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueContactLess == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueContactLessOption1;
      MaterialRadioButton radioGroupVenueContactLessOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueContactLessOption1 == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueContactLessOption2;
      MaterialRadioButton radioGroupVenueContactLessOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueContactLessOption2 == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueLineups;
      RadioGroup radioGroupVenueLineups = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueLineups == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueLineupsOption1;
      MaterialRadioButton radioGroupVenueLineupsOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueLineupsOption1 == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueLineupsOption2;
      MaterialRadioButton radioGroupVenueLineupsOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueLineupsOption2 == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueSanitization;
      RadioGroup radioGroupVenueSanitization = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueSanitization == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueSanitizationOption1;
      MaterialRadioButton radioGroupVenueSanitizationOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueSanitizationOption1 == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueSanitizationOption2;
      MaterialRadioButton radioGroupVenueSanitizationOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueSanitizationOption2 == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueSocialDistance;
      RadioGroup radioGroupVenueSocialDistance = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueSocialDistance == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueSocialDistanceOption1;
      MaterialRadioButton radioGroupVenueSocialDistanceOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueSocialDistanceOption1 == null) {
        break missingId;
      }

      id = R.id.radioGroupVenueSocialDistanceOption2;
      MaterialRadioButton radioGroupVenueSocialDistanceOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVenueSocialDistanceOption2 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingHeader;
      MaterialCardView ratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.ratingId;
      ImageView ratingId = ViewBindings.findChildViewById(rootView, id);
      if (ratingId == null) {
        break missingId;
      }

      id = R.id.textFieldDropdownMenu;
      AutoCompleteTextView textFieldDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (textFieldDropdownMenu == null) {
        break missingId;
      }

      id = R.id.uploadHeading;
      TextView uploadHeading = ViewBindings.findChildViewById(rootView, id);
      if (uploadHeading == null) {
        break missingId;
      }

      id = R.id.venueEmailEditText;
      TextInputEditText venueEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (venueEmailEditText == null) {
        break missingId;
      }

      id = R.id.venue_email_layout;
      TextInputLayout venueEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (venueEmailLayout == null) {
        break missingId;
      }

      id = R.id.venueLocationEditMessage;
      TextInputLayout venueLocationEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (venueLocationEditMessage == null) {
        break missingId;
      }

      id = R.id.venueLocationEditText;
      AutoCompleteTextView venueLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (venueLocationEditText == null) {
        break missingId;
      }

      id = R.id.venueNameEditText;
      TextInputEditText venueNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (venueNameEditText == null) {
        break missingId;
      }

      id = R.id.venue_phone_layout;
      TextInputLayout venuePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (venuePhoneLayout == null) {
        break missingId;
      }

      id = R.id.venuePhoneNumber;
      TextInputEditText venuePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (venuePhoneNumber == null) {
        break missingId;
      }

      id = R.id.venueSubmit;
      MaterialButton venueSubmit = ViewBindings.findChildViewById(rootView, id);
      if (venueSubmit == null) {
        break missingId;
      }

      id = R.id.venueWebEditText;
      TextInputEditText venueWebEditText = ViewBindings.findChildViewById(rootView, id);
      if (venueWebEditText == null) {
        break missingId;
      }

      id = R.id.venue_website_layout;
      TextInputLayout venueWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (venueWebsiteLayout == null) {
        break missingId;
      }

      // Every local passed here was null-checked above, and rootView is cast again to the same
      // CoordinatorLayout already stored in coordinator.
      return new VenueRatingBinding((CoordinatorLayout) rootView, bgScreen, btnChooseFile,
          cardVenueNameMessage, category, coordinator, etMessage, fileName, headerTitle,
          layoutParent, layoutQuestion, loaderDashboard1, photoClear, radioGroupVenueContactLess,
          radioGroupVenueContactLessOption1, radioGroupVenueContactLessOption2,
          radioGroupVenueLineups, radioGroupVenueLineupsOption1, radioGroupVenueLineupsOption2,
          radioGroupVenueSanitization, radioGroupVenueSanitizationOption1,
          radioGroupVenueSanitizationOption2, radioGroupVenueSocialDistance,
          radioGroupVenueSocialDistanceOption1, radioGroupVenueSocialDistanceOption2, ratingBar,
          ratingHeader, ratingId, textFieldDropdownMenu, uploadHeading, venueEmailEditText,
          venueEmailLayout, venueLocationEditMessage, venueLocationEditText, venueNameEditText,
          venuePhoneLayout, venuePhoneNumber, venueSubmit, venueWebEditText, venueWebsiteLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message; if the resources do not know the id, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it and callers
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
