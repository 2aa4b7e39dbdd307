/*
 * Shows the schedules screen: an osmdroid map, a drawer with a searchable list of lines, and a
 * bottom sheet with the trips of the chosen line. Line rows come from
 * RealTimeNearBySuggestedViewModel.lineNoLive and are filtered locally against a snapshot of the
 * global lineNoLiveModel. Picking a line goes through commonSlideMenuItem, which clears the map
 * and requests buses and the route shape. Their LiveData observers draw markers and a polyline.
 * Tapping a trip navigates to the real-time screen with a bundle. Line-activity analytics are
 * batched in a global list and posted through the activity-scoped SharedViewModel. While resumed,
 * a Handler repeats the bus request.
 */
package mobility.lima.com.ui.schedule

import java.util.ArrayList
import mobility.lima.com.data.AnalyticalLineActivityItem
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.api.rootUrlAnalytical
import mobility.lima.com.bibo.oregonLoginValidation
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import mobility.lima.com.databinding.FragmentScheduleBinding
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.ui.home.nearByAddress
import mobility.lima.com.ui.home.nearByLatLngPoint
import mobility.lima.com.utils.MyInfoWindowScheduleNew
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.getCurrentDateAndTime
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.stdName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * Top-level state that outlives this fragment. lineNo holds the selected routeId, lineNoNew its
 * routeName and lineName its lineName. onResume uses lineNo to restart bus polling after the view
 * is recreated.
 */
var lineName = ""
var lineNo = ""
var lineNoNew = ""
/**
 * When true, the next onCreateView opens the end drawer and sets it back to false.
 * commonSlideMenuItem sets it to true again when a line is picked.
 */
var statusNew = true
/**
 * Analytics entries are appended in the trip-list observer, and the whole list is serialized each
 * time it is sent, both there and in onDestroyView.
 */
var analyticalLineActivity = ArrayList<AnalyticalLineActivityItem>()
var analyticalBusStopActivity = ArrayList<AnalyticalBusStopActivityItem>()

/**
 * Also registered as a NavigationView listener. Closing the start drawer is all that selection
 * does here.
 */
class ScheduleFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var viewModel: RealTimeNearBySuggestedViewModel
    private lateinit var sharedViewModel: SharedViewModel

    var sp: SharedPreference? = null
    // Reset to true in every onCreateView. A trip click sets it to false, which stops
    // onDestroyView from posting the analytics batch.
    var analyticalStatusLineList = true

    // Main content
    private var binding: FragmentScheduleBinding? = null
    private var mFabPrompt: MaterialTapTargetPrompt? = null
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    // Bound to the looper of the thread that constructs the fragment. The !! throws if that thread
    // has none.
    private var handler = Handler(Looper.myLooper()!!)
    var runnable: Runnable? = null
    // Period of the real-time bus refresh in milliseconds, as postDelayed expects, so the refresh
    // runs every 20 seconds.
    private var delay = 20000
    // Markers for the current bus set. It is only assigned once a non-empty bus list arrives,
    // which is why removals first check ::marker.isInitialized.
    private lateinit var marker: Array<Marker?>
    // Kept so the GPS overlay can be turned off when a line is picked and when the view is
    // destroyed.
    private var myLocationOverlay: MyLocationNewOverlay? = null
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding!!.drawerLayoutMenu.closeDrawer(GravityCompat.START)
        return true
    }

    // Toggles the end drawer that holds the line list. Other menu items go to the default
    // handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_schedule_menu) {
            if (binding!!.drawerLayoutMenu.isDrawerOpen(GravityCompat.END)) {
                binding!!.drawerLayoutMenu.closeDrawer(GravityCompat.END)
            } else {
                binding!!.drawerLayoutMenu.openDrawer(GravityCompat.END)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Snapshot of the global lineNoLiveModel that the search filters. It is refreshed at the end
    // of each lineNoLive emission.
    val lineNoLiveModelTemp = arrayListOf<RealTimeNearBySuggestedViewModel.LineNoData>()
    // Reused buffer of matches. It is cleared at the start of each non-empty search.
    val lineNoLiveModelFilter = arrayListOf<RealTimeNearBySuggestedViewModel.LineNoData>()
    // Latches to true on the first non-empty search text and is never reset here. Until then,
    // empty-text events, such as setText("") in the line observer, leave the list alone.
    var booleanCheckSearch = false

    // Setup order matters. The osmdroid configuration is loaded before the MapView is used, the
    // ViewModels exist before the line fetch and observers, and observers are registered with
    // viewLifecycleOwner, so they stop when the view is destroyed.
    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //osm map
        Configuration.getInstance().userAgentValue = "zedTarc.zig.zig"
        // osmdroid reads its tile cache and user-agent settings from the default
        // SharedPreferences. onPause saves them back and onResume loads them again.
        Configuration.getInstance().load(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )
        binding = FragmentScheduleBinding.inflate(inflater)

        sp = SharedPreference(requireContext())

        analyticalStatusLineList = true

        // The overflow menu handler and this button both open the same end drawer that lists the
        // lines.
        binding!!.scheduleContentId.openNavigation.setOnClickListener {
            binding!!.drawerLayoutMenu.openDrawer(GravityCompat.END)
        }

        // The submit button only hides the keyboard. Filtering happens live in the text watcher
        // below.
        binding!!.schedulesId.searchSubmit.setOnClickListener {
            hideKeyboard(requireContext(), it)
        }

        //#1 Real Time Map
        try {
            // Every failure while configuring the map is caught by the outer empty catch, so the
            // rest of onCreateView still runs with a partly configured map.
            val map = binding!!.scheduleContentId.mapView
            InfoWindow.closeAllInfoWindowsOn(map)
            map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
            map.setMultiTouchControls(true)
            map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            map.isHorizontalMapRepetitionEnabled = false
            map.isVerticalMapRepetitionEnabled = false
            // ColorMatrix() is the identity, and concatenating identity with identity stays
            // identity, so this filter leaves tile colors unchanged.
            val matrix = ColorMatrix()
            matrix.setConcat(ColorMatrix(), matrix)
            val filter = ColorMatrixColorFilter(matrix)
            map.overlayManager.tilesOverlay.setColorFilter(filter)

            val mapC = map.controller
            mapC.setZoom(16.0)

            // Opens on the location shared from the home screen's nearby search until bus or shape
            // data moves the camera.
            val startPoint = GeoPoint(nearByLatLngPoint.latitude, //default location set
                nearByLatLngPoint.longitude)
            mapC.setCenter(startPoint)
            mapC.animateTo(startPoint)


            try {
                // The same common_marker bitmap serves as both the person icon and the direction
                // arrow.
                val myLocation = MyLocationNewOverlay(map)
                myLocation.setDirectionArrow(
                    (ResourcesCompat.getDrawable(
                        map.resources,
                        R.drawable.common_marker,
                        null
                    ) as BitmapDrawable?)?.bitmap,
                    (ResourcesCompat.getDrawable(
                        map.resources,
                        R.drawable.common_marker,
                        null
                    ) as BitmapDrawable?)?.bitmap
                )

                myLocation.enableMyLocation()
                myLocationOverlay = myLocation
                map.overlays.add(myLocation)
            } catch (ex: Exception) {
                myLog("exception01", "003: ${ex.message}")
            }

            // A confirmed single tap anywhere not consumed by another overlay brings back the
            // bottom navigation.
            val mReceive: MapEventsReceiver = object : MapEventsReceiver {
                override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                    (activity as MainActivity).showBottomNavigation()
                    return true
                }

                // Returning false leaves long presses unconsumed, so other overlays or the map
                // still receive them.
                override fun longPressHelper(p: GeoPoint): Boolean {
                    return false
                }
            }
            //Manage touch screen
            val overlayEvents = MapEventsOverlay(mReceive)
            // The events overlay is added after the location overlay. Overlays added later, such
            // as the route polyline, sit above it and get taps first.
            map.overlays.add(overlayEvents)
        } catch (exe: Exception) {
        }

        // viewModel is scoped to this fragment and is recreated with it. sharedViewModel is scoped
        // to the activity, so analytics posted from onDestroyView can still run after this
        // fragment goes away.
        viewModel = ViewModelProvider(this)[RealTimeNearBySuggestedViewModel::class.java]
        sharedViewModel =
            ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        // init
        viewModel.getLineNo(sp!!.getValueString("default_city_url").toString(),
            sp!!.getValueString("default_city_name").toString())

        // loader
        binding!!.schedulesId.loaderSchedule.visibility = View.VISIBLE
        // Both loaders stay visible until lineNoLive first emits.
        binding!!.schedulesId.loaderDashboard1.visibility = View.VISIBLE
        binding!!.schedulesId.loaderSchedule.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.loading_infinity
            )
        )


        // observer
        viewModel.lineNoLive.observe(
            viewLifecycleOwner
        ) { output ->
            binding!!.schedulesId.loaderSchedule.visibility = View.GONE
            // The loaders are hidden on any emission, including an empty list.
            binding!!.schedulesId.loaderDashboard1.visibility = View.GONE
            myLog("zig03", "line pdf list : observer :" + output.size)
            val quoteRecyclerView = binding!!.schedulesId.slidePanelRecyclerView
            quoteRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built on every emission, with hideAnim = true, and assigned to the
            // fragment field thisAdapter rather than the local declared further down.
            thisAdapter = ScheduleLineAdapter(
                output,
                true
            )
            quoteRecyclerView.adapter = thisAdapter

            thisAdapter!!.notifyDataSetChanged()

            // Every row click is routed to commonSlideMenuItem with the status string the adapter
            // reports.
            thisAdapter!!.setOnItemClickListener(object : ScheduleLineAdapter.OnItemClickListener {
                override fun onItemClick(
                    commonItem: RealTimeNearBySuggestedViewModel.LineNoData,
                    status: String
                ) {
                    commonSlideMenuItem(commonItem, status)
                }
            })

            binding!!.schedulesId.slidePanelNoData.visibility = View.GONE
            binding!!.schedulesId.slidePanelRecyclerView.visibility = View.VISIBLE

            // Clearing the text fires onTextChanged. Once a search has happened, that rebuilds the
            // list from the global lineNoLiveModel with hideAnim = false.
            binding!!.schedulesId.searchEdit.setText("")
            binding!!.schedulesId.loaderSchedule.visibility = View.GONE
            // The snapshot is taken from the global list, not from output. It is taken after the
            // text reset above, so the reset never filters stale data.
            lineNoLiveModelTemp.clear()
            lineNoLiveModelTemp.addAll(lineNoLiveModel)
        }

        // search filter
        try {
            // The try/catch only guards registering the watcher. Exceptions thrown later inside
            // the callbacks are not caught by it.
            binding!!.schedulesId.searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    searchText: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Each edit first restores the list view. onTextChanged hides it again if the
                    // new text matches nothing.
                    binding!!.schedulesId.slidePanelNoData.visibility = View.GONE
                    binding!!.schedulesId.slidePanelRecyclerView.visibility = View.VISIBLE
                }

                override fun onTextChanged(
                    searchText: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // The latch below makes an initial empty text, such as the reset in the line
                    // observer, a no-op until the user has typed once.
                    if (searchText.isNotEmpty()) {
                        booleanCheckSearch = true
                    }
                    if (booleanCheckSearch) {
                        myLog("zig03", "line no : text box :$searchText")
                        // Non-empty text filters the snapshot. Empty text after a search shows the
                        // full global list again.
                        if (searchText.isNotEmpty()) {
                            lineNoLiveModelFilter.clear()
                            myLog("zig03", "line no : text box size :${lineNoLiveModelTemp.size}")
                            lineNoLiveModelTemp.forEach { obj ->
                                myLog("checkLineName", "line no : text box found :${obj.routeName}")
                                // Case-insensitive substring match on routeName, routeId or
                                // lineName. Example: typing "10" keeps a line whose routeName is
                                // "Route 10". routeName, routeId and lineName must be non-null
                                // because of the !!. The current EditText text is compared, not
                                // searchText.
                                if (obj.routeName!!.contains(binding!!.schedulesId.searchEdit.text.toString(),
                                        true) ||
                                    obj.routeId!!.contains(binding!!.schedulesId.searchEdit.text.toString(),
                                        true) ||
                                    obj.lineName!!.contains(binding!!.schedulesId.searchEdit.text.toString(),
                                        true)
                                ) {
                                    lineNoLiveModelFilter.add(
                                        RealTimeNearBySuggestedViewModel.LineNoData(obj.routeId,
                                            obj.routeName,
                                            obj.lineName,
                                            obj.lineColor)
                                    )
                                } else {
                                    myLog("zig03", "line no : text box else")
                                }
                            }

                            // Both branches install an adapter over the filter list, and the only
                            // difference is whether the no-data panel is shown.
                            if (lineNoLiveModelFilter.isNotEmpty()) {
                                thisAdapter = ScheduleLineAdapter(
                                    lineNoLiveModelFilter,
                                    false
                                )
                                binding!!.schedulesId.slidePanelRecyclerView.adapter = thisAdapter
                                thisAdapter!!.notifyDataSetChanged()

                                thisAdapter!!.setOnItemClickListener(object :
                                    ScheduleLineAdapter.OnItemClickListener {
                                    override fun onItemClick(
                                        commonItem: RealTimeNearBySuggestedViewModel.LineNoData,
                                        status: String
                                    ) {
                                        commonSlideMenuItem(commonItem, status)
                                    }
                                })
                            } else {
                                // With no matches, an empty adapter replaces the old rows, so
                                // stale results do not stay visible under the no-data panel.
                                thisAdapter = ScheduleLineAdapter(
                                    lineNoLiveModelFilter,
                                    false
                                )
                                binding!!.schedulesId.slidePanelRecyclerView.adapter = thisAdapter
                                thisAdapter!!.notifyDataSetChanged()
                                thisAdapter!!.setOnItemClickListener(object :
                                    ScheduleLineAdapter.OnItemClickListener {
                                    override fun onItemClick(
                                        commonItem: RealTimeNearBySuggestedViewModel.LineNoData,
                                        status: String
                                    ) {
                                        commonSlideMenuItem(commonItem, status)
                                    }
                                })

                                if (binding!!.schedulesId.searchEdit.text!!.isNotEmpty()) {
                                    binding!!.schedulesId.slidePanelNoData.visibility =
                                        View.VISIBLE
                                    binding!!.schedulesId.loaderSchedule.visibility = View.GONE
                                    binding!!.schedulesId.loaderDashboard1.visibility = View.GONE
                                    binding!!.schedulesId.slidePanelRecyclerView.visibility =
                                        View.GONE
                                }
                            }
                        } else {
                            // Text was cleared after a search, so the full global list is shown
                            // again.
                            thisAdapter = ScheduleLineAdapter(
                                lineNoLiveModel,
                                false
                            )
                            binding!!.schedulesId.slidePanelRecyclerView.adapter = thisAdapter
                            thisAdapter!!.notifyDataSetChanged()
                            thisAdapter!!.setOnItemClickListener(object :
                                ScheduleLineAdapter.OnItemClickListener {
                                override fun onItemClick(
                                    commonItem: RealTimeNearBySuggestedViewModel.LineNoData,
                                    status: String
                                ) {
                                    commonSlideMenuItem(commonItem, status)
                                }
                            })

                            if (binding!!.schedulesId.searchEdit.text!!.isNotEmpty()) {
                                binding!!.schedulesId.slidePanelNoData.visibility = View.VISIBLE
                                binding!!.schedulesId.loaderSchedule.visibility = View.GONE
                                binding!!.schedulesId.loaderDashboard1.visibility = View.GONE
                                binding!!.schedulesId.slidePanelRecyclerView.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        } catch (ex: Exception) {
            myLog("zig033", "line no${ex.message}")
        }


        // The bottom spacer is hidden while the search box has focus and shown again when focus
        // leaves.
        binding!!.schedulesId.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding!!.scheduleContentId.bottomSpace.visibility = View.GONE
            } else {
                binding!!.scheduleContentId.bottomSpace.visibility = View.VISIBLE
            }
        }

        // Bottom Sheet
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding!!.scheduleContentId.bottomSheetLinePDFList)

        // With peekHeight 0 and not hideable, the sheet starts out of sight. The trip-list
        // observer and commonSlideMenuItem raise it, and the close button lowers it again.
        standardBottomSheetBehavior!!.isHideable = false
        standardBottomSheetBehavior!!.peekHeight = 0
        standardBottomSheetBehavior!!.isDraggable = true
        standardBottomSheetBehavior!!.skipCollapsed = false

        standardBottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


        myLog("test0034", "omc create $lineNo $statusNew")

        // First visit only: the flag defaults to true and is saved as false before the prompt is
        // built, so even a failed prompt is not retried.
        if (sp!!.getValueBoolean("intro_schedule", true)) {
            sp!!.save("intro_schedule", false)

            try {
                val interPrimary =
                    ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                val interSecondary =
                    ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)

                mFabPrompt = MaterialTapTargetPrompt.Builder(requireActivity())
                    .setTarget(binding!!.scheduleContentId.openNavigation)
                    .setPrimaryText("Schedules")
                    .setSecondaryText("Visualize your transit in real time and see approaching stops.")
                    .setPrimaryTextTypeface(interPrimary)
                    .setSecondaryTextTypeface(interSecondary)
                    .setAnimationInterpolator(FastOutSlowInInterpolator())
                    .setPromptStateChangeListener { _, state ->
                        if (state == 3 || state == 5) {
                            // When the prompt ends in either of the two listed states, the field
                            // is cleared and the drawer opens, consuming statusNew the same way
                            // the else branch below does.
                            try {
                                mFabPrompt = null
                                if (statusNew) {
                                    statusNew = false
                                    binding!!.drawerLayoutMenu.openDrawer(GravityCompat.END)
                                }
                            } catch (ex: Exception) {
                            }
                        }
                    }
                    .create()
                // Failures creating or showing the prompt are ignored, and the drawer then does
                // not open automatically on this visit.
                mFabPrompt!!.show()
            } catch (ignored: Exception) {
            }
        } else {
            // init from real time

            if (statusNew) {
                // Later visits skip the prompt and open the drawer straight away while statusNew
                // is set.
                statusNew = false
                binding!!.drawerLayoutMenu.openDrawer(GravityCompat.END)
            }
        }

        // This local shadows the ScheduleLineAdapter field thisAdapter for the rest of
        // onCreateView, so the trip-list code below never touches the line adapter that onStop
        // clears.
        var thisAdapter: LinePDFListAdapter? = null

        // line pdf list
        viewModel.linePDFListLive.observe(
            viewLifecycleOwner
        ) { output ->
            myLog("zig3", "line pdf list observe :" + output.size)
            myLog("zig3", "line pdf list observe :" + output.toString())

            // real-time pdf list
            val quoteRecyclerView = binding!!.scheduleContentId.recyclerviewLinePDFList

            quoteRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            // A fresh adapter per emission, with its click listener attached right after.
            thisAdapter = LinePDFListAdapter(output)
            quoteRecyclerView.adapter = thisAdapter

            // click event
            thisAdapter!!.setOnItemClickListener(object :
                LinePDFListAdapter.OnItemClickListener {
                // Opens the real-time screen for the tapped trip. It first resets the shared PDF
                // flags and marks that the user came from schedules.
                override fun onItemClick(
                    commonItem: RealTimeNearBySuggestedViewModel.LinePDFListData,
                    status: String
                ) {
                    try {
                        // A trip click stops onDestroyView from posting the line analytics again.
                        analyticalStatusLineList = false

                        // navigate runs only while the current destination is still nav_schedule.
                        // From another destination the action would not resolve and a second fast
                        // tap would fail.
                        val navController = findNavController()
                        val currentNavFragment = navController.currentDestination!!
                        if (currentNavFragment.id == R.id.nav_schedule) {
                            // freeze status
                            pdfWeekend = false
                            // The PDF day-type flags are shared globals and are reset before every
                            // trip navigation.
                            pdfSaturday = false
                            pdfSunday = false

                            pdfBooleanCheck = true
                            oregonLoginValidation = true

                            // lineNo is the routeId and lineNoNew the routeName, both set by
                            // commonSlideMenuItem. The bus coordinates are fixed "0.0" strings and
                            // the real-time status is "false".
                            val linePageTransferData = bundleOf(
                                "line_no" to lineNo,
                                "line_name" to commonItem.headSign.toString(),
                                "line_name_new" to lineNoNew.toString(),
                                "line_trip_id" to commonItem.tripID,
                                "line_trip_name" to commonItem.headSign.toString(),
                                "line_bus_name" to "",
                                "line_bus_lat" to "0.0",
                                "line_bus_long" to "0.0",
                                "line_real_time_status" to "false",
                                "line_page_status" to false
                            )

                            myLog("checkNewNearby12", "line number $lineNo")
                            myLog("checkNewNearby12", "line_name ${commonItem.headSign}")
                            myLog("checkNewNearby12", "line_name_new $lineNoNew")
                            myLog("checkNewNearby12", "line_trip_id ${commonItem.tripID}")
                            myLog("checkNewNearby12", "line_trip_name ${commonItem.headSign}")

                            // Shared flag set just before leaving, so the destination can tell it
                            // was opened from this screen.
                            cameFromSchedule = true

                            findNavController().navigate(
                                R.id.action_nav_schedule_to_nav_real_time_near_by_schedule,
                                linePageTransferData
                            )
                        }
                    } catch (ignored: Exception) {
                    }
                }
            })

            thisAdapter!!.notifyDataSetChanged()

            // A non-empty trip list raises the sheet to a 560-pixel peek and expands it. An empty
            // list collapses it to zero height and shows a notice instead.
            if (output.size >= 1) {
                binding!!.scheduleContentId.recyclerviewLinePDFList.visibility = View.VISIBLE
                (activity as MainActivity).showBottomNavigation()

                standardBottomSheetBehavior!!.peekHeight = 560
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                // Same hiding settings as the close button: hideable, zero peek, collapsed.
                standardBottomSheetBehavior!!.isHideable = true
                standardBottomSheetBehavior!!.peekHeight = 0
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

                val snackbar = Snackbar.make(
                    binding!!.scheduleContentId.parentSchedule,
                    "No trips available at the moment.",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setAction(
                    "Ok"
                ) {
                }
                // Anchored to the activity's bottom navigation, so the snackbar appears above it
                // instead of behind it.
                snackbar.anchorView =
                    requireActivity().findViewById(R.id.bottomNav) // Set anchor view
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_primary
                    )
                ) // Set action text color
                snackbar.show()
            }

            // Both loaders are hidden whatever the list size, ending the loading state started in
            // commonSlideMenuItem.
            binding!!.scheduleContentId.loaderDashboard.visibility = View.GONE
            binding!!.scheduleContentId.materialProgress.visibility = View.GONE

            // analytical
            try {
                // One entry per trip-list emission, carrying the selected lineNo, the shared
                // nearByAddress, and the session and city ids from preferences. The numeric and
                // "0" arguments are passed as literals.
                analyticalLineActivity.add(
                    AnalyticalLineActivityItem(
                        2,
                        0,
                        getCurrentDateAndTime(),
                        lineNo,
                        nearByAddress,
                        sp!!.getValueInt("user_session_id"),
                        "0",
                        sp!!.getValueInt("default_city_code"),
                        2
                    )
                )
                myLog("analytical03", "data size :" + analyticalLineActivity.size)
                try {
                    // The JSON keys here match the ones in onDestroyView. Both build the same
                    // payload for the same endpoint.
                    val jsonArray = JSONArray()
                    if (analyticalLineActivity.isNotEmpty()) {
                        analyticalLineActivity.forEach {
                            val jsonData = JSONObject()
                            jsonData.put("Location", it.location)
                            jsonData.put("stopId", it.stopId)
                            jsonData.put("CreatedDate", it.createdDate)
                            jsonData.put("Line", it.line)
                            jsonData.put("Count_buses", it.countBuses)
                            jsonData.put("SessionID", it.sessionID)
                            jsonData.put("Application", it.application)
                            jsonData.put("City", it.city)
                            // UserId is read from preferences while serializing, so every entry
                            // carries the current user id rather than one stored in the item.
                            jsonData.put("UserId", sp!!.getValueInt("user_id"))
                            jsonData.put("Whichpage", it.pageNo)
                            jsonArray.put(jsonData)
                        }
                        myLog("analytical03", "line activity 1: $jsonArray")
                        val finalData = jsonArray.toString()
                        val body = finalData.toRequestBody("application/json".toMediaTypeOrNull())

                        // Sent through the activity-scoped SharedViewModel, so the request does
                        // not depend on this fragment staying alive.
                        sharedViewModel.commonAnalyticalNew(
                            rootUrlAnalytical,
                            "api/AnalyticsDataReport/LineActivityList",
                            body,
                            "line"
                        )
                    } else {
                        myLog("analytical03","line activity no data :: ${analyticalLineActivity.size}")
                    }
                } catch (ex: Exception) {
                    myLog("analytical03", "line activity001 ${ex.message}")
                }
            } catch (ex: Exception) {
                myLog("analytical03", "line activity002 ${ex.message}")
            }
        }


        // Lowers the sheet to zero height with the same settings used for an empty trip list.
        binding!!.scheduleContentId.bottomSheetClose.setOnClickListener{
            standardBottomSheetBehavior!!.isHideable = true
            standardBottomSheetBehavior!!.peekHeight = 0
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }


        // bus
        viewModel.busModelLive.observe(
            viewLifecycleOwner
        ) { output ->
            myLog("zig03", "real-time bus response: " + output.size)

            //osm revamp
            val map = binding!!.scheduleContentId.mapView
            // Each emission resets zoom to 16 before the camera is moved to the buses.
            val mapC = map.controller
            mapC.setZoom(16.0)

            //remove marker
            if (::marker.isInitialized) for (indexJ in marker.indices) {
                // Markers from the previous emission are removed first, so only the latest bus
                // positions are shown.
                marker[indexJ]!!.remove(map)
            }

            //maker info close
            InfoWindow.closeAllInfoWindowsOn(map)
            // With an empty list, the old markers are already removed above and nothing new is
            // drawn, so the map shows no buses.
            if (output.isNotEmpty()) {
                // The marker array is resized to match this emission.
                marker = arrayOfNulls(output.size)

                for (indexJ in output.indices) {

                    marker[indexJ] = Marker(map)

                    val startPoint = GeoPoint(output[indexJ].lat!!.toDouble(),
                        output[indexJ].lan!!.toDouble())

                    // The camera is animated to every bus in turn, so it ends on the last bus in
                    // the list.
                    mapC.animateTo(startPoint)
                    marker[indexJ]!!.position = startPoint

                    marker[indexJ]!!.icon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.marker_real_time_bus)

                    // The anchor is at the bottom center, so the tip of the pin sits on the bus
                    // position.
                    marker[indexJ]!!
                        .setAnchor(0.5f, 1.0f)

                    // Add route name and bus arrival status to marker
                    val newInfo =
                        MyInfoWindowScheduleNew(R.layout.marker_schedule_info_new,
                            map,
                            lineNo,
                            output[indexJ].status.toString(),
                            output[indexJ].arrival.toString(),
                            null,
                            sp)

                    // The info window shows the selected lineNo with this bus's status and arrival
                    // text.
                    marker[indexJ]!!.infoWindow = newInfo

                    // Returning true consumes the tap, so the map's single-tap handler does not
                    // also show the bottom navigation.
                    marker[indexJ]!!.setOnMarkerClickListener { marker, _ ->
                        marker.showInfoWindow()
                        true
                    }

                    map.overlays.add(marker[indexJ])
                }
            }
        }

        //real time polyline
        viewModel.polylineLive.observe(
            viewLifecycleOwner
        ) { output ->
            myLog("zig03", "polyline route id  response:* output")
            //osm revamp
            if (output.isNotEmpty()) {
                // Each non-empty emission adds a new Polyline. Earlier ones stay on the map until
                // commonSlideMenuItem clears all overlays.
                val map = binding!!.scheduleContentId.mapView

                val polyline = Polyline(map)

                // Round joins avoid spiky corners where consecutive shape points turn sharply.
                polyline.outlinePaint.strokeJoin = Paint.Join.ROUND

                // Points are added in list order, so the list order defines the drawn path.
                for (indexJ in output.indices) {
                    // The paint color is overwritten for each point, so the whole line takes the
                    // color of the last point. Example: colors "#FF0000" then "#0000FF" give a
                    // blue line.
                    polyline.outlinePaint.color =
                        Color.parseColor(output[indexJ].color.toString())
                    val gPt = GeoPoint(output[indexJ].lat!!.toDouble(),
                        output[indexJ].lan!!.toDouble())
                    polyline.addPoint(gPt)
                }
                map.overlays.add(polyline)

                // The no-op listener returns true, so taps on the line are consumed before they
                // reach the tap-events overlay beneath it.
                polyline.setOnClickListener { _, _, _ -> true }

                val mapC = map.controller
                mapC.setZoom(16.0)

                // The camera settles on the final point of the shape.
                val lastPoint =
                    GeoPoint(output.last().lat!!.toDouble(),
                        output.last().lan!!.toDouble())
                mapC.animateTo(lastPoint)
                mapC.setCenter(lastPoint)
            }
            // The loader is hidden even for an empty shape list.
            binding!!.scheduleContentId.loaderDashboard.visibility = View.GONE
        }
        return binding!!.root
    }


    // Handles a tapped line row. It stores the line in the top-level lineNo, lineName and
    // lineNoNew, then acts on status. ScheduleLineAdapter always sends "pdfList", which resets the
    // map and starts the bus and shape fetches. The drawer is closed in finally even if a step
    // throws.
    internal fun commonSlideMenuItem(
        output: RealTimeNearBySuggestedViewModel.LineNoData,
        status: String
    ) {
        try {
            // These top-level values are set before the when, so every branch, and onResume later,
            // sees the selected line.
            lineNo = output.routeId.toString()
            lineName = output.lineName.toString()
            lineNoNew = output.routeName.toString()
            binding!!.scheduleContentId.lineNo.text = lineNoNew

            (activity as MainActivity).showBottomNavigation()

            hideKeyboard(
                requireContext(), binding!!.scheduleContentId.parentSchedule
            )
            // The "realtime" branch does nothing, and "pdf" only repeats the assignments above.
            when (status) {
                "realtime" -> {
                    // hide drawer

                }
                "pdf" -> {
                    // hide drawer

                    lineNo = output.routeId.toString()
                    // Repeats the assignment made before the when, so this branch changes nothing
                    // further.
                    lineNoNew = output.routeName.toString()
                }
                "pdfList" -> {
                    // hide drawer
                    try {
                        // Makes the drawer open automatically the next time this view is created,
                        // for example when returning from the trip screen.
                        statusNew = true

                        binding!!.scheduleContentId.loaderDashboard.visibility = View.GONE
                        binding!!.scheduleContentId.materialProgress.visibility =
                            View.VISIBLE
                        binding!!.scheduleContentId.materialProgress.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(), R.anim.loading_infinity
                            )
                        )
                        binding!!.scheduleContentId.recyclerviewLinePDFList.visibility =
                            View.GONE

                        // While the trips load, the sheet expands with a 250-pixel peek and shows
                        // the progress indicator. The trip-list observer later sets the 560-pixel
                        // height.
                        standardBottomSheetBehavior!!.peekHeight = 250
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED

                        // stdName normalizes lineName for display. The same text serves as the
                        // header and its accessibility description.
                        binding!!.scheduleContentId.bottomHeader.text = stdName(output.lineName.toString())
                        binding!!.scheduleContentId.bottomHeader.contentDescription = stdName(output.lineName.toString())

                        lineNo = output.routeId.toString()
                        lineNoNew = output.routeName.toString()

                        // The map is cleared completely before new data arrives, so markers,
                        // shapes and info windows from the previous line do not remain.
                        val map = binding!!.scheduleContentId.mapView

                        //clear real time marker
                        if (::marker.isInitialized) for (indexJ in marker.indices) {
                            marker[indexJ]!!.remove(map)
                        }
                        // The GPS overlay is switched off before removal, so it stops location
                        // updates rather than running detached from the map.
                        myLocationOverlay?.disableMyLocation()
                        myLocationOverlay = null
                        // This removes every overlay, including the tap-events overlay added in
                        // onCreateView. Afterwards the map holds only what later bus and polyline
                        // emissions add.
                        map.overlays.clear()

                        //maker info close
                        InfoWindow.closeAllInfoWindowsOn(map)

                        //real time bus
                        viewModel.getRealTimeBus(
                            sp!!.getValueString("default_city_url").toString(),
                            output.routeId.toString()
                        )
                        //real time polyline
                        viewModel.getRealTimePolyLineTripIdNew(
                            sp!!.getValueString("default_city_url").toString(),
                            output.routeId.toString(),
                            true
                        )
                    } catch (exWrap: Exception) {
                    }
                }
            }
        } catch (ex: Exception) {
            myLog("zig03", "line pdf list: catch 03:" + ex.message)
        } finally {
            // Runs on success and on failure, so a row tap always closes the drawer.
            if (binding!!.drawerLayoutMenu.isDrawerOpen(GravityCompat.END)) {
                binding!!.drawerLayoutMenu.closeDrawer(GravityCompat.END)
            }
        }
    }

    // The line-list adapter. It is set by the lineNoLive observer and the search watcher, and
    // nulled in onStop.
    var thisAdapter: ScheduleLineAdapter? = null


    // Before the binding is dropped, it posts the accumulated line analytics, unless a trip click
    // already cleared analyticalStatusLineList. Then it releases the GPS overlay, the sheet
    // behavior and the binding.
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            val jsonArray = JSONArray()
            // An empty list or a prior trip click skips the post.
            if (analyticalLineActivity.isNotEmpty() && analyticalStatusLineList) {
                analyticalLineActivity.forEach {
                    val jsonData = JSONObject()
                    jsonData.put("Location", it.location)
                    jsonData.put("stopId", it.stopId)
                    jsonData.put("CreatedDate", it.createdDate)
                    jsonData.put("Line", it.line)
                    jsonData.put("Count_buses", it.countBuses)
                    jsonData.put("SessionID", it.sessionID)
                    jsonData.put("Application", it.application)
                    jsonData.put("City", it.city)
                    // As in the trip-list observer, the user id is read from preferences for each
                    // entry.
                    jsonData.put("UserId", sp!!.getValueInt("user_id"))
                    jsonData.put("Whichpage", it.pageNo)
                    jsonArray.put(jsonData)
                }
                myLog("analytical03", "line activity 1: $jsonArray")
                val finalData = jsonArray.toString()
                val body = finalData.toRequestBody("application/json".toMediaTypeOrNull())
                sharedViewModel.commonAnalyticalNew(
                    rootUrlAnalytical,
                    "api/AnalyticsDataReport/LineActivityList",
                    body,
                    "line"
                )
            } else {
                myLog("analytical03","line activity no data $analyticalStatusLineList :: ${analyticalLineActivity.size}")
            }
        } catch (ex: Exception) {
            myLog("analytical03", "line activity001 ${ex.message}")
        }

        // Stops GPS updates before the overlay reference is dropped.
        myLocationOverlay?.disableMyLocation()
        myLocationOverlay = null
        standardBottomSheetBehavior = null
        // Setting binding to null makes any later binding!! access throw, so callbacks that can
        // run after this must not touch the view.
        binding = null
    }

    // Restores map state, shows the saved line, fetches buses at once if a line is selected, then
    // schedules the repeating refresh. onStop removes the refresh callback.
    override fun onResume() {
        super.onResume()
        // Configuration is reloaded to match the save in onPause.
        Configuration.getInstance().load(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )
        // osmdroid needs the MapView's onResume and onPause forwarded from the host lifecycle.
        binding!!.scheduleContentId.mapView.onResume()

        // The empty string means no line has been picked yet, so the title is left as it is.
        if (lineNoNew != "") {
            binding!!.scheduleContentId.lineNo.text = lineNoNew
            binding!!.scheduleContentId.lineNo.contentDescription = lineNoNew
        }

        // The header shows lineName but polling uses lineNo, the routeId, matching the request
        // made in commonSlideMenuItem.
        if (lineNo != "") {
            binding!!.scheduleContentId.bottomHeader.text = lineName
            binding!!.scheduleContentId.bottomHeader.contentDescription = lineName
            viewModel.getRealTimeBus(
                sp!!.getValueString("default_city_url").toString(),
                lineNo
            )
        }

        // refresh the real-time buses periodically
        val r = Runnable {
            // The runnable re-posts itself before fetching, so refreshes continue every delay
            // milliseconds until onStop removes the callback.
            handler.postDelayed(runnable!!, delay.toLong())
            // Before any line is picked, each tick only re-posts itself.
            if (lineNo != "") {
                viewModel.getRealTimeBus(sp!!.getValueString("default_city_url").toString(),
                    lineNo)
            }
        }
        // Only the most recent runnable is stored, and that stored one is what onStop removes.
        runnable = r
        // The first refresh runs after delay milliseconds, because onResume already fetched once
        // above.
        handler.postDelayed(r, delay.toLong())
    }

    override fun onPause() {
        super.onPause()

        // osmdroid settings are written back to the default preferences before the map pauses.
        Configuration.getInstance().save(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )

        binding!!.scheduleContentId.mapView.onPause()
    }

    // Stops the periodic bus refresh when the fragment is no longer visible. The adapter field is
    // released here as well.
    override fun onStop() {
        super.onStop()
        try {
            // When no runnable exists, the elvis branch only logs.
            runnable?.let { handler.removeCallbacks(it) } ?: myLog("danger", "no issue: runnable is null")
        } catch (ex: Exception) {
            myLog("danger", "handler:${ex.message}")
        }
        // Clears the line adapter field only. The trip-list adapter is a local of onCreateView.
        thisAdapter = null
    }


    private fun openPDF() {
    }

    // Handles one request code. Any other result is ignored.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        myLog("calendar", "...........onRequestPermissionsResult code : $requestCode")
        if (requestCode == 300) {
            // An empty results array counts as denied, so the first element is read only after the
            // size check.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPDF()
                myLog("storage", "...........onRequestPermissionsResult : granted")
            } else {
                myLog("storage", "...........onRequestPermissionsResult : denied")
            }
        }
    }
}
