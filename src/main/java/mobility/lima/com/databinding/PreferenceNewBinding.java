/*
 * Binds the views of the preference_new layout to typed fields: three ImageViews, six
 * LinearLayouts, three TextViews, two Spinners, a SwitchCompat and a plain View. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up sixteen children by id in
 * a fixed order. If one is absent, bind throws, naming the first one missing. prefTrip is not
 * looked up at all; it is the root itself, so the finished object holds that view in two fields.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class PreferenceNewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so a root
     * of another type fails with ClassCastException before any binding object is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView autoDebitImg;

    @NonNull
    public final LinearLayout autoDebitLayout;

    @NonNull
    public final TextView autoPayDisclaimer;

    @NonNull
    public final LinearLayout autoPayOptionLayout;

    @NonNull
    public final LinearLayout autoPayOptionLayout2;

    @NonNull
    public final Spinner autoPaySpinner;

    @NonNull
    public final Spinner autoPaySpinner2;

    @NonNull
    public final TextView autoPayValidation;

    @NonNull
    public final ImageView bikeshareImg;

    @NonNull
    public final LinearLayout bikeshareLayout;

    @NonNull
    public final TextView donePreference;

    @NonNull
    public final View lineview;

    @NonNull
    public final SwitchCompat prefNotification;

    /**
     * The same object as rootView, because bind fills it from the root and not from an id lookup.
     */
    @NonNull
    public final LinearLayout prefTrip;

    @NonNull
    public final ImageView rideshareImg;

    @NonNull
    public final LinearLayout rideshareLayout;

    @NonNull
    public final LinearLayout transitLayout;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private PreferenceNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoDebitImg,
                                 @NonNull LinearLayout autoDebitLayout, @NonNull TextView autoPayDisclaimer,
                                 @NonNull LinearLayout autoPayOptionLayout,
                                 @NonNull LinearLayout autoPayOptionLayout2, @NonNull Spinner autoPaySpinner,
                                 @NonNull Spinner autoPaySpinner2, @NonNull TextView autoPayValidation,
                                 @NonNull ImageView bikeshareImg, @NonNull LinearLayout bikeshareLayout,
                                 @NonNull TextView donePreference, @NonNull View lineview,
                                 @NonNull SwitchCompat prefNotification, @NonNull LinearLayout prefTrip,
                                 @NonNull ImageView rideshareImg, @NonNull LinearLayout rideshareLayout,
                                 @NonNull LinearLayout transitLayout) {
        this.rootView = rootView;
        this.autoDebitImg = autoDebitImg;
        this.autoDebitLayout = autoDebitLayout;
        this.autoPayDisclaimer = autoPayDisclaimer;
        this.autoPayOptionLayout = autoPayOptionLayout;
        this.autoPayOptionLayout2 = autoPayOptionLayout2;
        this.autoPaySpinner = autoPaySpinner;
        this.autoPaySpinner2 = autoPaySpinner2;
        this.autoPayValidation = autoPayValidation;
        this.bikeshareImg = bikeshareImg;
        this.bikeshareLayout = bikeshareLayout;
        this.donePreference = donePreference;
        this.lineview = lineview;
        this.prefNotification = prefNotification;
        this.prefTrip = prefTrip;
        this.rideshareImg = rideshareImg;
        this.rideshareLayout = rideshareLayout;
        this.transitLayout = transitLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches here. parent is passed only for generating the root's layout
        // params, and attaching is done by hand below. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.preference_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceNewBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The order of these checks decides which id is reported when several are absent. For
            // example, if everything through auto_pay_option_layout2 is present and both spinners
            // are missing, the break after the auto_pay_spinner lookup leaves id at
            // R.id.auto_pay_spinner.
            id = R.id.auto_debit_img;
            ImageView autoDebitImg = ViewBindings.findChildViewById(rootView, id);
            if (autoDebitImg == null) {
                break missingId;
            }

            id = R.id.auto_debit_layout;
            LinearLayout autoDebitLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoDebitLayout == null) {
                break missingId;
            }

            id = R.id.auto_pay_disclaimer;
            TextView autoPayDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (autoPayDisclaimer == null) {
                break missingId;
            }

            id = R.id.auto_pay_option_layout;
            LinearLayout autoPayOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoPayOptionLayout == null) {
                break missingId;
            }

            id = R.id.auto_pay_option_layout2;
            LinearLayout autoPayOptionLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (autoPayOptionLayout2 == null) {
                break missingId;
            }

            id = R.id.auto_pay_spinner;
            Spinner autoPaySpinner = ViewBindings.findChildViewById(rootView, id);
            if (autoPaySpinner == null) {
                break missingId;
            }

            id = R.id.auto_pay_spinner2;
            Spinner autoPaySpinner2 = ViewBindings.findChildViewById(rootView, id);
            if (autoPaySpinner2 == null) {
                break missingId;
            }

            id = R.id.auto_pay_validation;
            TextView autoPayValidation = ViewBindings.findChildViewById(rootView, id);
            if (autoPayValidation == null) {
                break missingId;
            }

            id = R.id.bikeshare_img;
            ImageView bikeshareImg = ViewBindings.findChildViewById(rootView, id);
            if (bikeshareImg == null) {
                break missingId;
            }

            id = R.id.bikeshare_layout;
            LinearLayout bikeshareLayout = ViewBindings.findChildViewById(rootView, id);
            if (bikeshareLayout == null) {
                break missingId;
            }

            id = R.id.done_preference;
            TextView donePreference = ViewBindings.findChildViewById(rootView, id);
            if (donePreference == null) {
                break missingId;
            }

            id = R.id.lineview;
            // The lookup returns a plain View, so this check tests only that something has this
            // id, whatever its class.
            View lineview = ViewBindings.findChildViewById(rootView, id);
            if (lineview == null) {
                break missingId;
            }

            id = R.id.pref_notification;
            SwitchCompat prefNotification = ViewBindings.findChildViewById(rootView, id);
            if (prefNotification == null) {
                break missingId;
            }

            // No id is assigned or checked for prefTrip, so it can never cause the missing-view
            // exception; id stays at R.id.pref_notification until the next lookup. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout prefTrip = (LinearLayout) rootView;

            id = R.id.rideshare_img;
            ImageView rideshareImg = ViewBindings.findChildViewById(rootView, id);
            if (rideshareImg == null) {
                break missingId;
            }

            id = R.id.rideshare_layout;
            LinearLayout rideshareLayout = ViewBindings.findChildViewById(rootView, id);
            if (rideshareLayout == null) {
                break missingId;
            }

            id = R.id.transit_layout;
            LinearLayout transitLayout = ViewBindings.findChildViewById(rootView, id);
            if (transitLayout == null) {
                break missingId;
            }

            // Arguments are positional and several share a type, six of them LinearLayout, so
            // swapping two of them would still compile. Keep this list and the constructor's
            // parameter order in step.
            return new PreferenceNewBinding((LinearLayout) rootView, autoDebitImg, autoDebitLayout,
                    autoPayDisclaimer, autoPayOptionLayout, autoPayOptionLayout2, autoPaySpinner,
                    autoPaySpinner2, autoPayValidation, bikeshareImg, bikeshareLayout, donePreference,
                    lineview, prefNotification, prefTrip, rideshareImg, rideshareLayout, transitLayout);
        }
        // Reached only through a break. id holds the last lookup tried, and getResourceName turns
        // it into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
