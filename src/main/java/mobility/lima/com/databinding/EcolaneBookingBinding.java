/*
 * Holds a typed reference to each view of one inflated booking layout, so callers never look views
 * up by id themselves. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or from bind directly on a view tree that is already inflated. bind looks up every
 * required id under the root in a fixed order and wraps four included sections in their own
 * binding classes. It then either calls the private constructor with all results or throws, naming
 * the first id it could not find. getRoot returns the top-level CoordinatorLayout, for example to
 * use as an activity content view or a fragment view.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import mobility.lima.com.R;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the root through getRoot.
 * Instances never change: every field is final and set once in the constructor. The constructor is
 * private, so an instance can only be created by bind or by the inflate overloads, which end in
 * bind.
 */
public final class EcolaneBookingBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind casts the view it receives to this type, so the layout's root
     * element must be a CoordinatorLayout. The field is private and is exposed only through
     * getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the result of ItemWithLeftIconNotesDropOffBinding.bind on the view found under
     * R.id.NotesDropOff. The field keeps the upper-case first letter of that id. Like the other
     * three binding-typed fields, it is created inside bind before the outer lookups that follow
     * it run.
     */
    @NonNull
    public final ItemWithLeftIconNotesDropOffBinding NotesDropOff;

    /**
     * Bound from R.id.NotesPickup with ItemWithLeftIconNotesBinding. That class is not the one
     * used for NotesDropOff, so the two fields have different types and are not interchangeable.
     */
    @NonNull
    public final ItemWithLeftIconNotesBinding NotesPickup;

    /**
     * Every additionalPassengers field is looked up by its exact id. Renaming one of those ids in
     * the layout without renaming it here makes bind throw.
     */
    @NonNull
    public final TextView additionalPassengersAmountBottom;

    /**
     * bind finds this section under R.id.additionalPassengersSpecifies as a plain View and passes
     * it to ItemWithLeftIconAdditionalPassengersBinding.bind. Only the resulting binding object is
     * stored.
     */
    @NonNull
    public final ItemWithLeftIconAdditionalPassengersBinding additionalPassengersSpecifies;

    @NonNull
    public final TextView additionalPassengersValue;

    @NonNull
    public final LinearLayout additionalPassengersView;

    /**
     * The adult, child and companion groups each have an Amount TextView, a Value TextView and a
     * LinearLayout View with the same prefix. All nine are required, so a layout that leaves out
     * any one of them fails in bind.
     */
    @NonNull
    public final TextView adultAmount;

    @NonNull
    public final TextView adultValue;

    @NonNull
    public final LinearLayout adultView;

    /**
     * arriveByTime and leaveByTime are plain TextViews. This class only holds the references and
     * sets no text on them.
     */
    @NonNull
    public final TextView arriveByTime;

    /**
     * Looked up as an AutoCompleteTextView, so the view under R.id.autoCompleteTextViewPurpose
     * must be that class or a subclass. Any other class at that id makes bind fail with
     * ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTextViewPurpose;

    /**
     * The TextInputLayout around the purpose field. It and the inner AutoCompleteTextView are
     * separate required ids, so each can be reached without walking the hierarchy.
     */
    @NonNull
    public final TextInputLayout autoCompleteTextViewPurposeLayout;

    @NonNull
    public final LinearLayout betweenAddresses;

    @NonNull
    public final TextView beverageDescription;

    @NonNull
    public final TextView beverageName;

    @NonNull
    public final TextView beverageStatus;

    /**
     * A LinearLayout, not a button type. It is bound separately from btnSubmitCreateTrip even if
     * it contains it in the layout.
     */
    @NonNull
    public final LinearLayout bookButtonBg;

    /**
     * One of the two MaterialButton fields; the other is googlePayButton. This class attaches no
     * listeners to either.
     */
    @NonNull
    public final MaterialButton btnSubmitCreateTrip;

    /**
     * One of three MaterialCardView fields, together with cardPaymentChange and walletAmountNew.
     */
    @NonNull
    public final MaterialCardView card1SingleTicket;

    /**
     * Bound from the snake_case id R.id.card_detail_add_label_change. Field names drop the
     * underscores and capitalise the letter that follows, so search the layout for the snake_case
     * form.
     */
    @NonNull
    public final TextView cardDetailAddLabelChange;

    @NonNull
    public final LinearLayout cardPaymentAdd;

    /**
     * Comes from R.id.card_payment_change, while cardPaymentAdd and cardPaymentSetup use camelCase
     * ids. All three names look alike but point to three different ids.
     */
    @NonNull
    public final MaterialCardView cardPaymentChange;

    @NonNull
    public final TextView cardPaymentChangeInfo;

    @NonNull
    public final LinearLayout cardPaymentChangeTitleInfo;

    @NonNull
    public final LinearLayout cardPaymentSetup;

    /**
     * The child group, laid out like the adult group, with childAmount, childValue and childView.
     */
    @NonNull
    public final TextView childAmount;

    @NonNull
    public final TextView childValue;

    @NonNull
    public final LinearLayout childView;

    /**
     * The companion group, the third with the Amount/Value/View pattern.
     */
    @NonNull
    public final TextView companionAmount;

    @NonNull
    public final TextView companionValue;

    @NonNull
    public final LinearLayout companionView;

    @NonNull
    public final TextView createTripsTotal;

    /**
     * A RelativeLayout required under R.id.cvvFebyLoader. Like every field here, it must exist in
     * the layout even when it is hidden. A view set to GONE is still found, but a view that is
     * absent from the layout makes bind throw.
     */
    @NonNull
    public final RelativeLayout cvvFebyLoader;

    /**
     * Comes from the snake_case id R.id.dialog_description.
     */
    @NonNull
    public final TextView dialogDescription;

    @NonNull
    public final ImageView dialogPageClose;

    /**
     * dropoffHeader, dropoffImage and dropoffLocationAddress mirror the three pickup fields: two
     * TextViews and one ImageView each.
     */
    @NonNull
    public final TextView dropoffHeader;

    @NonNull
    public final ImageView dropoffImage;

    @NonNull
    public final TextView dropoffLocationAddress;

    /**
     * A MaterialButton under R.id.googlePayButton. This class only stores the reference and sets
     * up no payment behaviour.
     */
    @NonNull
    public final MaterialButton googlePayButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView headerPurpose;

    /**
     * itineraryEditButton and specificsEditButton are typed as LinearLayout, not as a Button
     * class. Any click behaviour comes from listeners set on the layout itself.
     */
    @NonNull
    public final LinearLayout itineraryEditButton;

    @NonNull
    public final TextView itineraryLabel;

    @NonNull
    public final TextView leaveByTime;

    /**
     * Typed as the Material CircularProgressIndicator. It is separate from the ImageViews loading
     * and loaderPayzeeLogo and from the LinearLayout loadingLay. All four are separate required
     * ids.
     */
    @NonNull
    public final CircularProgressIndicator loader;

    @NonNull
    public final ImageView loaderPayzeeLogo;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final LinearLayout loadingLay;

    @NonNull
    public final LinearLayout locationIcons;

    /**
     * methodPayment and methodWallet are RadioButtons, while methodPayment2, methodWallet1 and
     * methodWallet2 are TextViews. The numeric suffixes are part of the ids and index nothing in
     * this class.
     */
    @NonNull
    public final RadioButton methodPayment;

    @NonNull
    public final TextView methodPayment2;

    @NonNull
    public final RadioButton methodWallet;

    @NonNull
    public final TextView methodWallet1;

    @NonNull
    public final TextView methodWallet2;

    /**
     * The fourth binding-typed field. It is produced by ItemWithLeftIconBinding.bind on the view
     * found under R.id.mobilityAid.
     */
    @NonNull
    public final ItemWithLeftIconBinding mobilityAid;

    /**
     * Comes from R.id.nested_scroll_view. References to views inside it stay valid while it
     * scrolls, because scrolling moves its children rather than replacing them.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * paymentCardNumber, paymentCardType and paymentCardTypeImage come from snake_case ids.
     * paymentDelete, paymentMethod and paymentMethodWallet come from camelCase ids.
     */
    @NonNull
    public final TextView paymentCardNumber;

    @NonNull
    public final TextView paymentCardType;

    @NonNull
    public final ImageView paymentCardTypeImage;

    @NonNull
    public final ImageView paymentDelete;

    @NonNull
    public final LinearLayout paymentMethod;

    @NonNull
    public final LinearLayout paymentMethodWallet;

    /**
     * A TextView under R.id.personalAssistantCount. Its container is the LinearLayout
     * personalAssistantView.
     */
    @NonNull
    public final TextView personalAssistantCount;

    @NonNull
    public final LinearLayout personalAssistantView;

    /**
     * The pickup fields: a header TextView, an ImageView and an address TextView.
     */
    @NonNull
    public final TextView pickupHeader;

    @NonNull
    public final ImageView pickupImage;

    @NonNull
    public final TextView pickupLocationAddress;

    /**
     * purchaseFare, purchaseQnty and purchaseTitle come from purchase_fare, purchase_qnty and
     * purchase_title. Qnty keeps the spelling of the id.
     */
    @NonNull
    public final TextView purchaseFare;

    @NonNull
    public final TextView purchaseQnty;

    @NonNull
    public final TextView purchaseTitle;

    /**
     * purposeAmountSummary and purposeView are bound separately from the purpose input fields. All
     * four purpose-related ids are required.
     */
    @NonNull
    public final TextView purposeAmountSummary;

    @NonNull
    public final LinearLayout purposeView;

    /**
     * A LinearLayout under R.id.quantityLayout. The views inside it are bound individually, not
     * through this container.
     */
    @NonNull
    public final LinearLayout quantityLayout;

    @NonNull
    public final LinearLayout specificsEditButton;

    @NonNull
    public final TextView specificsLabel;

    /**
     * ticketMinus2 and ticketPlus2 are TextViews, not buttons, bound from ticket_minus2 and
     * ticket_plus2. This class attaches no click handling to them.
     */
    @NonNull
    public final TextView ticketMinus2;

    @NonNull
    public final TextView ticketPlus2;

    /**
     * walletAmount comes from the snake_case id wallet_amount, while the other wallet fields use
     * camelCase ids.
     */
    @NonNull
    public final TextView walletAmount;

    /**
     * A MaterialCardView container, not text. Its amount text is the separate TextView
     * walletAmountNewAmount.
     */
    @NonNull
    public final MaterialCardView walletAmountNew;

    @NonNull
    public final TextView walletAmountNewAmount;

    @NonNull
    public final TextView walletAmountTitle;

    /**
     * walletDetails and walletFeature are the last two fields and the last two lookups in bind.
     */
    @NonNull
    public final LinearLayout walletDetails;

    @NonNull
    public final LinearLayout walletFeature;

    /**
     * Stores each argument in the field of the same name and does no lookups or checks. The
     * parameters follow the ASCII order of the field names, so the upper-case NotesDropOff and
     * NotesPickup come first. Many adjacent parameters share the type TextView or LinearLayout, so
     * swapping two of them in the call from bind still compiles but puts views in the wrong
     * fields. Add a new view at the same position in the field list, the parameters, the
     * assignments, the lookups and the call.
     */
    private EcolaneBookingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ItemWithLeftIconNotesDropOffBinding NotesDropOff,
            @NonNull ItemWithLeftIconNotesBinding NotesPickup,
            @NonNull TextView additionalPassengersAmountBottom,
            @NonNull ItemWithLeftIconAdditionalPassengersBinding additionalPassengersSpecifies,
            @NonNull TextView additionalPassengersValue,
            @NonNull LinearLayout additionalPassengersView,
            @NonNull TextView adultAmount,
            @NonNull TextView adultValue,
            @NonNull LinearLayout adultView,
            @NonNull TextView arriveByTime,
            @NonNull AutoCompleteTextView autoCompleteTextViewPurpose,
            @NonNull TextInputLayout autoCompleteTextViewPurposeLayout,
            @NonNull LinearLayout betweenAddresses,
            @NonNull TextView beverageDescription,
            @NonNull TextView beverageName,
            @NonNull TextView beverageStatus,
            @NonNull LinearLayout bookButtonBg,
            @NonNull MaterialButton btnSubmitCreateTrip,
            @NonNull MaterialCardView card1SingleTicket,
            @NonNull TextView cardDetailAddLabelChange,
            @NonNull LinearLayout cardPaymentAdd,
            @NonNull MaterialCardView cardPaymentChange,
            @NonNull TextView cardPaymentChangeInfo,
            @NonNull LinearLayout cardPaymentChangeTitleInfo,
            @NonNull LinearLayout cardPaymentSetup,
            @NonNull TextView childAmount,
            @NonNull TextView childValue,
            @NonNull LinearLayout childView,
            @NonNull TextView companionAmount,
            @NonNull TextView companionValue,
            @NonNull LinearLayout companionView,
            @NonNull TextView createTripsTotal,
            @NonNull RelativeLayout cvvFebyLoader,
            @NonNull TextView dialogDescription,
            @NonNull ImageView dialogPageClose,
            @NonNull TextView dropoffHeader,
            @NonNull ImageView dropoffImage,
            @NonNull TextView dropoffLocationAddress,
            @NonNull MaterialButton googlePayButton,
            @NonNull TextView header,
            @NonNull TextView headerPurpose,
            @NonNull LinearLayout itineraryEditButton,
            @NonNull TextView itineraryLabel,
            @NonNull TextView leaveByTime,
            @NonNull CircularProgressIndicator loader,
            @NonNull ImageView loaderPayzeeLogo,
            @NonNull ImageView loading,
            @NonNull LinearLayout loadingLay,
            @NonNull LinearLayout locationIcons,
            @NonNull RadioButton methodPayment,
            @NonNull TextView methodPayment2,
            @NonNull RadioButton methodWallet,
            @NonNull TextView methodWallet1,
            @NonNull TextView methodWallet2,
            @NonNull ItemWithLeftIconBinding mobilityAid,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView paymentCardNumber,
            @NonNull TextView paymentCardType,
            @NonNull ImageView paymentCardTypeImage,
            @NonNull ImageView paymentDelete,
            @NonNull LinearLayout paymentMethod,
            @NonNull LinearLayout paymentMethodWallet,
            @NonNull TextView personalAssistantCount,
            @NonNull LinearLayout personalAssistantView,
            @NonNull TextView pickupHeader,
            @NonNull ImageView pickupImage,
            @NonNull TextView pickupLocationAddress,
            @NonNull TextView purchaseFare,
            @NonNull TextView purchaseQnty,
            @NonNull TextView purchaseTitle,
            @NonNull TextView purposeAmountSummary,
            @NonNull LinearLayout purposeView,
            @NonNull LinearLayout quantityLayout,
            @NonNull LinearLayout specificsEditButton,
            @NonNull TextView specificsLabel,
            @NonNull TextView ticketMinus2,
            @NonNull TextView ticketPlus2,
            @NonNull TextView walletAmount,
            @NonNull MaterialCardView walletAmountNew,
            @NonNull TextView walletAmountNewAmount,
            @NonNull TextView walletAmountTitle,
            @NonNull LinearLayout walletDetails,
            @NonNull LinearLayout walletFeature) {
        // Plain field stores with no copying. The constructor never reads a view, so the order of
        // these assignments has no effect.
        this.rootView = rootView;
        // Stores the nested binding object rather than the raw included view that bind found.
        this.NotesDropOff = NotesDropOff;
        this.NotesPickup = NotesPickup;
        this.additionalPassengersAmountBottom = additionalPassengersAmountBottom;
        this.additionalPassengersSpecifies = additionalPassengersSpecifies;
        this.additionalPassengersValue = additionalPassengersValue;
        this.additionalPassengersView = additionalPassengersView;
        this.adultAmount = adultAmount;
        this.adultValue = adultValue;
        this.adultView = adultView;
        this.arriveByTime = arriveByTime;
        this.autoCompleteTextViewPurpose = autoCompleteTextViewPurpose;
        this.autoCompleteTextViewPurposeLayout = autoCompleteTextViewPurposeLayout;
        this.betweenAddresses = betweenAddresses;
        this.beverageDescription = beverageDescription;
        this.beverageName = beverageName;
        this.beverageStatus = beverageStatus;
        this.bookButtonBg = bookButtonBg;
        this.btnSubmitCreateTrip = btnSubmitCreateTrip;
        this.card1SingleTicket = card1SingleTicket;
        this.cardDetailAddLabelChange = cardDetailAddLabelChange;
        this.cardPaymentAdd = cardPaymentAdd;
        this.cardPaymentChange = cardPaymentChange;
        this.cardPaymentChangeInfo = cardPaymentChangeInfo;
        this.cardPaymentChangeTitleInfo = cardPaymentChangeTitleInfo;
        this.cardPaymentSetup = cardPaymentSetup;
        this.childAmount = childAmount;
        this.childValue = childValue;
        this.childView = childView;
        this.companionAmount = companionAmount;
        this.companionValue = companionValue;
        this.companionView = companionView;
        this.createTripsTotal = createTripsTotal;
        // Stored as it stands. Hidden or shown, the view is held the same way.
        this.cvvFebyLoader = cvvFebyLoader;
        this.dialogDescription = dialogDescription;
        this.dialogPageClose = dialogPageClose;
        this.dropoffHeader = dropoffHeader;
        this.dropoffImage = dropoffImage;
        this.dropoffLocationAddress = dropoffLocationAddress;
        this.googlePayButton = googlePayButton;
        this.header = header;
        this.headerPurpose = headerPurpose;
        this.itineraryEditButton = itineraryEditButton;
        this.itineraryLabel = itineraryLabel;
        this.leaveByTime = leaveByTime;
        this.loader = loader;
        this.loaderPayzeeLogo = loaderPayzeeLogo;
        this.loading = loading;
        this.loadingLay = loadingLay;
        this.locationIcons = locationIcons;
        this.methodPayment = methodPayment;
        this.methodPayment2 = methodPayment2;
        this.methodWallet = methodWallet;
        this.methodWallet1 = methodWallet1;
        this.methodWallet2 = methodWallet2;
        // The second pair of nested-binding stores, after NotesDropOff and NotesPickup. Here the
        // field type is ItemWithLeftIconBinding.
        this.mobilityAid = mobilityAid;
        this.nestedScrollView = nestedScrollView;
        this.paymentCardNumber = paymentCardNumber;
        this.paymentCardType = paymentCardType;
        this.paymentCardTypeImage = paymentCardTypeImage;
        this.paymentDelete = paymentDelete;
        this.paymentMethod = paymentMethod;
        this.paymentMethodWallet = paymentMethodWallet;
        this.personalAssistantCount = personalAssistantCount;
        this.personalAssistantView = personalAssistantView;
        this.pickupHeader = pickupHeader;
        this.pickupImage = pickupImage;
        this.pickupLocationAddress = pickupLocationAddress;
        this.purchaseFare = purchaseFare;
        this.purchaseQnty = purchaseQnty;
        this.purchaseTitle = purchaseTitle;
        this.purposeAmountSummary = purposeAmountSummary;
        this.purposeView = purposeView;
        this.quantityLayout = quantityLayout;
        this.specificsEditButton = specificsEditButton;
        this.specificsLabel = specificsLabel;
        this.ticketMinus2 = ticketMinus2;
        this.ticketPlus2 = ticketPlus2;
        this.walletAmount = walletAmount;
        this.walletAmountNew = walletAmountNew;
        this.walletAmountNewAmount = walletAmountNewAmount;
        this.walletAmountTitle = walletAmountTitle;
        this.walletDetails = walletDetails;
        // The last store. After this the instance is complete, and nothing in this class changes
        // it later.
        this.walletFeature = walletFeature;
    }

    /**
     * Satisfies ViewBinding with a CoordinatorLayout return type, so callers that need
     * CoordinatorLayout methods need no cast. Each call returns the same object: the view that
     * bind was given.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes from the layout file therefore get no
     * LayoutParams from a parent. Use the three-argument form when the root will be placed in a
     * known ViewGroup.
     */
    @NonNull
    public static EcolaneBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcolaneBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
        // instead of the layout's root, and bind would receive the wrong view. Passing the parent
        // still lets the inflater build LayoutParams for the root that fit the parent's type.
        View root = inflater.inflate(R.layout.ecolane_booking, parent, false);
        // The root is attached by hand after inflation. attachToParent true needs a non-null
        // parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If bind then throws for a missing view, the root is already
        // attached to parent.
        return bind(root);
    }

    /**
     * Finds every required view under rootView, binds the four included sections and returns a new
     * binding; it never returns null. A missing id stops it with a NullPointerException that names
     * that id. A view whose class does not match its field type fails with ClassCastException at
     * its lookup. rootView itself must be a CoordinatorLayout, which is checked only by the cast
     * after every lookup has succeeded.
     */
    @NonNull
    public static EcolaneBookingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Each step sets it before searching, so after a break it
        // still names the view that was not found. A lookup that runs without first setting id
        // would report the previous view's name.
        int id;
        // A labelled block used as a forward jump. Any failed lookup breaks out to the error path
        // after the block, and full success returns from inside it, so the code after the block
        // runs only on failure. The label shares the name missingId with the String declared
        // later; Java keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.NotesDropOff;
            // findChildViewById searches under rootView and returns null when no view there has
            // the id. Included sections are looked up as plain View and passed to their own
            // binding class.
            View NotesDropOff = ViewBindings.findChildViewById(rootView, id);
            if (NotesDropOff == null) {
                break missingId;
            }
            // The included section is bound at once, so its own lookups run before the outer
            // lookups below. Any exception from this nested bind propagates out before later outer
            // ids are checked.
            ItemWithLeftIconNotesDropOffBinding notesDropOffBinding = ItemWithLeftIconNotesDropOffBinding.bind(NotesDropOff);

            id = R.id.NotesPickup;
            View NotesPickup = ViewBindings.findChildViewById(rootView, id);
            if (NotesPickup == null) {
                break missingId;
            }
            ItemWithLeftIconNotesBinding notesPickupBinding = ItemWithLeftIconNotesBinding.bind(NotesPickup);

            id = R.id.additionalPassengersAmountBottom;
            // The generic return type lets the result go straight into a TextView variable. If the
            // view under that id is of another class, the assignment throws ClassCastException and
            // never reaches the null check.
            TextView additionalPassengersAmountBottom = ViewBindings.findChildViewById(rootView, id);
            if (additionalPassengersAmountBottom == null) {
                break missingId;
            }

            id = R.id.additionalPassengersSpecifies;
            View additionalPassengersSpecifies = ViewBindings.findChildViewById(rootView, id);
            if (additionalPassengersSpecifies == null) {
                break missingId;
            }
            // Same pattern as NotesDropOff: the raw view is found, checked for null, then wrapped.
            // Only the wrapped form goes to the constructor.
            ItemWithLeftIconAdditionalPassengersBinding additionalPassengersSpecifiesBinding = ItemWithLeftIconAdditionalPassengersBinding.bind(additionalPassengersSpecifies);

            id = R.id.additionalPassengersValue;
            TextView additionalPassengersValue = ViewBindings.findChildViewById(rootView, id);
            if (additionalPassengersValue == null) {
                break missingId;
            }

            id = R.id.additionalPassengersView;
            LinearLayout additionalPassengersView = ViewBindings.findChildViewById(rootView, id);
            if (additionalPassengersView == null) {
                break missingId;
            }

            id = R.id.adultAmount;
            TextView adultAmount = ViewBindings.findChildViewById(rootView, id);
            if (adultAmount == null) {
                break missingId;
            }

            id = R.id.adultValue;
            TextView adultValue = ViewBindings.findChildViewById(rootView, id);
            if (adultValue == null) {
                break missingId;
            }

            id = R.id.adultView;
            LinearLayout adultView = ViewBindings.findChildViewById(rootView, id);
            if (adultView == null) {
                break missingId;
            }

            id = R.id.arriveByTime;
            TextView arriveByTime = ViewBindings.findChildViewById(rootView, id);
            if (arriveByTime == null) {
                break missingId;
            }

            id = R.id.autoCompleteTextViewPurpose;
            // The first lookup whose type is narrower than TextView or LinearLayout. A plain
            // EditText at this id would fail the cast here.
            AutoCompleteTextView autoCompleteTextViewPurpose = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextViewPurpose == null) {
                break missingId;
            }

            id = R.id.autoCompleteTextViewPurposeLayout;
            TextInputLayout autoCompleteTextViewPurposeLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextViewPurposeLayout == null) {
                break missingId;
            }

            id = R.id.betweenAddresses;
            LinearLayout betweenAddresses = ViewBindings.findChildViewById(rootView, id);
            if (betweenAddresses == null) {
                break missingId;
            }

            id = R.id.beverageDescription;
            TextView beverageDescription = ViewBindings.findChildViewById(rootView, id);
            if (beverageDescription == null) {
                break missingId;
            }

            id = R.id.beverageName;
            TextView beverageName = ViewBindings.findChildViewById(rootView, id);
            if (beverageName == null) {
                break missingId;
            }

            id = R.id.beverageStatus;
            TextView beverageStatus = ViewBindings.findChildViewById(rootView, id);
            if (beverageStatus == null) {
                break missingId;
            }

            id = R.id.bookButtonBg;
            LinearLayout bookButtonBg = ViewBindings.findChildViewById(rootView, id);
            if (bookButtonBg == null) {
                break missingId;
            }

            id = R.id.btnSubmitCreateTrip;
            MaterialButton btnSubmitCreateTrip = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitCreateTrip == null) {
                break missingId;
            }

            id = R.id.card1SingleTicket;
            MaterialCardView card1SingleTicket = ViewBindings.findChildViewById(rootView, id);
            if (card1SingleTicket == null) {
                break missingId;
            }

            // Snake_case ids map to camelCase variables: R.id.card_detail_add_label_change becomes
            // cardDetailAddLabelChange. The R.id name is the one to match in the layout file.
            id = R.id.card_detail_add_label_change;
            TextView cardDetailAddLabelChange = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailAddLabelChange == null) {
                break missingId;
            }

            id = R.id.cardPaymentAdd;
            LinearLayout cardPaymentAdd = ViewBindings.findChildViewById(rootView, id);
            if (cardPaymentAdd == null) {
                break missingId;
            }

            // Expects a MaterialCardView. A plain CardView at this id would fail the cast even
            // though the id is present.
            id = R.id.card_payment_change;
            MaterialCardView cardPaymentChange = ViewBindings.findChildViewById(rootView, id);
            if (cardPaymentChange == null) {
                break missingId;
            }

            id = R.id.card_payment_change_info;
            TextView cardPaymentChangeInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardPaymentChangeInfo == null) {
                break missingId;
            }

            id = R.id.card_payment_change_title_info;
            LinearLayout cardPaymentChangeTitleInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardPaymentChangeTitleInfo == null) {
                break missingId;
            }

            id = R.id.cardPaymentSetup;
            LinearLayout cardPaymentSetup = ViewBindings.findChildViewById(rootView, id);
            if (cardPaymentSetup == null) {
                break missingId;
            }

            id = R.id.childAmount;
            TextView childAmount = ViewBindings.findChildViewById(rootView, id);
            if (childAmount == null) {
                break missingId;
            }

            id = R.id.childValue;
            TextView childValue = ViewBindings.findChildViewById(rootView, id);
            if (childValue == null) {
                break missingId;
            }

            id = R.id.childView;
            LinearLayout childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }

            id = R.id.companionAmount;
            TextView companionAmount = ViewBindings.findChildViewById(rootView, id);
            if (companionAmount == null) {
                break missingId;
            }

            id = R.id.companionValue;
            TextView companionValue = ViewBindings.findChildViewById(rootView, id);
            if (companionValue == null) {
                break missingId;
            }

            id = R.id.companionView;
            LinearLayout companionView = ViewBindings.findChildViewById(rootView, id);
            if (companionView == null) {
                break missingId;
            }

            id = R.id.createTripsTotal;
            TextView createTripsTotal = ViewBindings.findChildViewById(rootView, id);
            if (createTripsTotal == null) {
                break missingId;
            }

            // Any view with this id under the root satisfies the lookup, whatever its visibility.
            // A GONE view is still found.
            id = R.id.cvvFebyLoader;
            RelativeLayout cvvFebyLoader = ViewBindings.findChildViewById(rootView, id);
            if (cvvFebyLoader == null) {
                break missingId;
            }

            id = R.id.dialog_description;
            TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialogPageClose;
            ImageView dialogPageClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogPageClose == null) {
                break missingId;
            }

            id = R.id.dropoffHeader;
            TextView dropoffHeader = ViewBindings.findChildViewById(rootView, id);
            if (dropoffHeader == null) {
                break missingId;
            }

            id = R.id.dropoffImage;
            ImageView dropoffImage = ViewBindings.findChildViewById(rootView, id);
            if (dropoffImage == null) {
                break missingId;
            }

            id = R.id.dropoffLocationAddress;
            TextView dropoffLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (dropoffLocationAddress == null) {
                break missingId;
            }

            // The lookups keep running in the order of the constructor parameters, so the first
            // missing id in that order is the one reported.
            id = R.id.googlePayButton;
            MaterialButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
            if (googlePayButton == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerPurpose;
            TextView headerPurpose = ViewBindings.findChildViewById(rootView, id);
            if (headerPurpose == null) {
                break missingId;
            }

            id = R.id.itineraryEditButton;
            LinearLayout itineraryEditButton = ViewBindings.findChildViewById(rootView, id);
            if (itineraryEditButton == null) {
                break missingId;
            }

            id = R.id.itineraryLabel;
            TextView itineraryLabel = ViewBindings.findChildViewById(rootView, id);
            if (itineraryLabel == null) {
                break missingId;
            }

            id = R.id.leaveByTime;
            TextView leaveByTime = ViewBindings.findChildViewById(rootView, id);
            if (leaveByTime == null) {
                break missingId;
            }

            id = R.id.loader;
            // Typed as CircularProgressIndicator. A generic ProgressBar at this id would throw
            // ClassCastException here.
            CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.loader_payzee_logo;
            ImageView loaderPayzeeLogo = ViewBindings.findChildViewById(rootView, id);
            if (loaderPayzeeLogo == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loadingLay;
            LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
            if (loadingLay == null) {
                break missingId;
            }

            id = R.id.locationIcons;
            LinearLayout locationIcons = ViewBindings.findChildViewById(rootView, id);
            if (locationIcons == null) {
                break missingId;
            }

            id = R.id.methodPayment;
            RadioButton methodPayment = ViewBindings.findChildViewById(rootView, id);
            if (methodPayment == null) {
                break missingId;
            }

            id = R.id.methodPayment2;
            TextView methodPayment2 = ViewBindings.findChildViewById(rootView, id);
            if (methodPayment2 == null) {
                break missingId;
            }

            id = R.id.methodWallet;
            RadioButton methodWallet = ViewBindings.findChildViewById(rootView, id);
            if (methodWallet == null) {
                break missingId;
            }

            id = R.id.methodWallet1;
            TextView methodWallet1 = ViewBindings.findChildViewById(rootView, id);
            if (methodWallet1 == null) {
                break missingId;
            }

            id = R.id.methodWallet2;
            TextView methodWallet2 = ViewBindings.findChildViewById(rootView, id);
            if (methodWallet2 == null) {
                break missingId;
            }

            id = R.id.mobilityAid;
            // The last included section. Like the other three, it is looked up as View, and its
            // binding class decides which views it needs.
            View mobilityAid = ViewBindings.findChildViewById(rootView, id);
            if (mobilityAid == null) {
                break missingId;
            }
            // An exception from this nested bind propagates before the lookup of
            // nested_scroll_view and the ids after it.
            ItemWithLeftIconBinding mobilityAidBinding = ItemWithLeftIconBinding.bind(mobilityAid);

            id = R.id.nested_scroll_view;
            // Comes from the snake_case id nested_scroll_view and is stored as nestedScrollView.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.payment_card_number;
            TextView paymentCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardNumber == null) {
                break missingId;
            }

            id = R.id.payment_card_type;
            TextView paymentCardType = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardType == null) {
                break missingId;
            }

            id = R.id.payment_card_type_image;
            ImageView paymentCardTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardTypeImage == null) {
                break missingId;
            }

            id = R.id.paymentDelete;
            ImageView paymentDelete = ViewBindings.findChildViewById(rootView, id);
            if (paymentDelete == null) {
                break missingId;
            }

            id = R.id.paymentMethod;
            LinearLayout paymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethod == null) {
                break missingId;
            }

            id = R.id.paymentMethodWallet;
            LinearLayout paymentMethodWallet = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodWallet == null) {
                break missingId;
            }

            id = R.id.personalAssistantCount;
            TextView personalAssistantCount = ViewBindings.findChildViewById(rootView, id);
            if (personalAssistantCount == null) {
                break missingId;
            }

            id = R.id.personalAssistantView;
            LinearLayout personalAssistantView = ViewBindings.findChildViewById(rootView, id);
            if (personalAssistantView == null) {
                break missingId;
            }

            id = R.id.pickupHeader;
            TextView pickupHeader = ViewBindings.findChildViewById(rootView, id);
            if (pickupHeader == null) {
                break missingId;
            }

            id = R.id.pickupImage;
            ImageView pickupImage = ViewBindings.findChildViewById(rootView, id);
            if (pickupImage == null) {
                break missingId;
            }

            id = R.id.pickupLocationAddress;
            TextView pickupLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (pickupLocationAddress == null) {
                break missingId;
            }

            id = R.id.purchase_fare;
            // purchase_fare, purchase_qnty and purchase_title are looked up one after another. If
            // more than one is missing, only the first is reported.
            TextView purchaseFare = ViewBindings.findChildViewById(rootView, id);
            if (purchaseFare == null) {
                break missingId;
            }

            id = R.id.purchase_qnty;
            TextView purchaseQnty = ViewBindings.findChildViewById(rootView, id);
            if (purchaseQnty == null) {
                break missingId;
            }

            id = R.id.purchase_title;
            TextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (purchaseTitle == null) {
                break missingId;
            }

            id = R.id.purposeAmountSummary;
            TextView purposeAmountSummary = ViewBindings.findChildViewById(rootView, id);
            if (purposeAmountSummary == null) {
                break missingId;
            }

            id = R.id.purposeView;
            LinearLayout purposeView = ViewBindings.findChildViewById(rootView, id);
            if (purposeView == null) {
                break missingId;
            }

            id = R.id.quantityLayout;
            LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (quantityLayout == null) {
                break missingId;
            }

            id = R.id.specificsEditButton;
            LinearLayout specificsEditButton = ViewBindings.findChildViewById(rootView, id);
            if (specificsEditButton == null) {
                break missingId;
            }

            id = R.id.specificsLabel;
            TextView specificsLabel = ViewBindings.findChildViewById(rootView, id);
            if (specificsLabel == null) {
                break missingId;
            }

            id = R.id.ticket_minus2;
            // ticket_minus2 and ticket_plus2 must be TextView or a subclass. A MaterialButton
            // would pass, since it extends TextView.
            TextView ticketMinus2 = ViewBindings.findChildViewById(rootView, id);
            if (ticketMinus2 == null) {
                break missingId;
            }

            id = R.id.ticket_plus2;
            TextView ticketPlus2 = ViewBindings.findChildViewById(rootView, id);
            if (ticketPlus2 == null) {
                break missingId;
            }

            id = R.id.wallet_amount;
            // wallet_amount is the only snake_case wallet id. The wallet ids looked up after it
            // are camelCase.
            TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletAmount == null) {
                break missingId;
            }

            id = R.id.walletAmountNew;
            MaterialCardView walletAmountNew = ViewBindings.findChildViewById(rootView, id);
            if (walletAmountNew == null) {
                break missingId;
            }

            id = R.id.walletAmountNewAmount;
            TextView walletAmountNewAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletAmountNewAmount == null) {
                break missingId;
            }

            id = R.id.walletAmountTitle;
            TextView walletAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (walletAmountTitle == null) {
                break missingId;
            }

            id = R.id.walletDetails;
            LinearLayout walletDetails = ViewBindings.findChildViewById(rootView, id);
            if (walletDetails == null) {
                break missingId;
            }

            id = R.id.walletFeature;
            // The last lookup. Only when it also succeeds does control reach the return below; id
            // then holds R.id.walletFeature but is no longer read.
            LinearLayout walletFeature = ViewBindings.findChildViewById(rootView, id);
            if (walletFeature == null) {
                break missingId;
            }

            // The cast is the only check on the root's type. A root of another class throws
            // ClassCastException here, after all lookups have passed. The four nested binding
            // objects take the place of their raw views in the argument list, which follows the
            // constructor's parameter order.
            return new EcolaneBookingBinding((CoordinatorLayout) rootView, notesDropOffBinding, notesPickupBinding,
                    additionalPassengersAmountBottom, additionalPassengersSpecifiesBinding,
                    additionalPassengersValue, additionalPassengersView, adultAmount, adultValue,
                    adultView, arriveByTime, autoCompleteTextViewPurpose,
                    autoCompleteTextViewPurposeLayout, betweenAddresses, beverageDescription,
                    beverageName, beverageStatus, bookButtonBg, btnSubmitCreateTrip,
                    card1SingleTicket, cardDetailAddLabelChange, cardPaymentAdd,
                    cardPaymentChange, cardPaymentChangeInfo, cardPaymentChangeTitleInfo,
                    cardPaymentSetup, childAmount, childValue, childView, companionAmount,
                    companionValue, companionView, createTripsTotal, cvvFebyLoader,
                    dialogDescription, dialogPageClose, dropoffHeader, dropoffImage,
                    dropoffLocationAddress, googlePayButton, header, headerPurpose,
                    itineraryEditButton, itineraryLabel, leaveByTime, loader, loaderPayzeeLogo,
                    loading, loadingLay, locationIcons, methodPayment, methodPayment2,
                    methodWallet, methodWallet1, methodWallet2, mobilityAidBinding, nestedScrollView,
                    paymentCardNumber, paymentCardType, paymentCardTypeImage, paymentDelete,
                    paymentMethod, paymentMethodWallet, personalAssistantCount,
                    personalAssistantView, pickupHeader, pickupImage, pickupLocationAddress,
                    purchaseFare, purchaseQnty, purchaseTitle, purposeAmountSummary, purposeView,
                    quantityLayout, specificsEditButton, specificsLabel, ticketMinus2,
                    ticketPlus2, walletAmount, walletAmountNew, walletAmountNewAmount,
                    walletAmountTitle, walletDetails, walletFeature);
        }
        // Reached only by a break, so id holds the first id in lookup order that was missing.
        // getResourceName returns the full package:type/entry form. For example, if every view
        // before adultValue was found but adultValue was not, id equals R.id.adultValue and the
        // name ends in :id/adultValue.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller must catch that type to recover from a
        // missing view. The message is the fixed prefix joined to the resource name, for example
        // Missing required view with ID: followed by <package>:id/adultValue.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
