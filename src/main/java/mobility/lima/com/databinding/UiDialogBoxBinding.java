/*
 * Binds the ui_dialog_box layout. inflate builds the views, bind finds eight required children by
 * id, and the private constructor stores them with the LinearLayout root in final public fields. A
 * binding exists only when all eight were found; otherwise bind throws a NullPointerException
 * naming the first missing id in lookup order.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

public final class UiDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final TextInputEditText cardCvv;

  @NonNull
  public final TextInputLayout cardCvvMessage;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final TextView popUpTitle;

  @NonNull
  public final TextView ticketMinus;

  @NonNull
  public final TextView ticketPlus;

  private UiDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet1, @NonNull MaterialButton btnSelect,
      @NonNull TextInputEditText cardCvv, @NonNull TextInputLayout cardCvvMessage,
      @NonNull ImageView pageClose, @NonNull TextView popUpTitle, @NonNull TextView ticketMinus,
      @NonNull TextView ticketPlus) {
    this.rootView = rootView;
    this.bottomSheet1 = bottomSheet1;
    this.btnSelect = btnSelect;
    this.cardCvv = cardCvv;
    this.cardCvvMessage = cardCvvMessage;
    this.pageClose = pageClose;
    this.popUpTitle = popUpTitle;
    this.ticketMinus = ticketMinus;
    this.ticketPlus = ticketPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs;
    // attaching happens separately below, after LayoutParams have come from parent.
    View root = inflater.inflate(R.layout.ui_dialog_box, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBoxBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out with id set to the id just searched for, so the code after the
    // block can name it.
    missingId: {
      // The ids use underscores (bottom_sheet1, btn_select, card_cvv and so on) while the fields
      // use camel case; this method holds the mapping between them.
      id = R.id.bottom_sheet1;
      NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.btn_select;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.card_cvv;
      TextInputEditText cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.card_cvv_message;
      TextInputLayout cardCvvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvMessage == null) {
        break missingId;
      }

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.pop_up_title;
      TextView popUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (popUpTitle == null) {
        break missingId;
      }

      id = R.id.ticket_minus;
      TextView ticketMinus = ViewBindings.findChildViewById(rootView, id);
      if (ticketMinus == null) {
        break missingId;
      }

      id = R.id.ticket_plus;
      TextView ticketPlus = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlus == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new UiDialogBoxBinding((LinearLayout) rootView, bottomSheet1, btnSelect, cardCvv,
          cardCvvMessage, pageClose, popUpTitle, ticketMinus, ticketPlus);
    }
    // Example: if ticket_minus is absent but the six ids before it resolve, id holds
    // R.id.ticket_minus and the message ends with id/ticket_minus. ticket_plus is never checked,
    // so it goes unreported even if it is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
