/*
 * Shows suggested trip routes between two points given as arguments, on either a Google map or an
 * osmdroid map, with a route list sheet and a description sheet. onCreateView reads the endpoints
 * into file-level fields, draws From and To markers, asks the view model for routes and wires the
 * controls; the liveTransitData observer draws the first route and fills the list. A route tap
 * opens another app or store page, or redraws the map and opens the description, and microtransit
 * routes continue to booking. Mode and time pickers, sorting, saving and a bus-stop alert dialog
 * share state through top-level variables.
 */
package mobility.lima.com.ui.home.suggestedRoute

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Space
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.getRootUrl
import mobility.lima.com.bibo.stopAndStartSmartService
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import mobility.lima.com.databinding.DialogBusStopNotificationBinding
import mobility.lima.com.databinding.DialogLocationPermissionBinding
import mobility.lima.com.databinding.DialogVenueBinding
import mobility.lima.com.databinding.FragmentTripPlannerSuggestedRouteBinding
import mobility.lima.com.databinding.PreferenceRouteBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.directionApiStatus
import mobility.lima.com.ui.home.BusStopNoPickerAdapter
import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import mobility.lima.com.ui.home.IntermediateStopsDetailNewTemp
import mobility.lima.com.ui.home.NumberNo
import mobility.lima.com.ui.home.addressToHere
import mobility.lima.com.ui.home.bookingObject
import mobility.lima.com.ui.home.busStopCount
import mobility.lima.com.ui.home.busStopCountTemp
import mobility.lima.com.ui.home.createTripsLatLngDestination
import mobility.lima.com.ui.home.createTripsLatLngSource
import mobility.lima.com.ui.home.ecolaneCity
import mobility.lima.com.ui.home.ecolaneCountry
import mobility.lima.com.ui.home.ecolaneCounty
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromCity
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromCountry
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromCounty
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromName
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromNumber
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromPostalCode
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromState
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromStreet
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToCity
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToCountry
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToCounty
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToName
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToNumber
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToPostalCode
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToState
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToStreet
import mobility.lima.com.ui.home.ecolaneName
import mobility.lima.com.ui.home.ecolaneNumber
import mobility.lima.com.ui.home.ecolanePickupTime
import mobility.lima.com.ui.home.ecolanePickupTimeFirstMile
import mobility.lima.com.ui.home.ecolanePostalCode
import mobility.lima.com.ui.home.ecolaneState
import mobility.lima.com.ui.home.ecolaneStreet
import mobility.lima.com.ui.home.firstMileCreateTripsLatLngDestination
import mobility.lima.com.ui.home.firstMileCreateTripsLatLngSource
import mobility.lima.com.ui.home.fromAddressText
import mobility.lima.com.ui.home.preferenceStatus
import mobility.lima.com.ui.home.selectedfromAddress
import mobility.lima.com.ui.home.selectedtoAddress
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.home.suggestedRoute.model.TollDetails
import mobility.lima.com.ui.home.timeNow
import mobility.lima.com.ui.home.toAddressEcolaneCity
import mobility.lima.com.ui.home.toAddressEcolaneCountry
import mobility.lima.com.ui.home.toAddressEcolaneCounty
import mobility.lima.com.ui.home.toAddressEcolaneName
import mobility.lima.com.ui.home.toAddressEcolaneNumber
import mobility.lima.com.ui.home.toAddressEcolanePostalCode
import mobility.lima.com.ui.home.toAddressEcolaneState
import mobility.lima.com.ui.home.toAddressEcolaneStreet
import mobility.lima.com.ui.home.toAddressText
import mobility.lima.com.ui.my_trips.MyTripViewModel
import mobility.lima.com.ui.tickets.my_routes.MyRouteViewModel
import mobility.lima.com.ui.tickets.my_stop.WidgetUtils
import mobility.lima.com.utils.ExceptionUtils
import mobility.lima.com.utils.MyInfoWindowSimpleNew
import mobility.lima.com.utils.PolylineEncoderDecoder
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.dpToPx
import mobility.lima.com.utils.fadeInUI
import mobility.lima.com.utils.fadeOutSmooth
import mobility.lima.com.utils.findBgColor
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.makeSwapAnimation
import mobility.lima.com.utils.metersToKilometers
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openLink
import mobility.lima.com.utils.popItUI
import mobility.lima.com.utils.returnAppPackageNameFromBikeName
import mobility.lima.com.utils.showScrollIndication
import mobility.lima.com.utils.slideDownSuggested
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow
import unnamed.CustomInfoWindowAdapter

/**
 * Fragment-scoped saved-trip view model, created in onCreateView; its list decides whether the
 * trip on screen is already saved.
 */
private var viewModelSavedTrip: MyTripViewModel? = null
var settingBikeShareFlag: Boolean = true
var settingBikeShareDistance: Int = 1850

/**
 * Last time picked in showTimePicker, in the 'h:mm AM' form such as '1:05 PM'; it holds a
 * placeholder until a time is picked.
 */
var tripPlantime: String = "time"
/**
 * Mode sent with every request that uses the chosen mode; this file sets it only to 'Depart now',
 * 'Depart at' or 'Arrive at'. onCreateView resets it to 'Depart now' unless userChangedPreference
 * is set.
 */
var tripPlannerStatusSuggestedRoute: String = "Depart now"
/**
 * Set before leaving for the settings screen or an address screen, so that when onCreateView runs
 * again on return the chosen mode and time are reused; onCreateView clears it after that one use.
 */
var userChangedPreference: Boolean = false
/**
 * Picked time in the form convertToDateTime returns; it is sent instead of the current time when
 * the returning mode is not 'Depart now'.
 */
var userSelectedTime: String = "";
/**
 * Text shown on the depart button ahead of showTime; the popup menu changes it together with
 * tripPlannerStatusSuggestedRoute.
 */
var selectedMenu: String = "Depart now"
/**
 * Full date-and-time string last picked, shown after selectedMenu by bindDateTime.
 */
var showTime = "time";
private var fromLat = "";
private var fromlong = "";
private var fromAddress = "";
private var tolat = "";
private var tolong = "";
private var toAddress = "";
/**
 * Chooses the Google map when true and the osmdroid map otherwise; onCreateView, the route click
 * and the route observer all branch on it, and mMapOSM is set up only on the false path.
 */
private var mapBooleanCheckTripPlanner = false;
val myToll = ArrayList<TollDetails>();
private val uiScope = CoroutineScope(Dispatchers.Main)
var showLinesFirst = false;
/**
 * Latest route list from liveTransitData, kept so the sort dialog can reorder it without a new
 * request; the observer stores it before it checks the lifecycle state.
 */
var response: List<GoogleTransitData> = emptyList()
/**
 * On the Google map, true passes each leg's polyline string straight to customPolylineGoogle and
 * false decodes it with PolylineEncoderDecoder first; on the osmdroid map, true decodes it with
 * decodePolylineGeoPoint first and false passes the string itself.
 */
var polylinecheck = false
var booleanCheckPolyine = true;



/**
 * Hosts the maps, the route list and the route description. Endpoints come from the arguments on
 * each onCreateView, while the mode, picked time, route list and flags live in the file-level
 * variables above and outlast the view.
 */
class TripPlannerSuggestedRoute : Fragment() {
    /**
     * View binding, set in onCreateView and nulled in onDestroyView; listeners and observers reach
     * every view through it.
     */
    private var binding: FragmentTripPlannerSuggestedRouteBinding? = null
    /**
     * Behaviors of the route-list sheet and the description sheet; opening a route and pressing
     * the description back button swap their peek heights and states.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var descriptionBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    val busStops: ArrayList<IntermediateStopsDetailNew> = ArrayList<IntermediateStopsDetailNew>()
    /**
     * Set only inside the getMapAsync callback once the Google map is ready; the Google drawing
     * paths read it with !!.
     */
    private var mMapGoogle: GoogleMap? = null
    /**
     * Assigned only on the osmdroid path of onCreateView; the OSM drawing code runs only when
     * mapBooleanCheckTripPlanner is false, the same condition.
     */
    private lateinit var mMapOSM: MapView
    private var descriptionAdapterOrder: SuggestedDescriptionAdapter? = null
    private var suggestedAdapterOrder: SuggestedRecyclerViewAdapter? = null
    private var routePreferenceSuggestedDialog: Dialog? = null
    private val viewModel by viewModels<TripPlannerSuggestedRouteViewModel>()
    private val viewmodelnNew by viewModels<MyRouteViewModel>()
    private var sp: SharedPreference? = null
    /**
     * Intermediate-stop markers added to the Google map, kept so clearMarkers can remove them one
     * by one.
     */
    private val markerList = ArrayList<Marker>()
    var widgetUtils: WidgetUtils? = null
        private set
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Activity and context captured in onCreateView; the permission and location-settings helpers
     * read them with !!, so those helpers must run after onCreateView.
     */
    private var mainActivity: Activity? = null
    private var mainContext: Context? = null
    /**
     * Whether the trip on screen is already saved; set true by updateSavedTripIcon on a match or
     * by a successful save, and it decides whether tapping the save icon sends a request.
     */
    private var already: Boolean = false
    private var runningQOrLater = false
    /**
     * Single dialog slot shared by the location dialog, the bus-stop picker and the rating dialog;
     * each path dismisses what the slot holds before replacing it, so one of them is open at a
     * time.
     */
    private var dialog: Dialog? = null
    /**
     * Date picker currently open, dismissed before a new one opens and in onDestroyView.
     */
    private var currentDatePicker: MaterialDatePicker<Long>? = null
    /**
     * Intro prompt pointing at the save icon; the state listener drops the reference when the
     * prompt goes away.
     */
    private var mFabPrompt: MaterialTapTargetPrompt? = null
    val handler = Handler(Looper.getMainLooper())

    /**
     * Builds the screen in a fixed order: read the endpoints, set up one of the two maps with From
     * and To markers, fill the address text, request routes, then wire the controls and observers.
     * The arguments must hold fromLat, fromLng, toLat and toLng as numeric strings.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = FragmentTripPlannerSuggestedRouteBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())

        // Each value falls back to an empty string when the argument or the whole bundle is
        // missing.
        fromAddress = (arguments?.getString("fromAddress", "")).orEmpty()
        fromLat = (arguments?.getString("fromLat", "")).orEmpty()
        fromlong = (arguments?.getString("fromLng", "")).orEmpty()
        toAddress = (arguments?.getString("toAddress", "")).orEmpty()
        tolat = (arguments?.getString("toLat", "")).orEmpty()
        tolong = (arguments?.getString("toLng", "")).orEmpty()

        widgetUtils = WidgetUtils(requireContext())

        myLog("searchaddress", "fromAddress,$fromAddress")
        myLog("searchaddress", "fromLat,$fromLat")
        myLog("searchaddress", "fromlong,$fromlong")
        myLog("searchaddress", "toAddress,$toAddress")
        myLog("searchaddress", "tolat,$tolat")
        myLog("searchaddress", "tolong,$tolong")

        val fromLatLong = GeoPoint(fromLat.toDouble(), fromlong.toDouble())
        val toLatLong = GeoPoint(tolat.toDouble(), tolong.toDouble())

        mainContext = requireContext()
        mainActivity = requireActivity()
        // Cached for the permission helpers, which pick the permissions to request and to check by
        // this flag.
        runningQOrLater = android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.Q

        // Only one map is made visible and the other layout is hidden, so the two never show at
        // once.
        if (mapBooleanCheckTripPlanner) {
            myLog("checkapiflow","on create - google map as it remains $mapBooleanCheckTripPlanner")
            binding!!.mapOSMView.visibility = View.GONE
            binding!!.googleMapLayout.visibility = View.VISIBLE

            val mapFragment =
              childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment

            // The callback runs once the Google map is ready, possibly after onCreateView has
            // returned. Clearing removes anything drawn earlier before the From and To markers are
            // added at zoom 13.
            mapFragment.getMapAsync {  googleMap ->
                mMapGoogle = googleMap

                widgetUtils?.enableMyLocation(googleMap)

                mMapGoogle!!.clear()

                widgetUtils?.customMarkerGoogle(mMapGoogle!!,
                    fromLatLong,
                    "From",
                    fromAddress,
                    R.mipmap.marker_source,
                     13.0f)

                widgetUtils?.customMarkerGoogle(
                    mMapGoogle!!,
                    toLatLong,
                    "To",
                    toAddress,
                    R.mipmap.marker_destination,
                    13.0f
                )

            }

        } else {
            myLog("checkapiflow","on create - here map as it remains $mapBooleanCheckTripPlanner")
            binding!!.mapOSMView.visibility = View.VISIBLE
            binding!!.googleMapLayout.visibility = View.GONE
            // osmdroid's user agent and its settings from the default shared preferences are set
            // up before the map view is configured and markers are placed.
            Configuration.getInstance().setUserAgentValue("zedTarc.zig.zig");
            Configuration.getInstance().load(requireContext(),
              PreferenceManager.getDefaultSharedPreferences(requireContext()))

            mMapOSM = binding!!.mapOSMView
             widgetUtils!!.setupMapView(binding?.mapOSMView)

                 // From marker with zoom 18 and a 'From : ' title prefix; the To marker below
                 // passes no zoom and so takes the helper's default.
                 widgetUtils!!.createCustomMarkerOSM(
                   requireContext(),mMapOSM,
                  R.mipmap.marker_source,
                  18.0,
                    fromLatLong,
                    "From : "+fromAddress,)


          widgetUtils!!.createCustomMarkerOSM(
              requireContext(),mMapOSM,
            R.mipmap.marker_destination,
            zoomLocation = toLatLong,
            title = "To : "+toAddress,
         )

        // Route drawing later removes every overlay except MyLocationNewOverlay instances, so a
        // location overlay of that type survives each redraw.
        widgetUtils!!.addLocationOverlayOSM(mMapOSM, requireContext())


        }

        // Fills the from and to address text from the fields just read; the list sheet is then
        // slid down until the route observer half-expands it.
        bindData()

        val bottomSheet = binding!!.suggestedRouteBottomSheet.suggestedBottomSheet
        slideDownSuggested(bottomSheet)

        myLog("checkHereWorks", "here api call")

        directionApiStatus
        myLog("checkapiflow","here api success as it remains $directionApiStatus")
        // Returning from settings or an address screen keeps the picked mode: 'Depart now' is sent
        // with the current time, any other mode with userSelectedTime. For example, after 'Arrive
        // at' and a picked time, the request carries 'Arrive at' and that time. The flag is
        // cleared so a later fresh open starts from 'Depart now'.
        if (userChangedPreference){
            myLog("checkstatus","it remains"+userChangedPreference+" " )
            val sendTime = if (tripPlannerStatusSuggestedRoute == "Depart now"){
                timeNow()
            } else{
                 userSelectedTime
            }

            bindDateTime()
            userChangedPreference = false
            viewModel.getHereSuggested(fromLat,fromlong,tolat,tolong, tripPlannerStatusSuggestedRoute,
                sendTime
            )
        } else {
            // A fresh open always starts as 'Depart now' with the current time.
            tripPlannerStatusSuggestedRoute = "Depart now"
            myLog("checkstatus","here 5-status-"+tripPlannerStatusSuggestedRoute)
            viewModel.getHereSuggested(fromLat,fromlong,tolat,tolong,
                tripPlannerStatusSuggestedRoute,timeNow())

        }


        // Opens the mode menu. 'Depart now' requests at once through showName; the other two store
        // the mode first and request only when a time is confirmed in the pickers, so closing a
        // picker without confirming leaves the new mode stored and sends nothing.
        binding!!.suggestedRouteBottomSheet.btnDepartNow.setOnClickListener { v ->
            try {
                val popup = PopupMenu(requireContext(), v)
                //Inflating the Popup using xml file
                popup.menuInflater.inflate(R.menu.depart_option_menu, popup.menu)

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.depart_now -> {
                            tripPlannerStatusSuggestedRoute = "Depart now"
                            selectedMenu = "Depart now"
                            showName(selectedMenu)
                        }
                        R.id.depart_at -> {
                            tripPlannerStatusSuggestedRoute = "Depart at"
                            selectedMenu = "Depart at"
                            try{
                                // The localized picker title is used when available; the English
                                // text is the fallback if the lookup throws.
                                val strCode = getString(R.string.trip_depart_at_head)
                                showDateTimePicker(strCode)
                            }catch (e:Exception){
                                showDateTimePicker("Depart at")
                            }
                        }
                        R.id.arrive_at -> {
                            tripPlannerStatusSuggestedRoute = "Arrive at"
                            selectedMenu = "Arrive at"
                           try{
                               val strCode = getString(R.string.trip_arrive_at_head)
                               showDateTimePicker(strCode)
                           }catch (e:Exception){
                               showDateTimePicker("Arrive at")
                           }

                        }
                    }
                    false
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Show the icons using the method available since API 29
                    popup.setForceShowIcon(true)
                } else {
                    // For pre-Q devices, use reflection on the private popup helper
                    try {
                        // Walks the declared fields for 'mPopup', makes it accessible and invokes
                        // setForceShowIcon(true) on its value; any failure is printed and the menu
                        // still opens, without icons.
                        val popupField = popup.javaClass.getDeclaredFields()
                        for (field in popupField) {
                            if ("mPopup" == field.getName()) {
                                field.setAccessible(true)
                                val menuHelper = field.get(popup)
                                val classPopupHelper = Class.forName(menuHelper.javaClass.getName())
                                val setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                                setForceIcons.invoke(menuHelper, true)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }

                // Any exception while building or showing the menu is swallowed, so a failed tap
                // shows nothing.
                popup.show()
            }catch (e:java.lang.Exception){

            }

        }

        // Also requested again on refresh and after a swap, always with the current From point and
        // the 'bike' argument.
        viewModel.findAddressGoogle(fromLat.toDouble(),fromlong.toDouble(), "bike", "","")

        // Behaviors are taken from the two sheet layouts. The description sheet starts with a
        // negative peek height and the list sheet with 400; opening a route swaps these values and
        // the description back button restores them.
        descriptionBottomSheetBehavior  = BottomSheetBehavior.from(binding!!.suggestedRouteDescriptionSheet.suggestedDescription)
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.suggestedRouteBottomSheet.suggestedBottomSheet)

        descriptionBottomSheetBehavior!!.isDraggable = true
        descriptionBottomSheetBehavior!!.setSkipCollapsed(false)
        descriptionBottomSheetBehavior!!.peekHeight = -100

        bottomSheetBehavior!!.isDraggable = true
        bottomSheetBehavior!!.setSkipCollapsed(false)
        bottomSheetBehavior!!.peekHeight = 400

        // Marks the preference as user-changed so the mode and time survive the round trip through
        // the preference screen.
        binding!!.suggestedRouteBottomSheet.settings.setOnClickListener {
            userChangedPreference = true
            findNavController().navigate(R.id.action_tripPlannerSuggestedRoute_to_nav_preference)
        }

        binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.isEnabled = true
        // The button is disabled during a refresh and enabled again by the liveTransitData
        // observer once a new list is bound, so repeated taps do not stack requests. A refresh
        // always asks for 'Depart now' at the current time and leaves the stored mode and the
        // button label as they are.
        binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.setOnClickListener {
            it.isEnabled = false

            // One full turn over 1000 ms signals that the request has started.
            binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.animate()?.rotationBy(360f)?.setDuration(1000L)?.start()

            val bottomSheet = binding!!.suggestedRouteBottomSheet.suggestedBottomSheet
            slideDownSuggested(bottomSheet)

            directionApiStatus
            myLog(
                "checkapiflow",
                "here 4-status-" + tripPlannerStatusSuggestedRoute
            )
            viewModel.getHereSuggested(
                fromLat,
                fromlong,
                tolat,
                tolong,
                "Depart now",
                timeNow()
            )
            viewModel.findAddressGoogle(fromLat.toDouble(),fromlong.toDouble(), "bike", "","")
        }

        binding!!.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Sets 'key' to true in the previous back stack entry's saved state, which that screen can
        // read, then goes back; userChangedPreference keeps the chosen mode for the return.
        binding!!.suggestedRouteBottomSheet.fromAddUI.setOnClickListener {
            uiScope.launch {
                withContext(Dispatchers.Main){
                    try {
                        userChangedPreference = true
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                        findNavController().navigateUp()

                    }catch (e:Exception){}

                }
            }
        }

        // Navigation is handed to ToAddressNavigation; userChangedPreference keeps the chosen mode
        // for the return, and any exception is ignored.
        binding!!.suggestedRouteBottomSheet.toAddUI.setOnClickListener {
            uiScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO){
                    try {
                        userChangedPreference = true

                        ToAddressNavigation(this@TripPlannerSuggestedRoute).navigate()
                    }catch (e:Exception){

                    }
                }

            }
        }

        // The current values are passed in so doSwapFunction can write the exchanged ones into the
        // same fields without temporaries. The address text is then refreshed, the list hidden,
        // and routes requested again for the reversed trip as 'Depart now'.
        binding?.suggestedRouteBottomSheet?.suggestionSwap?.setOnClickListener {
            doSwapFunction(
                fromAddress,
                fromLat,
                fromlong,
                toAddress,
                tolat,
                tolong
            )
            bindData()

            val bottomSheet = binding!!.suggestedRouteBottomSheet.suggestedBottomSheet
            slideDownSuggested(bottomSheet)

            directionApiStatus
            myLog(
                "checkapiflow",
                "here 3-status-" + tripPlannerStatusSuggestedRoute
            )
            viewModel.getHereSuggested(
                fromLat,
                fromlong,
                tolat,
                tolong,
                "Depart now",
                timeNow()
            )
            viewModel.findAddressGoogle(fromLat.toDouble(),fromlong.toDouble(), "bike", "","")

        }

        // The sort dialog opens only with a network connection; otherwise the tap is only logged.
        binding?.suggestedRouteBottomSheet?.preferenceRoute?.setOnClickListener {
            if (isNetworkConnected(requireContext())) {
                routePreferenceSuggested()
            } else {
                myLog("checkConnections","not connected")
            }
        }


        // Scoped to this fragment. The icon is updated only while the fragment is resumed, so a
        // list delivered while it is merely started is skipped.
        viewModelSavedTrip = ViewModelProvider(this)[MyTripViewModel::class.java]
        viewModelSavedTrip!!.fetchSavedTripList
            .observe(viewLifecycleOwner) { tripResponse ->
                if (this.lifecycle.currentState === Lifecycle.State.RESUMED){
                    updateSavedTripIcon(tripResponse)
                }
            }

        // A signed-in user (non-empty 'user_token') saves the trip once: with already set, the tap
        // only confirms with a toast; otherwise the icon is swapped for a loader until the
        // savetrip observer reports back. Without a token the user goes to sign-in, guarded so the
        // action runs only from this destination.
        binding!!.addSavedTrip.setOnClickListener{ view: View ->
            if (sp!!.getValueString("user_token") != ""){
                if (already){
                    binding!!.addSavedTrip.setImageResource(R.drawable.fav_new)
                    myLog("cameFav","3")
                      popItUI(binding!!.addSavedTrip)
                    Toast.makeText(requireContext(), "Trip already added", Toast.LENGTH_LONG).show()
                }else{
                    binding!!.addSavedTrip.visibility = View.INVISIBLE
                    myLog("loadercheck","visible2")
                    binding!!.loaderLay.visibility = View.VISIBLE

                    // The saved trip is built from the current endpoint fields, which hold the
                    // direction shown on screen.
                    viewModel.addMyTrip(getRootUrl(),
                        "api/SaveTrips",
                        fromAddress,
                        toAddress,
                        fromLat.trim(),
                        fromlong.trim(),
                        tolat,
                        tolong,
                        sp!!.getValueString("user_token")!!.toString()
                    )
                }

            }else{
                    if (findNavController().currentDestination!!.id == R.id.tripPlannerSuggestedRoute) {
                            try {
                                preferenceStatus = true
                                Navigation.findNavController(view).navigate(R.id.action_signHome)
                            }catch (e:Exception){
                                myLog("danger", "navigation trip 1:  "+e.message)
                            }
                    }

            }
        }

        // Route list; each tap is handled by the onItemClick set below, and the adapter is
        // attached after it.
        binding?.suggestedRouteBottomSheet?.suggestedRecyclerView?.let { suggestedRecyclerView ->
            suggestedAdapterOrder = SuggestedRecyclerViewAdapter()
            suggestedRecyclerView.layoutManager = LinearLayoutManager(
                suggestedRecyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
            // Handles a route tap in three stages. First, a user without 'user_token' is sent to
            // sign-in and nothing more happens. Then the first leg's short name picks an external
            // app or store page for driving and the two ride apps, the second leg's name picks a
            // bike-share page, and any other route is drawn and opened in the description sheet.
            // Last, microtransit routes go on to sign-up or booking.
            suggestedAdapterOrder?.onItemClick = onItemClick@{ item, _, _, _ ->
                try {
                    if (!isZigUser()) {
                        suggestedRecyclerView.findNavController()
                            .navigate(R.id.action_tripPlannerSuggestedRoute_to_nav_sign_home)
                        return@onItemClick
                    }
                    myLog("driving12345", "driving " + item.modeName)
                    // Only the first leg's short name is checked here, compared in lower case, so
                    // 'Driving' and 'driving' both match.
                    if (item.shortName[0].lowercase() == "driving") {
                        openGoogleMapsForNavigation(requireContext(), fromLat, fromlong, tolat, tolong)
                        myLog("driving12345", "navigating to google map")
                    } else if (item.shortName[0].lowercase() == "uber") {
                        // With that ride app installed, its deep link carries both coordinate
                        // pairs and the selected address names as pickup and dropoff; without it,
                        // the store page for its package opens instead.
                        if (isPackageInstalled(suggestedRecyclerView.context, "com.ubercab")) {
                            openLink(
                                suggestedRecyclerView.context,
                                "uber://?client_id=&action=setPickup&pickup[latitude]=" + fromLat +
                                        "&pickup[longitude]=" + fromlong +
                                        "&pickup[nickname]=Pickup&pickup[formatted_address]=" + selectedfromAddress +
                                        "&dropoff[latitude]=" + tolat +
                                        "&dropoff[longitude]=" + tolong +
                                        "&dropoff[nickname]=Drop&dropoff[formatted_address]=" + selectedtoAddress +
                                        "&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383"
                            )
                            myLog("driving12345", "uber is already installed on your phone.")
                        } else {
                            openLink(suggestedRecyclerView.context, ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.ubercab")
                            myLog("driving12345", "uber is not currently installed on your phone..")
                        }
                    } else if (item.shortName[0].lowercase() == "lyft") {
                        // The second ride app's link is ZigAPI.LYFT_RIDE_LATITUDE followed by the
                        // pickup and destination coordinates; without the app, its store page
                        // opens.
                        if (isPackageInstalled(suggestedRecyclerView.context, "me.lyft.android")) {
                            openLink(
                                suggestedRecyclerView.context,
                                ZigAPI.LYFT_RIDE_LATITUDE + fromLat +
                                        "&pickup[longitude]=" + fromlong +
                                        "&destination[latitude]=" + tolat +
                                        "&destination[longitude]=" + tolong
                            )
                            myLog("driving12345", "Lyft is already installed on your phone.")
                        } else {
                            openLink(suggestedRecyclerView.context, ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=me.lyft.android")
                            myLog("driving12345", "Lyft is not currently installed on your phone..")
                        }
                    } else if (item.modeName.size > 1 && item.shortName[1].lowercase() == "bird") {
                        myLog("driving12345", "bird " + item.shortName[1])
                        openLink(
                            suggestedRecyclerView.context,
                            ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=" + returnAppPackageNameFromBikeName(item.shortName[1])
                        )
                        myLog("driving12345", ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=" + returnAppPackageNameFromBikeName(item.shortName[1]))
                    } else if (item.modeName.size > 1 && item.shortName[1].lowercase() == "lime") {
                        myLog("driving12345", "lime " + item.shortName[1])
                        openLink(
                            suggestedRecyclerView.context,
                            ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=" + returnAppPackageNameFromBikeName(item.shortName[1])
                        )
                        myLog("driving12345", ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=" + returnAppPackageNameFromBikeName(item.shortName[1]))
                    } else if (item.modeName.size > 1 && item.shortName[1].lowercase() == "louvelo") {
                        // The third bike-share name opens a member login page in the browser
                        // instead of a store page.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://louvelo.com/members/login"))
                        suggestedRecyclerView.context.startActivity(intent)
                    } else {
                        myLog("checkDesPage", "clicked came to fragment " + item.modeName)
                        try {
                            if (mapBooleanCheckTripPlanner) {
                                myLog(
                                    "checkapiflow",
                                    "google map onclick : $mapBooleanCheckTripPlanner-google success and map is google so bind polyline"
                                )
                                mMapGoogle!!.clear()
                                widgetUtils?.customMarkerGoogle(
                                    mMapGoogle!!,
                                    GeoPoint(fromLat.toDouble(), fromlong.toDouble()),
                                    "From",
                                    fromAddress,
                                    R.mipmap.marker_source,
                                    13.0f
                                )
                                widgetUtils?.customMarkerGoogle(
                                    mMapGoogle!!,
                                    GeoPoint(tolat.toDouble(), tolong.toDouble()),
                                    "To",
                                    toAddress,
                                    R.mipmap.marker_destination,
                                    13.0f
                                )
                                myLog("checkDesPage", "map cleared")
                                if (polylinecheck) {
                                    myLog("checkapiflow", "it remains $polylinecheck so google polyline is binding")
                                    if (item.polyLine.isNotEmpty()) {
                                        item.modeName.forEachIndexed { index, mode ->
                                            widgetUtils?.customPolylineGoogle(
                                                mMapGoogle!!,
                                                item.polyLine[index],
                                                item.busColor[index],
                                                mode.lowercase()
                                            )
                                            myLog("checkapiflow", "binded polyline in google")
                                        }
                                    }
                                } else {
                                    if (item.polyLine.isNotEmpty()) {
                                        item.modeName.forEachIndexed { index, mode ->
                                            val points = PolylineEncoderDecoder.decode(item.polyLine[index])
                                                .map { LatLng(it.lat, it.lng) }
                                            widgetUtils!!.customPolylineGoogle(
                                                mMapGoogle!!,
                                                points,
                                                item.busColor[index],
                                                mode.lowercase()
                                            )
                                        }
                                    }
                                    myLog("checkapiflow", "it remains $polylinecheck so here marker, polyline is binding")
                                }
                                // intermediateStop is shared with the bus-stop dialog, which lists
                                // the stops of the route drawn last.
                                intermediateStop.clear()
                                intermediateStop.addAll(item.intermediateStop)
                                if (intermediateStop.isNotEmpty()) {
                                    myLog("checkapiflow", "size-" + item.intermediateStop.size)
                                    showIntermediateBusStopGoogle(intermediateStop)
                                }
                            } else {
                                myLog("checkapiflow", "osm map - ready to bind polyline and intermediate stop")
                                // Everything drawn on the OSM map but the location overlay is
                                // removed. Only the two markers are added back before the new route.
                                mMapOSM.overlays.removeAll { it !is org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay }
                                widgetUtils!!.createCustomMarkerOSM(
                                    requireContext(), mMapOSM,
                                    R.mipmap.marker_source,
                                    18.0,
                                    GeoPoint(fromLat.toDouble(), fromlong.toDouble()),
                                    "From : " + fromAddress
                                )
                                widgetUtils!!.createCustomMarkerOSM(
                                    requireContext(), mMapOSM,
                                    R.mipmap.marker_destination,
                                    zoomLocation = GeoPoint(tolat.toDouble(), tolong.toDouble()),
                                    title = "To : " + toAddress
                                )
                                if (polylinecheck) {
                                    myLog("checkapiflow", "polylinecheck remains $polylinecheck so google polyline is binding")
                                    if (item.polyLine.isNotEmpty()) {
                                        item.modeName.forEachIndexed { index, mode ->
                                            val geoPoints = widgetUtils!!.decodePolylineGeoPoint(item.polyLine[index])
                                            widgetUtils!!.customPolylineOsmNew(
                                                geoPoints,
                                                mode.lowercase(),
                                                item.busColor[index],
                                                mMapOSM
                                            )
                                        }
                                    }
                                } else {
                                    myLog("checkapiflow", "polylinecheck remains $polylinecheck so here polyline is binding")
                                    if (item.polyLine.isNotEmpty()) {
                                        item.modeName.forEachIndexed { index, mode ->
                                            myLog(
                                                "apigoogle123",
                                                "${item.modeName.size} mode name google $mode polyline google ${item.polyLine[index]}  color google ${item.busColor[index]} "
                                            )
                                            widgetUtils!!.customPolylineOsmNew(
                                                item.polyLine[index],
                                                mode.lowercase(),
                                                item.busColor[index],
                                                mMapOSM
                                            )
                                            myLog("checkapiflow", "here polyline is binded")
                                        }
                                    }
                                }
                                intermediateStop.clear()
                                intermediateStop.addAll(item.intermediateStop)
                                if (intermediateStop.isNotEmpty()) {
                                    myLog("checkapiflow", "size-" + item.intermediateStop.size)
                                    showIntermediateBusStopOsm(intermediateStop)
                                } else {
                                    myLog("checkapiflow", "no intermediate stop")
                                }
                            }
                        } catch (e: Exception) {
                        }

                        // Opening a route swaps the sheets: the list sheet collapses with a
                        // negative peek height, the description sheet expands with a peek height
                        // of 900, and the top bar and city layout fade out. The description back
                        // button undoes each of these steps.
                        try {
                            bottomSheetBehavior!!.peekHeight = -100
                            descriptionBottomSheetBehavior!!.peekHeight = 900
                            fadeOutSmooth(binding!!.topBar)
                            fadeOutSmooth(binding!!.cityParentLayout)
                            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            descriptionBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                            binding?.suggestedRouteDescriptionSheet?.suggestedDescription?.visibility = View.VISIBLE
                            binding?.suggestedRouteDescriptionSheet?.let { descriptionSheet ->
                                descriptionSheet.backButton.setOnClickListener {
                                    descriptionBottomSheetBehavior!!.peekHeight = -100
                                    bottomSheetBehavior!!.peekHeight = 400
                                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                                    descriptionBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                                    fadeInUI(binding!!.topBar)
                                    fadeInUI(binding!!.cityParentLayout)
                                }
                                // The leg chips are rebuilt on each open: one horizontal row in a
                                // scroll view, filled by makeSuggestedRoute and put in place of
                                // whatever the description header held before.
                                val scrollView = HorizontalScrollView(suggestedRecyclerView.context)
                                val utils = WidgetUtils(scrollView.context)
                                scrollView.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                scrollView.setPadding(5, 15, 5, 15)
                                scrollView.isHorizontalScrollBarEnabled = false
                                val routeLayout = LinearLayout(scrollView.context)
                                routeLayout.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                routeLayout.orientation = LinearLayout.HORIZONTAL
                                routeLayout.gravity = Gravity.CENTER_VERTICAL
                                makeSuggestedRoute(
                                    item.modeName,
                                    item.busColor,
                                    routeLayout,
                                    utils,
                                    item.shortName,
                                    item.distance,
                                    item,
                                    binding!!
                                )
                                scrollView.addView(routeLayout)
                                showScrollIndication(scrollView)
                                descriptionSheet.suggDecription.removeAllViews()
                                descriptionSheet.suggDecription.addView(scrollView)
                                // Departure and arrival are joined by ' - ' and lowered, so '1:05
                                // PM' shows as '1:05 pm'.
                                descriptionSheet.descriptionRouteTravelTime.text =
                                    (item.departureTime + " - " + item.arrivalTime).lowercase(Locale.ROOT)
                                item.totalHours
                                item.totalMinutes
                                // Distances are per leg in meters and summed before conversion;
                                // legs of 800 and 1200 give 2000 meters for both the miles and the
                                // kilometre text.
                                descriptionSheet.descriptionRouteTravelTimeMin.text =
                                    "${metersToMiles((item.distance as ArrayList<Int>).sum().toDouble())} Miles"
                                descriptionSheet.descriptionRouteTravelKm.text =
                                    "${metersToKilometers(item.distance.sum().toDouble())} Km"
                                descriptionSheet.headerFrom.text = fromAddress
                                descriptionSheet.headerTo.text = toAddress
                                descriptionSheet.descriptionCo2Value.text = item.c02Data
                                // The description list gets the leg modes, this one route, and the
                                // destination text currently shown in the list sheet.
                                descriptionAdapterOrder?.submitList(
                                    item.modeName,
                                    listOf(item),
                                    binding?.suggestedRouteBottomSheet?.toAddress?.text.toString()
                                )
                            }
                        } catch (e: Exception) {
                            myLog("checkDescrip", "went catch " + e.message)
                        }
                    }

                    // External and map handling above run for every signed-in user. Booking below
                    // additionally needs a JWT, and without one a microtransit tap sends the user
                    // to the sign-up screen instead.
                    if (!isJwtAvailable() && item.modeName.firstOrNull()?.lowercase() == "microtransit") {
                        suggestedRecyclerView.findNavController()
                            .navigate(R.id.action_tripPlannerSuggestedRoute_to_nav_signUpEcolane)
                        return@onItemClick
                    }

                    // A microtransit first leg followed by other legs is booked as a first mile, a
                    // microtransit-only route as a full trip; for example modes [microtransit,
                    // bus] go to first-mile booking. Each copies its booking data into the shared
                    // booking fields before navigating, and nothing happens when that data is
                    // null.
                    try {
                        if (item.modeName[0].lowercase() == "microtransit" && item.modeName.size > 1) {
                            myLog("checkFirstMileData", "came")
                            if (firstMileBookingData != null) {
                                makeFirstMileReady()
                                myLog("checkFirstMileData", "data -> $firstMileBookingData")
                                suggestedRecyclerView.findNavController()
                                    .navigate(R.id.action_tripPlannerSuggestedRoute_to_ecolaneBooking)
                            }
                        } else if (item.modeName[0].lowercase() == "microtransit" && item.modeName.size == 1) {
                            myLog("checkFulltrip", "fulltrip start")
                            if (fullTripBookingData != null) {
                                makeFullTripReady()
                                myLog("checkFulltrip", "fulltrip clicked $fullTripBookingData")
                                suggestedRecyclerView.findNavController()
                                    .navigate(R.id.action_tripPlannerSuggestedRoute_to_ecolaneBooking)
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                    myLog("driving12345", "catch " + e.message)
                }
            }

            suggestedRecyclerView.adapter = suggestedAdapterOrder
        }

        binding?.suggestedRouteDescriptionSheet?.suggesteddescriptionRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(
                it.context,
                RecyclerView.VERTICAL,
                false
            )

            // Rows in the description list take no action on click.
            descriptionAdapterOrder = SuggestedDescriptionAdapter { _, _ -> }

            it.adapter = descriptionAdapterOrder
        }


        // The loader shown by the save tap gives way to the icon again. 'Added' marks the trip as
        // saved so later taps only show the toast; any other value shows the unsaved icon and
        // leaves already unchanged. Results arriving while the fragment is not resumed are
        // ignored.
        viewModel.savetrip.observe(viewLifecycleOwner, androidx.lifecycle.Observer{
            if (this.lifecycle.currentState === Lifecycle.State.RESUMED){
                binding!!.loaderLay.visibility = View.GONE
                binding!!.addSavedTrip.visibility = View.VISIBLE
                if (it == "Added"){
                    already = true
                    binding!!.addSavedTrip.setImageResource(R.drawable.fav_new)
                    myLog("cameFav","4")
                    popItUI(binding!!.addSavedTrip)
                }else{
                    binding!!.addSavedTrip.setImageResource(R.drawable.fav_not_new)
                    myLog("cameFav","5")
                    popItUI(binding!!.addSavedTrip)
                }
            }
        })


        // Register for API callback
        viewModel.liveTransitData.observe(viewLifecycleOwner) { newData ->
            response = newData
            myLog("checkFlow", ".............................")
            // response is stored before this check so the sort dialog always sees it, but drawing
            // and binding happen only while resumed. The first route, index 0, is then drawn with
            // the same steps as a tapped route when it has polylines, and the full list is bound,
            // the sheet half-expanded and refresh enabled again.
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Drawing errors are swallowed in this block so the list is still bound by the
                // separate block below.
                try {
                    // An empty list skips drawing but still reaches the adapter below, which is
                    // given the empty list.
                    if (response.isNotEmpty()) {
                        if (response[0].polyLine.isNotEmpty()) {
                            myLog("modename123", "response " + response[0])
                            myLog("modename123", "polyLine " + response[0].polyLine)
                            myLog("modename123", "mode name " + response[0].modeName)
                            myLog("modename123", "modename[0] " + response[0].modeName[0])
                            if (mapBooleanCheckTripPlanner) {
                                myLog("checkapiflow", "on create-google map ready to bind polyline and intermediate stop")
                                mMapGoogle!!.clear()
                                widgetUtils?.customMarkerGoogle(
                                    mMapGoogle!!,
                                    GeoPoint(fromLat.toDouble(), fromlong.toDouble()),
                                    "From",
                                    fromAddress,
                                    R.mipmap.marker_source,
                                    13.0f
                                )
                                widgetUtils?.customMarkerGoogle(
                                    mMapGoogle!!,
                                    GeoPoint(tolat.toDouble(), tolong.toDouble()),
                                    "To",
                                    toAddress,
                                    R.mipmap.marker_destination,
                                    13.0f
                                )
                                myLog("checkDesPage", "map cleared")
                                if (polylinecheck) {
                                    myLog(
                                        "checkapiflow",
                                        "on create-polylinecheck remains $polylinecheck so google polyline ready to binding"
                                    )
                                    if (response[0].polyLine.isNotEmpty()) {
                                        response[0].modeName.forEachIndexed { index, mode ->
                                            widgetUtils?.customPolylineGoogle(
                                                mMapGoogle!!,
                                                response[0].polyLine[index],
                                                response[0].busColor[index],
                                                mode.lowercase()
                                            )
                                            myLog("checkapiflow", "on create-google polyline is binded")
                                        }
                                    }
                                } else {
                                    myLog(
                                        "checkapiflow",
                                        "on create-polylinecheck remains $polylinecheck here polyline ready to bind"
                                    )
                                    if (response[0].polyLine.isNotEmpty()) {
                                        response[0].modeName.forEachIndexed { index, mode ->
                                            val points = PolylineEncoderDecoder.decode(response[0].polyLine[index])
                                                .map { LatLng(it.lat, it.lng) }
                                            widgetUtils!!.customPolylineGoogle(
                                                mMapGoogle!!,
                                                points,
                                                response[0].busColor[index],
                                                mode.lowercase()
                                            )
                                            myLog("checkapiflow", "on create-here polyline is binded")
                                        }
                                    }
                                    myLog(
                                        "checkapiflow",
                                        "on create-it remains $polylinecheck so here marker, polyline is binded"
                                    )
                                }
                                intermediateStop.clear()
                                intermediateStop.addAll(response[0].intermediateStop)
                                if (intermediateStop.isNotEmpty()) {
                                    myLog("checkapiflow", "on create-size-" + response[0].intermediateStop.size)
                                    showIntermediateBusStopGoogle(intermediateStop)
                                } else {
                                    myLog("checkapiflow", "on create-no intermediate stop")
                                }
                            } else {
                                myLog("checkapiflow", "on create osm map - ready to bind polyline and intermediate stop")
                                mMapOSM.overlays.removeAll { it !is org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay }
                                widgetUtils!!.createCustomMarkerOSM(
                                    requireContext(), mMapOSM,
                                    R.mipmap.marker_source,
                                    18.0,
                                    GeoPoint(fromLat.toDouble(), fromlong.toDouble()),
                                    "From : " + fromAddress
                                )
                                widgetUtils!!.createCustomMarkerOSM(
                                    requireContext(), mMapOSM,
                                    R.mipmap.marker_destination,
                                    zoomLocation = GeoPoint(tolat.toDouble(), tolong.toDouble()),
                                    title = "To : " + toAddress
                                )
                                if (polylinecheck) {
                                    myLog(
                                        "checkapiflow",
                                        "on create-polylinecheck remains $polylinecheck so google polyline is binding"
                                    )
                                    if (response[0].polyLine.isNotEmpty()) {
                                        response[0].modeName.forEachIndexed { index, mode ->
                                            val geoPoints = widgetUtils!!.decodePolylineGeoPoint(response[0].polyLine[index])
                                            widgetUtils!!.customPolylineOsmNew(
                                                geoPoints,
                                                mode.lowercase(),
                                                response[0].busColor[index],
                                                mMapOSM
                                            )
                                        }
                                    }
                                } else {
                                    myLog(
                                        "checkapiflow",
                                        "on create-polylinecheck remains $polylinecheck so here polyline is binding"
                                    )
                                    if (response[0].polyLine.isNotEmpty()) {
                                        response[0].modeName.forEachIndexed { index, mode ->
                                            myLog(
                                                "apigoogle123",
                                                "${response[0].modeName.size} mode name google $mode polyline google ${response[0].polyLine[index]}  color google ${response[0].busColor[index]} "
                                            )
                                            widgetUtils!!.customPolylineOsmNew(
                                                response[0].polyLine[index],
                                                mode.lowercase(),
                                                response[0].busColor[index],
                                                mMapOSM
                                            )
                                            myLog("checkapiflow", "on create-here polyline is binded")
                                        }
                                    }
                                }
                                intermediateStop.clear()
                                intermediateStop.addAll(response[0].intermediateStop)
                                if (intermediateStop.isNotEmpty()) {
                                    myLog("checkapiflow", "on create-size-" + response[0].intermediateStop.size)
                                    showIntermediateBusStopOsm(intermediateStop)
                                } else {
                                    myLog("checkapiflow", "on create-no intermediate stop")
                                }
                            }
                        }
                    } else {
                        myLog("modename123", "mode name  duplicate")
                    }
                } catch (e: Exception) {
                }

                // Runs even when drawing failed, so the list and the refresh button do not depend
                // on the map.
                try {
                    myLog("checkFlow", "${response.size} going to bind")
                    myLog("apple0001", "${response.size} going to bind")
                    // The list is bound in the order received; a sort picked earlier in the
                    // preference dialog is not applied here.
                    suggestedAdapterOrder?.updateList(response.toList())
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.isEnabled = true
                } catch (e: Exception) {
                    myLog("checkFlow", "bind catch " + e.message)
                }
            } else {
                myLog("checkFlow", "bind failed resume")
            }
        }

        // Counts visits to this screen on each onCreateView and may show the rating dialog.
        tripRating()

        try {


        // The bus-stop alert flow starts with the location dialog and works on the intermediate
        // stops of the route drawn last.
        binding!!.suggestedFabBusStop.setOnClickListener {

              dialogPemissionDialog(requireContext())

        }

        }catch (e:Exception){}
        return binding!!.root

    }

    /**
     * Adds one osmdroid marker per intermediate stop with an info window titled 'Stop Name' plus
     * the stop name. Each marker's window is opened and then all windows on the map are closed in
     * the same pass, so none stays open after the loop; tapping a marker reopens its window. A
     * failing stop is reported and skipped while the others are still added.
     */
    private fun showIntermediateBusStopOsm(intermediateStop: ArrayList<IntermediateStopsDetailNew>) {
        intermediateStop.forEach { stop ->
            try {
                myLog("checkstopval", "stopName-${stop.stopName}")
                myLog("checkstopval", "StopLat - ${stop.stopLat}")
                myLog("checkstopval", "iStopLng-${stop.stopLng}")
                val currentLocation = org.osmdroid.views.overlay.Marker(mMapOSM)

                currentLocation.position = GeoPoint(
                    stop.stopLat,
                    stop.stopLng
                )

                // The icon is centred horizontally with its bottom edge on the stop position.
                currentLocation.icon = ContextCompat.getDrawable(requireContext(), R.drawable.bus_stop_circle)
                currentLocation.setAnchor(
                    org.osmdroid.views.overlay.Marker.ANCHOR_CENTER,
                    org.osmdroid.views.overlay.Marker.ANCHOR_BOTTOM
                )

                val name = "Stop Name "+stop.stopName
                currentLocation.infoWindow = MyInfoWindowSimpleNew(
                    R.layout.marker_simple_new,
                    mMapOSM,name
                )
                mMapOSM.overlays.add(currentLocation)
                currentLocation.showInfoWindow()


                currentLocation.setOnMarkerClickListener { marker, mapView ->
                    // shows infowindow like google at first click
                    marker.showInfoWindow()

                    // if return true then no default action
                    // if return false then default action happens (show marker info window)
                    true
                }
                // Closing all windows here also closes the one just opened, within each iteration.
                InfoWindow.closeAllInfoWindowsOn(mMapOSM)


            } catch (e: Exception) {
                ExceptionUtils.handleException(e)
                myLog("checkstopval","catch-${Unit}")
            }
        }
    }

    /**
     * Replaces the earlier stop markers on the Google map with one marker per stop, each with the
     * rasterised bus-stop icon and a MarkerInfo tag holding 'Stop name' and the stop's name. A
     * marker tap only opens its info window, drawn by CustomInfoWindowAdapter. Callers clear the
     * map first, so clearMarkers here mostly empties markerList.
     */
    private fun showIntermediateBusStopGoogle(intermediateStop: ArrayList<IntermediateStopsDetailNew>) {
        // Clear existing markers
        clearMarkers()
        try {
            val markerOptionsList = intermediateStop.map { stop ->
                myLog("checkapiflow","lat - ${stop.stopLat}")
                myLog("checkapiflow","lng - ${stop.stopLng}")
                myLog("checkapiflow","name - ${stop.stopName}")
                // A null icon from the bitmap helper leaves the map's default marker image for
                // that stop.
                MarkerOptions().position(LatLng(stop.stopLat, stop.stopLng))
                    .icon(getBitmapDescriptorFromVectorDrawable(R.drawable.bus_stop_circle))
                    .title(stop.stopName)
            }

            markerOptionsList.forEach { markerOptions ->
                // Create a MarkerInfo object containing title, description, and drawable ID
                val markerInfo = MarkerInfo(
                    "Stop name",
                    markerOptions.title.toString(),
                    R.drawable.bus_stop_circle
                )

                // Add the marker
                val marker = mMapGoogle?.addMarker(markerOptions)

                // Set MarkerInfo object as marker tag
                marker?.let {
                    it.tag = markerInfo
                    markerList.add(it)

                }
            }

            // The listener replaces any earlier marker click listener on the map, so every marker
            // on it now only opens its info window.
            mMapGoogle?.setOnMarkerClickListener {
                it.showInfoWindow()

                // Returning true consumes the click, so the map's default click handling is skipped
                return@setOnMarkerClickListener true
            }

            // Set InfoWindowAdapter to customize the marker's info window
            val adapter = CustomInfoWindowAdapter(requireContext())
            mMapGoogle?.setInfoWindowAdapter(adapter)

        }catch (e: Exception){
            ExceptionUtils.handleException(e)
            myLog("checkapiflow","catch google - ${Unit}")
        }
    }

    /**
     * Draws the drawable onto a bitmap of its intrinsic size so it can serve as a Google Maps
     * marker icon, which takes bitmap descriptors rather than vector drawables. Returns null after
     * printing the error when the drawable is missing or has no intrinsic size, since createBitmap
     * rejects sizes below 1.
     */
    private fun getBitmapDescriptorFromVectorDrawable(@DrawableRes drawableId: Int): BitmapDescriptor? {
        return try {
            val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Adds one bus-stop marker per stop to the given map after removing the tracked ones, using
     * the marker_bus_stop bitmap resource, the snippet 'Arrival', and a MarkerInfo tag with the
     * stop name as both title and snippet. Marker taps only open the info window, as in
     * showIntermediateBusStopGoogle.
     */
    private fun addMarkersToMap(googleMap: GoogleMap, busStops: List<IntermediateStopsDetailNew>) {
        // Clear existing markers
        clearMarkers()

        busStops.forEach { stop ->
            val markerOptions = MarkerOptions()
                .position(LatLng(stop.stopLat, stop.stopLng))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_bus_stop))
                .title(stop.stopName)
                .snippet("Arrival")

            // Create a MarkerInfo object containing title, description, and drawable ID
            val markerInfo = MarkerInfo(
                markerOptions.title.toString(),
                markerOptions.title.toString(),
                R.drawable.marker_bus_stop
            )

            // Add the marker
            val marker = googleMap.addMarker(markerOptions)
            // Set MarkerInfo object as marker tag

            marker?.let {
                it.tag = markerInfo
                markerList.add(it)

            }
        }

        googleMap.setOnMarkerClickListener {
            it.showInfoWindow()

            // Returning true consumes the click, so the map's default click handling is skipped
            return@setOnMarkerClickListener true
        }

        // Set InfoWindowAdapter to customize the marker's info window
        googleMap.setInfoWindowAdapter(CustomInfoWindowAdapter(requireContext()))
    }


    /**
     * Removes only markers recorded in markerList; anything else on the map stays.
     */
    private fun clearMarkers() {
        markerList.forEach { marker ->
            marker.remove()
        }
        markerList.clear()
    }

    /**
     * Two-step alert setup in the shared dialog slot. Accept on the first dialog closes it, then
     * asks to turn device location on if it is off, or requests permissions if they are missing,
     * and only with both in place checks location settings and opens the bus-stop picker. The
     * first two outcomes end the tap without a picker. Any exception while building the first
     * dialog is swallowed.
     */
    private fun dialogPemissionDialog(context: Context) {
        try {
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogLayout = DialogLocationPermissionBinding.inflate(layoutInflater)
            dialog!!.setContentView(dialogLayout.root)
            // Neither dialog closes on Back or an outside tap; only its buttons dismiss it.
            dialog!!.setCancelable(false)
            val window: Window = dialog!!.window!!
            // A transparent window background lets the layout's own shape show.
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            // Both texts are format strings that take the app name.
            dialogLayout.locationUse.text =  context.getString(
                R.string.dialog_location_permission_subheading,
                context.getString(R.string.app_name)
            )
            dialogLayout.cContent.text =  context.getString(
                R.string.dialog_location_permission_heading,
                context.getString(R.string.app_name)
            )
            dialogLayout.cCancel.setOnClickListener {
                dialog?.dismiss()
            }
            dialogLayout.cAccept.setOnClickListener {
                dialog?.dismiss()
                //ENABLE GPS FIRST
                val locationManager =
                    requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                //CHECKING IF GPS IS ENABLED OR NOT
                if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                    try {
                        callGPS()
                    } catch (e: Exception) {
                        myLog("tag06 ","catch 2 -${e.message}")
                    }
                } else {
                    val dialogLayout: DialogBusStopNotificationBinding
                    try {
                        // A missing permission ends this tap right after the request; the result
                        // goes to the activity, and the picker is not opened in this tap.
                        if (!foregroundAndBackgroundLocationPermissionApproved()) {
                            try {
                                requestForegroundAndBackgroundLocationPermissions()
                                myLog("tag06 ","permission requestForegroundAndBackgroundLocationPermissions")
                            } catch (e: Exception) {
                                myLog("tag06 ","catch -${e.message}")
                            }
                            return@setOnClickListener
                        }
                        // The settings check is started without waiting for its result; the picker
                        // below opens right away.
                        checkDeviceLocationSettingsAndStartGeofence()
                        myLog("tag06 ","permission checkDeviceLocationSettingsAndStartGeofence")


                        try {
                            dialog?.dismiss()
                            dialog = Dialog(requireContext())
                            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialogLayout = DialogBusStopNotificationBinding.inflate(layoutInflater)
                            dialog!!.setContentView(dialogLayout.root)
                            dialog!!.setCancelable(false)
                            val window: Window = dialog!!.window!!
                            window.setGravity(Gravity.CENTER)
                            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

                            // One label per stop, '1' up to the number of stops, so three stops
                            // show '1', '2' and '3'. Accept reads busStopCount as a count of stops
                            // from the start of the route.
                            val number = ArrayList<NumberNo>()
                            myLog("tag06","size - ${intermediateStop.size}")
                            intermediateStop.forEachIndexed { index, boardingDropOffLocation ->
                                number.add(NumberNo((index+1).toString()))
                                myLog("tag06","list : ${boardingDropOffLocation.stopName}:${boardingDropOffLocation.stopLat},${boardingDropOffLocation.stopLng}")
                            }
                            // Stops are shown in reverse order; the order is restored when the selection is accepted
                            intermediateStop.reverse()

                            val layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL, false
                            )

                            val recyclerView: RecyclerView =
                                dialogLayout.busStopNotificationList.apply {
                                    this.layoutManager = layoutManager
                                    val adapter =  BusStopNoPickerAdapter(number)
                                    this.adapter = adapter
                                    adapter.notifyDataSetChanged()

                                    adapter.setOnItemClickListener(DialogPermissionItemClickListener())
                                }
                            // The list slides in with the item_slide_layout layout animation on
                            // its next layout.
                            val resId = R.anim.item_slide_layout
                            val animation =
                                AnimationUtils.loadLayoutAnimation(requireContext(), resId)
                            recyclerView.layoutAnimation = animation

                            recyclerView.scheduleLayoutAnimation()

                            dialogLayout.cCancel.setOnClickListener {
                                // Cancel discards any count picked in this dialog and returns to
                                // the value saved on the last accept; the stops go back to the
                                // route's order, as Accept puts them.
                                busStopCount = busStopCountTemp
                                intermediateStop.reverse()
                                dialog?.dismiss()
                            }
                            // Accept keeps the count as the new saved value, puts the stops back
                            // in route order and copies the first busStopCount of them into
                            // intermediateStopTemp; with five stops and a count of 2, positions 0
                            // and 1 are copied. At least one copied stop sets
                            // intermediateStopBoolean and restarts the smart service with 'sr1',
                            // while a count of 0 copies nothing and does neither.
                            dialogLayout.cAccept.setOnClickListener {
                                dialog?.dismiss()
                                try {
                                    busStopCountTemp = busStopCount
                                    intermediateStopTemp.clear()
                                    intermediateStop.reverse()
                                    intermediateStop.forEachIndexed { index, temp ->
                                        try{
                                            if(busStopCount > index){
                                                val obj = IntermediateStopsDetailNewTemp(temp.stopName,temp.stopLat,temp.stopLng)
                                                intermediateStopTemp.add(obj)
                                                myLog("busstop03","user selected:  $index: ${temp.stopName}")
                                            }
                                        }catch (e2 : java.lang.Exception){

                                        }

                                    }
                                    if(intermediateStopTemp.size >= 1){
                                        intermediateStopBoolean = true
                                        stopAndStartSmartService(context, "sr1")
                                    }

                                }catch (e2 : java.lang.Exception){
                                    myLog("busstop03","e2 1:  ${e2.message}")
                                }


                            }
                            dialog!!.show()
                        }catch (e : Exception){
                            myLog("tag06 ","catch 3 -${e.message}")
                            return@setOnClickListener
                        }

                    } catch (e: Exception) {
                        ExceptionUtils.handleException(e)
                        myLog("tag06 ", "catch 1 -${Unit}")
                        myLog("tag06 ", "catch 1 -${e.message}")
                        return@setOnClickListener
                    }

                    // The bell on the picker shakes once the dialog is shown; a failure to animate
                    // is ignored.
                    try{
                        val animation =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                        dialogLayout.cBell.startAnimation(animation)
                    }catch (e1 : java.lang.Exception){}

                }
            }
            dialog?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Asks Play services whether the device location settings meet a balanced-power request with
     * the shared interval, half of it as the fastest interval, and the shared smallest
     * displacement. When they do not and the problem is resolvable, the system resolution dialog
     * is started on the activity with request code 1002, so its result goes to the activity. Other
     * failures are only logged.
     */
    @SuppressLint("MissingPermission")
    private fun callGPS() {
        try {
            val mLocationRequest = LocationRequest.create().setInterval(locationSetInterval)
                .setFastestInterval(locationSetInterval / 2).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setSmallestDisplacement(locationSmallestDisplacement)
            val mLocationSettingsRequestBuilder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
            val getCurrentLocationTask = LocationServices.getSettingsClient(requireContext()).checkLocationSettings(mLocationSettingsRequestBuilder.build())
            getCurrentLocationTask.addOnSuccessListener(requireActivity()) {
                // Location settings already satisfy the request
            }.addOnFailureListener(requireActivity()) {
                // Only resolvable failures can show the system dialog; any other failure ends here
                // silently.
                if (it is ResolvableApiException) {
                    try {
                        it.startResolutionForResult(requireActivity(), 1002)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        myLog("home03","gps addOnFailureListener catch "+sendEx.message.toString())
                    }
                }
            }
        } catch (e: Exception) {
            myLog("home03","gps catch "+e.message.toString())
        }

    }

    /**
     * Requests location permissions in a form that depends on the OS version, and returns at once
     * when fine location and, from Q, background location are both granted.
     */
    @TargetApi(29)
    private fun requestForegroundAndBackgroundLocationPermissions() {

        if (foregroundAndBackgroundLocationPermissionApproved())
            return
        val permissionsArray: Array<String>

        // On Q and later, background location is a separate permission. On Q it is requested
        // together with fine location; from R on, fine location is requested first and background
        // on a later request. The request code (456 or 34) tells the result handler which set was
        // asked for.
        val resultCode = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // From R, fine location is requested alone while it is missing, and background
                // location only once fine location is granted; a first call asks for fine
                // location, and a later call after granting it asks for background.
                permissionsArray = if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(
                        mainContext!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
                456
            }
            runningQOrLater -> {
                myLog("tag06 ","background 111" )
                permissionsArray = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                456
            }
            else -> {
                myLog("tag06 ","background 222" )
                permissionsArray = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                34
            }
        }


        myLog("tag06","Request foreground only location permission")
        // Requested through the activity, so the result reaches the activity's permission callback
        // rather than this fragment's.
        ActivityCompat.requestPermissions(
            mainActivity!!,
            permissionsArray,
            resultCode
        )

    }
    /**
     * Same settings check as callGPS with the same request, but resolution runs only when resolve
     * is true and uses request code 29. Success and failure are only logged, so nothing else waits
     * on this check.
     */
    @SuppressLint("VisibleForTests")
    private fun checkDeviceLocationSettingsAndStartGeofence(resolve: Boolean = true) {
        val locationRequest = LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                interval=locationSetInterval
                fastestInterval=locationSetInterval/2
                smallestDisplacement=locationSmallestDisplacement
            }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(mainContext!!)
        val locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build())

        locationSettingsResponseTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException && resolve) {
                try {
                    exception.startResolutionForResult(mainActivity!!, 29)
                } catch (sendEx: IntentSender.SendIntentException) {
                    myLog("tag06","Error getting location settings resolution: " + sendEx.message)
                }
            } else {
                myLog("tag06","location off")
            }
        }
        locationSettingsResponseTask.addOnCompleteListener {
            if ( it.isSuccessful ) {
                myLog("tag06 ","background location added" )
            } else {
                myLog("tag06 ","background 11" )
            }
        }

    }
    /**
     * True when fine location is granted and, from Q, background location as well; before Q the
     * background part counts as granted because that permission first exists in Q.
     */
    @TargetApi(29 )
    private fun foregroundAndBackgroundLocationPermissionApproved(): Boolean {

        val foregroundLocationApproved = (
                PackageManager.PERMISSION_GRANTED ==
                        ActivityCompat.checkSelfPermission(
                            mainContext!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ))

        val backgroundPermissionApproved = if (runningQOrLater) {
            myLog("tag06 ","background 1110" )
            PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                mainContext!!, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            myLog("tag06 ","background 1120" )
            true
        }
        return foregroundLocationApproved && backgroundPermissionApproved
    }

    /**
     * Booking needs a non-empty 'ecolane_jwt' in preferences; the route click sends microtransit
     * taps without it to sign-up.
     */
    private fun isJwtAvailable(): Boolean {
        return sp!!.getValueString("ecolane_jwt").toString() != ""
    }

    /**
     * Signed in means a non-empty 'user_token'; route taps and saving trips require it.
     */
    private fun isZigUser(): Boolean {
        return sp!!.getValueString("user_token") != ""
    }


    /**
     * Increments a visit counter in preferences and shows the rating dialog once it passes 20,
     * resetting it to 0. With 20 stored, the next visit saves 21, shows the dialog and saves 0, so
     * the dialog comes back after another 21 visits. Any failure is swallowed.
     */
    private fun tripRating() {
        try{

            sp!!.save("tripVisitedCount", sp!!.getValueInt("tripVisitedCount") + 1)
            if (sp!!.getValueInt("tripVisitedCount") > 20) {
                sp!!.save("tripVisitedCount", 0)
                // The shared slot is emptied first so an earlier dialog does not stay open
                // underneath.
                if (dialog != null)
                    dialog!!.dismiss()

                dialog = Dialog(requireContext())
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val binding = DialogVenueBinding.inflate(layoutInflater)
                dialog!!.setContentView(binding.root)
                dialog!!.setCancelable(false)
                val window = dialog!!.window
                window!!.setGravity(Gravity.CENTER)
                window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                binding.closeLayout.visibility = View.VISIBLE
                binding.pageClose.setOnClickListener {
                    dialog!!.dismiss()
                }

                binding.dialogTitle.text = context?.getString(R.string.menu_about_app, context?.getString(R.string.app_name))

                // Both buttons open the rating screen with 'statusDialog' set to 'client' or
                // 'business', but only when the current destination is nav_suggested_routes;
                // preferenceStatus is set true either way unless navigation throws.
                binding.dialogCustomer.setOnClickListener {
                    dialog!!.dismiss()
                    try {
                        if (findNavController().currentDestination?.id == R.id.nav_suggested_routes) {
                            val bundle = bundleOf("statusDialog" to "client")
                            findNavController().navigate(R.id.action_nav_suggested_routes_to_nav_venue_rating, bundle)
                        }
                        preferenceStatus = true
                    } catch (e: Exception) {
                        myLog("exception01","navigation 2:  ${e.message}" )
                    }
                }

                binding.dialogBusiness.setOnClickListener {
                    dialog!!.dismiss()
                    try {
                        if (findNavController().currentDestination?.id == R.id.nav_suggested_routes) {
                            val bundle = bundleOf("statusDialog" to "business")
                            findNavController().navigate(R.id.action_nav_suggested_routes_to_nav_venue_rating, bundle)
                        }
                        preferenceStatus = true
                    } catch (e: Exception) {
                        myLog("exception01","navigation 1:  ${e.message}" )
                    }
                }

                dialog!!.show()
            }

        }catch (_:Exception){ }

    }



    /**
     * The label joins the menu choice and the picked date-time string built in showTimePicker,
     * such as 'Depart at' followed by that string; before any pick showTime holds its placeholder.
     */
    private fun bindDateTime() {
        binding?.suggestedRouteBottomSheet?.btnDepartNow!!.text = "$selectedMenu $showTime"
    }

    /**
     * Copies the full-trip booking data into the shared booking fields read by the booking screen
     * and marks bookingObject as 'fullTrip'. Missing text becomes an empty string and missing
     * coordinates GeoPoint(0.0, 0.0); the two summary strings come from templates, so a null part
     * shows there as 'null'.
     */
    private fun makeFullTripReady(){
        ecolaneName = fullTripBookingData?.fromName ?: ""
        ecolaneNumber = fullTripBookingData?.fromNumber ?: ""
        ecolaneStreet = fullTripBookingData?.fromStreet ?: ""
        ecolaneCity = fullTripBookingData?.fromCity ?: ""
        ecolanePostalCode = fullTripBookingData?.fromPostalCode ?: ""
        ecolaneCounty = fullTripBookingData?.fromCounty ?: ""
        ecolaneState = fullTripBookingData?.fromState ?: ""
        ecolaneCountry = fullTripBookingData?.fromCountry ?: ""
        toAddressEcolaneName = fullTripBookingData?.toName ?: ""
        toAddressEcolaneNumber = fullTripBookingData?.toNumber ?: ""
        toAddressEcolaneStreet = fullTripBookingData?.toStreet ?: ""
        toAddressEcolaneCity = fullTripBookingData?.toCity ?: ""
        toAddressEcolanePostalCode = fullTripBookingData?.toPostalCode ?: ""
        toAddressEcolaneCounty = fullTripBookingData?.toCounty ?: ""
        toAddressEcolaneState = fullTripBookingData?.toState ?: ""
        toAddressEcolaneCountry = fullTripBookingData?.toCountry ?: ""
        createTripsLatLngSource = fullTripBookingData?.fromLatLng ?: GeoPoint(0.0, 0.0)
        createTripsLatLngDestination = fullTripBookingData?.toLatLng ?: GeoPoint(0.0, 0.0)
        ecolanePickupTime = fullTripBookingData?.pickUpTime ?: ""
        bookingObject = "fullTrip"
        fromAddressText = "${fullTripBookingData?.fromName}, ${fullTripBookingData?.fromCity}, ${fullTripBookingData?.fromCountry}, ${fullTripBookingData?.fromPostalCode}"
        toAddressText = "${fullTripBookingData?.toName}, ${fullTripBookingData?.toCity}, ${fullTripBookingData?.toCountry}, ${fullTripBookingData?.toPostalCode}"
    }

    /**
     * First-mile counterpart of makeFullTripReady, writing the first-mile fields and bookingObject
     * 'firstMile'. Its destination summary goes to addressToHere, while the origin summary shares
     * fromAddressText with the full-trip flow, so the flow prepared last sets it.
     */
    private fun makeFirstMileReady(){
        ecolaneFirstmileAddressFromName = firstMileBookingData?.fromName ?: ""
        ecolaneFirstmileAddressFromNumber = firstMileBookingData?.fromNumber ?: ""
        ecolaneFirstmileAddressFromStreet = firstMileBookingData?.fromStreet ?: ""
        ecolaneFirstmileAddressFromCity = firstMileBookingData?.fromCity ?: ""
        ecolaneFirstmileAddressFromPostalCode = firstMileBookingData?.fromPostalCode ?: ""
        ecolaneFirstmileAddressFromCounty = firstMileBookingData?.fromCounty ?: ""
        ecolaneFirstmileAddressFromState = firstMileBookingData?.fromState ?: ""
        ecolaneFirstmileAddressFromCountry = firstMileBookingData?.fromCountry ?: ""
        ecolaneFirstmileAddressToName = firstMileBookingData?.toName ?: ""
        ecolaneFirstmileAddressToNumber = firstMileBookingData?.toNumber ?: ""
        ecolaneFirstmileAddressToStreet = firstMileBookingData?.toStreet ?: ""
        ecolaneFirstmileAddressToCity = firstMileBookingData?.toCity ?: ""
        ecolaneFirstmileAddressToPostalCode = firstMileBookingData?.toPostalCode ?: ""
        ecolaneFirstmileAddressToCounty = firstMileBookingData?.toCounty ?: ""
        ecolaneFirstmileAddressToState = firstMileBookingData?.toState ?: ""
        ecolaneFirstmileAddressToCountry = firstMileBookingData?.toCountry ?: ""
        firstMileCreateTripsLatLngSource = firstMileBookingData?.fromLatLng ?: GeoPoint(0.0, 0.0)
        firstMileCreateTripsLatLngDestination = firstMileBookingData?.toLatLng ?: GeoPoint(0.0, 0.0)
        ecolanePickupTimeFirstMile = firstMileBookingData?.pickUpTime ?: ""
        bookingObject = "firstMile"
        fromAddressText = "${firstMileBookingData?.fromName}, ${firstMileBookingData?.fromCity}, ${firstMileBookingData?.fromCountry}, ${firstMileBookingData?.fromPostalCode}"
        addressToHere = "${firstMileBookingData?.toName}, ${firstMileBookingData?.toCity}, ${firstMileBookingData?.toCountry}, ${firstMileBookingData?.toPostalCode}"
    }

    /**
     * Marks the trip as saved when any saved trip matches the fragment's from and to arguments
     * after trimming and removing commas and spaces, so 'A, B' and 'A,B' both become 'AB'. The
     * arguments are used, not the current fields, so after a swap the original direction is still
     * what is matched. This method only sets already to true, never back to false.
     */
    private fun updateSavedTripIcon(tripResponse: List<SavedTrip>) {
        for (trip in tripResponse) {
            if (arguments?.getString("fromAddress")!!.trim().replace(",","").replace(" ","") == trip.sourceAddress.trim().replace(",","").replace(" ","")
                && arguments?.getString("toAddress")!!.trim().replace(",","").replace(" ","") == trip.destinationAddress.trim().replace(",","").replace(" ","")) {
                already = true
                myLog("saved01","fav")
            }else{
                myLog("saved01","un fav")
            }
        }

        if (already) {
            binding!!.addSavedTrip.setImageResource(R.drawable.fav_new)
            myLog("cameFav","1")
            popItUI(binding!!.addSavedTrip)
        } else {
            binding!!.addSavedTrip.setImageResource(R.drawable.fav_not_new)
            myLog("cameFav","2")
            popItUI(binding!!.addSavedTrip)
            // The intro prompt shows the first time the unsaved icon appears; the preference is
            // turned off before showing, so it appears once.
            if (sp!!.getValueBoolean("intro_add_trip", true)) {
                sp!!.save("intro_add_trip", false)
                try {
                    val primaryTextFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                    val secondaryTextFont =
                        ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                    mFabPrompt = MaterialTapTargetPrompt.Builder(requireActivity())
                        .setTarget(binding!!.addSavedTrip)
                        .setPrimaryText("Save your favorite trips")
                        .setSecondaryText("Plan your next trip with a single click.")
                        .setPrimaryTextTypeface(primaryTextFont)
                        .setSecondaryTextTypeface(secondaryTextFont)
                        .setAnimationInterpolator(FastOutSlowInInterpolator())
                        .setPromptStateChangeListener { _, state ->
                            // drop the reference once the prompt is going away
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
    }

    /**
     * Requests routes for 'Depart now' at the current time and sets the button text to 'Depart
     * Now' directly; the menu argument is only logged.
     */
    private fun showName(menu: String) {
        myLog("dvdsbgsg", "selectedmenu$menu")
        binding?.suggestedRouteBottomSheet?.btnDepartNow!!.setText("Depart Now")
        myLog("departapicallcheck","api hits with status - " + "Depart Now" + " and time-" + timeNow())
        directionApiStatus
        myLog("checkapiflow", "clicking depart btn,here 1-status-$tripPlannerStatusSuggestedRoute")

        viewModel.getHereSuggested(
            fromLat,
            fromlong,
            tolat,
            tolong,
            "Depart now",
            timeNow()
        )
    }

    /**
     * Full-screen sort dialog. The radio for the saved 'routeSort_mode' is checked before the
     * change listener is attached, and until a radio changes Select only closes the dialog. Each
     * radio change replaces Select's action, so a choice is applied, saved and shown on the sort
     * button only when Select is pressed. Sorting reorders the stored response without a new
     * request.
     */
    private fun routePreferenceSuggested() {
        routePreferenceSuggestedDialog?.dismiss()
        routePreferenceSuggestedDialog = Dialog(requireContext())
        routePreferenceSuggestedDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bindingRoute = PreferenceRouteBinding.inflate(layoutInflater)
        routePreferenceSuggestedDialog!!.setContentView(bindingRoute.root)
        routePreferenceSuggestedDialog!!.window!!
            .setBackgroundDrawable(ColorDrawable(0))
        routePreferenceSuggestedDialog!!
            .window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        routePreferenceSuggestedDialog!!.setCancelable(true)
        when (sp!!.getValueString("routeSort_mode")) {
            "bestRoute" -> bindingRoute.bestRoute.isChecked = true
            "fewTransit" -> bindingRoute.fewTransfers.isChecked = true
            "leastWalkingRoute" -> bindingRoute.leastWalking.isChecked = true
        }
        bindingRoute.routePreferenceClose.setOnClickListener {
            routePreferenceSuggestedDialog!!.dismiss()
        }
        routePreferenceSuggestedDialog!!.show()

        bindingRoute.routePreferenceSelect.setOnClickListener {
              routePreferenceSuggestedDialog!!.dismiss()
        }
        bindingRoute.preferenceRadio.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.best_route -> {
                    bindingRoute.routePreferenceSelect.setOnClickListener {
                        myLog("checkuserchose", "clicked best route")
                        binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Best Route"
                        Toast.makeText(context,"Showing Best Route",Toast.LENGTH_SHORT).show()
                        sp!!.save("routeSort_mode", "bestRoute")
                        // Best Route restores the routes in the order the request returned them.
                        suggestedAdapterOrder!!.updateList(response.toList())
                        suggestedAdapterOrder!!.notifyDataSetChanged()
                        routePreferenceSuggestedDialog!!.dismiss()

                    }
                }
                R.id.few_transfers -> {



                    bindingRoute.routePreferenceSelect.setOnClickListener {
                        myLog("checkuserchose", "clicked Fewest transfers")
                        binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Fewest transfers"
                        Toast.makeText(context,"Showing fewest transfers",Toast.LENGTH_SHORT).show()
                        binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Fewest transfers"

                        sp!!.save("routeSort_mode", "fewTransit")
                        // sortedWith is stable, so routes with fewer buses come first and ties
                        // keep their order. For example, bus counts 3, 2, 2 become 2, 2, 3.
                        val sortedList = response.sortedWith(SortByBusCountComparator()).toList()
                        suggestedAdapterOrder!!.updateList(sortedList)
                        suggestedAdapterOrder!!.notifyDataSetChanged()
                        routePreferenceSuggestedDialog!!.dismiss()

                    }
                }
                R.id.least_walking -> {
                    bindingRoute.routePreferenceSelect.setOnClickListener {
                        myLog("checkuserchose", "clicked Least walking")
                        Toast.makeText(context,"Showing least walking",Toast.LENGTH_SHORT).show()
                        binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Least walking"

                        sp!!.save("routeSort_mode", "leastWalkingRoute")
                        // The key is the route's walking distance; a route with no walking
                        // comes first.
                        val sortedList = response.sortedWith(SortByDistanceWalkComparator()).toList()
                        suggestedAdapterOrder!!.updateList(sortedList)
                        suggestedAdapterOrder!!.notifyDataSetChanged()
                        routePreferenceSuggestedDialog!!.dismiss()

                    }
                }
                else -> {
                    // Any other checked id leaves Select with no action.
                    bindingRoute.routePreferenceSelect.setOnClickListener { }
                }
            }
        }
        when (sp!!.getValueString("routeSort_mode")) {
            "bestRoute" -> bindingRoute.bestRoute.isChecked = true
            "fewTransit" -> bindingRoute.fewTransfers.isChecked = true
            "leastWalkingRoute" -> bindingRoute.leastWalking.isChecked = true
        }
    }

    // Track the current date picker instance


    private fun makeSuggestedRoute(
        myRoute: ArrayList<String>,
        myRouteColor: ArrayList<String>,
        nestedScrollViewParent: LinearLayout,
        widgetUtils: WidgetUtils?,
        myRouteName: ArrayList<String>,
        routeDistanceArray: ArrayList<Int>,
        selectedRoute: GoogleTransitData,
        bindingDesign: FragmentTripPlannerSuggestedRouteBinding
    ) {
        // Adds one icon-and-label pair per leg to the row, in leg order, with a 10 dp space before
        // the first leg and an arrow call after each leg. Colour, derived background colour and
        // distance are read at the leg's index, so myRouteColor and routeDistanceArray must be at
        // least as long as myRoute. A walk leg gets only a Lottie animation and no label, and an
        // unlisted mode adds only the arrow.
        myRoute.forEachIndexed { index, mode ->
            val routePathColor = myRouteColor[index]
            val bgrouteColor: String = findBgColor(routePathColor)
            val routeSpecificDistance: Int = routeDistanceArray[index]
            if (index == 0) {
                val space = Space(context)
                val spaceParams = LinearLayout.LayoutParams(
                    10.dpToPx(context),
                    10.dpToPx(context)
                )
                space.layoutParams = spaceParams
                nestedScrollViewParent.addView(space)
            }
            // Called with false for every leg; a car leg named 'Driving' calls it again with true
            // and the name appended.
            widgetUtils?.setupRouteViewTollButton(
                "1 Tolls along the route",
                bindingDesign,
                R.drawable.line_alert,
                false
            )


            // Modes are matched in lower case; the ride-app modes and car share the car icon and
            // differ only in their labels.
            when (mode.lowercase()) {
                "walk" -> {
                    val animationView = widgetUtils!!.createLottieAnimation(
                        requireContext(),
                        "walk.json",
                        "#E7E8E9"
                    )
                    nestedScrollViewParent.addView(animationView)
                }
                "train" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.train,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "microtransit" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.van,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "uberlyft" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_car,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "uber" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_car,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "lyft" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_car,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "car" -> {
                    // The name must be exactly 'Driving', case included, for the second toll call.
                    if (myRouteName[index] == "Driving") {
                        widgetUtils?.setupRouteViewTollButton(
                            "1 Tolls along the route" + " " + myRouteName[index],
                            bindingDesign,
                            R.drawable.line_alert,
                            true
                        )
                    }
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_car,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )

                }
                "bike" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_bike,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )

                }
                "bus" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.bus,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
            }

            widgetUtils?.addArrow(
                index,
                myRoute.lastIndex,
                nestedScrollViewParent,
                widgetUtils
            )
        }
    }


    /**
     * Shows the current from and to fields in the list sheet; called on open and after a swap.
     */
    private fun bindData() {
        binding?.suggestedRouteBottomSheet?.fromAddress?.apply {
            this.text = fromAddress
        }

        binding?.suggestedRouteBottomSheet?.toAddress?.apply {
            this.text = toAddress
        }
    }


    /**
     * Exchanges the endpoint fields using the passed copies, which must be the current values, as
     * the swap click passes them. A failed swap animation is ignored and the fields stay
     * exchanged.
     */
    private fun doSwapFunction(fromAddressTemp: String,fromLatTemp: String, fromlongTemp:String,toAddressTemp:String,tolatTemp:String, tolongTemp:String) {
        fromAddress = toAddressTemp
        fromLat = tolatTemp
        fromlong = tolongTemp
        toAddress = fromAddressTemp
        tolat = fromLatTemp
        tolong = fromlongTemp

        try {
            makeSwapAnimation(
                binding!!.suggestedRouteBottomSheet.fromAddUI,
                binding!!.suggestedRouteBottomSheet.toAddUI
            )
        } catch (e: Exception) {
        }
    }


    /**
     * Tag stored on each Google stop marker, holding the title, text and image resource for the
     * custom info window adapter.
     */
    data class MarkerInfo(
        val title: String,
        val snippet: String,
        val imageResource: Int
    )


    /**
     * Opens the date picker, then the time picker on confirm. The previous picker is dismissed
     * first so repeated taps do not stack them, and DateValidatorPointForward.now() blocks earlier
     * days. The same title is passed on to the time picker.
     */
    private fun showDateTimePicker(titleResId: String) {
        currentDatePicker?.dismiss()

        // Date Picker
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(titleResId)
            .setCalendarConstraints(constraintsBuilder.build())
            .build()

        /**
         * Formatting in UTC keeps the chosen day; in a time zone behind UTC, local formatting of
         * that midnight would give the day before.
         */
        datePicker.addOnPositiveButtonClickListener {
            // The selection (UTC midnight) is formatted in a fixed English pattern, so the next
            // step does not depend on the device language.
            val selectedDate = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(it)
            showTimePicker(selectedDate,titleResId)
            datePicker.dismiss()
        }
        datePicker.show(parentFragmentManager, datePicker.toString())
        currentDatePicker = datePicker
    }

    /**
     * Turns the picker's 24-hour hour into a 12-hour label, builds the date-time string, converts
     * it for the request and stores the picked values in the shared fields, then requests routes
     * with the stored mode.
     */
    private fun showTimePicker(selectedDate: String,title:String) {
        // Time Picker
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setTitleText(title)
            .build()

        timePicker.addOnPositiveButtonClickListener {
            var hour = timePicker.hour
            val amPm = if (hour < 12) "AM" else "PM"
            // Hour 0 becomes 12 AM, 12 stays 12 PM and 13 becomes 1 PM; the minute is zero-padded,
            // so hour 13 and minute 5 give '1:05 PM'.
            hour = if (hour == 0) 12 else if (hour > 12) hour - 12 else hour
            val minute = String.format("%02d", timePicker.minute)
            val selectedTime = "$hour:$minute $amPm"  // Add $amPm to the string
            // selectedDate is in the "MMM dd, yyyy" form, the first pattern tried in
            // convertToDateTime.
            val dateTimeString = "$selectedDate $selectedTime"
            val convertedTime = convertToDateTime(dateTimeString)
            // Stored so a return from settings or an address screen can resend this time with the
            // same mode.
            userSelectedTime = convertedTime
            tripPlantime = selectedTime
            showTime = dateTimeString
            myLog("gcjgcjgcjcj","dateTimeString-"+dateTimeString)
            myLog("timevaluecheck","time-"+tripPlantime)
            myLog("gcjgcjgcjcj","convertedTime-"+convertedTime)
            myLog("gcjgcjgcjcj","selectedDate-"+selectedDate)
            myLog("gcjgcjgcjcj","tripPlannerStatusSuggestedRoute-"+tripPlannerStatusSuggestedRoute)
            myLog("gcjgcjgcjcj",title)
            myLog("departapicallcheck","selectedMenu-"+selectedMenu)
            myLog("departapicallcheck","selectedMenu-"+selectedMenu)
            bindDateTime()
            myLog("departapicallcheck","api hits with status - "+ tripPlannerStatusSuggestedRoute+" and time-"+convertedTime)
            myLog("checkapiflow","clicking depart btn,here 2- status-"+ tripPlannerStatusSuggestedRoute)
            viewModel.getHereSuggested(fromLat,fromlong,tolat, tolong, tripPlannerStatusSuggestedRoute,convertedTime)
        }
        timePicker.show(parentFragmentManager, timePicker.toString())
    }

/**
 * Parses the picked text against three English patterns in turn and returns the first match as
 * yyyy-MM-dd'T'HH:mm:ss with zero seconds, so '1:05 PM' ends as 'T13:05:00'. Parsing and output
 * both use the device's default time zone, so the clock time is not shifted. When no pattern
 * matches, an empty string is returned and is what the request receives.
 */
fun convertToDateTime(dateTimeString: String): String {
    // Try each accepted input format in turn
    try {
        val dateFormat = SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(dateTimeString)

        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val op = outputFormat.format(date)
        myLog("gcjgcjgcjcj","opFormat-"+op)
        return op
    } catch (e: ParseException) {
        myLog("gcjgcjgcjcj","empty -"+e.message)
    }

    try {
        val dateFormat = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(dateTimeString)

        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val op = outputFormat.format(date)
        myLog("gcjgcjgcjcj","opFormat-"+op)
        return op
    } catch (e: ParseException) {
        myLog("gcjgcjgcjcj","empty -"+e.message)
    }

    try {
        val dateFormat = SimpleDateFormat("dd MMMM yyyy h:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(dateTimeString)

        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val op = outputFormat.format(date)
        myLog("gcjgcjgcjcj","opFormat-"+op)
        return op
    } catch (e: ParseException) {
        myLog("gcjgcjgcjcj","empty -"+e.message)
    }

    return ""
}


    /**
     * Starts Google Maps driving navigation to the destination coordinates; when no activity
     * resolves the intent, the store page for Google Maps opens instead with a short toast.
     */
    private fun openGoogleMapsForNavigation(
        context: Context,
        fromLatitude: String,
        fromLongitude: String,
        toLatitude: String,
        toLongitude: String
    ) {
        val gmmIntentUri =
            Uri.parse("google.navigation:q=$toLatitude,$toLongitude&mode=d") // mode=driving
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps") // Specify the Google Maps package

        // resolveActivity returns null when no installed app handles the intent with the Google
        // Maps package set.
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent) // Start Google Maps intent
        } else {
            // Handle case where Google Maps is not installed
            openLink(context,ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.google.android.apps.maps")
            Toast.makeText(context, "Google Maps is not installed.", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Dismisses the pickers and dialogs so none outlives the view, then drops the view references;
     * binding is cleared last because the steps before it still read it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        currentDatePicker?.dismiss()
        routePreferenceSuggestedDialog?.dismiss()
        dialog?.dismiss()
        binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.clearAnimation()
        suggestedAdapterOrder = null
        bottomSheetBehavior = null
        descriptionBottomSheetBehavior = null
        binding = null
    }
}
