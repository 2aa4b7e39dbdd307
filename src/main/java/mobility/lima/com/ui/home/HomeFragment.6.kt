package mobility.lima.com.ui.home

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.api.getConfig
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.hideSoftKeyboard
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint

/**
 * Home screen with the map, the trip bottom sheet and the search bottom sheet. All view access
 * goes through binding!!, so every listener and observer set up here assumes binding is non-null
 * whenever it runs.
 */
class HomeFragment() : Fragment() {


    var binding: FragmentHomeBinding? = null
    lateinit var viewModel: FragmentSearchViewModel

    private var booleanCheckAutoCompleteFrom = false

    private var booleanCheckCurrentLocation = false
    lateinit var sharedViewModel: SharedViewModel
    var sp: SharedPreference? = null


    var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    var standardBottomSheetBehaviorSearch: BottomSheetBehavior<LinearLayout>? = null
    private lateinit var listenerAutoComplete: OnClickListener

    /**
     * Used by the map scroll poll. It must be initialized before the first scroll; otherwise the
     * access throws and is caught and logged in onScroll.
     */
    private lateinit var mHandler: Handler
    private var runnable: Runnable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Lives across scroll events because the poll runnable captures it. It holds the last
        // center that got an address lookup, which is what the idle check compares against.
        var lastCenter: GeoPoint? = null

        val mapView = binding!!.mapView
        val mapController = mapView.controller

        mapController.setZoom(18.0)

        mapView.addMapListener(object : MapListener {

            val delay: Long = 500
            override fun onScroll(event: ScrollEvent?): Boolean {
                // Called whenever the map scrolls
                binding!!.tripBottomSheet.boxFromLocationNew.text = "Finding Address..."
                binding!!.tripBottomSheet.boxFromLocationNew.alpha = 0.5f
                binding!!.searchBoxNew.boxFromLocation.text = "Finding Address..."
                binding!!.searchBoxNew.boxFromLocation.alpha = 0.5f

                try {
                    // Cancels the pending poll so only one chain runs. Each scroll event restarts
                    // the 500 ms wait, so the first check runs 500 ms after the last scroll event.
                    if (this@HomeFragment.runnable != null) {
                        mHandler.removeCallbacks(this@HomeFragment.runnable!!)
                    }

                    binding!!.centerMarker.alpha = 0.5f

                    // Poll the map center and look up its address once it has moved
                    this@HomeFragment.runnable = Runnable {

                            // The runnable reposts itself before doing any work, so it keeps
                            // polling every 500 ms even while the map is idle. An exception in the
                            // lookup below does not stop the chain. It is replaced only when the
                            // next scroll removes it and posts a new one.
                            mHandler.postDelayed(this@HomeFragment.runnable!!, delay)
                            try {

                                val currentCenter =
                                    GeoPoint(
                                        mapView.mapCenter.latitude,
                                        mapView.mapCenter.longitude
                                    )

                                // Check the previous center point, if it's not null and both points are the same
                                if (lastCenter != null && currentCenter == lastCenter) {
                                    myLog("MapCenterCheck", "Map is in idle mode Home")
                                } else {

                                    // This is updated before the lookup, so the next tick finds
                                    // the same center and goes idle. A settled map gets one
                                    // lookup. For example, a scroll ends at 0 ms, the tick at 500
                                    // ms looks up the address, and the tick at 1000 ms only logs
                                    // idle.
                                    lastCenter = currentCenter
                                    myLog("MapCenterCheck", "Latitude: ${currentCenter.latitude}, Longitude: ${currentCenter.longitude}")

                                    binding!!.centerMarker.alpha = 1f
                                    avoidMuliCall = true
                                    binding!!.tripBottomSheet.loader.visibility = View.VISIBLE
                                    binding!!.tripBottomSheet.loadingLay.visibility = View.VISIBLE

                                    binding!!.tripBottomSheet.loader.startAnimation(
                                        AnimationUtils.loadAnimation(
                                            requireContext(), R.anim.loading_infinity
                                        )
                                    )

                                    myLog("loaderVisibleNow", "came 5")
                                    // The "from" point follows the map center, not a typed
                                    // address.
                                    searchFromLatLngPoint =
                                        GeoPoint(
                                            lastCenter!!.latitude, lastCenter!!.longitude
                                        )
                                    binding!!.tripBottomSheet.noTrips.visibility = View.GONE

                                    // The trip pairs the new "from" point with whatever "to"
                                    // values are current. An exception here or below is caught by
                                    // the inner catch, and polling continues.
                                    sharedViewModel.findAddressFromLatLngHereToAddress(
                                        GeoPoint(
                                            searchFromLatLngPoint.latitude,
                                            searchFromLatLngPoint.longitude
                                        ), sp!!, "", searchFrom, "from_current", SavedTrip(
                                            1,
                                            searchTo,
                                            searchToLatLngPoint.latitude,
                                            searchToLatLngPoint.longitude,
                                            searchFrom,
                                            searchFromLatLngPoint.latitude,
                                            searchFromLatLngPoint.longitude
                                        )
                                    )

                                    // The cast allows null, but v!! then throws. That lands in the
                                    // catch below after the lookup has already been sent.
                                    val v =
                                        requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                                    // Vibrate for 5 milliseconds

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        v!!.vibrate(
                                            VibrationEffect.createOneShot(
                                                5,
                                                VibrationEffect.DEFAULT_AMPLITUDE
                                            )
                                        )
                                    } else {

                                        //deprecated in API 26
                                        v!!.vibrate(5)
                                    }

                                    // Pulse the center marker
                                    val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f)
                                    val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)

                                    val animator = ObjectAnimator.ofPropertyValuesHolder(binding!!.centerMarker, scaleX, scaleY)
                                    animator.duration = 200
                                    animator.start()

                                }


                            } catch (e: Exception) {
                                myLog("MapCenterCheckCrash", "crashed ${e.message}")
                            }

                        }
                    mHandler.postDelayed(this@HomeFragment.runnable!!, delay)
                } catch (e: java.lang.Exception) {
                    myLog("MapCenterCheck", "onScroll crash ${e.message}")
                }



                return true
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                // Called whenever the map zooms.
                return true
            }
        })

        // The trip sheet cannot be hidden. peekHeight is in pixels, so 560 is not density-scaled.
        standardBottomSheetBehavior =
            BottomSheetBehavior.from(binding!!.tripBottomSheet.bottomSheet)
        standardBottomSheetBehavior!!.isHideable = false
        standardBottomSheetBehavior!!.peekHeight = 560
        standardBottomSheetBehavior!!.isDraggable = true
        standardBottomSheetBehavior!!.skipCollapsed = false

        standardBottomSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {


                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        myLog("tripSheetCheck", "half expanded")
                        // The first HALF_EXPANDED only sets the flag. The fade and the search box
                        // hide happen from the second one on.
                        if (standardBottomSheetBehaviorExpandStatus) {
                            try {
                                // ViewPropertyAnimator starts on its own, so no start() call is
                                // needed.
                                binding!!.tripBottomSheet.fadeBgBackground.animate().alpha(0f)
                                    .setDuration(500)
                                hideSearchBoxWhenExpand()

                            } catch (hi2: java.lang.Exception) {

                            }

                        }
                        standardBottomSheetBehaviorExpandStatus = true

                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        myLog("tripSheetCheck", "expanded")
                        try {

                            myLog("keyboardHides", "came 4")
                            hideSearchBoxWhenExpand()

                        } catch (hi2: java.lang.Exception) {
                        }


                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        myLog("tripSheetCheck", "collapsed")
                        try {
                            binding!!.tripBottomSheet.fadeBgBackground.animate().alpha(0f)
                                .setDuration(500)
                        } catch (hi: java.lang.Exception) {

                        }

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        )

        binding!!.tripBottomSheet.tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                try {
                    // Any tab selection first shrinks the search sheet to a 10 px sliver.
                    standardBottomSheetBehaviorSearch!!.peekHeight = 10
                    standardBottomSheetBehaviorSearch!!.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                } catch (hi: Exception) {

                }
                // Matching is on the visible label, so tab texts must equal these string resources
                // exactly. Any other tab changes only the search sheet.
                when (tab.text) {

                    getString(R.string.trip_tab_routes) -> {
                        tabStatus = getString(R.string.trip_tab_routes)
                        binding!!.tripBottomSheet.transitLine.visibility = View.VISIBLE
                        binding!!.tripBottomSheet.busStop.visibility = View.GONE
                        standardBottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }

                    getString(R.string.trip_tab_stop) -> {
                        tabStatus = getString(R.string.trip_tab_stop)

                        binding!!.tripBottomSheet.busStopMessage.visibility

                        binding!!.tripBottomSheet.transitLine.visibility = View.GONE
                        binding!!.tripBottomSheet.busStop.visibility = View.VISIBLE
                        standardBottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        binding!!.tripBottomSheet.bottomSheet.isEnabled = false
        standardBottomSheetBehaviorSearch =
            BottomSheetBehavior.from(binding!!.tripBottomSheetSearch.bottomSheetSearch)

        // Hideable, so the search sheet can reach STATE_HIDDEN, which restores the line sheet and
        // hides the keyboard.
        standardBottomSheetBehaviorSearch!!.isHideable = true

        myLog("checkTripClick", "-> " + suggestedRouteKeyboardStatus)



        // A non-empty value opens the search sheet expanded. "from" opens the origin sheet, and
        // any other non-empty value opens the destination sheet.
        if (suggestedRouteKeyboardStatus != "") {
            standardBottomSheetBehaviorSearch!!.peekHeight = 800
            standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_EXPANDED
            myLog("checkTripClick", "bottom sheet expand")


            if (suggestedRouteKeyboardStatus == "from") {

                showFromSheet()

            }else{
                showToSheet()

            }
        } else {
            // With a 0 px peek the collapsed search sheet takes no visible space.
            standardBottomSheetBehaviorSearch!!.peekHeight = 0
            standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED
            myLog("checkTripClick", "bottom sheet collapsed")
        }

        standardBottomSheetBehaviorSearch!!.isDraggable = true
        standardBottomSheetBehaviorSearch!!.skipCollapsed = false

        standardBottomSheetBehaviorSearch!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        try {
                            binding!!.bgScreenHome.visibility = View.GONE
                            myLog("design03", "bs hidden")
                            showBottomSheetLine()
                            hideSoftKeyboard(this@HomeFragment)
                        } catch (e: Exception) {

                        }

                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {

                        try {
                            binding!!.bgScreenHome.visibility = View.VISIBLE

                            myLog("design03", "bs full expand")


                            // While search is open, the trip sheet is held collapsed at 450 px.
                            standardBottomSheetBehavior!!.peekHeight = 450
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED


                            val view: View? = activity?.currentFocus
                            // If the fragment has no activity, casting null to InputMethodManager
                            // throws, and the catch swallows it.
                            val imm: InputMethodManager =
                                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            if (view != null) {
                                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                            }

                        } catch (e: Exception) {

                        }

                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        try {
                            binding!!.bgScreenHome.visibility = View.VISIBLE
                            myLog("design03", "bs half expand")
                            standardBottomSheetBehavior!!.peekHeight = 450
                            standardBottomSheetBehavior!!.state =
                                BottomSheetBehavior.STATE_COLLAPSED
                        } catch (e: Exception) {

                        }
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        try {
                            binding!!.bgScreenHome.visibility = View.GONE
                            myLog("design03", "bs collapsed")
                            hideKeyboard(
                                requireContext(),
                                binding!!.tripBottomSheet.fadeBg
                            )

                            myLog("keyboardHides", "came 5")
                            // Only a 10 px sliver of the search sheet stays visible. The trip
                            // sheet opens fully only when the origin box is being edited.
                            standardBottomSheetBehaviorSearch!!.peekHeight = 10
                            standardBottomSheetBehaviorSearch!!.state =
                                BottomSheetBehavior.STATE_COLLAPSED


                            standardBottomSheetBehavior!!.peekHeight = 450
                            if (getBoxStatus() == "from") {
                                standardBottomSheetBehavior!!.state =
                                    BottomSheetBehavior.STATE_EXPANDED
                            } else {
                                standardBottomSheetBehavior!!.state =
                                    BottomSheetBehavior.STATE_COLLAPSED
                            }


                        } catch (e: Exception) {

                        }
                    }

                    else -> {
                        myLog("design03", "bs else")


                    }

                }


            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding!!.tripBottomSheetSearch.searchAddress.setOnClickListener {
            binding!!.tripBottomSheetSearch.extraSpace.visibility = View.VISIBLE
            myLog("tag", "01")
        }

        try {
            binding!!.tripBottomSheetSearch.searchAddress.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                    // This records the length before the edit, so afterTextChanged can tell typing
                    // from deleting.
                    lengthSource = s.length

                }

                override fun onTextChanged(
                    chars: CharSequence, start: Int, before: Int, count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable) {
                    myLog("tag", "02")

                    try {
                        when {

                            // Once typing has started and the text is longer than 3 characters,
                            // only growth triggers a request. Every other edit requests, including
                            // deletions at 3 or fewer characters. For example, typing "Lima" into
                            // "Limas" requests, deleting back to "Lima" does not, and deleting to
                            // "Lim" does.
                            binding!!.tripBottomSheetSearch.searchAddress.text!!.toString().length > 3 && booleanCheckAutoCompleteFrom -> {

                                myLog(
                                    "auto03", "addTextChangedListener increment from"
                                )
                                myLog("tag", "03")
                                if (s.length > lengthSource) {

                                    binding!!.tripBottomSheetSearch.loaderSearch.visibility =
                                        View.VISIBLE

                                    myLog("tag", "04")

                                    // Whitespace runs become %20 and "&" becomes %26. Other
                                    // characters go through as typed.
                                    viewModel.getAutoCompleteCall(
                                        getConfig(),
                                        binding!!.tripBottomSheetSearch.searchAddress.text.toString()
                                            .replace("\\s+".toRegex(), "%20")
                                            .replace("&".toRegex(), "%26") + "",
                                        getBoxStatus()
                                    )

                                }
                            }

                            else -> {


                                viewModel.getAutoCompleteCall(
                                    getConfig(),
                                    binding!!.tripBottomSheetSearch.searchAddress.text.toString()
                                        .replace("\\s+".toRegex(), "%20")
                                        .replace("&".toRegex(), "%26") + "",
                                    getBoxStatus()
                                )

                                myLog(
                                    "auto03", "addTextChangedListener decrement from"
                                )

                            }
                        }


                    } catch (e: Exception) {

                    }
                    // The flag is set on the first growing edit and is not reset here.
                    if (s.length > lengthSource) {
                        booleanCheckAutoCompleteFrom = true
                    }


                }
            })
        } catch (_: Exception) {

        }



        binding!!.tripBottomSheetSearch.recyclerViewLocation.layoutManager =
            LinearLayoutManager(requireContext())

        // Each result replaces the adapter. Four or more results hide the spacer under the list.
        viewModel.liveAutoCompleteDataGetSearch.observe(viewLifecycleOwner) {
            myLog("addressLoaded", "loaded 18")
            arrayListAutoCompleteTemp.clear()
            binding!!.tripBottomSheetSearch.loaderSearch.visibility = View.GONE

            if (it.size >= 4) {
                binding!!.tripBottomSheetSearch.extraSpace.visibility = View.GONE
            } else {
                binding!!.tripBottomSheetSearch.extraSpace.visibility = View.VISIBLE
            }

            val autoCompleteAdapter = AutoCompleteAdapter(it, "location")

            binding!!.tripBottomSheetSearch.recyclerViewLocation.adapter = autoCompleteAdapter

            // listenerAutoComplete must be initialized before the first result arrives, or this
            // throws.
            autoCompleteAdapter.setListener(listenerAutoComplete)



            if (it.isNotEmpty()) {

                binding!!.tripBottomSheetSearch.featureShowUpCommingEvents.visibility = View.GONE
                binding!!.tripBottomSheetSearch.recyclerCalendar.visibility = View.GONE

                binding!!.tripBottomSheetSearch.searchTitle.visibility = View.VISIBLE

                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility =
                    View.GONE
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = View.GONE

                binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility = View.GONE
                binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility = View.GONE

            } else {

                binding!!.tripBottomSheetSearch.searchTitle.visibility = View.GONE

                // On an empty result the calendar list is shown only if READ_CALENDAR is granted.
                // Otherwise the calendar views keep their current visibility.
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    binding!!.tripBottomSheetSearch.featureShowUpCommingEvents.visibility =
                        View.GONE
                    binding!!.tripBottomSheetSearch.recyclerCalendar.visibility = View.VISIBLE
                }

            }
            // This is a one-shot. The first result after statusBottomSheet is set expands the
            // sheet to the full screen height in pixels, then clears the flag.
            if (statusBottomSheet){
                statusBottomSheet=false
                standardBottomSheetBehaviorSearch!!.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

        binding!!.searchBoxNew.menuButton.setOnClickListener {
            (activity as MainActivity).openDrawer()

        }

        binding!!.searchBoxNew.boxFromLocation.setOnClickListener {
            showFromSheet()
        }

        binding!!.searchBoxNew.closeButtonNearby.setOnClickListener {
            findNavController().navigateUp()
        }

        binding!!.searchBoxNew.boxToLocation.setOnClickListener {
            showToSheet()
        }


        binding!!.tripBottomSheetSearch.recyclerCalendar.layoutManager =
            LinearLayoutManager(requireContext())


        // A geocoded calendar event fills whichever box is active. For the origin it also
        // recenters the map at zoom 18, and for the destination it only stores the point.
        viewModel.getCalendarEventPointsFromAddress.observe(viewLifecycleOwner)
        {

            myLog("addressLoaded", "loaded 19")
            myLog("design03", "observe calendar : find lat lon from address")
            binding!!.tripBottomSheetSearch.loaderSearch.visibility = View.GONE

            if (getBoxStatus() == "from") {

                // Set before recentering the map, the same way the scroll poll sets it before a
                // lookup.
                avoidMuliCall = true

                hideUI()
                binding!!.searchBoxNew.boxFromLocation.text = getCalendarEventAddress()
                binding!!.tripBottomSheet.boxFromLocationNew.text = getCalendarEventAddress()
                searchFrom = getCalendarEventAddress()


                searchFromLatLngPoint = GeoPoint(
                    it.latitude, it.longitude
                )


                binding!!.mapView.controller.setCenter(
                    GeoPoint(
                        searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude
                    )
                )
                binding!!.mapView.controller.setZoom(18.0)


            } else {


                binding!!.searchBoxNew.boxToLocation.text = getCalendarEventAddress()
                myLog("tag", "17")
                searchTo = getCalendarEventAddress()

                searchToLatLngPoint = GeoPoint(
                    it.latitude, it.longitude
                )

            }
            standardBottomSheetBehaviorSearch!!.peekHeight = 10
            standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Location services must be on before the permission check runs. If they are off, callGPS
        // is used instead.
        binding!!.tripBottomSheetSearch.featureCurrentLocation.setOnClickListener {
            booleanCheckCurrentLocation = true
            statusClickDetect = true
            hideKeyboard(requireContext(), it)
            myLog("keyboardHides", "came 6")
            // The spinner on the refresh button starts only when the location request goes ahead.
            if (LocationManagerCompat.isLocationEnabled(manager)) {
                if (foregroundPermissionApproved()) {

                    proceedAfterPermissionLocation()

                    try {
                        val animation: Animation =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
                        binding!!.tripBottomSheetSearch.refreshLocationButton.startAnimation(
                            animation
                        )
                    } catch (e: Exception) {

                    }


                } else {
                    requestForegroundPermissionsNew()

                }


            } else {
                callGPS()
            }

        }


        viewModel.liveCurrentLocationFeature.observe(viewLifecycleOwner) {


            myLog("addressLoaded", "loaded 20")
            // The address is kept even when the view is not resumed, so it can be reapplied when
            // the view is created again.
            phoneAddress = it
            myLog("zig300", "observe current location :${getBoxStatus()} find address from point")
            // The UI changes only while the view is resumed, so a late result does not rewrite the
            // boxes or move the sheet.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("design03", "* observe current location find address from point")


                binding!!.tripBottomSheetSearch.loaderSearch.visibility = View.GONE
                binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.text = it
                binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.contentDescription = it



                if (getBoxStatus() == "from") {
                    binding!!.searchBoxNew.boxFromLocation.text = it
                    myLog("design04", "From 7 -> $it")
                    binding!!.tripBottomSheet.boxFromLocationNew.text = it
                    searchFrom = it
                } else {
                    binding!!.searchBoxNew.boxToLocation.text = it
                    myLog("tag", "18")
                    searchTo = it

                }

                standardBottomSheetBehaviorSearch!!.peekHeight = 10
                standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED


            }


        }




        //check network connection
        try {
            // Connectivity is checked once, when the view is created.
            if(!isNetworkConnected(requireContext())){
                showSnackbar(getString(R.string.no_internet))
            }
        } catch (e: Exception) {
            myLog("exception01", "home no internet ${e.message}")
        }


        try {

            // Shows the last known address right away, before any new location result arrives.
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.text = phoneAddress
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.contentDescription = phoneAddress

        } catch (e: Exception) {

        }


    }

}
