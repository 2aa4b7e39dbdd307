package mobility.lima.com.ui.home.suggestedRoute

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import mobility.lima.com.common.MaterialTapTargetPrompt
import mobility.lima.com.databinding.FragmentTripPlannerSuggestedRouteBinding
import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import mobility.lima.com.ui.tickets.my_routes.MyRouteViewModel
import mobility.lima.com.ui.tickets.my_stop.WidgetUtils
import mobility.lima.com.utils.SharedPreference
import org.osmdroid.views.MapView

class TripPlannerSuggestedRoute : Fragment() {

    private var binding: FragmentTripPlannerSuggestedRouteBinding? = null
    /**
     * Reading either lateinit behavior before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var descriptionBottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    val busStops: ArrayList<IntermediateStopsDetailNew> = ArrayList<IntermediateStopsDetailNew>()
    private var mMapGoogle: GoogleMap? = null
    private var descriptionAdapterOrder: SuggestedDescriptionAdapter? = null
    private lateinit var suggestedAdapterOrder: SuggestedRecyclerViewAdapter
    private lateinit var routePreferenceSuggestedDialog: Dialog
    /**
     * Both view models are created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<TripPlannerSuggestedRouteViewModel>()
    private val viewmodelnNew by viewModels<MyRouteViewModel>()
    var sp: SharedPreference? = null
    private val markerList = ArrayList<Marker>()
    var widgetUtils: WidgetUtils? = null
    /**
     * This scope's Job is not tied to the fragment lifecycle, so coroutines launched here keep
     * running after the view is gone until that Job is cancelled.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    var mainActivity: Activity? = null
    var mainContext: Context? = null
    var already = false
    private var runningQOrLater = false
    private var dialog: Dialog? = null
    private var currentDatePicker: MaterialDatePicker<Long>? = null
    private var mFabPrompt: MaterialTapTargetPrompt? = null
    /**
     * Runnables posted here run on the UI thread and stay queued after the view is destroyed
     * unless removed.
     */
    val handler = Handler(Looper.getMainLooper())
    private var mMapOSM: MapView? = null
}
