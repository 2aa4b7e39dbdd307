package mobility.lima.com.ui.home.suggestedRoute

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.getRootUrl
import mobility.lima.com.databinding.FragmentTripPlannerSuggestedRouteBinding
import mobility.lima.com.ui.directionApiStatus
import mobility.lima.com.ui.home.selectedfromAddress
import mobility.lima.com.ui.home.selectedtoAddress
import mobility.lima.com.ui.home.setPreferenceStatus
import mobility.lima.com.ui.home.timeNow
import mobility.lima.com.ui.my_trips.MyTripViewModel
import mobility.lima.com.ui.tickets.my_stop.WidgetUtils
import mobility.lima.com.utils.PolylineEncoderDecoder
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.fadeInUI
import mobility.lima.com.utils.fadeOutSmooth
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.isPackageInstalled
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
import java.util.Locale

/**
 * Shows suggested routes between two points on either a Google map or an OSM map, with a route
 * list sheet and a route description sheet. It also hands off to ride, bike and navigation apps,
 * or to microtransit booking.
 */
class TripPlannerSuggestedRoute : Fragment() {
    private var binding: FragmentTripPlannerSuggestedRouteBinding? = null

    private var runningQOrLater = false

    private var mainContext: Context? = null
    private var mainActivity: Activity? = null
    private var mMapGoogle: GoogleMap? = null
    private lateinit var mMapOSM: MapView

    var widgetUtils: WidgetUtils? = null
        private set
    private var sp: SharedPreference?=null
    /**
     * True when the current trip is already saved. A save tap then shows a toast instead of
     * sending another save.
     */
    private var already: Boolean = false
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var descriptionBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var suggestedAdapterOrder: SuggestedRecyclerViewAdapter? = null
    private var descriptionAdapterOrder: SuggestedDescriptionAdapter? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the FragmentManager attaches the returned root itself.
        binding = FragmentTripPlannerSuggestedRouteBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())

        fromAddress = (arguments?.getString("fromAddress", "")).orEmpty()
        fromLat = (arguments?.getString("fromLat", "")).orEmpty()
        fromlong = (arguments?.getString("fromLng", "")).orEmpty()
        toAddress = (arguments?.getString("toAddress", "")).orEmpty()
        tolat = (arguments?.getString("toLat", "")).orEmpty()
        tolong = (arguments?.getString("toLng", "")).orEmpty()

        // widgetUtils must exist before the map setup below, whose marker and overlay calls go
        // through it.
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
        // Q is API 29.
        runningQOrLater = android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.Q

        // Both map views are in the layout. This flag picks the one shown, and every later drawing
        // step branches on the same flag.
        if (mapBooleanCheckTripPlanner) {
            myLog("checkapiflow","on create - google map as it remains $mapBooleanCheckTripPlanner")
            binding!!.mapOSMView.visibility = View.GONE
            binding!!.googleMapLayout.visibility = View.VISIBLE

            val mapFragment =
              childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment

            // The callback runs once the map is ready, so mMapGoogle stays null until then. Later
            // uses of mMapGoogle!! in this class sit inside try blocks.
            mapFragment.getMapAsync {  googleMap ->
                mMapGoogle = googleMap

                widgetUtils?.enableMyLocation(googleMap)

                // Clearing first means a repeated callback leaves exactly the two endpoint
                // markers.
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
            // osmdroid settings must be configured before the MapView starts fetching tiles. load
            // reads them from the default shared preferences, and the user agent is sent with tile
            // requests.
            Configuration.getInstance().setUserAgentValue("zedTarc.zig.zig");
            Configuration.getInstance().load(requireContext(),
              PreferenceManager.getDefaultSharedPreferences(requireContext()))

            mMapOSM = binding!!.mapOSMView
             // The map view is configured before markers are added, and the location overlay is
             // added last.
             widgetUtils!!.setupMapView(binding?.mapOSMView)

                 widgetUtils!!.createCustomMarkerOSM(
                   requireContext(),mMapOSM,
                  R.mipmap.marker_source,
                  18.0,
                    fromLatLong,
                    "From : "+fromAddress,)


          widgetUtils!!.createCustomMarkerOSM(
              requireContext(),mMapOSM,
            R.mipmap.marker_destination,
            geoPoint = toLatLong,
            title = "To : "+toAddress,
         )

        widgetUtils!!.addLocationOverlayOSM(mMapOSM, requireContext())


        }

        bindData()

        val bottomSheet = binding!!.suggestedRouteBottomSheet.suggestedBottomSheet
        // The sheet is moved before the request, so results bind into a sheet already in place.
        slideDownSuggested(bottomSheet)

        myLog("checkHereWorks", "here api call")

        directionApiStatus
        myLog("checkapiflow","here api success as it remains $directionApiStatus")
        // The flag is true only when the user left this screen through settings, the origin field
        // or the destination field. On return, the previously chosen depart/arrive mode and time
        // are reused. Otherwise the mode resets to "Depart now" with the current time.
        if (getUserChangedPreference()){
            myLog("checkstatus","it remains"+getUserChangedPreference()+" " )
            // "Depart now" always sends the current time. "Depart at" and "Arrive at" send the
            // time the user picked in the date-time picker.
            val sendTime = if (getTripPlannerStatusSuggestedRoute() == "Depart now"){
                timeNow()
            } else{
                 getUserSelectedTime()
            }

            bindDateTime()
            // The flag is cleared before the request, so a later recreation that did not go
            // through those screens falls back to "Depart now".
            setUserChangedPreference(false)
            viewModel.getHereSuggested(fromLat,fromlong,tolat,tolong, getTripPlannerStatusSuggestedRoute(),
                sendTime
            )
        } else {
            setTripPlannerStatusSuggestedRoute("Depart now")
            myLog("checkstatus","here 5-status-"+getTripPlannerStatusSuggestedRoute())
            viewModel.getHereSuggested(fromLat,fromlong,tolat,tolong,
                getTripPlannerStatusSuggestedRoute(),timeNow())

        }


        binding!!.suggestedRouteBottomSheet.btnDepartNow.setOnClickListener { v ->
            try {
                val popup = PopupMenu(requireContext(), v)
                //Inflating the Popup using xml file
                popup.menuInflater.inflate(R.menu.depart_option_menu, popup.menu)

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.depart_now -> {
                            setTripPlannerStatusSuggestedRoute("Depart now")
                            setSelectedMenu("Depart now")
                            showName(getSelectedMenu())
                        }
                        R.id.depart_at -> {
                            setTripPlannerStatusSuggestedRoute("Depart at")
                            setSelectedMenu("Depart at")
                            // If the localized heading cannot be loaded, the picker is opened with
                            // the plain English label instead.
                            try{
                                val strCode = getString(R.string.trip_depart_at_head)
                                showDateTimePicker(strCode)
                            }catch (e:Exception){
                                showDateTimePicker("Depart at")
                            }
                        }
                        R.id.arrive_at -> {
                            setTripPlannerStatusSuggestedRoute("Arrive at")
                            setSelectedMenu("Arrive at")
                           try{
                               val strCode = getString(R.string.trip_arrive_at_head)
                               showDateTimePicker(strCode)
                           }catch (e:Exception){
                               showDateTimePicker("Arrive at")
                           }

                        }
                    }
                    // Returning false marks the menu click as not consumed.
                    false
                }

                // setForceShowIcon on PopupMenu exists only from API 29 (Q). Older devices fall
                // back to reflection below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Show the icons using the method available since API 29
                    popup.setForceShowIcon(true)
                } else {
                    // For pre-Q devices, use reflection on the private popup helper
                    try {
                        // Reflection looks for the private field named mPopup and calls
                        // setForceShowIcon(true) on the helper object it holds. If the field or
                        // method is not found or cannot be called, the exception is printed and
                        // the menu shows without icons.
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

                popup.show()
            }catch (e:java.lang.Exception){

            }

        }

        // The origin is looked up with the "bike" mode on every new route request.
        viewModel.findAddressGoogle(fromLat.toDouble(),fromlong.toDouble(), "bike", "","")

        descriptionBottomSheetBehavior  = BottomSheetBehavior.from(binding!!.suggestedRouteDescriptionSheet.suggestedDescription)
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.suggestedRouteBottomSheet.suggestedBottomSheet)

        descriptionBottomSheetBehavior!!.isDraggable = true
        descriptionBottomSheetBehavior!!.setSkipCollapsed(false)
        // BottomSheetBehavior treats any negative peek height other than PEEK_HEIGHT_AUTO as 0.
        // With -100, the collapsed description sheet is fully hidden. It only shows when an item
        // click sets a positive peek and expands it.
        descriptionBottomSheetBehavior!!.peekHeight = -100

        bottomSheetBehavior!!.isDraggable = true
        bottomSheetBehavior!!.setSkipCollapsed(false)
        // Peek height is in pixels. The list sheet keeps 400 px visible when collapsed.
        bottomSheetBehavior!!.peekHeight = 400

        binding!!.suggestedRouteBottomSheet.settings.setOnClickListener {
            setUserChangedPreference(true)
            findNavController().navigate(R.id.action_tripPlannerSuggestedRoute_to_nav_preference)
        }

        // Refresh is disabled on tap and only re-enabled by the liveTransitData observer after a
        // successful list bind. This stops repeated taps from stacking requests while one is in
        // flight.
        binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.isEnabled = true
        binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.setOnClickListener {
            it.isEnabled = false

            binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.animate()?.rotationBy(360f)?.setDuration(1000L)?.start()

            val bottomSheet = binding!!.suggestedRouteBottomSheet.suggestedBottomSheet
            slideDownSuggested(bottomSheet)

            directionApiStatus
            myLog(
                "checkapiflow",
                "here 4-status-" + getTripPlannerStatusSuggestedRoute()
            )
            // Refresh and swap always request "Depart now" with the current time, whatever mode
            // the popup last selected.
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

        binding!!.suggestedRouteBottomSheet.fromAddUI.setOnClickListener {
            uiScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO){
                    try {
                        setUserChangedPreference(true)
                        // The flag is written to the previous back stack entry before navigateUp,
                        // so it is already present when that destination resumes.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                        findNavController().navigateUp()

                    }catch (e:Exception){}

                }
            }
        }

        binding!!.suggestedRouteBottomSheet.toAddUI.setOnClickListener {
            uiScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO){
                    try {
                        setUserChangedPreference(true)

                        val action =
                            TripPlannerSuggestedRouteDirections.actionTripPlannerSuggestedRouteToSuggestedSearch(
                                toAddress,
                                true,
                                false
                            )
                        findNavController().navigate(action)
                    }catch (e:Exception){

                    }
                }

            }
        }

        binding?.suggestedRouteBottomSheet?.suggestionSwap?.setOnClickListener {
            // doSwapFunction runs before bindData and before the request. The labels and the new
            // route therefore both read whatever values it leaves in fromAddress through tolong.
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
                "here 3-status-" + getTripPlannerStatusSuggestedRoute()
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

        binding?.suggestedRouteBottomSheet?.preferenceRoute?.setOnClickListener {
            // Without a network connection the tap only logs and does nothing else.
            if (isNetworkConnected(requireContext())) {
                routePreferenceSuggested()
            } else {
                myLog("checkConnections","not connected")
            }
        }


        viewModelSavedTrip = ViewModelProvider(this)[MyTripViewModel::class.java]
        // Like the other observers here, updates are applied only while RESUMED.
        viewModelSavedTrip.fetchSavedTripList
            .observe(viewLifecycleOwner) { tripResponse ->
                if (this.lifecycle.currentState === Lifecycle.State.RESUMED){
                    updateSavedTripIcon(tripResponse)
                }
            }

        binding!!.addSavedTrip.setOnClickListener{ view: View ->
            if (sp!!.getValueString("user_token") != ""){
                // When already is true, the trip is not sent again; the icon is set to the saved
                // state and a toast is shown.
                if (already){
                    binding!!.addSavedTrip.setImageResource(R.drawable.fav_new)
                    myLog("cameFav","3")
                      binding!!.addSavedTrip.popItUI()
                    Toast.makeText(requireContext(), "Trip already added", Toast.LENGTH_LONG).show()
                }else{
                    // The save button is hidden and the loader shown until the savetrip observer
                    // restores them. This keeps a second tap from sending a second save.
                    binding!!.addSavedTrip.visibility = View.INVISIBLE
                    myLog("loadercheck","visible2")
                    binding!!.loaderLay.visibility = View.VISIBLE

                    // The saved trip is built from the navigation arguments rather than the fields
                    // above. The !! on the coordinate arguments throws if they are absent, and the
                    // outer listener has no catch.
                    viewModel.addMyTrip(getRootUrl(),
                        "api/SaveTrips",
                        arguments?.getString("fromAddress").toString(),
                        arguments?.getString("toAddress").toString(),
                        arguments?.getString("fromLat")!!.trim().toString(),
                        arguments?.getString("fromLng")!!.trim().toString(),
                        arguments?.getString("toLat")!!,
                        arguments?.getString("toLng")!!,
                        sp!!.getValueString("user_token")!!.toString()
                    )
                }

            }else{
                    // Navigating only while this destination is current avoids an
                    // IllegalArgumentException from a second quick tap, because the action cannot
                    // be found from the sign-in destination.
                    if (findNavController().currentDestination!!.id == R.id.nav_suggested_routes) {
                            try {
                                setPreferenceStatus(true)
                                Navigation.findNavController(view).navigate(R.id.action_signHome)
                            }catch (e:Exception){
                                myLog("danger", "navigation trip 1:  "+e.message)
                            }
                    }

            }
        }

        binding?.suggestedRouteBottomSheet?.suggestedRecyclerView?.let { suggestedRecyclerView ->
            suggestedAdapterOrder = SuggestedRecyclerViewAdapter()
            suggestedRecyclerView.layoutManager = LinearLayoutManager(
                suggestedRecyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
            suggestedAdapterOrder?.setOnItemClick { item, _, _, _ ->
                try {
                    // Users who fail isZigUser are sent to sign-in before any mode is handled, so
                    // no other app is opened for them.
                    if (!isZigUser()) {
                        suggestedRecyclerView.findNavController()
                            .navigate(R.id.action_tripPlannerSuggestedRoute_to_nav_sign_home)
                        return@setOnItemClick
                    }
                    myLog("driving12345", "driving " + item.modeName)
                    // The first shortName decides the hand-off to another app: driving goes to
                    // Google Maps navigation, and uber and lyft go to their apps or their Play
                    // Store pages. The bike brands are matched on the second shortName.
                    if (item.shortName[0].lowercase() == "driving") {
                        openGoogleMapsForNavigation(requireContext(), fromLat, fromlong, tolat, tolong)
                        myLog("driving12345", "navigating to google map")
                    } else if (item.shortName[0].lowercase() == "uber") {
                        // The deep link is opened only when the package is installed. Otherwise
                        // the Play Store listing for that package is opened instead.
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
                                // The map is cleared and only the endpoints are re-added, so the
                                // tapped route replaces any route drawn before.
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
                                // When polylinecheck is true, each polyline string goes straight
                                // to customPolylineGoogle. When it is false, the string is first
                                // decoded with PolylineEncoderDecoder into LatLng points. Both
                                // branches must keep matching whichever encoding the route source
                                // produced.
                                if (polylinecheck) {
                                    myLog("checkapiflow", "it remains $polylinecheck so google polyline is binding")
                                    if (item.polyLine.isNotEmpty()) {
                                        // modeName, polyLine and busColor are read by the same
                                        // index, one map segment per mode. polyLine and busColor
                                        // must be at least as long as modeName. An index error
                                        // lands in the surrounding catch and stops the remaining
                                        // drawing for this tap.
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
                                // The shared stop list is cleared before refilling, so stops from
                                // a previously shown route never carry over.
                                intermediateStop.clear()
                                intermediateStop.addAll(item.intermediateStop)
                                if (intermediateStop.isNotEmpty()) {
                                    myLog("checkapiflow", "size-" + item.intermediateStop.size)
                                    showIntermediateBusStopGoogle(intermediateStop)
                                }
                            } else {
                                myLog("checkapiflow", "osm map - ready to bind polyline and intermediate stop")
                                // Clearing overlays removes everything drawn on the OSM map. Only
                                // the two markers are added back before the new route.
                                mMapOSM.overlays.clear()
                                widgetUtils!!.createCustomMarkerOSM(
                                    requireContext(), mMapOSM,
                                    R.mipmap.marker_source,
                                    18.0,
                                    fromLatLong,
                                    "From : " + fromAddress
                                )
                                widgetUtils!!.createCustomMarkerOSM(
                                    requireContext(), mMapOSM,
                                    R.mipmap.marker_destination,
                                    geoPoint = toLatLong,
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

                        // The sheets swap roles. The route list collapses to zero height and the
                        // description sheet expands with a 900 px peek. The description back
                        // button restores the 400 px list peek and collapses the description.
                        try {
                            bottomSheetBehavior!!.peekHeight = -100
                            descriptionBottomSheetBehavior!!.peekHeight = 900
                            binding!!.topBar.fadeOutSmooth()
                            binding!!.cityParentLayout.fadeOutSmooth()
                            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            descriptionBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                            binding?.suggestedRouteDescriptionSheet?.suggestedDescription?.visibility = View.VISIBLE
                            binding?.suggestedRouteDescriptionSheet?.let { descriptionSheet ->
                                descriptionSheet.backButton.setOnClickListener {
                                    descriptionBottomSheetBehavior!!.peekHeight = -100
                                    bottomSheetBehavior!!.peekHeight = 400
                                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                                    descriptionBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                                    binding!!.topBar.fadeInUI()
                                    binding!!.cityParentLayout.fadeInUI()
                                }
                                // This builds a horizontally scrolling strip of mode chips for the
                                // description sheet. The padding values are in pixels.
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
                                    binding
                                )
                                scrollView.addView(routeLayout)
                                showScrollIndication(scrollView)
                                // Old content is removed first so repeated taps do not stack
                                // several route strips.
                                descriptionSheet.suggDecription.removeAllViews()
                                descriptionSheet.suggDecription.addView(scrollView)
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // language.
                                descriptionSheet.descriptionRouteTravelTime.text =
                                    (item.departureTime + " - " + item.arrivalTime).lowercase(Locale.ROOT)
                                item.totalHours
                                item.totalMinutes
                                // Distances are summed in meters before conversion. For example,
                                // legs of 1200 and 3400 give 4600 m, about 2.86 miles or 4.6 km.
                                // The cast throws if distance is not an ArrayList, and the catch
                                // below logs it.
                                descriptionSheet.descriptionRouteTravelTimeMin.text =
                                    "${metersToMiles((item.distance as ArrayList<Int>).sum())} Miles"
                                descriptionSheet.descriptionRouteTravelKm.text =
                                    "${metersToKilometers(item.distance.sum())} Km"
                                descriptionSheet.headerFrom.text = fromAddress
                                descriptionSheet.headerTo.text = toAddress
                                descriptionSheet.descriptionCo2Value.text = item.c02Data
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
                    // additionally needs a JWT, and without one the user is sent to the sign-up
                    // screen instead.
                    if (!isJwtAvailable()) {
                        suggestedRecyclerView.findNavController()
                            .navigate(R.id.action_tripPlannerSuggestedRoute_to_nav_signUpEcolane)
                        return@setOnItemClick
                    }

                    try {
                        // A leading microtransit leg followed by more legs is booked as a
                        // first-mile trip. A single microtransit leg is booked as a full trip.
                        // Navigation happens only when the matching booking data is non-null.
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

            // Description rows have no click action.
            descriptionAdapterOrder = SuggestedDescriptionAdapter { _, _ -> }

            it.adapter = descriptionAdapterOrder
        }


        viewModel.savetrip.observe(viewLifecycleOwner, androidx.lifecycle.Observer{
            if (this.lifecycle.currentState === Lifecycle.State.RESUMED){
                binding!!.loaderLay.visibility = View.GONE
                binding!!.addSavedTrip.visibility = View.VISIBLE
                // Only the exact result "Added" shows the saved icon. Any other result shows the
                // unsaved icon.
                if (it == "Added"){
                    binding!!.addSavedTrip.setImageResource(R.drawable.fav_new)
                    myLog("cameFav","4")
                    binding!!.addSavedTrip.popItUI()
                }else{
                    binding!!.addSavedTrip.setImageResource(R.drawable.fav_not_new)
                    myLog("cameFav","5")
                    binding!!.addSavedTrip.popItUI()
                }
            }
        })


        // Register for API callback
        viewModel.liveTransitData.observe(viewLifecycleOwner) { newData ->
            response = newData
            myLog("checkFlow", ".............................")
            // A value that arrives while the fragment is STARTED but not RESUMED is still stored
            // in response but is not drawn or listed. LiveData will not deliver that same value to
            // this observer again.
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                try {
                    // Only the first route, response[0], is drawn on the map automatically. The
                    // others are drawn when tapped in the list.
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
                                mMapOSM.overlays.clear()
                                widgetUtils!!.createCustomMarkerOSM(
                                    requireContext(), mMapOSM,
                                    R.mipmap.marker_source,
                                    18.0,
                                    fromLatLong,
                                    "From : " + fromAddress
                                )
                                widgetUtils!!.createCustomMarkerOSM(
                                    requireContext(), mMapOSM,
                                    R.mipmap.marker_destination,
                                    geoPoint = toLatLong,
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

                try {
                    myLog("checkFlow", "${response.size} going to bind")
                    myLog("apple0001", "${response.size} going to bind")
                    // toList gives the adapter its own copy, so later changes to response do not
                    // alter the shown list.
                    suggestedAdapterOrder?.updateList(response.toList())
                    // The list sheet opens half-expanded once results arrive.
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.isEnabled = true
                } catch (e: Exception) {
                    myLog("checkFlow", "bind catch " + e.message)
                }
            } else {
                myLog("checkFlow", "bind failed resume")
            }
        }

        tripRating()

        try {


        // The floating button opens the permission dialog.
        binding!!.suggestedFabBusStop.setOnClickListener {

              dialogPemissionDialog(requireContext())

        }

        }catch (e:Exception){}
        return binding!!.root

    }

}
