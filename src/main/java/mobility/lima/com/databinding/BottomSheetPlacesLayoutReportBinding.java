/*
 * Wraps the inflated report bottom sheet so callers reach its views through typed fields instead
 * of repeated ID lookups. Control enters through either inflate overload, which inflates the
 * layout and hands its root to bind. bind can also be called directly on a view that already holds
 * this layout. bind looks up each required child in a fixed order and stops at the first one that
 * is absent, reporting it by resource name in a NullPointerException. When every view is found,
 * bind passes them all to the private constructor, and the resulting object only holds those
 * references and keeps no other state.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import mobility.lima.com.R;

/**
 * View binding for the report bottom sheet layout
 * (R.layout.bottom_sheet_places_layout_report).
 *
 * One field per view with an ID in that layout; inflate() and bind() populate
 * it.
 */
public final class BottomSheetPlacesLayoutReportBinding implements ViewBinding {

    /**
     * The view that bind was given, cast to LinearLayout; getRoot returns it. bind passes this
     * same object for bottomSheet, so the two fields always refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by ID: bind fills it with the root itself, so it is the same object as
     * rootView and as the result of getRoot().
     */
    @NonNull
    public final LinearLayout bottomSheet;

    /**
     * A NestedScrollView found under the root. Its lookup runs first, so a layout lacking it is
     * reported as missing bottom_sheet1 before any other view is checked.
     */
    @NonNull
    public final NestedScrollView bottomSheet1;

    /**
     * clean1 through clean4 are FloatingActionButtons, each paired with a MaterialTextView field
     * of the same name plus Label. crowd, line and safety follow the same four-pair pattern,
     * giving sixteen buttons and sixteen labels in all.
     */
    @NonNull
    public final FloatingActionButton clean1;

    @NonNull
    public final MaterialTextView clean1Label;

    @NonNull
    public final FloatingActionButton clean2;

    @NonNull
    public final MaterialTextView clean2Label;

    @NonNull
    public final FloatingActionButton clean3;

    @NonNull
    public final MaterialTextView clean3Label;

    @NonNull
    public final FloatingActionButton clean4;

    @NonNull
    public final MaterialTextView clean4Label;

    @NonNull
    public final FloatingActionButton crowd1;

    @NonNull
    public final MaterialTextView crowd1Label;

    @NonNull
    public final FloatingActionButton crowd2;

    @NonNull
    public final MaterialTextView crowd2Label;

    @NonNull
    public final FloatingActionButton crowd3;

    @NonNull
    public final MaterialTextView crowd3Label;

    @NonNull
    public final FloatingActionButton crowd4;

    @NonNull
    public final MaterialTextView crowd4Label;

    /**
     * The only EditText in the binding. bind requires it like every other field, so the layout
     * must contain etMessage even if a caller never reads it.
     */
    @NonNull
    public final EditText etMessage;

    /**
     * layoutReport1 to layoutReport4 are LinearLayouts bound by ID. The binding only stores them
     * and sets no visibility or content on them.
     */
    @NonNull
    public final LinearLayout layoutReport1;

    @NonNull
    public final LinearLayout layoutReport2;

    @NonNull
    public final LinearLayout layoutReport3;

    @NonNull
    public final LinearLayout layoutReport4;

    @NonNull
    public final FloatingActionButton line1;

    @NonNull
    public final MaterialTextView line1Label;

    @NonNull
    public final FloatingActionButton line2;

    @NonNull
    public final MaterialTextView line2Label;

    @NonNull
    public final FloatingActionButton line3;

    @NonNull
    public final MaterialTextView line3Label;

    @NonNull
    public final FloatingActionButton line4;

    @NonNull
    public final MaterialTextView line4Label;

    /**
     * Bound by ID like the other views. Unlike bottomSheet, it is a child found under the root,
     * not the root itself.
     */
    @NonNull
    public final LinearLayout parentLayoutNew;

    /**
     * r1Safety, r2Crowd, r3Clean and r4line are MaterialCardViews. The last ID is spelled r4line
     * in lower case, and the layout must keep exactly that ID for its lookup to succeed.
     */
    @NonNull
    public final MaterialCardView r1Safety;

    @NonNull
    public final MaterialCardView r2Crowd;

    @NonNull
    public final MaterialCardView r3Clean;

    @NonNull
    public final MaterialCardView r4line;

    /**
     * rCleanPointer, rCrowdPointer, rLinePointer and rSafetyPointer are ImageViews. Their field
     * order is alphabetical and differs from the card order above, which matters when reading the
     * constructor's argument list.
     */
    @NonNull
    public final ImageView rCleanPointer;

    @NonNull
    public final ImageView rCrowdPointer;

    @NonNull
    public final ImageView rLinePointer;

    @NonNull
    public final ImageView rSafetyPointer;

    /**
     * A FloatingActionButton outside the four numbered groups; like every other field, bind
     * requires it.
     */
    @NonNull
    public final FloatingActionButton reportPlaceClose;

    @NonNull
    public final FloatingActionButton safety1;

    @NonNull
    public final MaterialTextView safety1Label;

    @NonNull
    public final FloatingActionButton safety2;

    @NonNull
    public final MaterialTextView safety2Label;

    @NonNull
    public final FloatingActionButton safety3;

    @NonNull
    public final MaterialTextView safety3Label;

    @NonNull
    public final FloatingActionButton safety4;

    @NonNull
    public final MaterialTextView safety4Label;

    /**
     * The single MaterialButton and the last view bind looks up. Its non-null check is what leads
     * to constructing the binding.
     */
    @NonNull
    public final MaterialButton venueSubmit;

    /**
     * Takes the root followed by every view in a fixed positional order. Many neighbouring
     * parameters share a type, so swapping two arguments of the same type would compile and
     * silently bind the wrong views. It performs no checks and relies on bind to pass only
     * non-null views.
     */
    private BottomSheetPlacesLayoutReportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSheet, @NonNull NestedScrollView bottomSheet1,
            @NonNull FloatingActionButton clean1, @NonNull MaterialTextView clean1Label,
            @NonNull FloatingActionButton clean2, @NonNull MaterialTextView clean2Label,
            @NonNull FloatingActionButton clean3, @NonNull MaterialTextView clean3Label,
            @NonNull FloatingActionButton clean4, @NonNull MaterialTextView clean4Label,
            @NonNull FloatingActionButton crowd1, @NonNull MaterialTextView crowd1Label,
            @NonNull FloatingActionButton crowd2, @NonNull MaterialTextView crowd2Label,
            @NonNull FloatingActionButton crowd3, @NonNull MaterialTextView crowd3Label,
            @NonNull FloatingActionButton crowd4, @NonNull MaterialTextView crowd4Label,
            @NonNull EditText etMessage, @NonNull LinearLayout layoutReport1,
            @NonNull LinearLayout layoutReport2, @NonNull LinearLayout layoutReport3,
            @NonNull LinearLayout layoutReport4, @NonNull FloatingActionButton line1,
            @NonNull MaterialTextView line1Label, @NonNull FloatingActionButton line2,
            @NonNull MaterialTextView line2Label, @NonNull FloatingActionButton line3,
            @NonNull MaterialTextView line3Label, @NonNull FloatingActionButton line4,
            @NonNull MaterialTextView line4Label, @NonNull LinearLayout parentLayoutNew,
            @NonNull MaterialCardView r1Safety, @NonNull MaterialCardView r2Crowd,
            @NonNull MaterialCardView r3Clean, @NonNull MaterialCardView r4line,
            @NonNull ImageView rCleanPointer, @NonNull ImageView rCrowdPointer,
            @NonNull ImageView rLinePointer, @NonNull ImageView rSafetyPointer,
            @NonNull FloatingActionButton reportPlaceClose,
            @NonNull FloatingActionButton safety1, @NonNull MaterialTextView safety1Label,
            @NonNull FloatingActionButton safety2, @NonNull MaterialTextView safety2Label,
            @NonNull FloatingActionButton safety3, @NonNull MaterialTextView safety3Label,
            @NonNull FloatingActionButton safety4, @NonNull MaterialTextView safety4Label,
            @NonNull MaterialButton venueSubmit) {
        // Each assignment only stores a reference and nothing is altered, so changes made through
        // a field act on the views of the inflated hierarchy.
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheet1 = bottomSheet1;
        this.clean1 = clean1;
        this.clean1Label = clean1Label;
        this.clean2 = clean2;
        this.clean2Label = clean2Label;
        this.clean3 = clean3;
        this.clean3Label = clean3Label;
        this.clean4 = clean4;
        this.clean4Label = clean4Label;
        this.crowd1 = crowd1;
        this.crowd1Label = crowd1Label;
        this.crowd2 = crowd2;
        this.crowd2Label = crowd2Label;
        this.crowd3 = crowd3;
        this.crowd3Label = crowd3Label;
        this.crowd4 = crowd4;
        this.crowd4Label = crowd4Label;
        this.etMessage = etMessage;
        this.layoutReport1 = layoutReport1;
        this.layoutReport2 = layoutReport2;
        this.layoutReport3 = layoutReport3;
        this.layoutReport4 = layoutReport4;
        this.line1 = line1;
        this.line1Label = line1Label;
        this.line2 = line2;
        this.line2Label = line2Label;
        this.line3 = line3;
        this.line3Label = line3Label;
        this.line4 = line4;
        this.line4Label = line4Label;
        this.parentLayoutNew = parentLayoutNew;
        this.r1Safety = r1Safety;
        this.r2Crowd = r2Crowd;
        this.r3Clean = r3Clean;
        this.r4line = r4line;
        this.rCleanPointer = rCleanPointer;
        this.rCrowdPointer = rCrowdPointer;
        this.rLinePointer = rLinePointer;
        this.rSafetyPointer = rSafetyPointer;
        this.reportPlaceClose = reportPlaceClose;
        this.safety1 = safety1;
        this.safety1Label = safety1Label;
        this.safety2 = safety2;
        this.safety2Label = safety2Label;
        this.safety3 = safety3;
        this.safety3Label = safety3Label;
        this.safety4 = safety4;
        this.safety4Label = safety4Label;
        this.venueSubmit = venueSubmit;
    }

    /**
     * Returns the root LinearLayout that bind received, which is also the object held in
     * bottomSheet.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a parent; the caller must attach the returned root itself.
     */
    @NonNull
    public static BottomSheetPlacesLayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout parameters for the root from the parent's
     * type. attachToParent set to true needs a non-null parent, since addView is then called on
     * it.
     */
    @NonNull
    public static BottomSheetPlacesLayoutReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return the parent rather
        // than the new root, and bind needs the layout's own root view.
        View root = inflater.inflate(R.layout.bottom_sheet_places_layout_report, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated view while still
        // adding it to parent when asked.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end in bind, so a missing view fails the same way whichever entry point
        // is used.
        return bind(root);
    }

    /**
     * Usable on any view that already holds this layout. rootView must be a LinearLayout because
     * it is cast before any lookup; another type fails with ClassCastException rather than the
     * missing-ID error.
     */
    @NonNull
    public static BottomSheetPlacesLayoutReportBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Labeled block: every failed lookup breaks out to the shared error code below it, and
        // only the successful path returns from inside.
        missingId: {
            LinearLayout root = (LinearLayout) rootView;
            // id is set before each lookup; if this step were skipped for a view, a failure there
            // would report the previous view's name.
            id = R.id.bottom_sheet1;
            // findChildViewById searches the root's descendants, not the root itself. A view of
            // another class under this ID would throw ClassCastException at the cast.
            NestedScrollView bottomSheet1 = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet1);
            // A null result means no descendant carries this ID, and the break skips every later
            // lookup.
            if (bottomSheet1 == null) {
                break missingId;
            }
            // The remaining lookups repeat the same steps: set id, find the view, check for null.
            // They follow the order of the constructor's fields, except bottomSheet, which has no
            // lookup.
            id = R.id.clean1;
            FloatingActionButton clean1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.clean1);
            if (clean1 == null) {
                break missingId;
            }
            id = R.id.clean1Label;
            MaterialTextView clean1Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.clean1Label);
            if (clean1Label == null) {
                break missingId;
            }
            id = R.id.clean2;
            FloatingActionButton clean2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.clean2);
            if (clean2 == null) {
                break missingId;
            }
            id = R.id.clean2Label;
            MaterialTextView clean2Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.clean2Label);
            if (clean2Label == null) {
                break missingId;
            }
            id = R.id.clean3;
            FloatingActionButton clean3 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.clean3);
            if (clean3 == null) {
                break missingId;
            }
            id = R.id.clean3Label;
            MaterialTextView clean3Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.clean3Label);
            if (clean3Label == null) {
                break missingId;
            }
            id = R.id.clean4;
            FloatingActionButton clean4 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.clean4);
            if (clean4 == null) {
                break missingId;
            }
            id = R.id.clean4Label;
            MaterialTextView clean4Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.clean4Label);
            if (clean4Label == null) {
                break missingId;
            }
            id = R.id.crowd1;
            FloatingActionButton crowd1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.crowd1);
            if (crowd1 == null) {
                break missingId;
            }
            id = R.id.crowd1Label;
            MaterialTextView crowd1Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.crowd1Label);
            if (crowd1Label == null) {
                break missingId;
            }
            id = R.id.crowd2;
            FloatingActionButton crowd2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.crowd2);
            if (crowd2 == null) {
                break missingId;
            }
            id = R.id.crowd2Label;
            MaterialTextView crowd2Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.crowd2Label);
            if (crowd2Label == null) {
                break missingId;
            }
            id = R.id.crowd3;
            FloatingActionButton crowd3 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.crowd3);
            if (crowd3 == null) {
                break missingId;
            }
            id = R.id.crowd3Label;
            MaterialTextView crowd3Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.crowd3Label);
            if (crowd3Label == null) {
                break missingId;
            }
            id = R.id.crowd4;
            FloatingActionButton crowd4 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.crowd4);
            if (crowd4 == null) {
                break missingId;
            }
            id = R.id.crowd4Label;
            MaterialTextView crowd4Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.crowd4Label);
            if (crowd4Label == null) {
                break missingId;
            }
            id = R.id.etMessage;
            EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, R.id.etMessage);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.layoutReport1;
            LinearLayout layoutReport1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutReport1);
            if (layoutReport1 == null) {
                break missingId;
            }
            id = R.id.layoutReport2;
            LinearLayout layoutReport2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutReport2);
            if (layoutReport2 == null) {
                break missingId;
            }
            id = R.id.layoutReport3;
            LinearLayout layoutReport3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutReport3);
            if (layoutReport3 == null) {
                break missingId;
            }
            id = R.id.layoutReport4;
            LinearLayout layoutReport4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutReport4);
            if (layoutReport4 == null) {
                break missingId;
            }
            id = R.id.line1;
            FloatingActionButton line1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.line1);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line1Label;
            MaterialTextView line1Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.line1Label);
            if (line1Label == null) {
                break missingId;
            }
            id = R.id.line2;
            FloatingActionButton line2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.line2);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.line2Label;
            MaterialTextView line2Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.line2Label);
            if (line2Label == null) {
                break missingId;
            }
            id = R.id.line3;
            FloatingActionButton line3 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.line3);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.line3Label;
            MaterialTextView line3Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.line3Label);
            if (line3Label == null) {
                break missingId;
            }
            id = R.id.line4;
            FloatingActionButton line4 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.line4);
            if (line4 == null) {
                break missingId;
            }
            id = R.id.line4Label;
            MaterialTextView line4Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.line4Label);
            if (line4Label == null) {
                break missingId;
            }
            // parentLayoutNew is searched under the root like the rest, so a layout that put this
            // ID on the root view itself would not satisfy this lookup.
            id = R.id.parentLayoutNew;
            LinearLayout parentLayoutNew = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.parentLayoutNew);
            if (parentLayoutNew == null) {
                break missingId;
            }
            id = R.id.r1Safety;
            MaterialCardView r1Safety = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.r1Safety);
            if (r1Safety == null) {
                break missingId;
            }
            id = R.id.r2Crowd;
            MaterialCardView r2Crowd = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.r2Crowd);
            if (r2Crowd == null) {
                break missingId;
            }
            id = R.id.r3Clean;
            MaterialCardView r3Clean = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.r3Clean);
            if (r3Clean == null) {
                break missingId;
            }
            id = R.id.r4line;
            MaterialCardView r4line = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.r4line);
            if (r4line == null) {
                break missingId;
            }
            id = R.id.rCleanPointer;
            ImageView rCleanPointer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rCleanPointer);
            if (rCleanPointer == null) {
                break missingId;
            }
            id = R.id.rCrowdPointer;
            ImageView rCrowdPointer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rCrowdPointer);
            if (rCrowdPointer == null) {
                break missingId;
            }
            id = R.id.rLinePointer;
            ImageView rLinePointer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rLinePointer);
            if (rLinePointer == null) {
                break missingId;
            }
            id = R.id.rSafetyPointer;
            ImageView rSafetyPointer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rSafetyPointer);
            if (rSafetyPointer == null) {
                break missingId;
            }
            id = R.id.reportPlaceClose;
            FloatingActionButton reportPlaceClose = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.reportPlaceClose);
            if (reportPlaceClose == null) {
                break missingId;
            }
            id = R.id.safety1;
            FloatingActionButton safety1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.safety1);
            if (safety1 == null) {
                break missingId;
            }
            id = R.id.safety1Label;
            MaterialTextView safety1Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.safety1Label);
            if (safety1Label == null) {
                break missingId;
            }
            id = R.id.safety2;
            FloatingActionButton safety2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.safety2);
            if (safety2 == null) {
                break missingId;
            }
            id = R.id.safety2Label;
            MaterialTextView safety2Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.safety2Label);
            if (safety2Label == null) {
                break missingId;
            }
            id = R.id.safety3;
            FloatingActionButton safety3 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.safety3);
            if (safety3 == null) {
                break missingId;
            }
            id = R.id.safety3Label;
            MaterialTextView safety3Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.safety3Label);
            if (safety3Label == null) {
                break missingId;
            }
            id = R.id.safety4;
            FloatingActionButton safety4 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.safety4);
            if (safety4 == null) {
                break missingId;
            }
            id = R.id.safety4Label;
            MaterialTextView safety4Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.safety4Label);
            if (safety4Label == null) {
                break missingId;
            }
            // Last lookup. Its check is inverted so that success returns directly and failure
            // falls through to the end of the labeled block, with id still naming venueSubmit.
            id = R.id.venueSubmit;
            MaterialButton venueSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.venueSubmit);
            if (venueSubmit != null) {
                // root is passed twice, filling both rootView and bottomSheet with the same view.
                return new BottomSheetPlacesLayoutReportBinding(root, root, bottomSheet1,
                        clean1, clean1Label, clean2, clean2Label, clean3, clean3Label,
                        clean4, clean4Label, crowd1, crowd1Label, crowd2, crowd2Label,
                        crowd3, crowd3Label, crowd4, crowd4Label, etMessage,
                        layoutReport1, layoutReport2, layoutReport3, layoutReport4,
                        line1, line1Label, line2, line2Label, line3, line3Label,
                        line4, line4Label, parentLayoutNew, r1Safety, r2Crowd, r3Clean,
                        r4line, rCleanPointer, rCrowdPointer, rLinePointer,
                        rSafetyPointer, reportPlaceClose, safety1, safety1Label,
                        safety2, safety2Label, safety3, safety3Label, safety4,
                        safety4Label, venueSubmit);
            }
        }
        // Reached only after a break. getResourceName turns the numeric ID into its
        // package:type/entry form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException whose message ends with the name of
        // the first absent view in lookup order. Views after that one are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
