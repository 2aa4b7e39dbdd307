/*
 * Binds the views of the preference layout to typed fields, so callers can reach the two buttons,
 * the tab strip and the pager without their own lookups. Both inflate overloads inflate the layout
 * and hand the root to bind, which finds each child by id and throws, naming the missing id. bind
 * can also be called directly on a view that was inflated elsewhere. The fields are final, so they
 * keep the views found at bind time.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobility.lima.com.R;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class PreferenceBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayoutCompat, so a
     * root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSkip;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    private PreferenceBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                              @NonNull com.google.android.material.button.MaterialButton btnNext,
                              @NonNull com.google.android.material.button.MaterialButton btnSkip,
                              @NonNull com.google.android.material.tabs.TabLayout tabLayout,
                              @NonNull androidx.viewpager2.widget.ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. parent is passed only so the root's layout params
        // can be generated from it, and attaching is done by hand below. With attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.btnNext;
            com.google.android.material.button.MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                // break leaves the labelled block before the return, so control falls to the throw
                // with id still naming this lookup. For example, if btnNext is found but btnSkip
                // is absent, id ends at R.id.btnSkip.
                break missingId;
            }

            id = R.id.btnSkip;
            com.google.android.material.button.MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            androidx.viewpager2.widget.ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new PreferenceBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, btnNext,
                    btnSkip, tabLayout, viewPager2);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
