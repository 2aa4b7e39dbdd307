package mobility.lima.com.ui.home

import android.app.Activity
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.config
import mobility.lima.com.api.rootUrlAnalytical
import mobility.lima.com.bibo.SmartService
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import mobility.lima.com.common.RectanglePromptFocal
import mobility.lima.com.data.AnalyticalLineActivityItem
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.permissionCheck
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.bikeInfo
import mobility.lima.com.ui.bird
import mobility.lima.com.ui.cityInfo
import mobility.lima.com.ui.goEnabled
import mobility.lima.com.ui.lime
import mobility.lima.com.ui.louvelo_Status
import mobility.lima.com.ui.lyft_Status
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.ui.pageName
import mobility.lima.com.ui.spin
import mobility.lima.com.ui.uber_Status
import mobility.lima.com.ui.ecolane.bookReturnTrip
import mobility.lima.com.ui.schedule.analyticalLineActivity
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.buildAuthHeader
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.getIPAddress
import mobility.lima.com.utils.getMACAddress
import mobility.lima.com.utils.getCurrentDateAndTime
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.milesToMeters
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openLink
import mobility.lima.com.utils.MyInfoWindowPlaces
import mobility.lima.com.utils.SharedPreference
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow

/**
 * Home screen with an osmdroid map, a bottom sheet of nearby lines, bus stops, bikes and places, a
 * search box and ride-hail buttons. Many flags it reads and writes, such as bookAgainVal and
 * noDataLine, are not members of this class and keep their values across instances.
 */
class HomeFragment : Fragment() {

    /**
     * Nullable so it can be cleared along with the view. Every use in this method goes through !!.
     */
    private var binding: FragmentHomeBinding? = null
    private lateinit var viewModel: FragmentSearchViewModel
    private lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel
    private lateinit var viewModelVenue: SupportViewModel
    /**
     * True while the recent-places button is extended and its panel is closed. The button handler
     * flips it after each toggle, and the GPS button resets it to true.
     */
    private var fabsExpanded = true
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var roomViewModel: RoomViewModel

    //BottomSheet
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null


    //Click listener
    private lateinit var listenerAutoComplete: OnClickListener

    private var tabStatus: String = ""
    //From To Location
    var searchFrom: String = ""
    var searchTo: String = ""
    /**
     * (0.0, 0.0) means no destination yet, and the trip button rejects a zero latitude or
     * longitude.
     */
    var searchToLatLngPoint: GeoPoint = GeoPoint(0.0, 0.0)

    private var mainContext: Context? = null
    private var mainActivity: Activity? = null
    private var mFabPrompt: MaterialTapTargetPrompt? = null
    private var mHandler: Handler? = null
    private var runningQOrLater = false
    var sp: SharedPreference? = null
    private var fragmentRef: WeakReference<HomeFragment>? = null
    private var booleanCheckCurrentLocation: Boolean = false
    /**
     * Meters, converted from a preference stored in miles.
     */
    var busStopDistance: Int = 0
    private var placesDistance: Int = 0



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // osmdroid is configured before the binding below is inflated. The MapView inside it then
        // starts with this user agent and the settings from the default shared preferences.
        Configuration.getInstance().setUserAgentValue("zedTarc.zig.zig")
        Configuration.getInstance().load(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )
        // These flags are not members of this class. They are reset on every view creation so that
        // values left by another screen or an earlier visit do not carry over.
        goEnabled = false
        searchTo = ""
        binding = FragmentHomeBinding.inflate(inflater)
        bookAgainVal = true
        showLinesFirst = true


        mHandler = Handler(Looper.getMainLooper())
        mainContext = this.requireContext()
        mainActivity = this.requireActivity()
        runningQOrLater =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        sp = SharedPreference(mainContext!!)
        pageName = "trip"
        fragmentRef = WeakReference<HomeFragment>(this@HomeFragment)

        // The stored distances go through milesToMeters and are then truncated by toInt, so a
        // result of 804.67 becomes 804.
        busStopDistance = sp!!.getValueFloat("pref_bus_stop_distance").milesToMeters().toInt()
        placesDistance = sp!!.getValueFloat("pref_places_distance").milesToMeters().toInt()

        bookReturnTrip = true
        booleanCheckPreventData = true
        tabStatus = getString(R.string.trip_tab_routes)

        // ViewModelProvider(this) gives instances scoped to this fragment. The ones created with
        // requireActivity() are shared with other fragments of the same activity and outlive this
        // one.
        viewModel = ViewModelProvider(this).get(FragmentSearchViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        roomViewModel =
            ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        comingFromFare = false

        viewModelSuggestedRoute =
            ViewModelProvider(this).get(SuggestedRouteViewModel::class.java)

        viewModelVenue = ViewModelProvider(this).get(SupportViewModel::class.java)
        // The fade layer starts fully transparent.
        binding!!.tripBottomSheet.fadeBgBackground.alpha = 0f

        (activity as MainActivity).referralMenu()

        val font: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.montserrat_light)

        binding!!.tripBottomSheet.noTrips.visibility = GONE
        binding!!.tripBottomSheetSearch.searchAddress.setTypeface(font)

        binding!!.tripBottomSheetSearch.searchAddress.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    try {
                        val imeManager =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT. A failure to show the
                        // keyboard is ignored.
                        imeManager.showSoftInput(binding!!.tripBottomSheetSearch.searchAddress, 1)
                    } catch (e1: Exception) {
                    }
                }
            }

        myLog("tag", "004")

        // A session request is sent when no user_session_id is stored (0) or when
        // session_recheck_boolean is true, which is its default. The flag is cleared before the
        // request is built, so a failed request is not repeated from here unless the flag is set
        // true again.
        if (sp!!.getValueInt("user_session_id") == 0 || sp!!.getValueBoolean("session_recheck_boolean", true)
        ) {
            sp!!.save("session_recheck_boolean", false)
            try {
                val analyticalRequest = JSONObject()
                analyticalRequest.put("Platform", "Mobile")
                analyticalRequest.put("Userid", sp!!.getValueInt("user_id"))
                analyticalRequest.put("Ipaddress", getMACAddress("wlan0"))
                analyticalRequest.put("Macaddress", getIPAddress(true))
                analyticalRequest.put("Cityid", sp!!.getValueInt("default_city_code"))
                analyticalRequest.put("Application", 2)
                myLog("analytical03", "analytical session request :$analyticalRequest ")
                val requestBody: RequestBody = analyticalRequest.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())

                sharedViewModel.sessionAnalyticalNew(
                    rootUrlAnalytical,
                    "api/AnalyticsDataReport/GetSessionData",
                    requestBody,
                    "session",
                    sp!!
                )
            } catch (e: Exception) {
            }
        }

        try {
            // Ecolane login runs only when the stored ecolane_jwt is empty. An exception, for
            // example while building the header, is ignored and the screen carries on without a
            // login.
            if (sp!!.getValueString("ecolane_jwt") == "" ) {
                myLog("checkUserActive", "not a ecolane user check login -> ecolane home fragment")

                val authHeader: String = buildAuthHeader(sp!!.getValueString("user_name").toString(),sp!!.getValueString("user_password").toString())
                accountViewModel.postEcolaneLogin(
                    authHeader,sp!!,""
                )
            } else {
                myLog("checkUserActive", "already ecolane user dont hit api home fragment")
            }
        } catch (e: java.lang.Exception) {
        }


        //livedata call for Address
        sharedViewModel.sendAddressOfPin.observe(
            viewLifecycleOwner,
            Observer<String> { message ->
                myLog("addressLoaded", "loaded 5")
                // Values arriving while the fragment is only STARTED are ignored. LiveData
                // re-delivers its latest value on ON_START, while the state is still STARTED, so
                // that delivery is dropped too. The label then keeps its old text until the next
                // emission.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.tripBottomSheet.boxFromLocationNew.alpha = 1f
                    binding!!.tripBottomSheet.boxFromLocationNew.text= message.trim()
                    binding!!.searchBoxNew.boxFromLocation.alpha = 1f
                    binding!!.searchBoxNew.boxFromLocation.text = message.trim()
                    myLog("design04", "From 2-> " + message.trim())

                    searchFrom = message.trim()
                }
            })


        sharedViewModel.liveDataShared.observe(
            viewLifecycleOwner,
            Observer { details ->
                myLog("addressLoaded", "loaded 6")
                // This also runs when not RESUMED whenever bookAgainVal is true, which
                // onCreateView sets. from_lat and from_lng must be non-null and numeric, because
                // nothing here catches a failure.
                if (lifecycle.currentState == Lifecycle.State.RESUMED || bookAgainVal) {
                    binding!!.mapView.controller.setCenter(
                        GeoPoint(
                            details.from_lat!!.toDouble(),
                            details.from_lng!!.toDouble()
                        )
                    )
                    binding!!.mapView.controller.setZoom(18.0)
                }
            })

        val mapView = binding!!.mapView


        myLog("marker", " marker 1st time")

        // Any exception here skips the rest of the map setup, namely the tap overlay and the tile
        // color filter. A non-numeric phoneLatitude or phoneLongitute is one such case.
        try {
            Marker(mapView)
            mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
            mapView.setMultiTouchControls(true)
            val mapController = mapView.controller
            // Without repetition the world is drawn once, so panning stops at its edges instead of
            // showing copies.
            mapView.setHorizontalMapRepetitionEnabled(false);
            mapView.setVerticalMapRepetitionEnabled(false);
            // The built-in zoom buttons are hidden. Zooming is by pinch, which
            // setMultiTouchControls enables.
            mapView.zoomController.setVisibility(
                CustomZoomButtonsController.Visibility.NEVER
            )
            searchFromLatLngPoint = GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble())
            val mapEventsOverlay =
                MapEventsOverlay(object : MapEventsReceiver {
                    // Single taps are consumed so they do not reach the map. Long presses return
                    // false and pass through.
                    override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                        myLog("shared03", "no data $noDataLine : $noDataBus ")
                        if (!noDataLine) {
                            noDataBus
                        }
                        return true
                    }

                    override fun longPressHelper(p: GeoPoint): Boolean {
                        return false
                    }
                })

            mapView.overlays.add(mapEventsOverlay)

            // Concatenating two identity matrices gives the identity, so the filter draws tiles
            // with their colors unchanged.
            val matrix = ColorMatrix()
            matrix.setConcat(ColorMatrix(), matrix)

            val filter = ColorMatrixColorFilter(matrix)
            mapView.overlayManager.tilesOverlay.setColorFilter(filter)
        } catch (e: Exception) {
        }



        // This only hides the loading views; the emitted value is not read.
        viewModel.nearByIsEmpty.observe(
            viewLifecycleOwner,
            Observer { emptyNearByAddress ->
                myLog("addressLoaded", "loaded 7")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE
                    binding!!.tripBottomSheet.loader.visibility = GONE
                    myLog("checkNewNearby", "Show snack bar")
                }
            })

        // A nearby-lines failure is reported with the stored user name and id placed before the
        // payload. If the report itself fails, that is only logged.
        viewModel.linesFailLog.observe(
            viewLifecycleOwner,
            Observer { emptyNearByAddress ->
                myLog("addressLoaded", "loaded 8")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE
                    binding!!.tripBottomSheet.loader.visibility = GONE
                    myLog("ecolaneLogReport", "log started")
                    try {
                        val smartScheduler = SmartService()
                        smartScheduler.linesLogReport(
                            requireContext(),
                            "username : " + sp!!.getValueString("user_name") + " \n" +
                                    "user ID : " + sp!!.getValueInt("user_id") + " \n\n "+emptyNearByAddress+" \n"
                        )
                        myLog("ecolaneLogReport", "log sent ")
                    } catch (e: Exception) {
                        myLog("ecolaneLogReport", "log failed ${e.message}")
                    }
                }
            })

        // The same handling applies to failures reported through the shared view model.
        sharedViewModel.linesFailLog.observe(
            viewLifecycleOwner,
            Observer { emptyNearByAddress ->
                myLog("addressLoaded", "loaded 9")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE
                    binding!!.tripBottomSheet.loader.visibility = GONE
                    myLog("ecolaneLogReport", "log started")
                    try {
                        val smartScheduler = SmartService()
                        smartScheduler.linesLogReport(
                            requireContext(),
                            "username : " + sp!!.getValueString("user_name") + " \n" +
                                    "user ID : " + sp!!.getValueInt("user_id") + " \n\n "+emptyNearByAddress+" \n"
                        )
                        myLog("ecolaneLogReport", "log sent ")
                    } catch (e: Exception) {
                        myLog("ecolaneLogReport", "log failed ${e.message}")
                    }
                }
            })

        // Only a true value re-resolves the address of the current from-point, and false is
        // ignored. Offline, a toast is shown and nothing is requested.
        viewModel.retryNearBy.observe(
            viewLifecycleOwner,
            Observer<Boolean> { status ->
                myLog("addressLoaded", "loaded 10")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("checkNearbyRetry", "went to catch retrying")
                    if (status) {
                        binding!!.tripBottomSheet.noTrips.visibility = GONE
                        if (isNetworkConnected(requireContext())) {
                            sharedViewModel.findAddressFromLatLngHereToAddress(
                                GeoPoint(
                                    searchFromLatLngPoint.latitude,
                                    searchFromLatLngPoint.longitude
                                ),
                                sp!!,
                                "",
                                searchFrom,
                                "from_current",
                                SavedTrip(
                                    1,
                                    searchTo,
                                    searchToLatLngPoint.latitude,
                                    searchToLatLngPoint.longitude,
                                    searchFrom,
                                    searchFromLatLngPoint.latitude,
                                    searchFromLatLngPoint.longitude
                                )
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "No internet connection",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })

        // A postal result starts three requests from searchFromLatLngPoint: lines, bus stops
        // within busStopDistance, and places. Offline only the snackbar shows, but the bike-share
        // list below is still rebuilt.
        viewModel.returnMessagePostalHome.observe(
            viewLifecycleOwner,
            Observer<Boolean> { status ->
                myLog("addressLoaded", "loaded 11")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog(
                        "mango003",
                        "new postal api success " + sp!!.getValueString("default_city_name")
                    )
                    myLog("mango002", "new postal api success $status")
                    if (!isNetworkConnected(requireContext())) {
                        showSnackbar(getString(R.string.no_internet))
                    } else {
                        hideUI()
                        viewModel.nearByLine(
                            sp!!.getValueString("default_city_url").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            sp!!.getValueString("default_city_name")
                                .toString(),
                            true
                        )
                        myLog("nearbyCheckHit", "came 103")
                        viewModel.nearByBusStop(
                            sp!!.getValueString("default_city_url").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            "choose city",
                            busStopDistance
                        )
                        viewModel.nearByNewPlaces(
                            config,
                            sp!!.getValueString("default_city_name")
                                .toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),sp!!.getValueInt("user_id"),"home"
                        )


                    }

                    //this try catch for bikeShare details
                    try {
                        // The list is cleared first so repeated results do not add duplicates.
                        // When no city matches default_city_code, the list stays empty and no bike
                        // request is made.
                        bikeInfo.clear()
                        for (eachCity in cityInfo) {
                            if (eachCity.cityCode == sp!!.getValueInt("default_city_code")) {
                                myLog("zig51", "selected city name ====> " + eachCity.cityCode)
                                for (bikeService in eachCity.bikeList) {
                                    var bikeUrl = bikeService.gbfsurl
                                    // "Cycle" services use gbfsurlmisc and every other type uses
                                    // gbfsurl. Names are lowercased with Locale.ROOT, so "BIRD"
                                    // becomes "bird" whatever the device locale.
                                    if (bikeService.biketype == "Cycle") bikeUrl =
                                        bikeService.gbfsurlmisc
                                    bikeInfo.add(
                                        RoomViewModel.DataBikeInfo(
                                            bikeService.bikename.lowercase(Locale.ROOT),
                                            bikeUrl,
                                            bikeService.bikecolorcode,
                                            bikeService.bikeandroidurl,
                                            bikeService.bikebrandimage,
                                            bikeService.bikemarkerimage,
                                            bikeService.bikerentbymin,
                                            bikeService.biketype, bikeService.bikerent,
                                            bikeService.bikeformula
                                        )
                                    )
                                }
                                if (bikeInfo.isNotEmpty()) {

                                    myLog("visibleLoader", "going to call 12 1")

                                    roomViewModel.getAllBikeShareDetails(
                                        bikeInfo, requireContext(), false
                                    )
                                } else {
                                    myLog("zig51", "bikeInfo no data")
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        myLog("zig51", "bikeInfo " + e.message)
                    }
                }
            })

        // This follows the same flow as the view-model postal observer. In addition, the Uber and
        // Lyft rows follow the global status flags.
        sharedViewModel.returnMessagePostalHome.observe(
            viewLifecycleOwner,
            Observer<Boolean> { status ->

                myLog("addressLoaded", "loaded 12")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog(
                        "mango003",
                        "new postal api success " + sp!!.getValueString("default_city_name")
                    )
                    myLog("mango002", "new postal api success $status")
                    myLog("UberlyftStatus", "Uber_Status $uber_Status")
                    myLog("UberlyftStatus", "Lyft_Status $lyft_Status")
                    myLog("UberlyftStatus", "Lyft_Status $bird")
                    myLog("UberlyftStatus", "Lyft_Status $lime")
                    myLog("UberlyftStatus", "Lyft_Status $spin")
                    if (uber_Status) {
                        binding!!.tripBottomSheet.uberLay.visibility = View.VISIBLE
                    } else {
                        binding!!.tripBottomSheet.uberLay.visibility = View.GONE
                    }
                    if (lyft_Status) {
                        binding!!.tripBottomSheet.lyftLay.visibility = View.VISIBLE
                    } else {
                        binding!!.tripBottomSheet.lyftLay.visibility = View.GONE
                    }
                    if (!isNetworkConnected(requireContext())) {
                        showSnackbar(getString(R.string.no_internet))
                    } else {
                        hideUI()
                        viewModel.nearByLine(
                            sp!!.getValueString("default_city_url").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            sp!!.getValueString("default_city_name")
                                .toString(),
                            true
                        )
                        myLog("nearbyCheckHit", "came 104")
                        viewModel.nearByBusStop(
                            sp!!.getValueString("default_city_url").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            "choose city",
                            busStopDistance
                        )

                        viewModel.nearByNewPlaces(
                            config,
                            sp!!.getValueString("default_city_name")
                                .toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(), sp!!.getValueInt("user_id"),"home"
                        )
                    }
                    //this try catch for bikeShare details
                    try {
                        bikeInfo.clear()
                        for (eachCity in cityInfo) {
                            if (eachCity.cityCode == sp!!.getValueInt("default_city_code")) {
                                myLog("zig51", "selected city name ====> " + eachCity.cityCode)
                                for (bikeService in eachCity.bikeList) {
                                    var bikeUrl = bikeService.gbfsurl
                                    if (bikeService.biketype == "Cycle") bikeUrl =
                                        bikeService.gbfsurlmisc
                                    bikeInfo.add(
                                        RoomViewModel.DataBikeInfo(
                                            bikeService.bikename.lowercase(Locale.ROOT),
                                            bikeUrl,
                                            bikeService.bikecolorcode,
                                            bikeService.bikeandroidurl,
                                            bikeService.bikebrandimage,
                                            bikeService.bikemarkerimage,
                                            bikeService.bikerentbymin,
                                            bikeService.biketype, bikeService.bikerent,
                                            bikeService.bikeformula
                                        )
                                    )
                                }
                                if (bikeInfo.isNotEmpty()) {

                                    myLog("visibleLoader", "going to call 12 1")
                                    roomViewModel.getAllBikeShareDetails(
                                        bikeInfo, requireContext(), false
                                    )
                                } else {
                                    myLog("zig51", "bikeInfo no data")
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        myLog("zig51", "bikeInfo " + e.message)
                    }
                }
            })

        viewModel.newPlacesLive.observe(viewLifecycleOwner,
            Observer<ArrayList<FragmentSearchViewModel.NewPlacesModel>> { busList ->
                myLog("addressLoaded", "loaded 13")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    //Nearby places
                    try {
                        val mapView = binding!!.mapView
                        val mapController = mapView.controller

                        // Markers from the previous result are removed first so repeated results
                        // do not stack. With an empty list they stay removed and the map is not
                        // recentered.
                        marker?.forEach {
                            it!!.remove(mapView)
                        }


                        InfoWindow.closeAllInfoWindowsOn(mapView)
                        if (busList.isNotEmpty()) {
                            marker = kotlin.arrayOfNulls<Marker>(busList.size)
                            for (i in busList.indices) {
                                var places = busList[i].place_category
                                if (places != "") {
                                    try {
                                        val value = places.split(",")

                                        places =
                                            if (value.isNotEmpty()) value[0] else places
                                    } catch (e: java.lang.Exception) {
                                    }
                                }
                                else{
                                    places=""
                                }

                                try {
                                    // Appending a space before capitalising keeps places[0] valid
                                    // even for an empty category: "" becomes " " and stays " ".
                                    // Example: "fast_food,restaurant" is cut to "fast_food" above,
                                    // becomes "fast food " here and "Fast food " after
                                    // capitalising. The trailing space is kept.
                                    places = (places + " ").replace("_", " ")
                                    places = places[0]
                                        .toString().uppercase() + places.substring(1)
                                } catch (e: java.lang.Exception) {
                                }

                                marker!![i] = Marker(mapView)
                                val startPoint = GeoPoint(
                                    busList[i].place_lat.toDouble(),
                                    busList[i].place_lon.toDouble()
                                )

                                marker!![i]!!.position = startPoint
                                marker!![i]!!.icon =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.mipmap.common_marker
                                    )
                                // Anchoring at center-bottom puts the tip of the pin on the place
                                // rather than the center of the icon.
                                marker!![i]!!.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                                val infoWindow = MyInfoWindowPlaces(
                                    R.layout.marker_places_info,
                                    mapView,
                                    searchFromLatLngPoint,
                                    searchFrom,
                                    startPoint,
                                    busList[i].place_name,
                                    busList[i].place_full_address,
                                    places, binding!!.searchBoxNew.boxToLocation,
                                    searchToLatLngPoint, searchTo,
                                    requireContext(),

                                )

                                myLog("tag", "5")

                                marker!![i]!!.infoWindow = infoWindow
                                // Returning true marks the click as handled, and showInfoWindow
                                // opens this marker's window. placesType gets the first category
                                // raw, with underscores kept.
                                marker!![i]!!.setOnMarkerClickListener { m, _ ->
                                    try {
                                        InfoWindow.closeAllInfoWindowsOn(mapView)
                                        // Peek heights are in pixels, so 420px is 140dp on a
                                        // 3.0-density screen. Failures to reach the sheet are
                                        // ignored and the info window still opens.
                                        standardBottomSheetBehavior!!.peekHeight = 420
                                        standardBottomSheetBehavior!!.state =
                                            BottomSheetBehavior.STATE_COLLAPSED
                                    } catch (e: Exception) {

                                    }
                                    m.showInfoWindow()
                                    placesCategory = ""

                                    try {
                                        var places = busList[i].place_category
                                        if (places != "") {
                                            try {
                                                val value = places.split(",")
                                                places =
                                                    if (value.isNotEmpty()) value[0] else places
                                            } catch (e: java.lang.Exception) {
                                            }
                                        }

                                        placesType = places

                                    } catch (e: java.lang.Exception) {
                                        myLog("exception", "a11 :" + e.message + " ")
                                    }
                                    try {
                                        val address =
                                            if (searchFrom != "") searchFrom else phoneAddress
                                        val placeSelected =
                                            busList[i].place_name + " , " + busList[i].place_full_address
                                        activityDetails(
                                            requireContext(), "Places Search",
                                            address, placeSelected, 0, 0, 0, 0, 0, 0.0, 0,
                                            viewModelSuggestedRoute,
                                            searchFromLatLngPoint.latitude,
                                            searchFromLatLngPoint.longitude,
                                            busList[i].place_lat.toDouble(),
                                            busList[i].place_lon.toDouble()
                                        )
                                    } catch (e: java.lang.Exception) {
                                    }
                                    true
                                }

                                mapView.overlays.add(marker!![i])

                            }

                            // The map recenters on the origin only when at least one place came
                            // back.
                            mapController.animateTo(
                                GeoPoint(
                                    searchFromLatLngPoint.latitude,
                                    searchFromLatLngPoint.longitude
                                )
                            )
                        }
                    } catch (e: Exception) {
                        myLog("places04", "exception :  " + e.message)
                    }

                    //textBox search
                    try {
                        myLog("vina100", "try :  " + busList.size)
                        // The list is cleared first so the purple list shows only the latest
                        // result.
                        arrayListAutoCompletePurpleList.clear()
                        for (i in busList.indices) {
                            var places = busList[i].place_category
                            if (places != "") {
                                val value = places.split(",")

                                places = (if (value.isNotEmpty()) value[0] else places) + " - "
                            }
                            else{
                                places=""
                            }

                            // Example: place "Cafe A", category "cafe,food" and address "1 Main
                            // St" give "Cafe A, cafe - 1 Main St". An empty category gives "Cafe
                            // A, 1 Main St".
                            val name =
                                busList[i].place_name + ", " + places + busList[i].place_full_address
                            val latitude = busList[i].place_lat.toString()
                            val longitude = busList[i].place_lon.toString()
                            arrayListAutoCompletePurpleList.add(
                                AutoCompleteData(
                                    name,
                                    latitude,
                                    longitude,
                                    "",
                                    true,
                                    "",
                                    ""
                                )
                            )
                            // The break comes after the add, so indices 0 through 10 are kept.
                            // That is at most 11 suggestions, not 10.
                            if (i >= 10) {
                                break
                            }
                        }


                        var autoRecyclerView: RecyclerView =
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList
                        val layoutManager = LinearLayoutManager(requireContext())
                        myLog("tag", "005")

                        autoRecyclerView.setLayoutManager(layoutManager)
                        val itemAdapter = AutoCompleteAdapter(
                            arrayListAutoCompletePurpleList, "purple"
                        )
                        autoRecyclerView.setAdapter(itemAdapter)
                        // listenerAutoComplete is lateinit. If it is read before being assigned,
                        // the exception lands in the catch below and the list's visibility is left
                        // as it was.
                        itemAdapter.setListener(listenerAutoComplete)

                        if (arrayListAutoCompletePurpleList.isEmpty()) {
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility =
                                GONE
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = GONE
                            myLog("tag", "006")
                        } else {
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility =
                                View.VISIBLE
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = VISIBLE
                        }
                    } catch (e: Exception) {
                        myLog("vina100", "try :  " + busList.size)
                    }
                }
            }
        )

        viewModel.busLive.observe(viewLifecycleOwner,
            Observer<ArrayList<FragmentSearchViewModel.BusStopModel>> { busList ->
                myLog("addressLoaded", "loaded 14")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("bus03", "bus observe :  " + busList.size)
                    var linesRecyclerView: RecyclerView =
                        binding!!.tripBottomSheet.recyclerViewBusStop
                    val layoutManager = LinearLayoutManager(requireContext())


                    linesRecyclerView.setLayoutManager(layoutManager)
                    val itemAdapter = BusStopAdapter(busList)
                    linesRecyclerView.setAdapter(itemAdapter)
                    itemAdapter.setOnItemClickListener(object :
                        BusStopAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int, view: View?) {
                            try {
                                messageNearby = ""
                                // Every target uses the first stop point. An empty list throws an
                                // IndexOutOfBoundsException, which is swallowed, so the tap does
                                // nothing.
                                nearByTo = busList[position].getStopPoints()[0].commonName
                                nearByAddress = if (searchFrom != "") searchFrom else phoneAddress
                                // With no typed origin, the phone's latitude and longitude strings
                                // are passed on as they are.
                                val searchFromLat = if (searchFrom != "") searchFromLatLngPoint.latitude.toString() else phoneLatitude
                                val searchFromLng = if (searchFrom != "") searchFromLatLngPoint.longitude.toString() else phoneLongitute

                                val bundle = bundleOf(
                                    "fromAddress" to nearByAddress,
                                    "fromLat" to searchFromLat,
                                    "fromLng" to searchFromLng,
                                    "toAddress" to nearByTo,
                                    "toLat" to busList[position].getStopPoints()[0].lat.toString(),
                                    "toLng" to busList[position].getStopPoints()[0].lon.toString(),
                                    "selectedLine" to busList[position].getStopPoints()[0].stopType,
                                    "homePage" to "bus",
                                    "cityCheck" to "choose city",
                                    "currentVenue" to (busList[position].getStopPoints()[0].stopLetter ?: ""),
                                    "selectedLineId" to busList[position].getStopPoints()[0].commonName,
                                    "selectedMode" to "",
                                    "nearbyPrimary" to "Bus Stop"
                                )

                                myLog("bus03", "bus observe checker123 : " + messageNearby)
                                (activity as MainActivity).loadFragmentFromHome(
                                    R.id.nav_transit_info_new,
                                    bundle,
                                    "Bus Stop"
                                )
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    })
                    // noDataBus records whether the last bus-stop result was empty.
                    if (busList.size >= 1) {
                        noDataBus = false
                        binding!!.tripBottomSheet.busStopMessage.visibility = GONE
                    } else {
                        noDataBus = true
                        binding!!.tripBottomSheet.busStopMessage.visibility = View.VISIBLE
                    }
                }
            })

        viewModel.lineNearByLive.observe(viewLifecycleOwner,
            Observer<ArrayList<LineData>> { lineList ->
                myLog("addressLoaded", "loaded 15")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("checkBoundsText", "line observe *** :$lineList")
                    for (eachLine in lineList) {
                        myLog("checkBoundsText", "In " + eachLine.lineInfoIn.size)
                        myLog("checkBoundsText", "Out " + eachLine.lineInfoOut.size)
                    }
                    nearByAddress = if (searchFrom != "") searchFrom else phoneAddress
                    binding!!.tripBottomSheet.recyclerViewTransit.visibility = VISIBLE
                    val linesRecyclerView: RecyclerView = binding!!.tripBottomSheet.recyclerViewTransit
                    val layoutManager = LinearLayoutManager(requireContext())

                    linesRecyclerView.layoutManager = layoutManager
                    val lineAdapter = NearByLineAdapter(lineList)
                    linesRecyclerView.adapter = lineAdapter
                    lineAdapter.setOnItemClickListener(object : NearByLineAdapter.OnItemClickListener{
                        override fun onItemClick(item: NearByLineStationUI, newPosition: Int, lineArray: MutableList<String>) {
                            // Handle the line click
                            try {
                                showLinesFirst = true
                                // lineArray[0] and lineStopPoints[0] must exist. Otherwise the
                                // exception is logged and no navigation happens.
                                val lineText = lineArray[0]
                                val from = if (searchFrom != "") searchFrom else phoneAddress
                                // In this handler fromLat and fromLng go into the bundle as
                                // Double. The bus-stop and bike handlers put String values under
                                // the same keys.
                                val fromLat = if (searchFrom != "") searchFromLatLngPoint.latitude else phoneLatitude.toDouble()
                                val fromLng = if (searchFrom != "") searchFromLatLngPoint.longitude else phoneLongitute.toDouble()
                                // currentHome is "" when the origin is the phone's own address and
                                // "current" for any other origin.
                                val currentHome = if (from == phoneAddress) "" else "current"
                                val itemLat = item.lineStopPoints[0].lat.toString()
                                val itemLng = item.lineStopPoints[0].lon.toString()
                                val messageNearby1 = item.lineStopPoints[0].commonName
                                val selectedMode = item.lineStopPoints[0].mode.lowercase(Locale.ROOT)
                                // Example: lineText "Bus" with stop mode "BUS" sends "Stop A 3"
                                // for newPosition 3. When they differ, the plain stop name is
                                // sent.
                                val message = if (lineText.lowercase(Locale.ROOT) == selectedMode) "$messageNearby1 $newPosition" else messageNearby1

                                // "checkUser" joins latitude and longitude with a hyphen, so a
                                // negative longitude gives two hyphens in a row: 38.25 and -85.75
                                // give "38.25--85.75".
                                val bundle = bundleOf(
                                    "fromAddress" to from,
                                    "fromLat" to fromLat,
                                    "fromLng" to fromLng,
                                    "toAddress" to item.lineStopPoints[0].commonName,
                                    "toLat" to itemLat,
                                    "toLng" to itemLng,
                                    "selectedLine" to lineText,
                                    "homePage" to currentHome,
                                    "cityCheck" to "choose city",
                                    "currentVenue" to "",
                                    "selectedLineId" to "",
                                    "selectedMode" to "",
                                    "nearbyPrimary" to "Line Info",
                                    "messageNearby" to message,
                                    "checkUser" to "$fromLat-$fromLng",
                                    "title" to "Route Options"
                                )

                                myLog("tag", "gone nav 00")
                                (activity as MainActivity).loadFragmentFromHome(R.id.nav_transit_info_new, bundle, "Route Options")
                            } catch (e: Exception) {
                                myLog("tag", "gone nav 0 Error" + e.localizedMessage)
                            }
                        }
                    })
                    if (lineList.size >= 1) {
                        noDataLine = false
                        binding!!.tripBottomSheet.lineMessage.visibility = GONE
                        binding!!.tripBottomSheet.lineTransitBottomSpace.visibility = View.VISIBLE
                    } else {
                        noDataLine = true
                        binding!!.tripBottomSheet.lineMessage.visibility = View.GONE
                    }
                    myLog("checkNearbygone", "came 2")
                    // The sheet is expanded with a 450px peek. While fabsExpanded is true it is
                    // switched to half-expanded right away, so EXPANDED only holds while the
                    // recent-places panel is open.
                    standardBottomSheetBehavior!!.peekHeight = 450
                    standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                    binding!!.tripBottomSheet.loader.visibility = GONE
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE
                    binding!!.searchBoxNew.loader.visibility = GONE
                    binding!!.searchBoxNew.loaderDashboard.visibility = GONE
                    try {
                        if (fabsExpanded) {
                            standardBottomSheetBehaviorExpandStatus = false
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    if (callAnalyticalHomePageStatus) {
                        callAnalyticalHomePage()
                    }


                }
            })

        viewModel.lineNearByLiveBike.observe(viewLifecycleOwner,
            Observer<ArrayList<DataBike>> { lineList ->
                myLog("addressLoaded", "loaded 16")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("near03", "bike observe :" + lineList.size)
                    binding!!.tripBottomSheet.recyclerViewBike.visibility = VISIBLE
                    val linesRecyclerView: RecyclerView = binding!!.tripBottomSheet.recyclerViewBike
                    val layoutManager = LinearLayoutManager(requireContext())

                    linesRecyclerView.layoutManager = layoutManager
                    myLog("checkNames", lineList.toString())

                    // removeIf edits the list object that LiveData delivered, so the adapter and
                    // the size check below see the filtered list. Company codes are matched
                    // exactly and case-sensitively.
                    if (!bird) {
                        lineList.removeIf { it.bikeCompany == "BIRD" }
                    }
                    if (!louvelo_Status) {
                        lineList.removeIf { it.bikeCompany == "LOUVELO" }
                    }
                    if (!lime) {
                        lineList.removeIf { it.bikeCompany == "LIME" }
                    }
                    if (!spin) {
                        lineList.removeIf { it.bikeCompany == "SPIN" }
                    }
                    val lineAdapter = NearByLineBikeAdapter(lineList)
                    linesRecyclerView.adapter = lineAdapter
                    lineAdapter.setOnBikeItemClickListener(object :
                        NearByLineBikeAdapter.OnBikeItemClickListener{
                        override fun onBikeItemClick(item: DataBike) {
                            try {
                                val from = if (searchFrom != "") searchFrom else phoneAddress
                                val fromLat = if (searchFrom != "") {
                                    searchFromLatLngPoint.latitude.toString()
                                } else {
                                    phoneLatitude
                                }
                                val fromLng = if (searchFrom != "") {
                                    searchFromLatLngPoint.longitude.toString()
                                } else {
                                    phoneLongitute
                                }
                                val currentHome = if (from == phoneAddress) "" else "current"
                                // Every comma is removed: "38.25," becomes "38.25" and "1,234.5"
                                // becomes "1234.5".
                                val latitude = item.latitude.replace(",", "")
                                val longitude = item.longitude.replace(",", "")

                                val bundle = bundleOf(
                                    "fromAddress" to from,
                                    "fromLat" to fromLat,
                                    "fromLng" to fromLng,
                                    "toAddress" to item.bikeCompany,
                                    "toLat" to latitude,
                                    "toLng" to longitude,
                                    "selectedLine" to item.bikeCompany,
                                    "nearbyAddress" to nearByAddress,
                                    "homePage" to currentHome,
                                    "brandId" to item.brandId
                                )

                                (activity as MainActivity).loadFragmentFromHome(R.id.nav_bike_activity, bundle, "")
                            } catch (e: Exception) {
                                myLog("checkUserActive", "exception  ::  ${e.message}")
                            }
                        }
                    })
                    // noDataLine is also written by the transit-line observer, so whichever of the
                    // two results is handled last decides its value. Only an empty bike result
                    // collapses the sheet and hides the search loader.
                    if (lineList.size >= 1) {
                        noDataLine = false
                        binding!!.tripBottomSheet.lineMessage.visibility = GONE
                        binding!!.tripBottomSheet.lineTransitBottomSpace.visibility = View.VISIBLE
                    } else {
                        noDataLine = true
                        binding!!.tripBottomSheet.lineMessage.visibility = View.GONE
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding!!.searchBoxNew.loader.visibility = View.GONE
                    }
                    myLog("checkNearbygone", "came 1")

                    binding!!.tripBottomSheet.loader.visibility = GONE
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE

                }
            })

        val locationManager = requireContext().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            if (foregroundPermissionApproved()) {
                // app_location_boolean defaults to true, so the first view after install locates
                // through GPS once. The flag is cleared before locating.
                if (sp!!.getValueBoolean("app_location_boolean", true)) {
                    sp!!.save("app_location_boolean", false)

                    proceedAfterPermissionLocation("gps")
                } else {
                    // The referral dialog needs a non-empty referral_title and three flags that
                    // default to true. show_dialog is cleared before the dialog shows, so it
                    // appears at most once.
                    if (sp!!.getValueString("referral_title") != "") {
                        if (sp!!.getValueBoolean("user_dialog_status", true)) {
                            if (sp!!.getValueBoolean("show_dialog", true)) {
                                if (sp!!.getValueBoolean("referral_status", true)) {
                                    sp!!.save("show_dialog", false)
                                    dialogCommon()
                                }
                            }
                        }
                    }


                    if (booleanLocationLoad) {
                        myLog("vina03", "on create check init ")
                        // With a stored city and a known origin, nearby data is reloaded for that
                        // origin. Otherwise a GPS fix is requested.
                        if (sp!!.getValueString("default_city_name") != "" && searchFrom != "") {
                            myLog(
                                "zig310",
                                "on create check : have city location = $searchFrom" + " :  " + searchFromLatLngPoint.latitude
                            )

                            // When default_city_found_itself is true, the current origin is kept.
                            // When false, the origin moves to the stored city name and center,
                            // whose lat/lng strings must be non-null and numeric.
                            if (sp!!.getValueBoolean("default_city_found_itself", true)) {
                                binding!!.searchBoxNew.boxFromLocation.text = searchFrom
                                myLog("design04", "From 5 -> $searchFrom")

                                binding!!.tripBottomSheet.boxFromLocationNew.text = searchFrom
                                searchFrom = searchFrom //full address of from

                                searchFromLatLngPoint = GeoPoint(
                                    searchFromLatLngPoint.latitude,
                                    searchFromLatLngPoint.longitude
                                )
                            } else {
                                binding!!.searchBoxNew.boxFromLocation.text =
                                    sp!!.getValueString("default_city_name") //nearest from address


                                myLog("design04", "From 6 -> " + sp!!.getValueString("default_city_name"))

                               binding!!.tripBottomSheet.boxFromLocationNew.text =
                                    sp!!.getValueString("default_city_name") //nearest from address
                                searchFrom = sp!!.getValueString("default_city_name")
                                    .toString() //full address of from

                                searchFromLatLngPoint =
                                    GeoPoint(
                                        sp!!.getValueString("default_city_lat")!!
                                            .toDouble(),
                                        sp!!.getValueString("default_city_lng")!!
                                            .toDouble()
                                    )
                            }

                            if (!isNetworkConnected(requireContext())) {
                                showSnackbar(getString(R.string.no_internet))
                            } else {
                                hideUI()

                                viewModel.nearByLine(
                                    sp!!.getValueString("default_city_url").toString(),
                                    searchFromLatLngPoint.latitude.toString(),
                                    searchFromLatLngPoint.longitude.toString(),
                                    sp!!.getValueString("default_city_name")
                                        .toString(),
                                    true
                                )

                                viewModel.nearByBusStop(
                                    sp!!.getValueString("default_city_url").toString(),
                                    searchFromLatLngPoint.latitude.toString(),
                                    searchFromLatLngPoint.longitude.toString(),
                                    "oncreate",
                                    busStopDistance
                                )

                                viewModel.nearByNewPlaces(
                                    config,
                                    sp!!.getValueString("default_city_name")
                                        .toString(),
                                    searchFromLatLngPoint.latitude.toString(),
                                    searchFromLatLngPoint.longitude.toString(), sp!!.getValueInt("user_id"),"home"
                                )
                            }
                        } else {
                            myLog("zig31", "on create check :need to find location ")
                            proceedAfterPermissionLocation("gps")
                        }
                    } else {
                        myLog("vina03", "on create : ignore ")
                    }
                }
            } else {
                // With location off or permission missing, the app goes to the preference screen,
                // but only from nav_home and only while permissionCheck is true.
                // currentDestination!! throws if the graph has no current destination.
                if (findNavController().currentDestination!!.id == R.id.nav_home && permissionCheck) {
                    findNavController().navigate(R.id.nav_preference)
                }
                myLog(
                    "permissionCheck",
                    "on create : $permissionCheck "
                )
            }
        } else {
            if (findNavController().currentDestination!!.id == R.id.nav_home && permissionCheck) {
                findNavController().navigate(R.id.nav_preference)
            }
            myLog(
                "permissionCheck",
                "on create2 : $permissionCheck "
            )
        }


        try {
            binding!!.searchBoxNew.searchTripPlanFeatureIcon.setIconResource(R.drawable.whats_near_me_right_arrow)
        } catch (e: java.lang.Exception) {
        }



        binding!!.searchBoxNew.searchTripPlanFeatureIcon.setOnClickListener {

            myLog("test004",searchTo+" "+searchToLatLngPoint.latitude+" ")


            // A place chosen in the places flow overrides the typed destination. This handler
            // leaves placesStatus set, while the Uber and Lyft handlers reset it.
            if(placesStatus){
                searchTo= placesAddress
                searchToLatLngPoint = placesGeoPoint
            }
            if (!isNetworkConnected(requireContext())) {
                showSnackbar(getString(R.string.no_internet))
            } else {
                // Coordinates of exactly 0.0 count as unset, matching the GeoPoint(0.0, 0.0) start
                // value of searchToLatLngPoint. A real point on the equator or the prime meridian
                // is rejected the same way.
                if (searchFrom == "" || searchFromLatLngPoint.latitude == 0.0 || searchFromLatLngPoint.longitude == 0.0) {
                    showSnackbar("Please enter source address")
                } else if (searchTo == "" || searchToLatLngPoint.latitude == 0.0 || searchToLatLngPoint.longitude == 0.0) {
                    showSnackbar("Please enter destination address")
                    binding!!.searchBoxNew.boxToLocation.text = "Where to go?"
                     myLog("tag", "9")
                } else if (searchFrom == searchTo) {
                    showSnackbar("From & To address are same.")

                    binding!!.searchBoxNew.boxToLocation.text = "Where to go?"
                     myLog("tag", "10")
                } else {
                    // The button is disabled here and turned back on only in the nav_home branch
                    // below.
                    it.isEnabled = false
                    myLog("auto06", "intent test $statusClickDetect")
                    if (findNavController().currentDestination!!.id == R.id.nav_home) {
                        binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled = true
                        statusClickDetect = false
                        val bundle = bundleOf(
                            "fromAddress" to searchFrom,
                            "fromLat" to searchFromLatLngPoint.latitude.toString(),
                            "fromLng" to searchFromLatLngPoint.longitude.toString(),
                            "toAddress" to searchTo,
                            "toLat" to searchToLatLngPoint.latitude.toString(),
                            "toLng" to searchToLatLngPoint.longitude.toString(),
                            "homePage" to "home"
                        )


                        // mapBooleanCheck decides which of two actions opens the suggested-route
                        // screen. Both actions receive the same bundle.
                        if (mapBooleanCheck) {
                            findNavController().navigate(
                                R.id.action_nav_home_to_tripPlannerSuggestedRoute,
                                bundle
                            )

                        } else {
                            findNavController().navigate(R.id.action_suggested_route, bundle)
                        }
                    } else {
                        myLog(
                            "auto03",
                            "intent else 1 : no active page $statusClickDetect"
                        )

                    }
                }
            }
        }
        binding!!.tripBottomSheet.boardUber.setOnClickListener {

            if(placesStatus){
                searchTo= placesAddress
                searchToLatLngPoint = placesGeoPoint
            }
            placesStatus= false

            nearByAddress = if (searchFrom != "") searchFrom else phoneAddress
            try {
                // The deep link opens only when the app is installed and both latitudes are
                // non-zero. Otherwise the Play Store page opens.
                if (isPackageInstalled(requireContext(), "com.ubercab") && searchFromLatLngPoint.latitude != 0.0 && searchToLatLngPoint.latitude != 0.0) {
                    openLink(
                        requireContext(),
                        "uber://?client_id=&action=setPickup&pickup[latitude]="+searchFromLatLngPoint.latitude+"&pickup[longitude]="+searchFromLatLngPoint.longitude+"&pickup[nickname]=Pickup&pickup[formatted_address]="+selectedfromAddress+"&dropoff[latitude]="+searchToLatLngPoint.latitude+"&dropoff[longitude]="+searchToLatLngPoint.longitude+"&dropoff[nickname]=Drop&dropoff[formatted_address]="+selectedtoAddress+"&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383"

                    )
                    myLog("checkUberrr","came 3")

                } else {
                    openLink(
                        requireContext(),
                        "${ZigAPI.GOOGLE_PLAY_STORE_APP}?id=com.ubercab"
                    )
                    myLog("uber", "uber is not currently installed on your phone..")
                }
            } catch (e: Exception) {
            }

            val new_date = getCurrentDateAndTime()

            analyticalLineActivity.add(
                AnalyticalLineActivityItem(
                    2,
                    0,
                    new_date,
                    "Uber",
                    nearByAddress,
                    sp!!.getValueInt("user_session_id"),
                    "0",
                    sp!!.getValueInt("default_city_code"),
                    1
                )
            )
            try {
                val analyticalLineActivityRequest = JSONArray()

                // analyticalLineActivity is not cleared in this handler. Every tap therefore sends
                // all entries added so far, including those from earlier taps.
                if (analyticalLineActivity.isNotEmpty()) {
                    for (values in analyticalLineActivity) {
                        val lineActivity = JSONObject()
                        lineActivity.put("Location", values.location)
                        lineActivity.put("stopId", values.stopId)
                        lineActivity.put("CreatedDate", values.createdDate)
                        lineActivity.put("Line", values.line)
                        lineActivity.put("Count_buses", values.countBuses)
                        lineActivity.put("SessionID", values.sessionID)
                        lineActivity.put("Application", values.application)
                        lineActivity.put("City", values.city)
                        lineActivity.put("UserId", sp!!.getValueInt("user_id"))
                        lineActivity.put("Whichpage", values.pageNo)
                        analyticalLineActivityRequest.put(lineActivity)
                    }
                    myLog("analytical03", "line activity 1: $analyticalLineActivityRequest")
                    val requestBody: RequestBody = analyticalLineActivityRequest.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())


                    sharedViewModel.commonAnalyticalNew(
                        rootUrlAnalytical,
                        "api/AnalyticsDataReport/LineActivityList",
                        requestBody,
                        "line"
                    )
                } else {
                    myLog(
                        "analytical03",
                        "line activity no data :: " + analyticalLineActivity.size
                    )
                }
            } catch (e: java.lang.Exception) {
                myLog("analytical03", "line activity001 ${e.message}")
            }
        }
        binding!!.tripBottomSheet.boardLyft.setOnClickListener {

            if(placesStatus){
                searchTo= placesAddress
                searchToLatLngPoint = placesGeoPoint
            }
            placesStatus= false
            nearByAddress = if (searchFrom != "") searchFrom else phoneAddress
            try {
                // The same rule applies as for Uber: the app must be installed and both latitudes
                // non-zero, or the Play Store page opens.
                if (isPackageInstalled(requireContext(), "me.lyft.android") && searchFromLatLngPoint.latitude != 0.0 && searchToLatLngPoint.latitude != 0.0) {
                    openLink(
                        requireContext(),
                        ZigAPI.LYFT_RIDE_LATITUDE + searchFromLatLngPoint.latitude + "&pickup[longitude]=" + searchFromLatLngPoint.longitude + "&destination[latitude]=" + searchToLatLngPoint.latitude + "&destination[longitude]=" + searchToLatLngPoint.longitude + ""
                    )
                    myLog("lyft", "Lyft is already installed on your phone.")
                } else {
                    openLink(requireContext(), "${ZigAPI.GOOGLE_PLAY_STORE_APP}?id=me.lyft.android")
                    myLog("lyft", "Lyft is not currently installed on your phone..")
                }
            } catch (e: Exception) {
            }

            val new_date = getCurrentDateAndTime()
            analyticalLineActivity.add(
                AnalyticalLineActivityItem(
                    2,
                    0,
                    new_date,
                    "Lyft",
                    nearByAddress,
                    sp!!.getValueInt("user_session_id"),
                    "0",
                    sp!!.getValueInt("default_city_code"),
                    1
                )
            )
            try {
                val analyticalLineActivityRequest = JSONArray()
                if (analyticalLineActivity.isNotEmpty()) {
                    for (values in analyticalLineActivity) {
                        val lineActivity = JSONObject()
                        lineActivity.put("Location", values.location)
                        lineActivity.put("stopId", values.stopId)
                        lineActivity.put("CreatedDate", values.createdDate)
                        lineActivity.put("Line", values.line)
                        lineActivity.put("Count_buses", values.countBuses)
                        lineActivity.put("SessionID", values.sessionID)
                        lineActivity.put("Application", values.application)
                        lineActivity.put("City", values.city)
                        lineActivity.put("UserId", sp!!.getValueInt("user_id"))
                        lineActivity.put("Whichpage", values.pageNo)
                        analyticalLineActivityRequest.put(lineActivity)
                    }
                    myLog("analytical03", "line activity 1: $analyticalLineActivityRequest")
                    val requestBody: RequestBody = analyticalLineActivityRequest.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())

                    sharedViewModel.commonAnalyticalNew(
                        rootUrlAnalytical,
                        "api/AnalyticsDataReport/LineActivityList",
                        requestBody,
                        "line"
                    )
                } else {
                    myLog(
                        "analytical03",
                        "line activity no data :: " + analyticalLineActivity.size
                    )
                }
            } catch (e: java.lang.Exception) {
                myLog("analytical03", "line activity001 ${e.message}")
            }
        }

        try {
            // Without a user_token the button leads to sign-in, and only from nav_home. With a
            // token it toggles the recent-places panel.
            if (sp!!.getValueString("user_token") == "") {
                checkRecentPlaceIcon()
                binding!!.searchBoxNew.extendedPlaceFab.setOnClickListener {
                    try {
                        if (findNavController().currentDestination?.id == R.id.nav_sign_home) {
                        } else {
                            if (findNavController().currentDestination!!.id == R.id.nav_home) {
                                findNavController().navigate(R.id.action_signHome)
                            }
                        }
                    } catch (e: Exception) {
                        myLog(
                            "exception01",
                            "navigation menu Support2:  " + e.message + ""
                        )
                    }
                }
            } else {
                placeUserItemList.isEmpty()

                binding!!.searchBoxNew.extendedPlaceFab.setOnClickListener {
                    try {
                        // Opening the panel shrinks the button, shows the category panel and the
                        // touch blocker over the map, and lowers the sheet. Closing reverses each
                        // step.
                        if (fabsExpanded) {
                            myLog("recentPlacesBtn","12")
                            binding!!.searchBoxNew.extendedPlaceFab.shrink()
                            binding!!.searchBoxNew.extendedPlaceFab.text = "Recent Places"
                            binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.ic_close)
                            binding!!.searchBoxNew.placesCategoryHome.visibility =
                                VISIBLE
                            binding!!.disableTouch.visibility = VISIBLE
                            try {
                                InfoWindow.closeAllInfoWindowsOn(binding!!.mapView)

                                // A 50px peek nearly hides the sheet while the recent-places panel
                                // is open. Closing the panel restores 420.
                                standardBottomSheetBehavior!!.peekHeight =
                                    50
                                standardBottomSheetBehavior!!.state =
                                    BottomSheetBehavior.STATE_COLLAPSED
                            } catch (e: Exception) {

                            }
                            ArrayList<AutoCompleteData>().clear()
                            if (placeUserItemList.isNotEmpty()) {
                                binding!!.searchBoxNew.readMore.visibility = VISIBLE
                            } else {
                                binding!!.searchBoxNew.readMore.visibility = GONE
                            }

                            loadRecentListView(true)
                        } else {
                            myLog("recentPlacesBtn","13")
                            binding!!.searchBoxNew.extendedPlaceFab.extend()
                            binding!!.searchBoxNew.extendedPlaceFab.text = "Recent Places"
                            binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.places_near_me)
                            binding!!.searchBoxNew.readMore.visibility = GONE
                            binding!!.searchBoxNew.placesCategoryHome.visibility =
                                View.GONE
                            binding!!.disableTouch.visibility = View.GONE
                            try {

                                standardBottomSheetBehavior!!.peekHeight =
                                    420
                                standardBottomSheetBehavior!!.state =
                                    BottomSheetBehavior.STATE_COLLAPSED
                            } catch (e: Exception) {

                            }
                        }
                        // This is reached only if the branch above ran without throwing. An
                        // exception leaves the flag unchanged.
                        fabsExpanded = !fabsExpanded
                    } catch (e: Exception) {
                        myLog("recentPlacesBtn","14 "+e.message)
                    }
                }

                binding!!.searchBoxNew.readMore.setOnClickListener {
                    try {
                        if (findNavController().currentDestination!!.id == R.id.nav_home) {
                            myLog("test001", "001")
                            findNavController().navigate(R.id.action_nav_home_to_nav_places_new)
                        } else {
                            myLog("test001", "002")
                        }
                    } catch (e: Exception) {
                        myLog("test001", "001 " + e.message + "")
                    }
                }
            }

        } catch (e: Exception) {
            // If setup throws, the panel, the blocker and the read-more view are hidden so no
            // half-open state remains.
            binding!!.searchBoxNew.placesCategoryHome.visibility = View.GONE
            binding!!.disableTouch.visibility = View.GONE
            binding!!.searchBoxNew.readMore.visibility = GONE
        }

        try {
            binding!!.searchBoxNew.gpsButton.setOnClickListener {
                // The button first closes the recent-places panel and restores the 420px peek,
                // then shows the loaders before checking location. If a permission request or the
                // GPS prompt follows instead, those loaders stay visible until something else
                // hides them.
                avoidMuliCall = true


                showLinesFirst = true
                if (!isNetworkConnected(requireContext())) {
                    showSnackbar(getString(R.string.no_internet))
                } else {
                    try {
                        binding!!.searchBoxNew.extendedPlaceFab.extend()
                        checkRecentPlaceIcon()
                        binding!!.searchBoxNew.placesCategoryHome.visibility = View.GONE
                        binding!!.disableTouch.visibility = View.GONE
                        binding!!.searchBoxNew.readMore.visibility = GONE
                        try {

                            standardBottomSheetBehavior!!.peekHeight =
                                420
                            standardBottomSheetBehavior!!.state =
                                BottomSheetBehavior.STATE_COLLAPSED
                        } catch (e: Exception) {

                        }
                        fabsExpanded = true
                        myLog("loaderComesFrom","4")

                        myLog("loaderComesFrom", "10")
                        binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = VISIBLE
                        myLog("tag", "007")
                        binding!!.tripBottomSheet.loader.visibility = VISIBLE
                        binding!!.tripBottomSheet.loadingLay.visibility = VISIBLE

                        binding!!.tripBottomSheet.loader.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.loading_infinity
                            )
                        )


                        myLog("loaderVisibleNow", "came 4")

                        booleanCheckCurrentLocation = true
                        statusClickDetect = true

                        hideKeyboard(requireContext(), it)
                        myLog("keyboardHides", "came 1")

                        // proceedAfterPermissionLocation runs only with location on and permission
                        // granted. Otherwise permission is requested, or callGPS runs when
                        // location is off.
                        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                            if (foregroundPermissionApproved()) {
                                proceedAfterPermissionLocation()
                                val rotateAnimation: Animation =
                                    AnimationUtils.loadAnimation(
                                        requireContext(),
                                        R.anim.rotate
                                    )

                                binding!!.tripBottomSheetSearch.refreshLocationButton.startAnimation(rotateAnimation);

                                myLog("tag", "008")
                            } else {
                                requestForegroundPermissionsNew()
                            }
                        } else {
                            callGPS()
                        }
                    } catch (e: java.lang.Exception) {
                    }

                }
            }
        } catch (e: java.lang.Exception) {
        }

        viewModel.newPlacesCardLive.observe(
            viewLifecycleOwner,
            Observer { places ->
                myLog("addressLoaded", "loaded 17")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Only signed-in users have a recent-places list to refresh.
                    if (sp!!.getValueString("user_token") != "") {
                        if (placeUserItemList.isNotEmpty()) {
                            binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.places_near_me)
                        }
                        try {
                            // The dialog is dismissed only when renameUpdateDialog is set.
                            if (dialog != null) {
                                if (renameUpdateDialog) dialog!!.dismiss()
                            }
                        } catch (e: java.lang.Exception) {
                        }
                        try {
                            myLog("myplace001", "loaded successfully")


                            binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.GONE
                            myLog("tag", "009")
                            loadRecentListView(false)
                        } catch (e: java.lang.Exception) {
                        }
                        loadRecentAutoComplete()
                    }
                }
            })

        // Tapping the background overlay hides it and returns the sheet to half-expanded with a
        // 420px peek.
        binding!!.bgScreenHome.setOnClickListener{
            try {
                binding!!.bgScreenHome.visibility = GONE
                standardBottomSheetBehavior!!.peekHeight = 420
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            } catch (e: Exception) {

            }
        }

        loadRecentAutoComplete()
        // The intro prompt needs intro_recent_places (default true) and a visible button. The flag
        // is cleared before the prompt is built, so it is tried at most once even if showing it
        // fails.
        if(sp!!.getValueBoolean("intro_recent_places", true)){
            if (binding!!.searchBoxNew.extendedPlaceFab.visibility == VISIBLE) {
                sp!!.save("intro_recent_places", false)
                try {
                    val font: Typeface? =
                        ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                    val font2: Typeface? =
                        ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                    mFabPrompt = MaterialTapTargetPrompt.Builder(requireActivity())
                        .setTarget(binding!!.searchBoxNew.extendedPlaceFab)
                        .setPrimaryText("Recent Places")
                        .setSecondaryText("View a history of your recent trips")
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font2)
                        .setPromptFocal(RectanglePromptFocal())
                        .setAnimationInterpolator(FastOutSlowInInterpolator())
                        .setPromptStateChangeListener { _, state ->
                            if (state == 3 || state == 5) {
                                mFabPrompt = null
                            }
                        }
                        .create()
                    mFabPrompt!!.show()
                } catch (e: Exception) {

                }
            }
        }

        // binding was set above and is non-null here.
        return binding!!.root
    }

}
