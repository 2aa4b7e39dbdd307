/*
 * Binds an inflated chat_layout_support_user_preview tree, exposing an image view, its caption
 * text, fourteen TableRow fields and thirteen tv_ text fields, plus the root LinearLayout as both
 * rootView and userParent. The rows and texts pair up by suffix, such as t_coach with tv_coach,
 * except t_image, which has no tv_ field; imgPreview and imgSub are the other image-related
 * children. Both inflate overloads end in bind, which resolves every child by id in a fixed order
 * and throws a NullPointerException at the first one missing. A returned binding therefore holds
 * all 29 children, and none of its fields is null.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

public final class ChatLayoutSupportUserPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final MaterialTextView imgSub;

  /**
   * The t_ fields are whole TableRow views; each tv_ field below sits in its own MaterialTextView,
   * so showing or hiding a row and setting its text use different fields.
   */
  @NonNull
  public final TableRow tCoach;

  @NonNull
  public final TableRow tDate;

  @NonNull
  public final TableRow tEmail;

  @NonNull
  public final TableRow tError;

  /**
   * Has no matching tv_ field; the image content is exposed through imgPreview and imgSub instead.
   */
  @NonNull
  public final TableRow tImage;

  @NonNull
  public final TableRow tLocation;

  @NonNull
  public final TableRow tMessage;

  @NonNull
  public final TableRow tName;

  @NonNull
  public final TableRow tPhone;

  @NonNull
  public final TableRow tQnty;

  @NonNull
  public final TableRow tRef;

  @NonNull
  public final TableRow tSubject;

  @NonNull
  public final TableRow tTicket;

  @NonNull
  public final TableRow tType;

  @NonNull
  public final MaterialTextView tvCoach;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvQnty;

  @NonNull
  public final MaterialTextView tvRef;

  @NonNull
  public final MaterialTextView tvSubject;

  @NonNull
  public final MaterialTextView tvTicket;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final LinearLayout userParent;

  /**
   * Receives each view already resolved by bind, with rootView and userParent being the same
   * object; the argument order must match the field order used in the call from bind.
   */
  private ChatLayoutSupportUserPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPreview, @NonNull MaterialTextView imgSub, @NonNull TableRow tCoach,
      @NonNull TableRow tDate, @NonNull TableRow tEmail, @NonNull TableRow tError,
      @NonNull TableRow tImage, @NonNull TableRow tLocation, @NonNull TableRow tMessage,
      @NonNull TableRow tName, @NonNull TableRow tPhone, @NonNull TableRow tQnty,
      @NonNull TableRow tRef, @NonNull TableRow tSubject, @NonNull TableRow tTicket,
      @NonNull TableRow tType, @NonNull MaterialTextView tvCoach, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvPhone,
      @NonNull MaterialTextView tvQnty, @NonNull MaterialTextView tvRef,
      @NonNull MaterialTextView tvSubject, @NonNull MaterialTextView tvTicket,
      @NonNull MaterialTextView tvType, @NonNull LinearLayout userParent) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgSub = imgSub;
    this.tCoach = tCoach;
    this.tDate = tDate;
    this.tEmail = tEmail;
    this.tError = tError;
    this.tImage = tImage;
    this.tLocation = tLocation;
    this.tMessage = tMessage;
    this.tName = tName;
    this.tPhone = tPhone;
    this.tQnty = tQnty;
    this.tRef = tRef;
    this.tSubject = tSubject;
    this.tTicket = tTicket;
    this.tType = tType;
    this.tvCoach = tvCoach;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQnty = tvQnty;
    this.tvRef = tvRef;
    this.tvSubject = tvSubject;
    this.tvTicket = tvTicket;
    this.tvType = tvType;
    this.userParent = userParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutSupportUserPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent the tree is not attached, and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutSupportUserPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent only provides layout params, and attaching
    // happens below only when asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.chat_layout_support_user_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutSupportUserPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Lookups run in a fixed order: img_preview, img_sub, the fourteen t_ rows, then the thirteen
    // tv_ texts. Each step writes id before searching, so when a break happens id still names the
    // view that failed.
    missingId: {
      // Each findChildViewById result is typed by the variable it is assigned to, so a child whose
      // actual class differs from the declared field type fails with a ClassCastException rather
      // than reaching the null check.
      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_sub;
      MaterialTextView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      // TableRow lookups start here; all fourteen must be present before any tv_ text is searched.
      id = R.id.t_coach;
      TableRow tCoach = ViewBindings.findChildViewById(rootView, id);
      if (tCoach == null) {
        break missingId;
      }

      id = R.id.t_date;
      TableRow tDate = ViewBindings.findChildViewById(rootView, id);
      if (tDate == null) {
        break missingId;
      }

      id = R.id.t_email;
      TableRow tEmail = ViewBindings.findChildViewById(rootView, id);
      if (tEmail == null) {
        break missingId;
      }

      id = R.id.t_error;
      TableRow tError = ViewBindings.findChildViewById(rootView, id);
      if (tError == null) {
        break missingId;
      }

      // The image row is required like the others, even though no tv_ text pairs with it.
      id = R.id.t_image;
      TableRow tImage = ViewBindings.findChildViewById(rootView, id);
      if (tImage == null) {
        break missingId;
      }

      id = R.id.t_location;
      TableRow tLocation = ViewBindings.findChildViewById(rootView, id);
      if (tLocation == null) {
        break missingId;
      }

      id = R.id.t_message;
      TableRow tMessage = ViewBindings.findChildViewById(rootView, id);
      if (tMessage == null) {
        break missingId;
      }

      id = R.id.t_name;
      TableRow tName = ViewBindings.findChildViewById(rootView, id);
      if (tName == null) {
        break missingId;
      }

      id = R.id.t_phone;
      TableRow tPhone = ViewBindings.findChildViewById(rootView, id);
      if (tPhone == null) {
        break missingId;
      }

      id = R.id.t_qnty;
      TableRow tQnty = ViewBindings.findChildViewById(rootView, id);
      if (tQnty == null) {
        break missingId;
      }

      id = R.id.t_ref;
      TableRow tRef = ViewBindings.findChildViewById(rootView, id);
      if (tRef == null) {
        break missingId;
      }

      id = R.id.t_subject;
      TableRow tSubject = ViewBindings.findChildViewById(rootView, id);
      if (tSubject == null) {
        break missingId;
      }

      id = R.id.t_ticket;
      TableRow tTicket = ViewBindings.findChildViewById(rootView, id);
      if (tTicket == null) {
        break missingId;
      }

      id = R.id.t_type;
      TableRow tType = ViewBindings.findChildViewById(rootView, id);
      if (tType == null) {
        break missingId;
      }

      // Text lookups begin here, in the same suffix order as the rows but without an image entry.
      id = R.id.tv_coach;
      MaterialTextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qnty;
      MaterialTextView tvQnty = ViewBindings.findChildViewById(rootView, id);
      if (tvQnty == null) {
        break missingId;
      }

      id = R.id.tv_ref;
      MaterialTextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      MaterialTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      MaterialTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Last lookup: past this check every child has been found, so only the root cast below can
      // still fail.
      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Not looked up: the root itself is userParent, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout userParent = (LinearLayout) rootView;

      return new ChatLayoutSupportUserPreviewBinding((LinearLayout) rootView, imgPreview, imgSub,
          tCoach, tDate, tEmail, tError, tImage, tLocation, tMessage, tName, tPhone, tQnty, tRef,
          tSubject, tTicket, tType, tvCoach, tvDate, tvEmail, tvError, tvLocation, tvMessage, tvName,
          tvPhone, tvQnty, tvRef, tvSubject, tvTicket, tvType, userParent);
    }
    // Example: if every view up to tv_phone is found but tv_qnty is absent, id still holds
    // R.id.tv_qnty. The message then ends in that id's resource name, in package:type/entry form
    // ending id/tv_qnty. Views later in the order, such as tv_ref, are never searched, so only the
    // first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
