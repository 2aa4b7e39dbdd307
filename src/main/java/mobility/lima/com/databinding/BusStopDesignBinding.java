/*
 * Binds the bus stop row layout, exposing its background container, two TextViews, a FlexboxLayout
 * and its root through typed fields. The inflate overloads inflate R.layout.bus_stop_design and
 * hand the root to bind. bind looks up four children by ID, reports the first missing one by
 * resource name, and otherwise builds the binding.
 */
package mobility.lima.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import mobility.lima.com.R;

public final class BusStopDesignBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout bgColor;

    @NonNull
    public final TextView busStopId;

    @NonNull
    public final TextView busStopName;

    @NonNull
    public final FlexboxLayout flexboxLayoutLineNo;

    /**
     * Not found by ID: bind fills it with the root view itself, the same object as rootView.
     */
    @NonNull
    public final LinearLayoutCompat parentLayout;

    private BusStopDesignBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayout bgColor, @NonNull TextView busStopId,
            @NonNull TextView busStopName, @NonNull FlexboxLayout flexboxLayoutLineNo,
            @NonNull LinearLayoutCompat parentLayout) {
        this.rootView = rootView;
        this.bgColor = bgColor;
        this.busStopId = busStopId;
        this.busStopName = busStopName;
        this.flexboxLayoutLineNo = flexboxLayoutLineNo;
        this.parentLayout = parentLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BusStopDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusStopDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the inflated view. It is added to parent
        // separately below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bus_stop_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusStopDesignBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id naming the absent view.
        missingId: {
            id = R.id.bgColor;
            LinearLayout bgColor = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bgColor);
            if (bgColor == null) {
                break missingId;
            }

            id = R.id.busStopId;
            TextView busStopId = (TextView) ViewBindings.findChildViewById(rootView, R.id.busStopId);
            if (busStopId == null) {
                break missingId;
            }

            id = R.id.busStopName;
            TextView busStopName = (TextView) ViewBindings.findChildViewById(rootView, R.id.busStopName);
            if (busStopName == null) {
                break missingId;
            }

            id = R.id.flexboxLayoutLineNo;
            FlexboxLayout flexboxLayoutLineNo = (FlexboxLayout) ViewBindings.findChildViewById(rootView,
                    R.id.flexboxLayoutLineNo);
            if (flexboxLayoutLineNo == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed, so a missing child is
            // reported before a wrong root type raises ClassCastException.
            LinearLayoutCompat rootLinearLayoutCompat = (LinearLayoutCompat) rootView;

            // The same root object is passed as both rootView and parentLayout.
            return new BusStopDesignBinding((LinearLayoutCompat) rootView, bgColor, busStopId,
                    busStopName, flexboxLayoutLineNo, rootLinearLayoutCompat);
        }
        // getResourceName gives the readable package:type/entry name for the ID whose lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
