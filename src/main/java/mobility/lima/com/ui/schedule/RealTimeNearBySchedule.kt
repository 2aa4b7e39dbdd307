/*
 * Shows one transit trip on an osmdroid map, with a line bottom sheet (stops, next departures,
 * crowd level) and a "Go" sheet that guides the user from the trip's nearest stop onward.
 * onCreateView reads the trip arguments, wires the view-model observers and sets up the map and
 * sheets. onResume requests the trip detail from one of two endpoints chosen by the global
 * cameFromSchedule flag; the result is later drawn by fillNearByDetails. fillNearByDetails draws
 * the route split at the nearest stop, the stop, nearest-stop and bus markers, and fills four Ref
 * holders that the Go and more-departures buttons read when clicked. The top-level helpers turn
 * departure times into clock or "x hr y min" text, filter them, and speak text through one shared
 * TextToSpeech engine.
 */
package mobility.lima.com.ui.schedule

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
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
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobility.lima.com.R
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.databinding.DialogDestinationBinding
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.NearByLinesDetialNewBinding
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.home.getContrastingColor
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.searchFromLatLngPoint
import mobility.lima.com.ui.schedule.newdesign.BusStopList
import mobility.lima.com.ui.schedule.newdesign.DestinationAdapter
import mobility.lima.com.ui.schedule.newdesign.GoDetailAdapter
import mobility.lima.com.ui.schedule.newdesign.LinesList
import mobility.lima.com.ui.schedule.newdesign.MoreDepList
import mobility.lima.com.ui.schedule.newdesign.NearByDetail
import mobility.lima.com.ui.schedule.newdesign.NearByDetailAdapter
import mobility.lima.com.ui.schedule.newdesign.NearByDetailViewModel
import mobility.lima.com.ui.schedule.newdesign.StopLocation
import mobility.lima.com.ui.schedule.newdesign.model.PolylineX
import mobility.lima.com.ui.goEnabled
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.CoroutineScope
import mobility.lima.com.utils.PolylineEncoderDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil

/**
 * The fragment keeps its map overlays in fields such as busStopMarkers, nearestStopMarker and
 * currentBusMarker, so each redraw can remove the previous marker before adding a new one. All
 * drawing goes through binding, which is null after onDestroyView.
 */
class RealTimeNearBySchedule : Fragment() {

    /**
     * Nullable because onDestroyView sets it to null. Most methods dereference it with !!, so they
     * must run only while the view exists; fillNearByDetails and startGo return early instead.
     */
    var binding: NearByLinesDetialNewBinding? = null
    internal lateinit var adapterNearBy: NearByDetailAdapter
    lateinit var adapterGoFeature: GoDetailAdapter
    private lateinit var adapterDestination: DestinationAdapter
    private var dialog: Dialog? = null
    private var oMapLocationOverlay: MyLocationNewOverlay? = null
    private var markerOcc: Array<Marker>? = null

    /**
     * Controls the line sheet. onCreateView opens it expanded with a 560 px peek, and startGo
     * collapses it when the Go sheet takes over.
     */
    var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Starts with a peek height of 0 and collapsed, so the Go sheet stays off screen until startGo
     * gives it a 560 px peek and expands it.
     */
    var goBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    lateinit var roomViewModel: RoomViewModel
    /**
     * Once a destination is picked in dialogDestination, this stays true, and fillNearByDetails
     * stops replacing the Go list so the list trimmed to the destination survives later updates.
     */
    var destinationSelected = false
    internal val viewModel: NearByDetailViewModel by viewModels()

    var sp: SharedPreference? = null
    /**
     * Set from the row tapped in the destination dialog. The same name is also shown in the Go
     * sheet's destinationText.
     */
    var destinationStop: String = ""

    /**
     * Line colour used for polylines, stop tints and adapters. It stays this default green until
     * fillNearByDetails receives a non-empty colour, which it normalises to a single leading '#'.
     */
    var busColor: String = "#76bd22"

    /**
     * Parses the hex string, inverts its HSL lightness through getInverseColor, and masks the
     * alpha byte off before formatting. The result is always "#" plus six uppercase hex digits.
     * Color.parseColor throws IllegalArgumentException for text it cannot read.
     */
    fun getContrastColor(hexColor: String): String {
        val color = Color.parseColor(hexColor)
        val luminance = ColorUtils.calculateLuminance(color)

        // Define a threshold to determine light or dark color
            val inverseColor = if (luminance > 0.5) {
                getInverseColor(color)
            } else {
                getInverseColor(color)
            }

        // Return the color in Hex format
           return String.format("#%06X", (0xFFFFFF and inverseColor))
    }

    /**
     * Holds the stop-icon markers that getBusStops adds, so clearBusStopMarkers can take them off
     * the map before the stops are drawn again.
     */
    private val busStopMarkers = mutableListOf<Marker>()

    /**
     * Removed from the map and emptied together with busStopMarkers in clearBusStopMarkers.
     */
    private val busStopBackMarkers = mutableListOf<Marker>()

    /**
     * The single nearest-stop marker. getNearestStop removes the previous one before adding the
     * new one, so repeated fills leave exactly one on the map.
     */
    private var nearestStopMarker: Marker? = null

    /**
     * Route points in order, starting at the first point within 50 m of the nearest stop. The list
     * is refilled only in the non-schedule branch of bindInMap.
     */
    val polylineAfterMatch = mutableListOf<PolylineX>()

    /**
     * Copied from each fill's nearest stop. It is the key used to find that stop in busListBind
     * and the stop name passed to the Go action.
     */
    var nearestStopName = ""

    var goWithIn = ""

    /**
     * Bound to the looper of the thread that creates the fragment. startHandler later replaces it
     * with a new Handler.
     */
    internal var handler = Handler(Looper.myLooper()!!)


    /**
     * The stop list from the latest fill. It feeds the destination dialog, the Go list and
     * startGo's stop lookup. It is empty until the first fill, so the destination button shows "No
     * more Stops" until then.
     */
    var busListBind = arrayListOf<BusStopList>()
    /**
     * The Go list after a destination is chosen: the stops before the destination, as built by
     * limitTillDestination.
     */
    var busListBindTillDestination = arrayListOf<BusStopList>()

    /**
     * Milliseconds between posts of runnable (10000 = 10 s), used by startHandler and
     * resumeHandler.
     */
    internal var delayLiveUpdate = 10000
    private var delayCurrentLocation = 2000

    //variables to store url and title for pdf
    internal var pdfEncodeCommon = ""
    internal var pdfLineCommon = ""
    internal var pdfTitleCommon = ""
    internal var pdfStatusCommon = ""

    private var dialogInternet: Dialog? = null
    private var dialogRetry: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = NearByLinesDetialNewBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())

        myLog("checkPdfBug", "oncreate")

        // Resets the global Go flag and the shared stop list on every view creation, so a previous
        // trip's Go mode or stops do not carry over into this screen.
        goEnabled = false
        busStopList.clear()

        // If the argument is absent, the safe call gives null and toString() turns it into the
        // text "null". That text then goes into the request queries.
        val lineTripName = arguments?.getString("line_trip_name").toString()
        val lineNo = arguments?.getString("line_no").toString()
        val lineTripId = arguments?.getString("line_trip_id").toString()
        val cityUrl = sp!!.getValueString("default_city_url").toString()
        val cityName = sp!!.getValueString("default_city_name").toString()

        //currently not used
        arguments?.getString("line_bus_lat").toString()
        arguments?.getString("line_bus_long").toString()
        val lineBusName = arguments?.getString("line_bus_name").toString()

        // These three arguments use !!, so a missing "line_no", "line_trip_name" or
        // "line_name_new" throws NullPointerException and view creation fails.
        val lineNumberShort = arguments?.getString("line_no")!!.trim().toString()
        val lineTripTrim = arguments?.getString("line_trip_name")!!.trim().toString()
        val lineNewTrim = arguments?.getString("line_name_new")!!.trim().toString()

        // Scoped to the activity, so this view model outlives the fragment and is shared with the
        // activity's other screens.
        roomViewModel = ViewModelProvider(requireActivity())[RoomViewModel::class.java]

        // The loader spins until the first bus-location update or the first fillNearByDetails call
        // hides it.
        binding!!.loader.visibility = View.VISIBLE
        binding!!.loadingLay.visibility = View.VISIBLE
        binding!!.loader.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.loading_infinity
            )
        )


        binding!!.closeButtonDetail.setOnClickListener {
            findNavController().navigateUp()
        }

        goBottomSheetBehavior = BottomSheetBehavior.from(binding!!.goBottomSheet.goBottomSheetId)
        goBottomSheetBehavior!!.peekHeight = 0
        goBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED


        // Mutable holders shared by the Go click listener, the more-departures click and
        // fillNearByDetails. Each click reads whatever the latest fill wrote, and every holder
        // starts as "".
        val busNoData = Ref.ObjectRef<String>().apply { element = "" }
        val busNameData = Ref.ObjectRef<String>().apply { element = "" }
        val busStopData = Ref.ObjectRef<String>().apply { element = "" }
        val routeColor = Ref.ObjectRef<String>().apply { element = "" }

        // The listener gets this fragment and the holders themselves rather than their values, so
        // it sees values written after this line runs.
        binding!!.lineBottomSheet.goButtonClick.setOnClickListener(
            RealTimeNearByScheduleClickListener(this, busNoData, busStopData, busNameData, routeColor)
        )

        binding!!.lineBottomSheet.moreDeparture.setOnClickListener {

            binding!!.loader.visibility = View.VISIBLE
            binding!!.loadingLay.visibility = View.VISIBLE
            binding!!.loader.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(), R.anim.loading_infinity
                )
            )

            // Built at click time from the holders. Tapping before the first fill therefore passes
            // empty strings to the more-departures screen.
            var bundle = bundleOf(
                "busNo" to busNoData.element,
                "busName" to busNameData.element,
                "busStop" to busStopData.element,
                "routeColor" to routeColor.element
            )

            Navigation.findNavController(it)
                .navigate(
                    R.id.action_nav_real_time_near_by_schedule_to_moreDeparture2,
                    bundle
                )
        }

        // Each live bus position moves the bus marker and recentres the map on it. It also
        // recolours the three crowd icons.
        viewModel.getBusLocationLive.observe(viewLifecycleOwner, Observer {

            // Updates that arrive while the fragment is not resumed are skipped. LiveData does not
            // deliver the same value again, so that position is dropped.
            if(this.lifecycle.currentState == Lifecycle.State.RESUMED){

                myLog("checkLiveLat",it.toString())




                    myLog("checkLiveLat",it.toString())

                    binding!!.loader.visibility = View.GONE
                    binding!!.loadingLay.visibility = View.GONE

                    // Treats null, empty, "0" and "0.0" in either coordinate as having no
                    // position. In that case the map centres on the searched point instead.
                    if (!it.lat.isNullOrEmpty() && !it.lon.isNullOrEmpty() && it.lon!="0" && it.lat!="0" && it.lon!="0.0" && it.lat!="0.0") {

                        it.lat?.let { lat ->
                            if(lat.contains("wrong")){
                                Toast.makeText(requireContext(), "${it.lat}", Toast.LENGTH_SHORT).show()

                            }else{
                                getCurrentLocationBus(it.lat!!.toDouble(),it.lon!!.toDouble(), binding!!.mapView, requireContext(),it.busNo)
                                binding!!.mapView.controller.setCenter(
                                    GeoPoint(
                                        it.lat!!.toDouble(),
                                        it.lon!!.toDouble()
                                    )
                                )
                            }
                        }
                    } else{

                        binding!!.mapView.controller.setCenter(
                            GeoPoint(
                                searchFromLatLngPoint.latitude,
                                searchFromLatLngPoint.longitude
                            )
                        )

                    }

                try {


                    myLog("checkCode","binding crowd")

                    myLog("checkCrowd",it.crowd.toString())

                    // Worked levels: crowd 0 or less gives icon 1 black and icons 2–3 white; crowd
                    // 1 gives icons 1–2 black and icon 3 white; crowd 2 or more gives all three
                    // black. Icon 1 is first set white for any crowd above 0, and the later
                    // branches turn it black again.
                    it.crowd?.let {

                        binding!!.lineBottomSheet.apply {

                            if(it<=0){

                                crowd1.setColorFilter(Color.parseColor("#000000"))
                            }else{
                                crowd1.setColorFilter(Color.parseColor("#FFFFFF"))

                            }



                            if(it==1){

                                crowd1.setColorFilter(Color.parseColor("#000000"))
                                crowd2.setColorFilter(Color.parseColor("#000000"))
                            }else{
                                crowd2.setColorFilter(Color.parseColor("#FFFFFF"))

                            }


                            if(it>=2){

                                crowd1.setColorFilter(Color.parseColor("#000000"))
                                crowd2.setColorFilter(Color.parseColor("#000000"))
                                crowd3.setColorFilter(Color.parseColor("#000000"))
                            }else{
                                crowd3.setColorFilter(Color.parseColor("#FFFFFF"))

                            }
                        }
                    }
                }catch (e:Exception){

                }



            }

        })









        // Repeats the detail request that onResume makes, using the same two query forms. The
        // query is chosen by cameFromSchedule, and the error dialog is shown when there is no
        // network.
        viewModel.apiRetry.observe(viewLifecycleOwner) {

            if(this.lifecycle.currentState == Lifecycle.State.RESUMED){


                myLog("checkRetryApi","retry observer")

                try {

                    myLog("checkRetryApi","retry going to call api")

                    if (isNetworkConnected(requireContext())) {

                        if (cameFromSchedule) {

                            myLog("checkRetryApi","retry user came from schedule going to call api")

                            viewModel.getNearbyDetailData(
                                cityUrl,
                                "api/v3/NearbylineswithTrasitLineSchedules?" +
                                        "&cityname=${cityName}&tripid=${lineTripId}&RouteId=${lineNo}",
                                false,
                                true
                            )
                        } else {

                            myLog("checkRetryApi","user came from lines going to call api")

                            // fixDelimiter turns '&' in the stop name into %26, so a name such as
                            // "A & B" stays one Stopname value instead of splitting the query.
                            viewModel.getNearbyDetailData(
                                cityUrl, "api/v3/NearbylineswithTrasitLineSingleBus?" +
                                        "lat=${searchFromLatLngPoint.latitude}" +
                                        "&lon=${searchFromLatLngPoint.longitude}" +
                                        "&cityname=${cityName}&tripid=${lineTripId}&RouteId=${lineNo}" +
                                        "&Stopname=${fixDelimiter(lineBusName)}",
                                false,
                                true
                            )
                        }
                    } else {


                            myLog("checkRetryApi","retry no internet show error")
                            dialogMessageNoNet("No internet connection")

                    }
                } catch (e: Exception) {

                    try {

                        myLog("checkRetryApi","retry came to catch 5 ${e.message}")
                    } catch (e: Exception) {

                        myLog("checkRetryApi","retry came to catch 6 ${e.message}")
                    }
                }
            }
        }


        // With a network, the view model's error text is shown as is; without one, "No internet
        // connection" is shown. Either way the dialog's button leaves the screen.
        viewModel.apiFailError.observe(viewLifecycleOwner) {

            myLog("line005",  "apiFailError observe $it")
            if(this.lifecycle.currentState == Lifecycle.State.RESUMED){
                try {
                    if (isNetworkConnected(requireContext())) {
                        myLog("checkEmptystate", "came here 12")

                        dialogMessageNoNet("$it")



                    } else {
                        dialogMessageNoNet("No internet connection")

                    }
                } catch (e: Exception) {

                }


            }
        }



        viewModel.livePolylineWalk.observe(viewLifecycleOwner, Observer {

            if(this.lifecycle.currentState == Lifecycle.State.RESUMED){

                // Runs on the IO dispatcher. Empty walking routes are ignored, and non-empty ones
                // go to drawPolylineOnMain.
                uiScope.launch(Dispatchers.IO) {

                    if (it.isEmpty()) {

                    } else {

                        drawPolylineOnMain(it)

                    }
                }

            }

        })
        viewModel.linesReportLog.observe(viewLifecycleOwner){

            if(this.lifecycle.currentState == Lifecycle.State.RESUMED){

                myLog("ecolaneLogReport", "log started" )

                try {

                    val service = SmartService()

                    // The report carries the stored user name and user id. The password and token
                    // lines are fixed asterisks, not the stored values.
                    service.linesLogReport(requireContext(), "username : ${sp!!.getValueString("user_name")} \n" +
                            "password : ****** \n" +
                            "user ID : ${sp!!.getValueInt("user_id")} \n" +
                            "user token : ****** \n\n " +
                            "${it} \n")

                    myLog("ecolaneLogReport", "log sent " )



                }catch (e:Exception){


                    myLog("ecolaneLogReport", "log failed ${e.message}" )
                }

            }

        }

        viewModel.getNearbyDetailDataUpdate.observe(viewLifecycleOwner) {

            myLog("upcomingcrash", "update observer")

            if(this.lifecycle.currentState == Lifecycle.State.RESUMED){

            }

        }

        viewModel.getNearbyDetailDataList.observe(viewLifecycleOwner) {

            if(this.lifecycle.currentState == Lifecycle.State.RESUMED){
                // updateNearByDetails is started on the IO dispatcher with the same Ref holders
                // that the buttons read.
                uiScope.launch(Dispatchers.IO) {
                    updateNearByDetails(
                        lineNo, lineTripId, it,
                        lineTripTrim, lineNumberShort, busNoData, busStopData, busNameData,
                        lineTripName, routeColor, lineNewTrim

                    )
                }

            }

        }

        binding!!.goBottomSheet.stopsGoRecycle.visibility = View.GONE

        // Shows the full stop list with the from_top animation and hides the button. Tapping a Go
        // list row does the reverse.
        binding!!.goBottomSheet.viewMore.setOnClickListener(View.OnClickListener {
            val animation = AnimationUtils.loadAnimation(context, R.anim.from_top)
            binding!!.goBottomSheet.stopsGoRecycle.startAnimation(animation)
            binding!!.goBottomSheet.viewMore.visibility = View.GONE
            binding!!.goBottomSheet.stopsGoRecycle.visibility = View.VISIBLE

        })

        binding!!.goBottomSheet.setDestination.setOnClickListener {

            // busListBind is empty until the first fill. This guard also keeps
            // limitTillDestination from running on an empty list.
            if (busListBind.isNotEmpty()) {
                myLog("checkDestination", "clicked")
                dialogDestination(
                    busListBind, arguments?.getString("line_trip_name"), busColor
                )
            } else {

                Toast.makeText(requireContext(), "No more Stops", Toast.LENGTH_SHORT).show()
            }
        }


        try {

            binding!!.lineBottomSheet.recyclerViewStops.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                hasFixedSize()
                // Rows of the line-sheet stop list do nothing when tapped.
                adapterNearBy = NearByDetailAdapter { _, _ -> }
                adapter = adapterNearBy

            }
        } catch (e: Exception) {
            myLog("checkNewNearby","catch 4 ${e.message}")
            myLog("checkNotLoading", "2 ** ${e.message}")
        }


        try {

            binding!!.goBottomSheet.remainingStop.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                hasFixedSize()

                // Tapping any Go row collapses the expanded stop list back to the "view more"
                // button.
                adapterGoFeature = GoDetailAdapter { design, item ->

                    binding!!.goBottomSheet.viewMore.visibility = View.VISIBLE
                    binding!!.goBottomSheet.stopsGoRecycle.visibility = View.GONE
                    myLog("test0001", "hii")
                }

                adapter = adapterGoFeature

            }
        } catch (e: Exception) {
            myLog("checkNewNearby","catch 4 ${e.message}")
            myLog("checkNotLoading", "2 ** ${e.message}")
        }

        // Initialize the MapView
        val mapController = binding!!.mapView.controller
        val mapView = binding!!.mapView
        // Users can zoom out to level 4 at most. The map opens at 16, the same level that
        // bindInMap resets to on the first fill.
        mapView.setMinZoomLevel(4.0)
        mapController.setZoom(16.0)
        mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        mapView.setMultiTouchControls(true) // Enable multi-touch controls
        // The world repeats sideways when panning but not vertically.
        mapView.setHorizontalMapRepetitionEnabled(true)
        mapView.setVerticalMapRepetitionEnabled(false)


        // osmdroid's Configuration is a process-wide singleton, so these tile-cache settings also
        // affect every other MapView in the app.
        Configuration.getInstance().cacheMapTileCount = 12
        Configuration.getInstance().cacheMapTileOvershoot = 12
        Configuration.getInstance().isDebugMapView = false
        Configuration.getInstance().isMapViewHardwareAccelerated = true


        mapView.setTilesScaledToDpi(true)

        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)


        standardBottomSheetBehavior =
            BottomSheetBehavior.from(binding!!.lineBottomSheet.lineBottomSheetId)
        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        // peekHeight is in pixels, so 560 covers a different share of the screen on each display
        // density.
        standardBottomSheetBehavior!!.peekHeight = 560
        standardBottomSheetBehavior!!.isDraggable = true
        standardBottomSheetBehavior!!.skipCollapsed = false
        standardBottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        try {
            val bottomSheetView = binding!!.lineBottomSheet

            myLog("k0909","lineBottomSheet")

            val pdf1Hide = (bottomSheetView.pdf1.visibility
                    == View.INVISIBLE || bottomSheetView.pdf1.visibility
                    == View.GONE)
            val pdf2Hide = (bottomSheetView.pdf2.visibility
                    == View.INVISIBLE || bottomSheetView.pdf2.visibility
                    == View.GONE)
            val pdf3Hide = (bottomSheetView.pdf3.visibility
                    == View.INVISIBLE || bottomSheetView.pdf3.visibility
                    == View.GONE)

            // Fixes weightSum from the three PDF buttons' visibility in the inflated layout. With
            // all three visible it is 0, and LinearLayout then sums the children's own weights;
            // with exactly one hidden it is 2; with two or three hidden it is 1. This runs once,
            // so later visibility changes do not update it.
            bottomSheetView.pdfLayout.weightSum =
                if (!pdf1Hide && !pdf2Hide && !pdf3Hide) 0.0f else if (pdf1Hide && pdf2Hide || pdf1Hide && pdf3Hide || pdf2Hide && pdf3Hide) 1.0f else 2.0f

            myLog("k0909","$pdf1Hide $pdf2Hide $pdf3Hide")

            myLog("k0909","${bottomSheetView.pdf1.visibility == View.INVISIBLE} ${bottomSheetView.pdf2.visibility == View.INVISIBLE} ${bottomSheetView.pdf3.visibility == View.INVISIBLE}")
            myLog("k0909","${bottomSheetView.pdf1.visibility == View.GONE} ${bottomSheetView.pdf2.visibility == View.GONE} ${bottomSheetView.pdf3.visibility == View.GONE}")
            myLog("k0909","${bottomSheetView.pdf1.visibility == View.VISIBLE} ${bottomSheetView.pdf2.visibility == View.VISIBLE} ${bottomSheetView.pdf3.visibility == View.VISIBLE}")

            // When none of the three PDF buttons are visible, their whole container is hidden.
            if (pdf1Hide && pdf2Hide && pdf3Hide) {
                bottomSheetView.pdfLayoutAll.visibility = View.GONE

            } else {
                bottomSheetView.pdfLayoutAll.visibility = View.VISIBLE
            }
        }catch (e:Exception){}

        return binding!!.root
    }



    /**
     * Only '&' is encoded. Other characters reserved in a query, such as '#' or '=', are left as
     * they are.
     */
    private fun fixDelimiter(stopNameLines: String): String {
        var stopName = stopNameLines
        try {

            stopName = stopNameLines.replace("&", "%26")

        } catch (e: Exception) {

        }
        return stopName
    }

    /**
     * Returns the first stop whose name equals stopName, plus every stop after it. For example,
     * [A, B, C, D] with "B" gives [B, C, D]. With no match the result is empty.
     */
    fun splitDataFromCurrentLocation(
        stopName: String,
        busStopList: ArrayList<BusStopList>
    ): ArrayList<BusStopList> {
        try {

            val busStopInsideBusList = arrayListOf<BusStopList>()
            var found = false
            for (busData in busStopList) {
                if (found) {
                    busStopInsideBusList.add(busData)
                } else {
                    if (busData.stopName == stopName) {
                        busStopInsideBusList.add(busData)
                        found = true
                    }
                }
            }
            return busStopInsideBusList
        } catch (e: Exception) {

            myLog("checkNewNearby","splitDataFromCurrentLocation ${e.message}")

            // On an exception, a list holding one placeholder stop with empty names and 0.0
            // coordinates is returned instead of an empty list.
            return arrayListOf(
                BusStopList(
                    "",
                    "",
                    "",
                    StopLocation(0.0, 0.0),
                    arrayListOf(LinesList("", "")),
                    false,
                    arrayListOf(MoreDepList("", ""))
                )
            )
        }
    }


    //show the current location of the user on the map
    private fun getCurrentLocationOfUser(
        mapView: MapView
    ) {
        // Removes the previous location overlay first, so calling this again does not stack
        // overlays.
        oMapLocationOverlay?.let {
            mapView.overlays.remove(it)
            mapView.invalidate()
        }

        try {

            oMapLocationOverlay = MyLocationNewOverlay(mapView).apply {

                // The drawable is cast to BitmapDrawable. Any other drawable type throws
                // ClassCastException, which the catch below logs, and then no overlay is added.
                val myIcon = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.common_marker,
                    null
                )?.let { (it as BitmapDrawable).bitmap }

                setDirectionArrow(myIcon, myIcon)
                enableMyLocation()

            }

            mapView.overlays.add(oMapLocationOverlay)
            mapView.invalidate()

        } catch (e: Exception) {
            myLog("checkNewNearby","catch 5 ${e.message}")

            myLog("exception01", "002: ${e.message}")
        }
    }

    /**
     * Posts runnable once after delayLiveUpdate ms, if it is set. A fresh Handler() replaces the
     * field, and that Handler binds to the calling thread's looper.
     */
    fun startHandler() {

        myLog("handlerCheck", "runnable start fun")

        handler = Handler()

        runnable?.let { handler.postDelayed(it, delayLiveUpdate.toLong()) }
    }

    var runnable: Runnable? = null
    var runnableCurrentLocation: Runnable? = null

    /**
     * Set by pauseHandler and cleared by resumeHandler.
     */
    internal var isHandlerPaused = false

    /**
     * Cancels runnable's pending posts on the current handler. dialogDestination calls this while
     * the destination list is open.
     */
    fun pauseHandler() {
        myLog("handlerCheck", "runnable pause fun")
        isHandlerPaused = true
        runnable?.let { handler.removeCallbacks(it) }
    }

    fun resumeHandler() {
        myLog("handlerCheck", "runnable resume fun")
        isHandlerPaused = false
        runnable?.let { handler.postDelayed(it, delayLiveUpdate.toLong()) }
    }

    /**
     * Each resume requests the trip detail again and then restarts the delayed runnable. Coming
     * back from the more-departures screen therefore refetches the data.
     */
    override fun onResume() {
        super.onResume()

        myLog("checkRetryApi","resume")

        try {

            myLog("checkRetryApi","resume try")

            val lineNo = arguments?.getString("line_no").toString()
            val lineTripId = arguments?.getString("line_trip_id").toString()

            val cityUrl = sp!!.getValueString("default_city_url").toString()
            val cityName = sp!!.getValueString("default_city_name").toString()

            val lineBusName = arguments?.getString("line_bus_name").toString()

            try {

                myLog("checkRetryApi","resume going to call api")

                // Without a network, no request is made, but startHandler below still runs.
                if(!isNetworkConnected(requireContext())) {

                    myLog("checkRetryApi","no internet show error")
                    dialogMessageNoNet("No internet connection")

                }else{

                    if(!cameFromSchedule){

                        myLog("checkRetryApi","user came from lines going to call api")

                        viewModel.getNearbyDetailData(
                            cityUrl,
                            "api/v3/NearbylineswithTrasitLineSingleBus?" +
                                    "lat=${searchFromLatLngPoint.latitude}" +
                                    "&lon=${searchFromLatLngPoint.longitude}" +
                                    "&cityname=${cityName}&tripid=${lineTripId}&RouteId=${lineNo}" +
                                    "&Stopname=${fixDelimiter(lineBusName)}",
                            false,
                            true
                        )

                        myLog("checkNewNearby","from lines -> $cityUrl" + "api/v3/NearbylineswithTrasitLineSingleBus?" +
                                "lat=${searchFromLatLngPoint.latitude}" +
                                "&lon=${searchFromLatLngPoint.longitude}" +
                                "&cityname=${cityName}&tripid=${lineTripId}&RouteId=${lineNo}" +
                                "&Stopname=${fixDelimiter(lineBusName)}")

                    }else{

                        myLog("checkRetryApi","user came from schedule going to call api")


                        myLog("checkNewNearby","came schedule")

                        viewModel.getNearbyDetailData(
                            cityUrl,
                            "api/v3/NearbylineswithTrasitLineSchedules?" +
                                    "&cityname=${cityName}&tripid=${lineTripId}&RouteId=${lineNo}",
                            false,
                            true
                        )

                        myLog("checkNewNearby","from schedules -> $cityUrl" + "api/v3/NearbylineswithTrasitLineSchedules?" +
                                "&cityname=${cityName}&tripid=${lineTripId}&RouteId=${lineNo}")

                    }


                }

            } catch (e: Exception) {

                myLog("checkRetryApi","came to catch 1 ${e.message}")

            }

        } catch (e: Exception) {

            myLog("checkRetryApi","came to catch 2 ${e.message}")

        }
        startHandler()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myLog("checkPdfBug","onAttach")

    }



    override fun onStart() {
        super.onStart()
        myLog("checkPdfBug","onStart")

    }

    /**
     * On Android 8.0 and later, the channel must exist before notifying. Creating it again with
     * the same id on each call keeps one channel.
     */
    private fun showNotification(title: String, message: String) {
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "bus_stop_channel",
                "Bus Stop Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(requireContext(), "bus_stop_channel")
            .setSmallIcon(R.drawable.zig_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)

        // The id is fixed at 1, so each Go notification replaces the previous one instead of
        // adding another.
        notificationManager.notify(1, builder.build())
    }

    override fun onPause() {
        super.onPause()
        myLog("checkPdfBug","onPause")
    }

    /**
     * Stops the pending runnable so live updates do not run while the fragment is off screen.
     * onResume posts it again.
     */
    override fun onStop() {
        super.onStop()

        try {
            runnable?.let { handler.removeCallbacks(it) }

        } catch (e: Exception) {

        }
    }

    override fun onDetach() {
        super.onDetach()
        myLog("checkPdfBug","onDetach")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        myLog("checkPdfBug","on destroy")
        try {
            runnable?.let { handler.removeCallbacks(it) }

        } catch (e: Exception) {

        }
        // Cleared after the runnable is removed. Callbacks that arrive later must check binding or
        // they throw at binding!!.
        binding = null
    }

    /**
     * Any earlier info dialog is dismissed first, so at most one is open at a time. The dialog
     * cannot be cancelled, so the button, which leaves this screen, is the only way out.
     */
    private fun dialogMessageNoNet(message: String) {
        try {
            dialogInternet?.dismiss()
            dialogInternet = Dialog(requireContext())
            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val mBinding = DialogInfoBinding.inflate(layoutInflater)
            dialogInternet!!.setContentView(mBinding.root)
            dialogInternet!!.setCancelable(false)
            dialogInternet!!.window!!.apply {
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            mBinding.cTitle.text = message
            mBinding.cAccept.setOnClickListener {

                dialogInternet!!.dismiss()
                findNavController().navigateUp()

            }
            dialogInternet!!.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }
    }

    /**
     * Shows one answer of the nearby-lines call: the line's stops in the sheet and the Go list,
     * the route, stops, nearest stop and bus on the map, the nearest stop's next three departures
     * and crowd level. The Ref holders take the line, trip, stop and colour the more-departures
     * page is opened with.
     */
    internal fun fillNearByDetails(
        routeId: String,
        tripId: String,
        detailsData: NearByDetail,
        headSign: String,
        lineNo: String,
        busNoData: Ref.ObjectRef<String>,
        busStopData: Ref.ObjectRef<String>,
        busNameData: Ref.ObjectRef<String>,
        tripName: String,
        routeColor: Ref.ObjectRef<String>,
        lineNameNew: String
    ) {
        // The view may be destroyed while the data is on its way; in that case the fill is skipped
        // entirely.
        val mBinding = binding ?: return
        binding!!.loader.clearAnimation()
        binding!!.loader.visibility = View.GONE
        binding!!.loadingLay.visibility = View.GONE
        // Normalises the colour to a single '#': "1E90FF" and "#1E90FF" both become "#1E90FF". An
        // empty colour keeps the previous busColor.
        if (detailsData.busColor.isNotEmpty()) busColor = "#" + detailsData.busColor.removePrefix("#")
        nearestStopName = detailsData.nearestStop.stopName
        busNoData.element = lineNo
        busNameData.element = headSign
        busStopData.element = nearestStopName
        routeColor.element = busColor

        mBinding.lineBottomSheet.busNo.text = lineNo
        mBinding.lineBottomSheet.busName.text = if (lineNameNew.isNotEmpty()) lineNameNew else tripName
        mBinding.lineBottomSheet.stopName.text = nearestStopName

        busListBind = detailsData.busStopList
        // The nearest stop is found by exact name in the new stop list. With no match, moreDepList
        // is set to an empty list and all three departure fields show "-".
        val nearest = busListBind.firstOrNull { it.stopName == nearestStopName }
        moreDepList = nearest?.depTimeAllWithDS ?: arrayListOf()
        // Each "HH:mm:ss" time becomes clock text and then a relative wait. For example,
        // "14:05:00" becomes "02:05 PM", which is "15 min" when it is now 1:50 PM. If parsing
        // fails, the raw time is shown.
        val coming = moreDepList.filter { it.time.isNotEmpty() }.map {
            try { convertTopThree(convertTimeFormat(it.time)) } catch (e: Exception) { it.time }
        }
        mBinding.lineBottomSheet.depTime1.text = coming.getOrElse(0) { "-" }
        mBinding.lineBottomSheet.depTime2.text = coming.getOrElse(1) { "-" }
        mBinding.lineBottomSheet.depTime3.text = coming.getOrElse(2) { "-" }

        adapterNearBy.submitList(busListBind, tripName, busColor)
        // After Go starts or a destination is chosen, the Go list is left alone, so live updates
        // do not undo the trimmed list.
        if (!goEnabled && !destinationSelected) adapterGoFeature.submitList(busListBind, tripName, busColor)

        // Stop markers are rebuilt only for a full answer, not for an update. They are cleared
        // first so the stops are not drawn twice.
        if (!detailsData.update) {
            clearBusStopMarkers()
            for (stop in busListBind) {
                getBusStops(stop.stopLocation.latitude, stop.stopLocation.longitude, mBinding.mapView,
                    requireContext(), busColor, stop.stopName, stop.active)
            }
        }
        bindInMap(detailsData.polyline, busColor, detailsData.update,
            detailsData.nearestStop.latitute, detailsData.nearestStop.longitude)
        getNearestStop(mBinding.mapView, requireContext(),
            detailsData.nearestStop.latitute, detailsData.nearestStop.longitude)
        // The bus marker is drawn only when the answer marks the position as live. Its ETA label
        // uses depTime1, which is set above, so it shows this fill's first departure.
        if (detailsData.busCurrentLocation.live) {
            getCurrentLocationBus(detailsData.busCurrentLocation.latitude, detailsData.busCurrentLocation.longitude,
                mBinding.mapView, requireContext(), detailsData.busNo)
        }
        myLog("checkNewNearby", "filled $routeId $tripId: ${busListBind.size} stops")
    }

    /**
     * Marks the searched location with its "Source Location" info window open. A tap reopens the
     * window, and returning true consumes the tap.
     */
    fun getMyPlottedPlace(mapView: MapView, context: Context) {

        val marker = Marker(mapView)
        marker.position = GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude)
        val startPoint = context.resources.getDrawable(R.drawable.map_marker)
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        marker.icon = startPoint
        marker.infoWindow = MyInfoWindowSimpleNear(
            R.layout.marker_simple_new, binding!!.mapView,
            "Source Location"
        )

        marker.showInfoWindow()
        marker.setOnMarkerClickListener { m, _ ->
            m.showInfoWindow()
            true
        }


        mapView.overlays.add(marker)

        mapView.invalidate()
    }

    /**
     * The coordinates arrive as strings and are parsed here. Text that is not numeric throws
     * inside the try, and then no marker is placed or replaced.
     */
    fun getNearestStop(mapView: MapView, context: Context, latitute: String, longitude: String) {

        try {
            val marker = Marker(mapView)
            marker.position = GeoPoint(latitute.toDouble(), longitude.toDouble())
            val startPoint = context.resources.getDrawable(R.drawable.list_nearby2)
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            marker.icon = startPoint
            marker.infoWindow = MyInfoWindowSimpleNear(
                R.layout.marker_simple_new, binding!!.mapView,
                "Nearest Stop"
            )
            marker.showInfoWindow()


            marker.setOnMarkerClickListener { m, _ ->
                m.showInfoWindow()
                true
            }

            // The marker's own info window was just opened, but this closes every info window on
            // the map, so stop labels appear only when tapped.
            InfoWindow.closeAllInfoWindowsOn(binding!!.mapView)

            nearestStopMarker?.let { mapView.overlays.remove(it) }
            mapView.overlays.add(marker)
            nearestStopMarker = marker

            mapView.invalidate()

        } catch (e: java.lang.Exception) {


        }
    }

    /**
     * Draws each stop as two markers at the same point: a ring tinted with the line colour, with
     * the stop icon above it. Only the icon marker reacts to taps and is recorded in
     * busStopMarkers.
     */
    fun getBusStops(
        latitude: Double,
        longitude: Double,
        mapView: MapView,
        context: Context,
        busColor: String,
        stopName: String,
        active: Boolean
    ) {
        val marker = Marker(mapView)
        marker.position = GeoPoint(latitude, longitude)
        val startPoint = context.resources.getDrawable(R.drawable.ic_circle_stroke)
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        marker.icon = startPoint

        mapView.overlays.add(marker)




        val marker2 = Marker(mapView)
        marker2.position = GeoPoint(latitude, longitude)
        val startPoint2 = context.resources.getDrawable(R.drawable.bus_stops_icon)
        marker2.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        marker2.icon = startPoint2


        // Fall back to the default green when the color is missing or too short
        val color = if (busColor == "" || busColor.length <= 5) "#76bd22" else busColor

        // For example, "#FFF" (4 characters) or "" falls back to the default green, while
        // "#1E90FF" is used as is. Longer text that is not a colour still throws in parseColor.
        val colorParse = Color.parseColor(color)
        // mutate() gives this drawable its own state, so the tint does not spread to other markers
        // that use the same resource.
        startPoint.mutate().setColorFilter(colorParse, PorterDuff.Mode.SRC_IN)

        marker.infoWindow = MyInfoWindowSimpleNear(
            R.layout.marker_simple_new, binding!!.mapView,
            "Stop Name: $stopName"
        )

        marker.closeInfoWindow()
        marker.setOnMarkerClickListener(null)


        marker2.infoWindow = MyInfoWindowSimpleNear(
            R.layout.marker_simple_new, binding!!.mapView,
            "Stop Name: $stopName"
        )

        marker2.showInfoWindow()



        marker2.setOnMarkerClickListener { m, _ ->
            m.showInfoWindow()

            true
        }

        InfoWindow.closeAllInfoWindowsOn(binding!!.mapView)

        mapView.overlays.add(marker2)

        mapView.invalidate()
        // After adding a bus stop marker, add it to the list
        busStopMarkers.add(marker2)
    }

    /**
     * Removes the stored stop markers from the map's overlays, then empties both lists, so the
     * next round of getBusStops starts fresh.
     */
    internal fun clearBusStopMarkers() {
        myLog("checkNewNearby","bus stop markers cleared")

        val overlays = binding!!.mapView.overlays

        // Remove foreground markers
        val mergedList = busStopMarkers + busStopBackMarkers

        mergedList.forEach { marker ->
            overlays.remove(marker)
        }

        busStopMarkers.clear()
        busStopBackMarkers.clear()

    }


    private var currentBusMarker: Marker? = null


    /**
     * Keeps hue and saturation and mirrors only the lightness. The default #76bd22 has a lightness
     * of about 0.44, which becomes about 0.56. HSLToColor returns an opaque colour.
     */
    fun getInverseColor(color: Int): Int {
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(color, hsl)

        // Invert the lightness
        hsl[2] = 1f - hsl[2]

        return ColorUtils.HSLToColor(hsl)
    }

    /**
     * Removes the previous bus marker first, so only one bus is shown. The ETA label is a snapshot
     * of depTime1 taken when this runs, and it does not change until the next call.
     */
    fun getCurrentLocationBus(latitude: Double, longitude: Double, mapView: MapView, context: Context,busNo: String) {

        clearCurrentBusMarker()

        val marker = Marker(mapView)
        marker.position = GeoPoint(latitude, longitude)
        val startPoint = context.resources.getDrawable(R.drawable.marker_real_time_bus)
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        marker.icon = startPoint
        marker.infoWindow =
            MyInfoWindowSimpleNear(
                R.layout.marker_simple_new, binding!!.mapView,
                "ETA ${binding!!.lineBottomSheet.depTime1.text}"
            )
        marker.showInfoWindow()
        marker.setOnMarkerClickListener { m, _ ->
            m.showInfoWindow()
            true
        }
        mapView.overlays.add(marker)
        mapView.invalidate()

        currentBusMarker = marker

    }

    private fun clearCurrentBusMarker() {
        currentBusMarker?.let { marker ->
            marker.closeInfoWindow()
            binding?.mapView?.overlays?.remove(marker)
            binding?.mapView?.invalidate()
        }
        currentBusMarker = null
    }

    /**
     * With cameFromSchedule, the whole route is drawn in the line colour. Otherwise the route is
     * split at the first point within 50 m of the nearest stop: points from there on use busColor,
     * and earlier points use getContrastingColor(busColor, .4). In both cases new polylines are
     * added on every call.
     */
    internal fun bindInMap(
        polyline: List<PolylineX>,
        busColor: String,
        update: Boolean,
        latPoint: String,
        lonPoint: String
    ) {

        val map = binding!!.mapView
        if (cameFromSchedule) {
            myLog("checkPoly","came from schedules came 1")
            try {

                val newPolyline = Polyline(map)
                newPolyline.outlinePaint.strokeJoin = Paint.Join.ROUND
                newPolyline.outlinePaint.strokeWidth = 20f
                newPolyline.outlinePaint.color = Color.parseColor(busColor)

                // Each point needs numeric lat and long. A null value or text that is not numeric
                // throws, and the catch leaves the map without this route.
                newPolyline.setPoints(polyline.map { GeoPoint(it.lat!!.toDouble(), it.long!!.toDouble()) })
                map.overlays.add(newPolyline)
                newPolyline.setOnClickListener { _, _, _ -> true }



            }catch (e:Exception){

                myLog("checkPoly","came 1 ${e.message}")

            }

        } else {

            myLog("checkPoly","not from schedules came 2")

            try {

                val controller = binding!!.mapView.controller
                // Define the center point and radius for the circle

                // Lists for the points of the route up to the matched point
                val firstNinetyPoints: MutableList<PolylineX> = ArrayList()
                val firstDistanceCovered: MutableList<PolylineX> = ArrayList()
                val radius = 50.0 // Radius in meters

                // Check for points within the circle
                var pointMatched = false
                var pointForColorChange = false

                val latArg = latPoint.toDouble()
                val lonArg = lonPoint.toDouble()

                polylineAfterMatch.clear()
                // Every point within 50 m is added to both lists, so the two lines meet. Example:
                // with P0 and P1 far away, P2 at 30 m, P3 at 40 m and P4 far away, the part before
                // is [P0, P1, P2, P3] and the part after is [P2, P3, P4]. If no point is within 50
                // m, the part after is empty and the whole route gets the contrasting colour.
                for (geoPoint in polyline) {
                    val distance = calculateDistance(geoPoint.lat!!.toDouble(), geoPoint.long!!.toDouble(), latArg, lonArg)
                    if (distance <= radius) {
                        pointMatched = true
                        pointForColorChange = true
                    }
                    if (pointMatched) {
                        if (pointForColorChange) {
                            firstDistanceCovered.add(geoPoint)
                            pointForColorChange = false
                        }
                        // polylineAfterMatch is a field, refilled on each call; dialogDestination
                        // passes it to splitUptoDestination to split the route again at the chosen
                        // stop.
                        polylineAfterMatch.add(geoPoint)
                    } else {
                        firstDistanceCovered.add(geoPoint)
                    }
                }

                val newPolyline =  Polyline(map)
                newPolyline.outlinePaint.strokeJoin =
                    Paint.Join.ROUND // rounded joins between segments
                newPolyline.outlinePaint.strokeWidth = 20f
                newPolyline.outlinePaint.color = Color.parseColor(getContrastingColor(busColor,.4))

                val newPolylineAfter =  Polyline(map)
                newPolylineAfter.outlinePaint.strokeJoin =
                    Paint.Join.ROUND // rounded joins between segments
                newPolylineAfter.outlinePaint.strokeWidth = 20f
                newPolylineAfter.outlinePaint.color =  Color.parseColor(busColor)

                newPolylineAfter.setPoints(polylineAfterMatch.map { GeoPoint(it.lat!!.toDouble(), it.long!!.toDouble()) })
                // Overlays draw in the order they are added, so the earlier part, added next, is
                // painted over the later part where they overlap.
                map.overlays.add(newPolylineAfter)
                newPolylineAfter.setOnClickListener { _, _, _ -> true }


                newPolyline.setPoints(
                    firstDistanceCovered.map {
                        GeoPoint(
                            it.lat!!.toDouble(),
                            it.long!!.toDouble()
                        )
                    }
                )
                map.overlays.add(newPolyline)
                newPolyline.setOnClickListener { _, _, _ -> true }

                // Zoom and centre are set only on a full answer, so live updates do not undo the
                // user's panning or zooming.
                if (!update) {
                    myLog("checkUpdateqq","came here else")
                    controller.setZoom(16.0)
                    if (!cameFromSchedule){

                        val controller2 = binding!!.mapView.controller
                        controller2.setCenter(GeoPoint(searchFromLatLngPoint.latitude,searchFromLatLngPoint.longitude))

                        myLog("madeCenter","came 4")

                    }

                }


            }catch (e:Exception){

                myLog("checkNewNearby","polyLine came 3 catch ${e.message}")
            }



        }

    }

    /**
     * Haversine distance in metres on a sphere of radius 6,371,000 m. For example, 0.001° of
     * latitude gives about 111 m, so the 50 m radius used by callers is roughly 0.00045° of
     * latitude.
     */
    private fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val earthRadius = 6371000.0 // Earth radius in meters
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLng / 2) * sin(dLng / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadius * c
    }

    /**
     * Lists every stop of the trip for picking a destination. The live-update runnable is paused
     * while the list is open and posted again on close or on a pick.
     */
    private fun dialogDestination(
        busListBind: ArrayList<BusStopList>,
        lineTripName: String?,
        busColor: String
    ) {
        try {
            dialog?.dismiss()
            dialog = Dialog(requireContext())

            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val mBinding = DialogDestinationBinding.inflate(layoutInflater)
            dialog!!.setContentView(mBinding.root)
            dialog!!.setCancelable(false)

            dialog!!.window!!.apply {

                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The current window attributes are copied and only the width is changed to
                // MATCH_PARENT, so the list spans the screen width.
                val wlp = attributes
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(wlp)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes = lp
            }

            try {

                mBinding.closeBtn.setOnClickListener {
                    dialog!!.dismiss()
                    resumeHandler()
                }

                mBinding.destinationRecycle.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    hasFixedSize()
                    // A pick redraws the route after the destination in the contrasting colour,
                    // then replaces the Go list with the stops before the destination.
                    adapterDestination = DestinationAdapter { design, item ->

                        this@RealTimeNearBySchedule.destinationStop = item.stopName
                        myLog("checkDestinationStop", destinationStop)

                        binding!!.goBottomSheet.destinationText.text = item.stopName

                        splitUptoDestination(
                            item.stopLocation.latitude,
                            item.stopLocation.longitude,
                            polylineAfterMatch,
                            item.stopName,
                            busListBind
                        )

                        // Set before the Go list is replaced, so later fills do not overwrite the
                        // trimmed list.
                        destinationSelected = true

                        busListBindTillDestination =
                            limitTillDestination(item.stopName, busListBind)

                        adapterGoFeature.submitList(
                            busListBindTillDestination,
                            arguments?.getString("line_trip_name"), busColor
                        )
                        adapterGoFeature.notifyDataSetChanged()


                        dialog!!.dismiss()

                        resumeHandler()

                    }
                    adapter = adapterDestination

                }
            } catch (e: Exception) {
                myLog("checkNewNearby","catch 4 ${e.message}")
                myLog("checkNotLoading", "2 ** ${e.message}")
            }


            adapterDestination.submitList(
                busListBind,
                arguments?.getString("line_trip_name"), busColor
            )

            // Live updates stop while the destination list is open. Selecting a stop or closing
            // the list calls resumeHandler, which posts again after delayLiveUpdate ms.
            pauseHandler()

            dialog!!.show()
        } catch (e: Exception) {
            myLog("checkDestination", "info dialog: ${e.message}")
        }
    }


    /**
     * Collects stops up to and including the match, then drops the last one. For example, [A, B,
     * C, D] with "C" gives [A, B]. With no match it drops the final stop: [A, B, C]. An empty list
     * would make removeAt(-1) throw, which the non-empty check on the destination button prevents.
     */
    private fun limitTillDestination(
        stopName: String,
        busListBind: ArrayList<BusStopList>
    ): ArrayList<BusStopList> {
        val busStopInsideBusList = arrayListOf<BusStopList>()

        for (busData in busListBind) {
            busStopInsideBusList.add(busData)
            if (busData.stopName == stopName) {
                break
            }
        }
        busStopInsideBusList.removeAt(busStopInsideBusList.lastIndex)

        return busStopInsideBusList
    }

    /**
     * Redraws the route from the chosen stop onward in the contrasting colour, over the
     * line-coloured part, and marks the stops after it the same way. It reads polylineAfterMatch
     * as bindInMap last filled it.
     */
    private fun splitUptoDestination(
        latitude: Double, longitude: Double, polylineAfterMatch: List<PolylineX>,
        stopName: String,
        busListBind: ArrayList<BusStopList>
    ) {

        // Define the center point and radius for the circle

        val newWalkPoly = ArrayList<PolylineX>()
        val newWalkPolyTwo = ArrayList<PolylineX>()
        val newStopList = ArrayList<BusStopList>()

        val radius = 50.0 // Radius in meters

        // Check for points within the circle
        var pointMatched = false
        // From the first point within 50 m of the destination, every later point goes into
        // newWalkPolyTwo. Points within the radius are added twice in a row, once in each branch.
        for (point in polylineAfterMatch) {
            val distance =
                calculateDistance(latitude, longitude, point.lat!!.toDouble(), point.long!!.toDouble())
            if (distance <= radius) {
                newWalkPolyTwo.add(point)
                pointMatched = true
            } else if (!pointMatched) {
                newWalkPoly.add(point)
            }
            if (pointMatched) {
                newWalkPolyTwo.add(point)
            }
        }

        var handler = false

        // Collects only the stops after the first stop named stopName; the named stop itself is
        // left out. For example, [A, B, C, D] with "B" gives [C, D].
        busListBind.forEach {

            if (it.stopName==stopName){

                handler = true

            }else{

                if (handler) {

                    newStopList.add(it)

                }
            }
        }


        // The new polyline is added on top of the earlier route polylines without removing them,
        // so picking again layers another line.
        val newPolyline = Polyline(binding!!.mapView)
        newPolyline.outlinePaint.strokeJoin =
            Paint.Join.ROUND // rounded joins between segments
        newPolyline.outlinePaint.strokeWidth = 20f
        newPolyline.outlinePaint.color = Color.parseColor(getContrastingColor(busColor,.4))

        newPolyline.setPoints(
            newWalkPolyTwo.map {
                GeoPoint(
                    it.lat!!.toDouble(),
                    it.long!!.toDouble()
                )
            }
        )
        binding!!.mapView.overlays.add(newPolyline)
        newPolyline.setOnClickListener { _, _, _ -> true }

        newStopList.forEach {
            val lat = it.stopLocation.latitude.toDouble()
            val lon = it.stopLocation.longitude.toDouble()

            getBusStops(
                lat, lon, binding!!.mapView, requireContext(), getContrastingColor(
                    busColor, .4
                ), it.stopName, false
            )

        }

    }

    /**
     * "Go": the go sheet for the line at its nearest stop, with the stops from there on, the
     * walking route from the user to that stop and a notification.
     */
    internal fun startGo(busNo: String, stopName: String, headSign: String, color: String) {
        // Runs only while the view exists and the stop is in busListBind. Before the first fill
        // the list is empty, so a Go tap does nothing.
        val mBinding = binding ?: return
        val stop = busListBind.firstOrNull { it.stopName == stopName } ?: return
        // Setting the global flag makes fillNearByDetails stop replacing the Go list with the full
        // stop list.
        goEnabled = true
        mBinding.goBottomSheet.busNo.text = busNo
        mBinding.goBottomSheet.stopName.text = stopName
        // The Go list starts at the chosen stop; see splitDataFromCurrentLocation.
        adapterGoFeature.submitList(splitDataFromCurrentLocation(stopName, busListBind), headSign, color)
        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        goBottomSheetBehavior!!.peekHeight = 560
        goBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        // The walking route from the phone's position to the stop comes back through
        // livePolylineWalk, which draws it.
        viewModel.getPolyLineWalking(
            phoneLatitude, phoneLongitute,
            stop.stopLocation.latitude.toString(), stop.stopLocation.longitude.toString()
        )
        showNotification("Line $busNo to $headSign", "Walk to $stopName")
    }

    companion object {
        /** The Go button's click: the line, its nearest stop, headsign and colour as the trip detail last filled them. */
        fun onNearByClick(
            schedule: RealTimeNearBySchedule,
            busNoData: Ref.ObjectRef<String>,
            busStopData: Ref.ObjectRef<String>,
            busNameData: Ref.ObjectRef<String>,
            routeColor: Ref.ObjectRef<String>,
            view: View
        ) = schedule.startGo(busNoData.element, busStopData.element, busNameData.element, routeColor.element)
    }

}

/**
 * Shared global: fillNearByDetails sets it to the nearest stop's departures each time it runs.
 */
var moreDepList: ArrayList<MoreDepList> = arrayListOf()
val nearbyBusStops = mutableListOf<String>()
/**
 * Global switch read on every request and draw. It picks the schedule endpoint and the
 * single-colour route, instead of the single-bus endpoint and the route split at the nearest stop.
 */
var cameFromSchedule = false
/**
 * Global list; onCreateView empties it each time this screen is created.
 */
var busStopList = ArrayList<StopList>()
/**
 * A main-thread scope at file level, used by the fragment's observers to start work on the IO
 * dispatcher.
 */
internal val uiScope = CoroutineScope(Dispatchers.Main)

/**
 * Keeps only the clock part of a "yyyy-MM-ddTHH:mm:ss" stamp in 12-hour form. A time of 18:10:46
 * gives "06:10 PM", with seconds dropped. Text that does not match makes parse throw
 * ParseException.
 */
fun convertTimeFormatBig(timeString: String): String { // 2024-02-23T06:10:46
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val date: Date = inputFormat.parse(timeString)!!
    return outputFormat.format(date)
}

/**
 * Parses a stamp with seven fraction digits and a zone offset, then shows the time in the device's
 * time zone in 12-hour form. A parse failure throws.
 */
fun convertTimeFormatBigOld(dateTimeString: String): String { //2020-11-14T11:11:48.6880000-05:00
    // Define the input date format (matches the provided time format)
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.getDefault())

    // Parse the input date string into a Date object
    val date = inputFormat.parse(dateTimeString)

    // Define the output date format (matches the desired output format)
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    // Format the parsed date to the desired output format
    return outputFormat.format(date)
}

/**
 * Called from onDone and onError, when the engine cannot speak, and before a new engine is built.
 * Clearing tts makes the next call build a fresh engine.
 */
private fun stopTextToSpeech() {
    tts?.stop()
    tts?.shutdown()
    tts = null
}

/**
 * One engine shared by every call. stopTextToSpeech sets it back to null once speech ends or
 * fails.
 */
private var tts: TextToSpeech? = null

/**
 * Speaks text in the device's default language. Any engine still running is shut down first, so a
 * new call cuts off speech already in progress.
 */
fun convertTextToSpeech(context: Context, text: String) {
    try {
        stopTextToSpeech()
        // The init listener runs later. Until it does, speak has not been called, and an exception
        // thrown inside the listener is not caught by this try.
        tts = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts?.setLanguage(Locale.getDefault())

                // If the default-locale language is missing, a toast is shown, nothing is spoken
                // and the engine is shut down.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(context, "Language not supported", Toast.LENGTH_SHORT).show()
                    stopTextToSpeech()
                } else {
                    val arrayList = hashMapOf<String, String>()
                    arrayList["utteranceId"] = "textToSpeech"
                    tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                        }

                        override fun onDone(utteranceId: String?) {
                            stopTextToSpeech()
                        }

                        override fun onError(utteranceId: String?) {
                            stopTextToSpeech()
                        }
                    })
                    // The utterance id is needed for the progress listener's onDone and onError to
                    // fire, which is what shuts the engine down after speaking.
                    tts?.speak(text, TextToSpeech.QUEUE_ADD, bundleOf(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to "textToSpeech"),"textToSpeech",)
                }
            } else {
                Toast.makeText(context, "TextToSpeech initialization failed", Toast.LENGTH_SHORT).show()
                stopTextToSpeech()
            }
        })
    } catch (e: Exception) {
        myLog("tag222", "sound ${e.message}")
    }
}

/**
 * Spoken form of the wait until inputTime: 125 minutes give "2 hour 5 minutes" and 60 minutes give
 * "1 hour ". A difference of zero gives "".
 */
fun convertTopThreeSpeech(inputTime: String): String {
    val inputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val currentTime = Calendar.getInstance().time

    val inputDate = inputFormat.parse(inputTime)
    val currentTimeStr = inputFormat.format(currentTime)

    // Both times are parsed from "hh:mm a" text, so they share one date and are whole minutes
    // apart. The ceil has no effect on them, and abs makes a time 10 minutes past read the same as
    // one 10 minutes ahead.
    val diff = inputDate.time - inputFormat.parse(currentTimeStr).time
    val time = ceil((abs(diff) / (60.0 * 1000))).toLong()

    val hr: Long = time / 60
    val min: Long = time % 60
    val hour = if (hr > 0) "$hr hour " else ""
    val minutes = if (min > 0) "$min minutes" else ""
    return "$hour$minutes"
}

/**
 * Short form of the wait until an "hh:mm a" time, on the same date as now. For example, 11:25 AM
 * when it is now 10:00 AM gives 85 minutes, "1 hr 25 min". Exactly 60 minutes gives "1 hr " with a
 * trailing space.
 */
fun convertTopThree(inputTime: String): String {
    val inputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val currentTime = Calendar.getInstance().time
    val entryObj = inputFormat.parse(inputTime)
    val convertCurrentToStr = inputFormat.format(currentTime)
    val convertCurrentToObj = inputFormat.parse(convertCurrentToStr)
    val diffr = entryObj.time - convertCurrentToObj.time
    // 10 * 100 * 60.0 is 60,000 ms, one minute.
    val time = ceil((abs(diffr) / (10 * 100 * 60.0))).toLong()
    val hr: Long = time / 60
    val min: Long = time % 60
    val hour = if (hr > 0) "$hr hr " else ""
    val minutes = if (min > 0) "$min min" else ""
    return "$hour$minutes"
}

/**
 * Turns 24-hour "HH:mm:ss" into 12-hour "hh:mm a": "14:05:00" gives "02:05 PM". SimpleDateFormat
 * parses leniently by default, so "25:10:00" rolls over to "01:10 AM".
 */
fun convertTimeFormat(inputTime: String): String {
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val time = timeFormat.parse(inputTime)
    return outputFormat.format(time)
}

/**
 * Keeps the first entry for each time and preserves order: times [08:00, 08:15, 08:00] give
 * [08:00, 08:15]. Entries with a null time count as one value.
 */
fun removeDuplicates(moreDepListArray: ArrayList<MoreDepList>): ArrayList<MoreDepList> {
    val seen = mutableSetOf<String?>()
    val uniqueArray = arrayListOf<MoreDepList>()
    for (item in moreDepListArray) {
        if (seen.add(item.time)) {
            uniqueArray.add(item)
        }
    }
    return uniqueArray
}

/**
 * Drops entries only up to the first time later than now, assuming the list is in departure order.
 * When it is 10:00 AM, [09:30 AM, 10:15 AM, 09:50 AM] gives [10:15 AM, 09:50 AM].
 */
fun cleanTheTime(moreDepList: ArrayList<MoreDepList>): ArrayList<MoreDepList> {
    val currentTime = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val currentDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val newList = arrayListOf<MoreDepList>()
    // Once an entry later than now is found, it and every following entry are kept
    var found = false
    for (item in moreDepList) {
        val date = dateFormat.parse(item.time) ?: continue
        // The parsed clock time is moved onto today's date so it can be compared with the current
        // moment.
        val calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.YEAR, currentTime.get(Calendar.YEAR))
            set(Calendar.MONTH, currentTime.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH))
        }
        if (calendar.after(currentTime)) {
            found = true
        }
        if (found) {
            newList.add(item)
        }
    }
    return newList
}

var pdfSaturday: Boolean = false
var pdfSunday: Boolean = false
var pdfBooleanCheck: Boolean = true
var pdfWeekend: Boolean = false

/**
 * Drops the decoded point's z value and keeps only latitude and longitude.
 */
private fun LatLngZToGeoPoint(point: PolylineEncoderDecoder.LatLngZ): GeoPoint {
    return GeoPoint(point.lat, point.lng)
}
