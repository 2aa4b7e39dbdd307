/*
 * Plans a trip between two points passed as navigation arguments: it marks them on an osmdroid map
 * and fills a bottom-sheet list of route options, which SuggestedRoutesAdapter shows from the same
 * model list. Requests go through SuggestedRouteViewModel, and results come back on LiveData
 * observers set up in onViewCreated: transit routes go to loadSuggestedRouteMap, car routes to
 * showRoutes, ride-share prices to LoaderGoneCheck, and a validated paratransit trip is put at the
 * head of the list. Bike options are searched in a chain, shared bikes in checkNearByBike and then
 * docked bikes in checkNearByBikeLouvelo, which ends by asking for the car trip. For a tapped
 * route, helper methods set status flags and then publish the route on itemList. Top-level
 * variables keep the planner's time, depart mode and booking choice across fragment instances and
 * other screens.
 */
package mobility.lima.com.ui.home

import android.view.View
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import mobility.lima.com.data.RideShare
import mobility.lima.com.data.SuggestedTransit
import mobility.lima.com.ui.bikeInfo
import mobility.lima.com.ui.ecolane.additionalPassengersVisible
import mobility.lima.com.ui.ecolane.createTripsCompanion
import mobility.lima.com.ui.home.suggestedRoute.settingBikeShareDistance
import mobility.lima.com.ui.home.suggestedRoute.settingBikeShareFlag
import mobility.lima.com.ui.microtransit
import mobility.lima.com.ui.microtransitBufferTime
import mobility.lima.com.ui.microtransitBufferUI
import mobility.lima.com.ui.tickets.my_stop.WidgetUtils
import mobility.lima.com.utils.PolylineEncoderDecoder
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.decodeGooglePolyline
import mobility.lima.com.utils.returnEpochToDate
import org.json.JSONArray
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polyline
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.databinding.FragmentSuggestedRoutesBinding
import mobility.lima.com.ui.louvelo_Status
import mobility.lima.com.utils.distFrom
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.returnBikeCost
import org.osmdroid.util.GeoPoint
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.CoroutineScope

/**
 * Extends BaseFragment with the view binding's inflate function. In this class binding is read as
 * nullable, so code that may run after the view is destroyed uses ?., while the rest asserts it
 * with !!.
 */
class SuggestedRoutesFragment : BaseFragment<FragmentSuggestedRoutesBinding>(
    FragmentSuggestedRoutesBinding::inflate
), OnGoogleMapReadyCallBack {

    /**
     * The route list handed by reference to SuggestedRoutesAdapter in onViewCreated. Rows are
     * added, removed and cleared in place and then followed by notifyDataSetChanged, so assigning
     * a new list to this field would leave the adapter showing the old one.
     */
    var model: ArrayList<SuggestedRoutesModel> = arrayListOf()
    /**
     * Assigned in onViewCreated with this fragment as owner; any call that reaches it earlier,
     * such as from onCreateView, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SuggestedRouteViewModel

    // The trip the screen plans, as the navigation arguments give it.
    var fromLat = ""
    var fromLng = ""
    var toLat = ""
    var toLng = ""
    var fromAddress = ""
    var toAddress = ""
    /**
     * Created in onCreateView; loadRealTimeAPiDetailHeadSignSuggestion reads it with !!, so that
     * method must not run before the view is created.
     */
    var sp: SharedPreference? = null
    /**
     * Scoped to the activity, so it outlives this fragment, and its LiveData hands its last value
     * to each new observer; the RESUMED checks below keep such a replay during start-up from
     * firing a request.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Set from the map view in onViewCreated; the transit observer passes it on with !!.
     */
    var mapController: IMapController? = null
    /**
     * Behaviour of the route-list sheet. The detail sheet's behaviour below is given peek height 0
     * and the collapsed state, so only the list shows when the screen opens.
     */
    var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    var standardBottomSheetDescriptionBehavior: BottomSheetBehavior<LinearLayout>? = null

    /** The city's bike services (name, colour, type) for the first/last mile and full-trip bikes. */
    val bikeAvailabilityListBike = ArrayList<AvailableBikesListModel>()

    // Route list state while the plan loads.
    var firstMileTrip = false
    var statusBooleanOnce = true
    var statusDriving = true
    var fullTrip = false
    var microtransitSecondArr: ArrayList<SuggestedRoutesModel> = arrayListOf()
    var modelMicroTemp: ArrayList<SuggestedRoutesModel> = arrayListOf()
    var microTransitDurationFirstMile: Int? = null
    /**
     * Copied from the settings values when the fragment object is built; a later reassignment of
     * settingBikeShareDistance or settingBikeShareFlag does not reach an existing instance.
     */
    var shortestDistanceValue = settingBikeShareDistance
    var bikeShareStatus = settingBikeShareFlag
    var rideShareStatus = false
    var tempTransitId = ""
    var tempFullTripCab = ""
    var tempCount = 0
    var tempTripID = ""
    val tripIdList = ArrayList<String>()
    var firstPositionMap = ""
    var suggestedRoutesLayer = 0
    var firstArrayRouteGoogle: List<GoogleTransitDirectionDataClass.Route> = emptyList()
    var firstArrayRoute: List<SuggestedTransit.Route> = emptyList()
    val livaDataOfListChild = ArrayList<microTransitDataClass>()

    // The car trip and the cab estimate made from it.
    var fullTripCarTime = 0
    var fullTripCarDistance = 0.0
    var fullCabCost = 0.0
    var fullCabDistance = 0
    var fullCabDuration = 0

    // The tapped route's detail: what has been looked up for its legs.
    var itemList = MutableLiveData<SuggestedRoutesModel>()
    lateinit var itemlistScooter: SuggestedRoutesModel
    /**
     * Two decimal places for the CO2 figure: 0.50331 is written as 0.50, with the device locale's
     * decimal separator.
     */
    val df = DecimalFormat("0.00")
    var selectedTripWithTransit = false
    /**
     * In the methods of this class these four flags are only ever set to true, each just before a
     * route is posted to itemList.
     */
    var locationStatusCheck = false
    var walkStatusCheck = false
    var bikeStatusCheck = false
    var rideshareStatusCheck = false
    var marker: Marker? = null
    var line: Polyline? = null
    var busMarkerList: Array<Marker?>? = null
    var bikeMarkerList: Array<Marker?>? = null
    var bikeWalkLine: Array<Polyline?>? = null
    var bikeLine: Array<Polyline?>? = null
    var bikeCostArray: Array<Double>? = null
    var totalTransitCost = 0.0
    var totalCost = 0.0
    var tempIndex = 0
    var tempIndex1 = 0
    var tempIndex2 = 0
    var tempIndex3 = 0
    var tempIndex4 = ""
    var tempLocation = ""
    var tempWalkDistance = ""
    var tempBikeDistance = ""
    var tempLocationArrayList = ArrayList<String>()
    var tempWalkDurationArrayList = ArrayList<Int>()
    var tempWalkDistanceArrayList = ArrayList<Float>()
    var tempBikeDurationArrayList = ArrayList<Int>()
    var tempBikeDistanceArrayList = ArrayList<Float>()
    var tempWalkFirstmilePolylineString = ArrayList<String>()
    var tempBikeFirstmilePolylineString = ArrayList<String>()
    var tempFirstmileCost = ArrayList<String>()
    var tempFirstmileDuration = ArrayList<Int>()
    var tempFirstmileDistance2 = ArrayList<String>()
    var tempFirstmileDistance = ArrayList<String>()
    var totalBikeCount = 0
    var tempCabDistance = ""
    var tempMode = ""
    var tempPosition = ""
    var tempMarker = ""
    var bikeLocationAddressLouvelo = ArrayList<String>()
    var modeArrayListLouvelo = ArrayList<String>()
    var shortNameArrayListLouvelo = ArrayList<String>()
    var busColorCodeArrayListLouvelo = ArrayList<String>()
    var firstMileBikeListLouvelo = ArrayList<SuggestedFirstMileBikesModel>()
    var transitBikeListLouvelo = ArrayList<TransitFirstMileBikesModel>()
    var realTimeTransitDetailLouvelo = ArrayList<RealTimeTransit>()
    var instructionListLouvelo = ArrayList<ArrayList<String>>()
    var durationValueLouvelo = ArrayList<Int>()
    var distanceValueLouvelo = ArrayList<Int>()
    var arrivalLocationLouvelo = ArrayList<String>()
    var departureLocationLouvelo = ArrayList<String>()
    var bikeLocationLatLngLouvelo = ArrayList<GeoPoint>()
    var polyLineEncodedStringLouvelo = ArrayList<String>()
    var intermediateStopListLouvelo = ArrayList<IntermediateStopsDetail>()
    var totalTimeLouvelo = 0
    var totalDistanceLouvelo = 0
    var departureTimeLouvelo = ""
    var arrivalTimeLouvelo = ""
    var tempLouveloId = ""
    var louveloPosition = 0

    /** The paratransit trip for the whole way, once the service has validated it. */
    private var microtransitRow: SuggestedRoutesModel? = null

    /**
     * Reads the trip from the arguments before the base class inflates the view, so fromLat and
     * the other fields are filled by the time onViewCreated places markers. requireArguments
     * throws IllegalStateException when the fragment has no arguments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = SuggestedRoutesFragmentArgs.fromBundle(requireArguments())
        fromAddress = args.fromAddress
        fromLat = args.fromLat
        fromLng = args.fromLng
        toAddress = args.toAddress
        toLat = args.toLat
        toLng = args.toLng
        sp = SharedPreference(requireContext())
        // osmdroid reads its settings (tile cache, user agent) when the map view is made.
        Configuration.getInstance().load(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Wires the screen in a fixed order. The view model and map come first, because the markers,
     * adapter and observers use them; then the observers; then the click listeners; and last the
     * reset of per-plan state and the first startReload, so that answers to that reload find their
     * observers already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[SuggestedRouteViewModel::class.java]
        val binding = binding!!
        val mapView = binding.mapview
        mapController = mapView.controller
        mapController!!.setZoom(16.0)
        // Zoom 16 is set before the markers, and each markerSetup call recentres the map, so the
        // destination, placed second, ends up in the middle.
        markerSetup(fromLat.toDouble(), fromLng.toDouble(), "Source", fromAddress, R.mipmap.marker_source, mapController!!, mapView.overlays, mapView)
        markerSetup(toLat.toDouble(), toLng.toDouble(), "Destination", toAddress, R.mipmap.marker_destination, mapController!!, mapView.overlays, mapView)
        binding.suggestedRouteBottomSheet.fromAddress.text = fromAddress
        binding.suggestedRouteBottomSheet.toAddress.text = toAddress
        binding.detailBottomSheet.headerFrom.text = fromAddress
        binding.detailBottomSheet.headerTo.text = toAddress
        // The button text comes from the top-level holdBtnTextStatus, so a plan mode chosen
        // earlier, even on an earlier instance of this screen, is shown again.
        binding.suggestedRouteBottomSheet.btnDepartNow.text = holdBtnTextStatus
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.suggestedRouteBottomSheet.bottomSheet)
        standardBottomSheetDescriptionBehavior = BottomSheetBehavior.from(binding.detailBottomSheet.description)
        standardBottomSheetDescriptionBehavior!!.peekHeight = 0
        standardBottomSheetDescriptionBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.suggestedRouteBottomSheet.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter keeps this model list and the coordinates passed here; notifyDataSetChanged
        // elsewhere redraws it from that same list.
        binding.suggestedRouteBottomSheet.recyclerView.adapter =
            SuggestedRoutesAdapter(model, fromLat, fromLng, toLat, toLng, viewModel)

        // The default city's bike services (the dashboard lists them in bikeInfo).
        bikeAvailabilityListBike.clear()
        // The list is cleared first, so a re-created view does not list each service twice. A
        // missing name, colour or type becomes an empty string, and a service whose type is
        // neither Bike nor Cycle is kept in the list but skipped by both bike searches.
        for (bike in bikeInfo) {
            bikeAvailabilityListBike.add(AvailableBikesListModel(bike.bikeName.orEmpty(), bike.bikeColor.orEmpty(), bike.bikeType.orEmpty()))
        }

        // The addresses and the city are known: the routes are asked for the two points.
        sharedViewModel.returnMessagePostalHome.observe(viewLifecycleOwner) {
            // LiveData delivers to an owner that is at least STARTED, so a value replayed as the
            // view starts arrives while the state is still STARTED and is dropped here. A later
            // post while the screen is resumed clears the list and tempTransitId, then asks for
            // transit routes with the current plan mode and time.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                model.clear()
                tempTransitId = ""
                viewModel.getGoogleTransit(fromLat, fromLng, toLat, toLng, tripPlannerStatus, tripPlannerTime)
            }
        }
        // Each transit result is drawn in a coroutine. addMicrotransitRow runs after
        // loadSuggestedRouteMap returns, so a validated paratransit trip goes to index 0 of
        // whatever the list holds by then.
        viewModel.liveTransitGoogleDataGet.observe(viewLifecycleOwner) { routes ->
            viewLifecycleOwner.lifecycleScope.launch {
                loadSuggestedRouteMap(this@SuggestedRoutesFragment, routes, mapView, bikeAvailabilityListBike, mapController!!)
                addMicrotransitRow()
            }
        }
        // Null entries are dropped, and a null list becomes empty, before the car routes are
        // shown.
        viewModel.liveDrivingDataGet.observe(viewLifecycleOwner) { routes ->
            viewLifecycleOwner.lifecycleScope.launch { showRoutes(routes.orEmpty().filterNotNull(), this@SuggestedRoutesFragment) }
        }
        // Each price list, without nulls, is handed through suggestedRoutesCostUpdate to a new
        // LoaderGoneCheck.
        viewModel.liveRideShareDataGet.observe(viewLifecycleOwner) { estimates ->
            suggestedRoutesCostUpdate(estimates.orEmpty().filterNotNull(), mapView)
        }
        // The empty state is shown only when the view model reports no routes and nothing has been
        // listed; rows that are already listed stay.
        viewModel.liveNoRoutesFound.observe(viewLifecycleOwner) { noRoutes ->
            if (noRoutes && model.isEmpty()) showNoRoutes()
        }
        // Timeouts and lost connections likewise show the empty state only over an empty list.
        timeOutFail.observe(viewLifecycleOwner) { if (model.isEmpty()) showNoRoutes() }
        internetFail.observe(viewLifecycleOwner) { if (model.isEmpty()) showNoRoutes() }
        // The paratransit service's answer for the whole trip (asked with the plan, SharedViewModel.findPostalToCity).
        sharedViewModel.liveValidateStatusFirstmile.observe(viewLifecycleOwner) { valid ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && !validStatusFirstMile && valid.validStatus) {
                // Three conditions must hold: the screen is resumed, the top-level
                // validStatusFirstMile is false and the service returned validStatus true. The row
                // is then built with the returned amount as its copay, the amount is kept in
                // ecolaneTripAmount, and the row is added.
                microtransitRow = microtransitFullTrip(valid.amount)
                ecolaneTripAmount = valid.amount
                addMicrotransitRow()
            }
        }

        // The plan-mode menu opens anchored to the tapped button.
        binding.suggestedRouteBottomSheet.btnDepartNow.setOnClickListener { departMenu(it) }
        // Refresh re-runs startReload in the view's lifecycle scope, so the reload is cancelled if
        // the view is destroyed.
        binding.suggestedRouteBottomSheet.tripPlannerRefresh.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { startReload() }
        }
        binding.suggestedRouteBottomSheet.fromAddUI.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { focusFromAddressOnMain(this@SuggestedRoutesFragment) }
        }
        binding.suggestedRouteBottomSheet.toAddUI.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { focusToAddressOnMain(this@SuggestedRoutesFragment) }
        }
        // Close goes back one step in the navigation graph.
        binding.pageClose.setOnClickListener { findNavController().navigateUp() }

        // When the plan mode is depart now, the times are recomputed from the present clock before
        // the reload, so a screen opened later does not plan with a time left over from an earlier
        // visit.
        if (holdTripPlanStatus == "DepartNow") departNow()
        // Per-plan state is reset before the first reload: the paratransit row from an earlier
        // validation is dropped, showLinesFirst is cleared and statusBooleanOnce is set back to
        // true.
        microtransitRow = null
        showLinesFirst = false
        statusBooleanOnce = true
        viewLifecycleOwner.lifecycleScope.launch { startReload() }
    }

    /** "Depart now" plans from this minute; a paratransit pickup is asked for after its buffer. */
    private fun departNow() {
        // tripPlannerTime takes timeNow(), and the paratransit pickup is placed
        // microtransitBufferTime minutes after the present ISO-8601 time. With a buffer of 20, a
        // request at 10:00 asks for a 10:20 pickup.
        tripPlannerTime = timeNow()
        ecolanePickupTime = getEcolaneTime(getNowInISO8601(), microtransitBufferTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    private fun showNoRoutes() {
        // Stops the loader animation before hiding it, then hides the overlay and shows the
        // no-routes text. Each step uses ?., so the method does nothing once the view is gone.
        binding?.materialProgress?.clearAnimation()
        binding?.materialProgress?.visibility = View.GONE
        binding?.loaderLay?.visibility = View.GONE
        binding?.suggestedRouteBottomSheet?.noRoutes?.visibility = View.VISIBLE
    }

    /** Depart now / Depart at / Arrive at: a picked date and time re-plans the trip (SuggestedRoutesDateTimePicker). */
    private fun departMenu(anchor: View) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menuInflater.inflate(R.menu.depart_option_menu, popup.menu)
        popup.setOnMenuItemClickListener {
            // Depart now takes effect at once: the global mode and button text change, the times
            // are reset and a reload starts. The two other options only open a date picker, and
            // the re-plan then rests with SuggestedRoutesDateTimePicker.
            when (it.itemId) {
                R.id.depart_now -> {
                    holdTripPlanStatus = "DepartNow"
                    holdBtnTextStatus = "Depart Now"
                    departNow()
                    binding!!.suggestedRouteBottomSheet.btnDepartNow.text = holdBtnTextStatus
                    viewLifecycleOwner.lifecycleScope.launch { startReload() }
                }
                R.id.depart_at, R.id.arrive_at -> {
                    // The option's label is both the picker's title and the value handed to the
                    // listener, which is how the listener can tell depart-at from arrive-at.
                    val menu = getString(if (it.itemId == R.id.depart_at) R.string.trip_depart_at else R.string.trip_arrive_at)
                    // The builder is kept in the top-level builder. The validator accepts only
                    // dates from the current moment on.
                    builder = MaterialDatePicker.Builder.datePicker().setTitleText(menu)
                        .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now()).build())
                    val datePicker = builder.build()
                    datePicker.addOnPositiveButtonClickListener(SuggestedRoutesDateTimePicker(menu, this))
                    datePicker.show(childFragmentManager, "date_picker")
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
        popup.show()
    }

    /** The whole trip by paratransit: two minutes a mile by road, from the pickup time. */
    private fun microtransitFullTrip(copay: Double): SuggestedRoutesModel {
        // distFrom measures between the two coordinate pairs, and the result is cut to whole
        // meters.
        val meters = distFrom(fromLat.toFloat(), fromLng.toFloat(), toLat.toFloat(), toLng.toFloat()).toInt()
        // The trip gets two minutes per mile, cut to a whole number, plus microtransitBufferUI,
        // and is then turned into seconds. For example, 8047 m is 5.0002 miles, which gives 10
        // minutes; with a buffer of 15 that is 25 minutes, or 1500 seconds.
        val seconds = ((meters / 1609.34 * 2).toInt() + microtransitBufferUI) * 60
        // For Arrive at, the departure is moved back by the whole trip so that the arrival lands
        // on the asked time: a 09:00 arrival with 25 minutes gives an 08:35 departure. Otherwise
        // the planner time itself is the departure, rewritten in the same pattern.
        val departure = if (tripPlannerStatus == "Arrive at") getEcolaneTime(tripPlannerTime, -seconds / 60, "yyyy-MM-dd'T'HH:mm:ss")
            else getEcolaneTime(tripPlannerTime, 0, "yyyy-MM-dd'T'HH:mm:ss")
        // Builds a one-leg route whose mode list is exactly microtransit. addMicrotransitRow and
        // callNavigationEcolaneCheck both recognise it by that mode, and its arrival is the
        // departure plus seconds / 60 minutes.
        return SuggestedRoutesModel(
            arrayListOf("microtransit"), arrayListOf(microtransit), arrayListOf("#000000"), arrayListOf(),
            arrayListOf(seconds), arrayListOf(meters), arrayListOf(arrayListOf("")), arrayListOf(fromAddress),
            arrayListOf(toAddress), arrayListOf(GeoPoint(fromLat.toDouble(), fromLng.toDouble())), seconds, meters,
            departure, getEcolaneTime(departure, seconds / 60, "yyyy-MM-dd'T'HH:mm:ss"), arrayListOf(), arrayListOf(),
            arrayListOf(""), arrayListOf(), copay, arrayListOf(""), false, arrayListOf(""), "", 0, 0, arrayListOf("")
        )
    }

    /** The validated paratransit trip heads the listed routes, in place of one an earlier plan listed. */
    private fun addMicrotransitRow() {
        val row = microtransitRow ?: return
        // With no view there is no list to refresh. contains compares with equals, so a row that
        // is already listed is left alone.
        if (binding == null || model.contains(row)) return
        // Any listed route whose mode list equals the row's, such as one an earlier plan added, is
        // removed so the trip appears only once.
        model.removeAll { it.mode == row.mode }
        // This method runs from both the transit observer and the validation observer, so
        // whichever answer comes last still leaves the row at the top.
        model.add(0, row)
        binding!!.suggestedRouteBottomSheet.recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Opens the paratransit booking for the tapped trip; a rider without a paratransit account signs up first. */
    fun callBookingScreen(from: String, sp: SharedPreference) {
        myLog("callBookingScreen", from)
        val nav = findNavController()
        // Navigation happens only while this screen is the current destination, so a second tap
        // after the first navigation does nothing.
        if (nav.currentDestination?.id != R.id.nav_suggested_routes) return
        // A null or empty ecolane_jwt sends the rider to sign-up instead of booking.
        if (sp.getValueString("ecolane_jwt").isNullOrEmpty()) {
            nav.navigate(R.id.action_nav_suggested_routes_to_nav_signUpEcolane)
            return
        }
        // The addresses, a companion count of 0 and hidden extra passengers are written to
        // top-level variables before navigating, so they hold this trip's values when the booking
        // screen opens.
        fromAddressText = fromAddress
        toAddressText = toAddress
        createTripsCompanion = "0"
        additionalPassengersVisible = false
        nav.navigate(R.id.action_microtransit_book)
    }

    /** A tapped paratransit row decides which trip the booking takes: the first mile or the whole way. */
    fun callNavigationEcolaneCheck(item: SuggestedRoutesModel, from: String) {
        myLog("callNavigationEcolaneCheck", "$from ${item.mode}")
        // Only the first leg's mode decides: firstmilemicroTransit gives firstMile, microtransit
        // gives fullTrip, and any other mode leaves bookingObject as it was. An empty mode list
        // throws IndexOutOfBoundsException.
        if (item.mode[0] == "firstmilemicroTransit") bookingObject = "firstMile"
        else if (item.mode[0] == "microtransit") bookingObject = "fullTrip"
    }

    /** The time [addTime] minutes after [dateTime], written as [format] (see the trip planner's getEcolaneTime). */
    fun getEcolaneTime(dateTime: String, addTime: Int, format: String): String =
        mobility.lima.com.ui.home.suggestedRoute.getEcolaneTime(dateTime, addTime, format)

    /** The first-mile pickup as the wall clock of [timeZone] shows it. */
    fun getEcolaneTimeForFirstmile(dateTime: String, addTime: Int, format: String, timeZone: String): String {
        // The input must carry a numeric offset that matches Z, such as +0000; text that does not
        // parse throws ParseException. The instant plus addTime minutes is then written in the
        // given zone, so 14:00 +0000 with 30 minutes, in America/New_York during daylight time,
        // gives 10:30.
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(dateTime)!!
        // An unknown zone ID makes TimeZone.getTimeZone fall back to GMT, so a misspelt ID shifts
        // the time instead of failing.
        val out = SimpleDateFormat(format, Locale.ENGLISH).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }
        return out.format(Date(parsed.time + addTime * 60_000L))
    }

    /** A wall-clock time of [timeZone] ("yyyy-MM-dd'T'HH:mm:ss") as UTC, in the same form. */
    fun convertToUTC(dateTime: String, timeZone: String): String {
        // The text is read as the wall clock of timeZone and written again in UTC. For example,
        // 09:00 in America/New_York in winter (UTC-5) gives 14:00, and the date moves with it when
        // the shift crosses midnight.
        val local = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply { this.timeZone = TimeZone.getTimeZone("UTC") }
        return utc.format(local.parse(dateTime)!!)
    }

    /** An epoch second in [timeZone], [minutes] earlier, written as [format]. */
    fun epochToFormattedString(epochSeconds: Long, timeZone: String, format: String, minutes: Int): String =
        returnEpochToDate(epochSeconds - minutes * 60L, format, timeZone)

    /** Two digits for a date or clock field: 7 gives "07". */
    fun digitFormatChange(value: Int): String = String.format(Locale.US, "%02d", value)

    /** Whether [selected] ("HH:mm") is not before [now] ("HH:mm"). */
    fun checktimings(now: String, selected: String): Boolean {
        // Both times are parsed onto the same day, so only clock times are compared. Equal times
        // give true, 09:15 selected against 09:30 now gives false, and 00:10 against 23:50 also
        // gives false; text that does not parse gives false.
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return try {
            !format.parse(selected)!!.before(format.parse(now))
        } catch (e: Exception) {
            false
        }
    }

    /** The route's pounds of CO2 on its transit legs (km x 19 / 453), as the detail shows it. */
    fun cO2EmissionValue(item: SuggestedRoutesModel): String {
        // Only legs whose mode is transit or bus count, and a leg without a distance entry adds 0,
        // so walking, bike and car legs add nothing.
        val meters = item.mode.indices.filter { item.mode[it] == "transit" || item.mode[it] == "bus" }
            .sumOf { item.travelDistanceValue.getOrElse(it) { 0 } }
        // For 12000 m of transit, 12 x 19 / 453 = 0.5033, which is written as 0.50. The result has
        // a leading space and HTML sub and small tags around the 2, so it needs an HTML-aware text
        // view to show as intended.
        return " ${df.format(meters / 1000.0 * 19 / 453)} lbs Co<sub><small>2</small></sub>"
    }

    /** A marker with its title and address at the point; the map centres there. */
    fun markerSetup(lat: Double, lng: Double, title: String, snippet: String, icon: Int, mapController: IMapController, overlays: MutableList<Overlay>, mapView: MapView) {
        // Each call adds a new marker to the overlays and recentres the map on it; no marker is
        // removed here, so repeated calls stack them.
        val point = GeoPoint(lat, lng)
        val marker = Marker(mapView)
        marker.position = point
        marker.title = title
        marker.snippet = snippet
        marker.icon = ContextCompat.getDrawable(mapView.context, icon)
        // Anchoring at centre-bottom puts the pin's tip, not its middle, on the point.
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        overlays.add(marker)
        mapController.setCenter(point)
        // invalidate redraws the map with the new overlay.
        mapView.invalidate()
    }

    /** Draws one leg of [item] from its encoded line. */
    fun bindPolyLine(index: Int, mode: String, item: SuggestedRoutesModel) {
        // A leg without an encoded string gets an empty one, and firstPositionMap chooses which
        // decoder reads it.
        bindEncodedPolyLine(index, mode, item, item.polyLineEncodedString.getOrElse(index) { "" }, firstPositionMap)
    }

    /** Draws one leg: [encoded] is a Google polyline when [source] is "google", else a HERE flexible polyline. */
    fun bindEncodedPolyLine(index: Int, mode: String, item: SuggestedRoutesModel, encoded: String, source: String) {
        // Returns without drawing when the view is gone.
        val mapView = binding?.mapview ?: return
        try {
            // Any source value other than google is decoded as a HERE flexible polyline.
            val points = if (source == "google") decodeGooglePolyline(encoded)
                else PolylineEncoderDecoder.decode(encoded).map { GeoPoint(it.lat, it.lng) }
            val polyline = Polyline(mapView)
            polyline.setPoints(points)
            val color = item.busColorCode.getOrElse(index) { "" }
            // A colour that does not start with # falls back to a fixed blue. One that starts with
            // # but is not a valid colour makes parseColor throw, and the catch below then drops
            // the whole leg.
            polyline.outlinePaint.color = if (color.startsWith("#")) Color.parseColor(color) else Color.parseColor("#1A73E8")
            polyline.outlinePaint.strokeWidth = 10f
            // Walking legs, spelt walk in any case or WALKING, are drawn dashed, with 10-pixel
            // dashes and gaps.
            if (mode.lowercase(Locale.ROOT) == "walk" || mode == "WALKING") {
                polyline.outlinePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            }
            mapView.overlays.add(polyline)
            mapView.invalidate()
        } catch (e: Exception) {
            // Decode and colour errors are logged with the leg index and mode, and nothing is
            // drawn for that leg.
            myLog("bindPolyLine2", "$index $mode ${e.message}")
        }
    }

    /** The routes are listed best first; says so once. */
    fun bestRouteToast() {
        // Writes a log line only.
        myLog("bestRouteToast", "best route order")
    }

    /** The nearest bike of [bikeName] to the point within the bike-share distance (index -1: none) and every bike's distance. */
    fun checkNearestBike(lat: Double, lng: Double, bikeModel: ArrayList<SuggestedBikesModel>, bikeName: String): BikeIndexDetailsModel {
        // A null index from WidgetUtils becomes -1, the value callers test for when there is no
        // bike.
        val index = WidgetUtils(requireContext()).checkNearestBike(lat, lng, bikeModel, bikeName) ?: -1
        // The distances list follows bikeModel's order, with one straight-line distance from the
        // point to each bike, whatever its service.
        val distances = ArrayList(bikeModel.map { distFrom(lat.toFloat(), lng.toFloat(), it.bikeLat.toFloat(), it.bikeLng.toFloat()) })
        return BikeIndexDetailsModel(index, distances)
    }

    /**
     * After the transit routes: a shared bike ("Bike" services) near the start and another near the end
     * make a full trip by bike (SuggestedRoutesFragmentCheckNearByBike lists it); then the docked bikes
     * and the car (checkNearByBikeLouvelo).
     */
    fun checkNearByBike(fromLat: String, fromLng: String, toLat: String, toLng: String, bikeModel: ArrayList<SuggestedBikesModel>, bikeAvailabilityListBike: ArrayList<AvailableBikesListModel>) {
        val fullTripBikeAvailable = ArrayList<FullTripBikeModel>()
        // Only services of type Bike are searched here, and only the bike nearest the start is
        // looked for. Each service that has one is kept together with that bike's position.
        for (bike in bikeAvailabilityListBike) {
            if (bike.bikeType != "Bike") continue
            val start = checkNearestBike(fromLat.toDouble(), fromLng.toDouble(), bikeModel, bike.bikeName)
            if (start.bikeIndex != -1) {
                fullTripBikeAvailable.add(FullTripBikeModel(bike.bikeName, bike.colorCode, bikeModel[start.bikeIndex].bikeLat, bikeModel[start.bikeIndex].bikeLng))
            }
        }
        // With no shared bike near the start, the docked-bike search runs instead and no bike
        // route is requested here.
        if (fullTripBikeAvailable.isEmpty()) {
            checkNearByBikeLouvelo(bikeAvailabilityListBike, fromLat, fromLng, toLat, toLng, bikeModel)
            return
        }
        viewModel.getHereBikeWalk(fromLat, fromLng, toLat, toLng, "", "time", "bicycle", "fulltrip")
        // An earlier plan's bike observers go, so one bike result is not handled by each of them.
        viewModel.liveBikeDataGet.removeObservers(viewLifecycleOwner)
        // Each emission builds a new SuggestedRoutesFragmentCheckNearByBike with a fresh flag set
        // to true and invokes it with the routes; a null list is passed as empty.
        viewModel.liveBikeDataGet.observe(viewLifecycleOwner) { routes ->
            SuggestedRoutesFragmentCheckNearByBike(Ref.BooleanRef().apply { element = true }, true, this, fromLat, fromLng, toLat, toLng,
                bikeAvailabilityListBike, fullTripBikeAvailable)(routes.orEmpty())
        }
    }

    /** The ride-share prices for the car trip become the Uber and Lyft rows (LoaderGoneCheck). */
    fun suggestedRoutesCostUpdate(costEstimates: List<RideShare.CostEstimate>, mapView: MapView) {
        // A new LoaderGoneCheck is made for each price list, so no state carries over between
        // emissions.
        LoaderGoneCheck(this, mapView, costEstimates).check()
    }

    /**
     * Live buses for the listed route: from leg [index] on, the first transit leg's run is found by its
     * schedule, then its vehicle; a running one marks the row live.
     */
    fun loadRealTimeAPiDetailHeadSignSuggestion(index: Int, size: Int, item: SuggestedRoutesModel) {
        // Finds the first transit leg at or after index; when there is none, the search ends
        // without a request.
        val leg = (index until size).firstOrNull { item.mode[it] == "transit" } ?: return
        // realTimeTransitDetail holds one entry per transit leg, so the entry is found by counting
        // the transit legs before this one. For modes walk, transit, walk, transit and index 2,
        // leg 3 has one transit leg before it and uses entry 1.
        val transit = item.realTimeTransitDetail.getOrNull(item.mode.subList(0, leg).count { it == "transit" }) ?: return
        val cityUrl = sp!!.getValueString("default_city_url").toString()
        viewModel.getTransitHeadsignDetailSuggestion(cityUrl, "api/V3/GetTripSchedule", transit.transitHeadSign, transit.routeId,
            transit.startStop, transit.endStop, transit.depTime, transit.startStopLat, transit.startStopLng, transit.endStopLat, transit.endStopLng)
        // Only the first returned run is followed, and its TripID is used to ask for the live
        // vehicle.
        viewModel.liveRealTimeHeadsignSuggestion.observe(viewLifecycleOwner) { runs ->
            val run = runs?.firstOrNull() ?: return@observe
            viewModel.getTransitRealTimeDetailSuggestion(cityUrl, "api/Trip/GetRealTimeVehicleandNextStops", run.TripID,
                transit.arrivalTime, transit.depTime, transit.startStop, transit.endStop)
            viewModel.liveRealTimeDetailsSuggestion.observe(viewLifecycleOwner) { live ->
                if (live?.vehicleStatus == true && !item.overAllLiveBus) {
                    item.overAllLiveBus = true
                    binding?.suggestedRouteBottomSheet?.recyclerView?.adapter?.notifyDataSetChanged()
                } else if (live != null && !live.vehicleStatus) {
                    loadRealTimeAPiDetailHeadSignSuggestion(leg + 1, size, item)
                }
            }
        }
    }

    /** A route with a ride (cab or paratransit) for its first mile: its legs are shown as they are. */
    fun recursiveFunctionRideShare(index: Int, item: SuggestedRoutesModel, size: Int) {
        // No leg needs a lookup, so the recursion only steps index up to size. Starting from 0
        // with size 3, it calls itself three times, then sets the flag and posts the route.
        if (index < size) return recursiveFunctionRideShare(index + 1, item, size)
        rideshareStatusCheck = true
        itemList.value = item
    }

    /** A route with a shared bike for its first mile: the bike's place is named, then the legs are shown. */
    fun recursiveFunctionBikeShareLocationName(index: Int, item: SuggestedRoutesModel, size: Int, count: Int) {
        // Only the first firstmilebike leg gets a lookup. count stays 0 until its address arrives,
        // and the walk then resumes at the next leg with count 1, so later bike legs are passed
        // over.
        if (index < size && item.mode[index] == "firstmilebike" && count == 0) {
            // The leg's first listed bike is the one named; an empty coordinate list would throw
            // IndexOutOfBoundsException.
            val bike = item.firstMileList[index]
            viewModel.findAddressFromLatLngHere(GeoPoint(bike.bikeLat[0].toDouble(), bike.bikeLng[0].toDouble()), "description")
            // Only this lookup's answer, once: the address an earlier lookup left is handed over on observing.
            viewModel.liveAddressSuggestion.observe(viewLifecycleOwner, object : Observer<String> {
                // True when the LiveData already holds an address at observe time. LiveData hands
                // that value to the new observer first, and it is skipped so that the wait is for
                // this lookup's answer.
                var earlier = viewModel.liveAddressSuggestion.value != null
                override fun onChanged(value: String) {
                    if (earlier) { earlier = false; return }
                    // The observer removes itself when it uses an answer, so one lookup resumes
                    // the walk only once.
                    viewModel.liveAddressSuggestion.removeObserver(this)
                    tempLocation = value
                    recursiveFunctionBikeShareLocationName(index + 1, item, size, count + 1)
                }
            })
            return
        }
        // Legs of other modes are stepped over; at the end the three flags are set and the route
        // is posted.
        if (index < size) return recursiveFunctionBikeShareLocationName(index + 1, item, size, count)
        locationStatusCheck = true
        walkStatusCheck = true
        bikeStatusCheck = true
        itemList.value = item
    }

    /** A full trip on a shared bike: walk to the bike (named by its address), ride it, then the sheet shows the legs. */
    fun fullTripBike(item: SuggestedRoutesModel, position: Int) {
        // The lists and Ref holders below are shared by three callbacks: one for the bike leg, one
        // for the walk legs and one for the bike's address. Each callback writes into the same
        // route under construction. Totals and the distance travelled start at 0, and the
        // departure starts at the route's own.
        val modes = ArrayList<String>()
        val names = ArrayList<String>()
        val colors = ArrayList<String>()
        val durations = ArrayList<Int>()
        val distances = ArrayList<Int>()
        val departures = ArrayList<String?>()
        val arrivals = ArrayList<String?>()
        val lines = ArrayList<String>()
        val bikes = ArrayList<TransitFirstMileBikesModel>()
        val instructions = ArrayList<ArrayList<String>>()
        val totalTime = Ref.IntRef()
        val totalDistance = Ref.IntRef()
        val departure = Ref.ObjectRef<String>().apply { element = item.departureTime }
        val travelled = Ref.IntRef()
        val bikeAddress = Ref.ObjectRef<String>().apply { element = "" }
        // departures and arrivals are handed over as ArrayList<String> through an unchecked cast.
        // A cast does not copy, so this callback and the walk callback write into the same lists.
        val bikeLeg = FullTripBikeCallback(Ref.ObjectRef<String>().apply { element = "" },
            lines, JSONArray(), this, modes, names, colors, arrayListOf(), durations, distances, instructions,
            @Suppress("UNCHECKED_CAST") (departures as ArrayList<String>), @Suppress("UNCHECKED_CAST") (arrivals as ArrayList<String>), item.bikeLocation, totalTime, totalDistance, departure,
            item.arrivalTime, bikes, arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), travelled, item, bikeAddress, position)
        viewModel.liveFullTripBike.observe(viewLifecycleOwner) { bikeLeg.invoke(it) }
        viewModel.liveFullTripWalk.observe(viewLifecycleOwner, Observer(FullTripBikeRoutesCallback(Ref.ObjectRef<String>().apply { element = "" },
            this, item, modes, names, colors, durations, distances, totalTime, totalDistance, departure, travelled,
            departures, bikeAddress, arrivals, lines, bikes, instructions)))
        // The address is looked up for the second point of bikeLocation, so the route must list at
        // least two points.
        viewModel.findAddressFromLatLngHere(item.bikeLocation[1], "description")
        viewModel.liveAddressSuggestion.observe(viewLifecycleOwner, Observer(FullTripBikeAddressCallback(bikeAddress, this, item)))
    }

    /** A full trip on a docked bike: its legs are shown as listed. */
    fun fullTripBikeLouvelo(item: SuggestedRoutesModel) {
        // No lookup is made: the three flags are set and the route is posted as it is.
        locationStatusCheck = true
        walkStatusCheck = true
        bikeStatusCheck = true
        itemList.value = item
    }



    /**
     * Looks for docked-bike trips and ends by asking for the car trip. For every Cycle service it
     * pairs the bike nearest the start with the one nearest the end. When a pair exists and
     * louvelo_Status is on, it requests a bicycle route and turns each answer into a walk, ride,
     * walk row. It runs on the fragment's lifecycleScope rather than the view's, so the launch
     * outlives a destroyed view, while the observer inside is tied to the view.
     */
    fun checkNearByBikeLouvelo(
        bikeAvailabilityListBike: ArrayList<AvailableBikesListModel>,
        fromLat: String,
        fromLng: String,
        toLat: String,
        toLng: String,
        bikeModel: ArrayList<SuggestedBikesModel>
    ) = lifecycleScope.launch(Dispatchers.Main) {
        withContext(Dispatchers.Main) {

            val fullTripBikeAvailable: ArrayList<FullTripBikeModel> = arrayListOf()
            fullTripBikeAvailable.clear()
            var isFullTripHave = false // check either full trip can be go or not
            for (i in bikeAvailabilityListBike.indices) { // all available bike
                if (bikeAvailabilityListBike[i].bikeType == "Cycle") { // Cycle = loWELO

                    val findNearestSource = checkNearestBike(
                        fromLat.toDouble(),
                        fromLng.toDouble(),
                        bikeModel,
                        bikeAvailabilityListBike[i].bikeName
                    ) // Nearest bike from source

                    var checkTripOK = false // check either full trip can be go or not
                    // -1 is checkNearestBike's value for no bike of this service within the
                    // bike-share distance.
                    if (findNearestSource.bikeIndex != -1) {
                        myLog(
                            "nearest bike source${bikeAvailabilityListBike[i].bikeName}",
                            findNearestSource.bikeIndex.toString()
                        ) // print nearest bike index

                        checkTripOK = true
                    }

                    val findNearestDestination = checkNearestBike(
                        toLat.toDouble(),
                        toLng.toDouble(),
                        bikeModel,
                        bikeAvailabilityListBike[i].bikeName
                    ) // Nearest bike from destination
                    myLog(
                        "nearest bike destination${bikeAvailabilityListBike[i].bikeName}",
                        findNearestDestination.bikeIndex.toString()
                    ) // print nearest bike index
                    // The destination bike must differ from the source bike, so a single bike is
                    // never both the pickup and the drop-off; without a source bike of its type it
                    // is not kept.
                    if (checkTripOK && findNearestDestination.bikeIndex != -1 && findNearestDestination.bikeIndex != findNearestSource.bikeIndex) {

                        // Each bike type with both bikes appends its source entry, then its
                        // destination entry. The observer below reads each type's pair by its name.
                        if (checkTripOK) {
                            fullTripBikeAvailable.add(
                                FullTripBikeModel(
                                    bikeName = bikeAvailabilityListBike[i].bikeName,
                                    colorCode = bikeAvailabilityListBike[i].colorCode,
                                    bikeLat = bikeModel[findNearestSource.bikeIndex].bikeLat,
                                    bikeLng = bikeModel[findNearestSource.bikeIndex].bikeLng
                                )
                            )
                            isFullTripHave = true
                        }

                        fullTripBikeAvailable.add(
                            FullTripBikeModel(
                                bikeName = bikeAvailabilityListBike[i].bikeName,
                                colorCode = bikeAvailabilityListBike[i].colorCode,
                                bikeLat = bikeModel[findNearestDestination.bikeIndex].bikeLat,
                                bikeLng = bikeModel[findNearestDestination.bikeIndex].bikeLng
                            )
                        )

                    }
                }

            }
            // Without a pair, or with louvelo_Status off, no bicycle route is asked for, and the
            // else branch goes straight to the car request.
            if (isFullTripHave && louvelo_Status) {
                // check full trip by loWELO bike
                viewModel.getHereBikeWalk(
                    fromLat,
                    fromLng,
                    toLat,
                    toLng, "", "time", "bicycle", "fulltrip"
                )
                // The observer is tied to viewLifecycleOwner, so it stops receiving updates once
                // the view is destroyed. Each emission builds one route per returned route and per
                // Cycle bike type with a pair, until the bikes below are cleared: a later result (a reload's)
                // finds none left to pair and is left to that plan's own observer. An earlier
                // plan's observers go first, so one result is not handled by each of them.
                viewModel.liveBikeDataGet.removeObservers(viewLifecycleOwner)
                viewModel.liveBikeDataGet.observe(viewLifecycleOwner) { sec ->
                    if (fullTripBikeAvailable.isEmpty()) return@observe

                    // Every returned route k is combined with every Cycle service that holds a
                    // pair, so two routes and two services add four rows.
                    for (k in sec!!.indices)
                    {
                        for (m in bikeAvailabilityListBike.indices)
                        {
                            // This type's pickup and drop-off bikes, as the search above paired them.
                            val pair = fullTripBikeAvailable.filter { it.bikeName == bikeAvailabilityListBike[m].bikeName }.take(2)
                            // pair.size is 2 only for services that got both bikes. take(2) keeps
                            // the first pickup and drop-off, so a service name listed twice would
                            // add a second pair that is ignored here.
                            if (bikeAvailabilityListBike[m].bikeType == "Cycle" && pair.size == 2) {

                                val suggestionWays = arrayListOf<String>()
                                val suggestionPaths = arrayListOf<String>()
                                val suggestedLoWELOColors = arrayListOf<String>()
                                val suggestionPathColors = arrayListOf<String>()
                                val driveBikeInfo = arrayListOf<SuggestedFirstMileBikesModel>()
                                val suggestedPakkuLineInfo = arrayListOf<TransitFirstMileBikesModel>()

                                val realTimeTransitInfo = arrayListOf<RealTimeTransit>()
                                val lineNames = arrayListOf<ArrayList<String>>()
                                val distanceInfo = arrayListOf<Int>()
                                val durationInfo = arrayListOf<Int>()
                                val vehicleIDs = arrayListOf<String>()
                                val newCircleInfo = arrayListOf<String>()
                                val locationGeopoints = arrayListOf<GeoPoint>()
                                val louveloBikeName = arrayListOf<String>()
                                val louveloBikeColor = arrayListOf<String>()
                                val lmNames = arrayListOf<String>()
                                val intermediateStopsDetail = arrayListOf<IntermediateStopsDetail>()
                                var durationFull = 0
                                var lengthFull = 0

                                myLog("suggested", sec[k].toString())
                                // The departure and arrival times are those of the route's first
                                // section, not of the whole HERE route.
                                val bikeDepartureTime = sec[k].sections.first().departure.time
                                val bikeArrivalTime = sec[k].sections.first().arrival.time

                                var vehicleFirst: SuggestedBike.Route.Section =
                                    sec[k].sections[0] // last bicycle section, or the first section if there is none
                                for ((index, value) in sec[k].sections.withIndex()) {
                                    if (value.transport.mode == "bicycle") {
                                        vehicleFirst = sec[k].sections[index]
                                    }
                                }

                                // Walk From Source to Louvelo Bike
                                lineNames.add(arrayListOf(""))
                                suggestionWays.add("walk")
                                suggestionPaths.add("")
                                suggestedLoWELOColors.add("")
                                lineNames.add(arrayListOf(""))
                                // distFrom gives the straight-line distance from the start to the
                                // pickup dock, cut to whole meters; the walk itself is not routed.
                                val distance1 = distFrom(
                                    fromLat.toFloat(),
                                    fromLng.toFloat(),
                                    pair[0].bikeLat.toFloat(),
                                    pair[0].bikeLng.toFloat()
                                )
                                distanceInfo.add(distance1.toInt())
                                // Walked at HERE's default pace for pedestrians, 1 m/s: 412 m take 412 s.
                                durationInfo.add(distance1.toInt())

                                // LoWELO bike Cycling
                                // Adding Bike in array
                                suggestionWays.add("fullbikelouvelo")
                                // The ride leg takes the pickup service's colour and name, and its
                                // time and length come from the chosen bicycle section.
                                suggestedLoWELOColors.add(pair[0].colorCode)
                                suggestionPaths.add(pair[0].bikeName)
                                durationInfo.add(vehicleFirst.travelSummary.duration)
                                distanceInfo.add(vehicleFirst.travelSummary.length)
                                // lengthFull and durationFull sum both walks and the cycle. For
                                // example, walks of 412 and 230 with a 3100 cycle give 3742.
                                lengthFull += distance1.toInt()

                                val startLatLng =
                                    GeoPoint(fromLat.toDouble(), fromLng.toDouble())
                                val endLatLng = GeoPoint(
                                    pair[0].bikeLat.toDouble(),
                                    pair[0].bikeLng.toDouble()
                                )

                                // LoWELO bike Cycling
                                val secondLatLng = GeoPoint(
                                    pair[1].bikeLat.toDouble(),
                                    pair[1].bikeLng.toDouble()
                                )
                                val destinationLatLng =
                                    GeoPoint(toLat.toDouble(), toLng.toDouble())
                                // locationGeopoints holds four points in order: the start, the
                                // pickup dock, the drop-off dock and the destination.
                                locationGeopoints.add(startLatLng)
                                locationGeopoints.add(endLatLng)
                                locationGeopoints.add(secondLatLng)
                                locationGeopoints.add(destinationLatLng)


                                // end cycling


                                // Walk from cycling to destination
                                lineNames.add(arrayListOf(""))
                                suggestionWays.add("walk")
                                suggestionPaths.add("")
                                suggestedLoWELOColors.add("")
                                lineNames.add(arrayListOf(""))
                                // The second walk is likewise the straight line from the drop-off
                                // dock to the destination.
                                val distance21 = distFrom(
                                    pair[1].bikeLat.toFloat(),
                                    pair[1].bikeLng.toFloat(),
                                    toLat.toFloat(),
                                    toLng.toFloat()
                                )
                                // distanceInfo and durationInfo are in leg order: [walk to bike,
                                // cycle, walk from bike].
                                distanceInfo.add(distance21.toInt())
                                durationInfo.add(distance21.toInt())
                                // With walks of 412 m and 230 m and a 900 s ride, durationFull is
                                // 412 + 900 + 230 = 1542 s.
                                durationFull += distance1.toInt() + vehicleFirst.travelSummary.duration + distance21.toInt()
                                lengthFull += distance21.toInt() + vehicleFirst.travelSummary.length
                                // Where each leg ends, as the detail names it (arrivalLocation): the
                                // pickup dock, the drop-off dock (by their service), the destination.
                                vehicleIDs.addAll(listOf(pair[0].bikeName, pair[1].bikeName, toAddress))

                                // The bike row is appended after the routes already listed. Its
                                // cost comes from returnBikeCost, given the ride's duration and
                                // the pickup service's name.
                                model.add(
                                    SuggestedRoutesModel(
                                        suggestionWays,
                                        suggestionPaths,
                                        suggestedLoWELOColors,
                                        driveBikeInfo,
                                        durationInfo,
                                        distanceInfo,
                                        lineNames,
                                        lmNames,
                                        vehicleIDs,
                                        locationGeopoints,
                                        durationFull,
                                        lengthFull,
                                        bikeDepartureTime,
                                        bikeArrivalTime,
                                        suggestedPakkuLineInfo,
                                        realTimeTransitInfo,
                                        suggestionPathColors,
                                        intermediateStopsDetail,
                                        returnBikeCost(
                                            vehicleFirst.travelSummary.duration,
                                            pair[0].bikeName
                                        ),
                                        louveloBikeName,
                                        false,
                                        louveloBikeColor,
                                        "", 0, 0, newCircleInfo
                                    )
                                )

                                myLog("fullTrip", suggestionWays.toString())
                                myLog("fullTrip", suggestionPaths.toString())
                            }
                        }

                    }

                    val recyclerView = binding!!.suggestedRouteBottomSheet.recyclerView

                    myLog("suggestedBinds", "15")
                    try {
                        myLog("finalModel", model.toString())
                        myLog("checkmodelVal", "22 -> " + model.toString())
                        myLog("checkvalue", "18 " + model.toString())
                        val adapterModel = SuggestedRoutesAdapter(
                            model,
                            fromLat,
                            fromLng,
                            toLat,
                            toLng,
                            viewModel
                        )
                        // The adapter from onViewCreated already holds model, so notifying it
                        // shows the new rows.
                        recyclerView.adapter!!.notifyDataSetChanged()
                        fullTripBikeAvailable.clear()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    myLog("APIcallcheckgoogle11", "3")
                    // The loader is shown again while the car trip is requested with the fulltrip
                    // tag.
                    binding!!.materialProgress.visibility = View.VISIBLE
                    binding!!.loaderLay.visibility = View.VISIBLE
                    myLog("visibleLoader", "3")
                    // animation
                    binding!!.materialProgress.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.loading_infinity
                        )
                    )
                    viewModel.getDrivingDetail(
                        fromLat,
                        fromLng,
                        toLat,
                        toLng, "", "", "fulltrip"
                    )

                }

            } else {
                // No pair was found or the service is off, so the list is left as it is and only
                // the car trip is asked for.
                myLog("fullbikelouvelo", "notFound")
                myLog("APIcallcheckgoogle11", "4")
                binding!!.materialProgress.visibility = View.VISIBLE
                binding!!.loaderLay.visibility = View.VISIBLE
                myLog("visibleLoader", "4")
                binding!!.materialProgress.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.loading_infinity
                    )
                )
                viewModel.getDrivingDetail(
                    fromLat,
                    fromLng,
                    toLat,
                    toLng,
                    "",
                    "",
                    "fulltrip"
                )
            }
        }
    }
    /**
     * Listener for the bus-stop count picker: the tapped number, parsed as an Int, becomes the
     * top-level busStopCount. Text that is not a whole number throws NumberFormatException.
     */
    private class DialogPermissionItemClickListener  :
        BusStopNoPickerAdapter.OnItemClickListener {

        override fun onItemClick(item: NumberNo) {
            myLog("checkonclick","clicked 6")
            myLog("busstop03", "selected item: ${item.number}")
            busStopCount = item.number.toInt()
        }
    }
}

/**
 * Top-level state lives as long as the process and is shared by every screen that reads it, so
 * values set here outlast this fragment and its view.
 */
var testPostalCode = ""

/**
 * Written by callBookingScreen with this screen's addresses just before the booking screen opens.
 */
var fromAddressText = ""
var toAddressText = ""
/**
 * A time-zone ID in the form TimeZone.getTimeZone accepts.
 */
var plannedTimeZone = "America/New_York"
var comingFromFare = false

var ticketAvailable = false
/**
 * holdTripPlanStatus is spelt DepartNow without a space, while tripPlannerStatus below uses Depart
 * Now, so each comparison must use its own variable's spelling.
 */
var holdTripPlanStatus = "DepartNow"
var holdBtnTextStatus = "Depart Now"
/**
 * Holds firstMile or fullTrip, set by callNavigationEcolaneCheck from the tapped route's first
 * leg; it stays empty until such a route is tapped.
 */
var bookingObject = ""
var preferenceStatus = false
var directionPanelString = ""
var runningStatusString = ""
var cccShuttle = "CCC Xpress Shuttle"
var isMicrotransit = false
var longestRoute = 0
var longestRouteIndex = -1
/**
 * Set by departNow to the present time plus the paratransit buffer, in the UTC pattern with
 * milliseconds.
 */
var ecolanePickupTime = ""
var ecolanePickupTimeFirstMile = ""
/**
 * The planner's chosen time and mode. microtransitFullTrip counts back from tripPlannerTime when
 * tripPlannerStatus is Arrive at, and departNow resets the time to now.
 */
var tripPlannerTime = ""
var tripPlannerStatus = "Depart Now"
var intermediateStopListNew = arrayListOf<IntermediateStopsDetailNew>()
val intermediateStopListNewTemp = arrayListOf<IntermediateStopsDetailNewTemp>()
var intermediateStopListNewBoolean = false
var sizeOfTransit = 0
/**
 * busStopCount starts at 3 and is changed by the bus-stop picker listener.
 */
var busStopCount = 3
var busStopCountTemp = 3
var selectedHourArrive = 0
var selectedMinArrive = 0
var selectedHourDepart = 0
var selectedMinDepart = 0

/**
 * Both are lateinit. builder is assigned each time Depart at or Arrive at is picked, and reading
 * either one before its first assignment throws UninitializedPropertyAccessException.
 */
lateinit var builder: MaterialDatePicker.Builder<Long>
lateinit var materialTimePicker: MaterialTimePicker


/**
 * Null means no date and time has been picked yet for that mode.
 */
internal var selectedDateTimeArrive: Long? = null
internal var selectedDateTimeDepart: Long? = null

/**
 * A coroutine scope on the main thread that belongs to no lifecycle, so its jobs are not cancelled
 * when a fragment or view goes away.
 */
internal val uiScope = CoroutineScope(Dispatchers.Main)

/** The current time in UTC, in the paratransit API's format. */
fun getCurrentTimeEcolaneFormat(): String {
    // The pattern writes a literal Z after the milliseconds, which matches the time only because
    // the formatter's zone is set to UTC on the next line. Locale.US keeps the digits ASCII on any
    // device.
    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
    sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
    return sdf.format(java.util.Date())
}
