/*
 * Shows one trip on an osmdroid map: onCreateView reads the trip's fields from the arguments,
 * fills the text views, places pick-up and drop-off markers, and observes the view model's
 * LiveData for vehicle positions, API failures and report logs. While the fragment is resumed, a
 * Runnable on the fragment's Handler re-posts itself every ten seconds to request the vehicle
 * location, and each run restarts the "updated" Chronometer; onStop and onDestroyView remove it.
 * Markers are kept in top-level variables from the home package, so each redraw first removes the
 * old marker. The top-level functions render the time since the last request as localized text.
 */
package mobility.lima.com.ui.ecolane.mapView

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Chronometer
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import java.util.concurrent.TimeUnit
import mobility.lima.com.R
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.FragmentEcolaneScheduleBinding
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.nearByLatLngPoint
import mobility.lima.com.ui.home.startMarkerDestination
import mobility.lima.com.ui.home.startMarkerSource
import mobility.lima.com.ui.home.vehicleSource
import mobility.lima.com.utils.MyInfoWindowSimpleNew
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * Time of the most recent location request, written by the poll and by onCreateView; as a
 * top-level variable it is shared by every instance of the fragment.
 */
var updatedTimeMillis: Long? = null

/**
 * Replaces the Chronometer's tick listener so that each tick, about once a second, rewrites the
 * label from the given timestamp instead of the Chronometer's own count; calling it again swaps in
 * the new timestamp and restarts ticking.
 */
fun Chronometer.startInfoRefresh(updatedTimeMillis: Long?, context: Context) {
    val refresher = this
    refresher.onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometer ->
        val updatedTime = getTimeDifference(updatedTimeMillis, context)
        // Text and content description come from the same string so screen readers announce the
        // current elapsed time.
        chronometer.text = context.getString(R.string.details_updated_time, updatedTime)
        chronometer.contentDescription = context.getString(R.string.details_updated_time, updatedTime)
    }
    refresher.start()
}

/**
 * A null timestamp gives the "unknown" string; otherwise the milliseconds elapsed since then are
 * formatted, and a zero or negative gap also ends up as "unknown".
 */
fun getTimeDifference(millis: Long?, context: Context): String {
    return if (millis != null) {
        convertMilliseconds(System.currentTimeMillis() - millis, context)
    } else {
        context.getString(R.string.unknown)
    }
}

/**
 * Keeps at most two adjacent units: 3,725,000 ms reaches the hour branch with hours 1 and a
 * 125,000 ms remainder, so minutes 2 and no seconds; 125,000 ms gives minutes 2 and seconds 5;
 * 5,400 ms gives seconds 5, because toSeconds truncates.
 */
private fun convertMilliseconds(milliseconds: Long, context: Context): String {
    if (milliseconds > 0) {
        val hours: Int?
        val minutes: Int?
        val seconds: Int?

        if (milliseconds >= 1000 * 60 * 60) {
            hours = TimeUnit.MILLISECONDS.toHours(milliseconds).toInt()
            // A remainder under one minute leaves minutes null, so 3,630,000 ms shows only the
            // hour part.
            minutes = if (milliseconds - (1000 * 60 * 60 * hours) >= 1000 * 60) {
                TimeUnit.MILLISECONDS.toMinutes(milliseconds - (1000 * 60 * 60 * hours)).toInt()
            } else {
                null
            }
            seconds = null
        } else if (milliseconds >= 1000 * 60) {
            hours = null
            minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds).toInt()
            seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds - minutes * 60 * 1000).toInt()
        } else {
            hours = null
            minutes = null
            seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds).toInt()
        }

        // Each unit uses its plural resource, with the number as both the quantity and the format
        // argument; an absent unit contributes an empty string.
        val durationHours = if (hours != null) context.resources.getQuantityString(R.plurals.numberOfHours, hours, hours) else ""
        val durationMinutes = if (minutes != null) context.resources.getQuantityString(R.plurals.numberOfMinutes, minutes, minutes) else ""
        val durationSeconds = if (seconds != null) context.resources.getQuantityString(R.plurals.numberOfSeconds, seconds, seconds) else ""
        // Trimming removes the spaces left by empty units at either end, so an hours-only result
        // carries no trailing spaces.
        return "$durationHours $durationMinutes $durationSeconds".trim()
    }
    // Zero or negative gaps, such as a timestamp later than the current clock, return the
    // "unknown" string.
    return context.getString(R.string.unknown)
}

class EcolaneScheduleFragment : Fragment() {
    private lateinit var marker: Array<Marker>
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none, and posted runnables run on that thread.
     */
    private var handler = Handler(Looper.myLooper()!!)
    /**
     * The current polling Runnable, kept so it can be removed; onResume replaces it with a new one
     * each time.
     */
    var runnable: Runnable? = null

    private var binding: FragmentEcolaneScheduleBinding? = null
    private var dialogInternet: Dialog? = null
    /**
     * Polling interval in milliseconds, used for both the first post and every re-post.
     */
    private var delay = 10000
    /**
     * Created in onCreateView; its "ecolane_jwt" value is sent as a bearer token with each
     * location request.
     */
    var sp: SharedPreference? = null

    override fun onResume() {
        super.onResume()
        // The osmdroid configuration is reloaded before the map view resumes, so the tile settings
        // come from the default preferences.
        Configuration.getInstance().load(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()))
        binding!!.mapView.onResume()
        // One request is made at once on resume, because the Runnable only fires after the first
        // delay. This throws if the arguments or the trip id are missing.
        viewModelMap.getVehicleLocation("Bearer ${sp!!.getValueString("ecolane_jwt")}", arguments!!.getString("tripIdNumber")!!.trim())
        // onPause leaves the chain running, so after a pause without a stop the old Runnable may
        // still be queued; removing it here keeps a single poll chain.
        if(runnable != null) {
            Log.d("mapViewHit", "001 remove")
            handler.removeCallbacks(runnable!!)
        }
        // Re-posts itself to poll the vehicle location every `delay` ms
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The re-post uses runnable, which the also block set to this same object before
                // it could first run. Scheduling comes before the work, so the interval is
                // measured from the start of each run.
                handler.postDelayed(runnable!!, delay.toLong())

                Log.d("mapViewHit", "001 realtime")
                // The timestamp marks when the request is sent, not when its response arrives, and
                // the Chronometer label counts from it.
                updatedTimeMillis = System.currentTimeMillis()
                binding!!.infoRefresh.startInfoRefresh(
                    updatedTimeMillis,
                    requireContext()
                )
                viewModelMap.getVehicleLocation("Bearer ${sp!!.getValueString("ecolane_jwt")}", arguments!!.getString("tripIdNumber")!!.trim())
            }
        }.also { runnable = it }, delay.toLong())

    }

    override fun onPause() {
        super.onPause()
        Configuration.getInstance().save(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()))
        // Only the Chronometer's ticking stops here; the polling Runnable keeps running until
        // onStop, and each run starts the Chronometer again.
        binding!!.infoRefresh.stop()
        binding!!.mapView.onPause()
    }
    private var sharedViewModel: SharedViewModel? = null
    /**
     * Removing the callback ends polling while the fragment is not visible; onResume posts a fresh
     * Runnable.
     */
    override fun onStop() {
        super.onStop()
        try {
            if(runnable!= null) {
                handler.removeCallbacks(runnable!!)
            }else
                myLog("danger", "no issue: runnable is null")
        }catch (e: Exception){
            myLog("danger", "handler:"+e.message)
        }
    }
    private lateinit var viewModelMap: EcolaneMapViewViewModel
    /**
     * True until the first usable vehicle position zooms the map to it; reset in onCreateView so
     * that a recreated view zooms again.
     */
    var animOnce = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment's ViewModelStore, so the view model and its LiveData outlive a
        // recreated view while the fragment lives.
        viewModelMap = ViewModelProvider(this).get(EcolaneMapViewViewModel::class.java)
        // Set before the configuration is loaded; osmdroid sends this user agent with its tile
        // requests.
        Configuration.getInstance().userAgentValue = "zedTarc.zig.zig"
        Configuration.getInstance().load(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()))
        animOnce = true
        binding = FragmentEcolaneScheduleBinding.inflate(inflater)
         sp = SharedPreference(requireContext())
        // Every argument read here is required, and a missing key makes !! throw. Coordinates stay
        // as strings so that "0.0" can be tested as text later.
        val rideStatus = arguments!!.getString("vehicleStatusMessage")!!.trim()
        val rideDetails = arguments!!.getString("vehicleStatusStops")!!.trim()
        val startAddress = arguments!!.getString("LocationStart")!!.trim()
        val endAddress = arguments!!.getString("LocationEnd")!!.trim()
        val tripId = arguments!!.getString("tripIdNumber")!!.trim()

        val pickUpTimeStart = arguments!!.getString("pickUpStartTime")!!.trim()
        val pickUpTimeEnd = arguments!!.getString("pickUpEndTime")!!.trim()
        val dropOffTimeStart = arguments!!.getString("dropOffStartTime")!!.trim()
        val dropOffTimeEnd = arguments!!.getString("dropOffEndTime")!!.trim()

        val pickUpLat = arguments!!.getString("pickUpLat")!!.trim()
        val pickUpLng = arguments!!.getString("pickUpLng")!!.trim()

        val dropOffLat = arguments!!.getString("dropOffLat")!!.trim()
        val dropOffLng = arguments!!.getString("dropOffLng")!!.trim()




        myLog("MapViewDatas", "Pick-up        : $pickUpTimeStart - $pickUpTimeEnd")
        myLog("MapViewDatas", "From Address   : $startAddress")
        myLog("MapViewDatas", "Drop-off       : $dropOffTimeStart - $dropOffTimeEnd")
        myLog("MapViewDatas", "To Address     : $endAddress")
        myLog("MapViewDatas", "Trip ID        : $tripId")
        myLog("MapViewDatas", "Pick-up Lat    : $pickUpLat")
        myLog("MapViewDatas", "Pick-up Lng    : $pickUpLng")
        myLog("MapViewDatas", "Drop-off Lat   : $dropOffLat")
        myLog("MapViewDatas", "Drop-off Lng   : $dropOffLng")
        myLog("MapViewDatas", "Status Message : $rideStatus")
        myLog("MapViewDatas", "Status Stops   : $rideDetails")

        // LiveData can deliver while the fragment is only started; the RESUMED check skips sending
        // then. The report carries the user name and id, with the password and token masked.
        viewModelMap.ecolaneReportLog.observe(viewLifecycleOwner) { reportLog ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("ecolaneLogReport", "log started")
                try {
                    // Any exception from sending is caught and logged, so a failed report does not
                    // propagate out of the observer.
                    SmartService().ecolaneLogReport(
                        requireContext(),
                        "username : ${sp!!.getValueString("user_name")} \n" +
                                "password : *** \n" +
                                "user ID : ${sp!!.getValueInt("user_id")} \n" +
                                "user token : *** \n\n " +
                                "$reportLog \n"
                    )
                    myLog("ecolaneLogReport", "log sent ")
                } catch (e: Exception) {
                    myLog("ecolaneLogReport", "log failed ${e.message}")
                }
            }
        }
        viewModelMap.apiFailError.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                try {
                    // The message depends on connectivity at the time of the failure: a generic
                    // error when a network is present, a no-connection notice otherwise.
                    if (isNetworkConnected(requireContext())) {
                        dialogMessageNoNet("Something went wrong please try again")
                    } else {
                        dialogMessageNoNet("No internet connection")

                    }
                } catch (e: Exception) {
                }
            }
        }

        // Reapplies the map settings, recenters on nearByLatLngPoint at zoom 16, and replaces the
        // location overlay.
        binding!!.customLocationButton.setOnClickListener {
            val mapView = binding!!.mapView
            InfoWindow.closeAllInfoWindowsOn(mapView)
            mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
            mapView.setMultiTouchControls(true)
            mapView.setBuiltInZoomControls(true)
            mapView.setZoomRounding(true)
            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            mapView.setHorizontalMapRepetitionEnabled(false)
            mapView.setVerticalMapRepetitionEnabled(false)
            // Concatenating two identity matrices gives the identity, so this filter leaves tile
            // colors unchanged.
            val matrix = ColorMatrix()
            matrix.setConcat(ColorMatrix(), matrix)
            mapView.overlayManager.tilesOverlay.setColorFilter(ColorMatrixColorFilter(matrix))
            val mapController = mapView.controller
            mapController.setZoom(16.0)
            myLog("checkZoomMap", "1")
            val startPoint = GeoPoint(nearByLatLngPoint.latitude, nearByLatLngPoint.longitude)
            mapController.setCenter(startPoint)
            mapController.animateTo(startPoint)
            try {
                // filterIsInstance copies the matching overlays into a new list, so removing from
                // overlays inside the loop does not disturb the iteration; each overlay is
                // disabled first to stop its location updates.
                mapView.overlays.filterIsInstance<MyLocationNewOverlay>().forEach {
                    it.disableMyLocation()
                    mapView.overlays.remove(it)
                }
                val locationOverlay = MyLocationNewOverlay(mapView)
                // The same drawable serves for both arrow bitmaps; a drawable that is not a
                // BitmapDrawable makes the cast throw, which the catch logs.
                val directionBitmap = (ResourcesCompat.getDrawable(mapView.resources, R.drawable.common_marker, null) as BitmapDrawable?)?.bitmap
                locationOverlay.setDirectionArrow(
                    (ResourcesCompat.getDrawable(mapView.resources, R.drawable.common_marker, null) as BitmapDrawable?)?.bitmap,
                    directionBitmap
                )
                locationOverlay.enableMyLocation()
                mapView.overlays.add(locationOverlay)
            } catch (e: Exception) {
                myLog("exception01", "003: ${e.message}")
            }
            Log.d("MapViewDatas1", " marker shared a INIT")
        }

        binding!!.rideStatus.text = rideStatus
        binding!!.rideStatus.contentDescription = rideStatus

        // rideDetails must be an integer string; toInt throws otherwise, and nothing here catches
        // it.
        if (rideDetails.toInt() > 0) {
            binding!!.rideDetails.visibility = View.VISIBLE
            binding!!.rideDetails.text = "$rideDetails stops before drop-off"
            binding!!.rideDetails.contentDescription = "$rideDetails stops before drop-off"
        } else {
            binding!!.rideDetails.visibility = View.VISIBLE
            binding!!.rideDetails.text = "$rideDetails stops before drop-off"
            binding!!.rideDetails.contentDescription = "$rideDetails stops before drop-off"
        }
        binding!!.pickupTimeExpand.text = "Pick-up $pickUpTimeStart - $pickUpTimeEnd"
        binding!!.pickupTimeExpand.contentDescription = "Pick-up $pickUpTimeStart - $pickUpTimeEnd"

        binding!!.dropOffTimeExpand.text = "Drop-off"
        binding!!.dropOffTimeExpand.contentDescription = "Drop-off"

        binding!!.pickupLocationExpand.text = startAddress.toString().toString()
        binding!!.pickupLocationExpand.contentDescription = startAddress.toString().toString()

        binding!!.dropOffLocationExpand.text = endAddress.toString().toString()
        binding!!.dropOffLocationExpand.contentDescription = endAddress.toString().toString()
        // Initial map setup, the same as the location button's but without zoom rounding and
        // without removing an earlier location overlay.
        try {
            val mapView = binding!!.mapView
            InfoWindow.closeAllInfoWindowsOn(mapView)
            mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
            mapView.setMultiTouchControls(true)
            mapView.setBuiltInZoomControls(true)
            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            mapView.setHorizontalMapRepetitionEnabled(false)
            mapView.setVerticalMapRepetitionEnabled(false)
            val matrix = ColorMatrix()
            matrix.setConcat(ColorMatrix(), matrix)
            mapView.overlayManager.tilesOverlay.setColorFilter(ColorMatrixColorFilter(matrix))
            val mapController = mapView.controller
            mapController.setZoom(16.0)
            myLog("checkZoomMap", "2")
            val startPoint = GeoPoint(nearByLatLngPoint.latitude, nearByLatLngPoint.longitude)
            mapController.setCenter(startPoint)
            mapController.animateTo(startPoint)
            try {
                val locationOverlay = MyLocationNewOverlay(mapView)
                val directionBitmap = (ResourcesCompat.getDrawable(mapView.resources, R.drawable.common_marker, null) as BitmapDrawable?)?.bitmap
                locationOverlay.setDirectionArrow(
                    (ResourcesCompat.getDrawable(mapView.resources, R.drawable.common_marker, null) as BitmapDrawable?)?.bitmap,
                    directionBitmap
                )
                locationOverlay.enableMyLocation()
                mapView.overlays.add(locationOverlay)
            } catch (e: Exception) {
                myLog("exception01", "003: ${e.message}")
            }
            Log.d("MapViewDatas1", " marker shared a INIT")

            try {
                // The test is on text: only the exact string "0.0" skips the marker, while "0"
                // would be parsed and placed.
                if (pickUpLat != "0.0") {
                    Log.d("MapViewDatas1", " marker shared a a")
                    InfoWindow.closeAllInfoWindowsOn(binding!!.mapView)
                    // Removes the previously stored marker from this map before a new one replaces
                    // it in the shared variable.
                    if (startMarkerSource != null)
                        startMarkerSource!!.remove(binding!!.mapView)
                    startMarkerSource = Marker(binding!!.mapView)

                    // Centers the camera halfway between pick-up and drop-off; for example, (40.0,
                    // -84.0) and (40.2, -84.2) give (40.1, -84.1).
                    val (midLatStop, midLonStop) = getMidpoint(
                        pickUpLat.toDouble(), pickUpLng.toDouble(),
                        dropOffLat.toDouble(), dropOffLng.toDouble()
                    )
                    myLog("checkZoomMap", "($midLatStop, $midLonStop)")
                    val pointStart = GeoPoint(pickUpLat.toDouble(), pickUpLng.toDouble())
                    val midPoint = GeoPoint(midLatStop, midLonStop)
                    binding!!.mapView.controller.setZoom(16.0)
                    myLog("checkZoomMap", "3" )
                    binding!!.mapView.controller.animateTo(midPoint)
                    binding!!.mapView.controller.setCenter(midPoint)
                    startMarkerSource!!.position = pointStart
                    startMarkerSource!!.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pickup_small)
                    // Anchoring at the horizontal center and the bottom puts the pin's tip on the
                    // coordinate.
                    startMarkerSource!!.setAnchor(0.5F, Marker.ANCHOR_BOTTOM)

                    val infoWindow = MyInfoWindowSimpleNew(R.layout.marker_simple_new, binding!!.mapView, startAddress)

                    startMarkerSource!!.infoWindow = infoWindow

                    binding!!.mapView.overlays.add(startMarkerSource)
                    // Returning true marks the tap as handled, so osmdroid's default tap handling
                    // does not run as well.
                    startMarkerSource!!.setOnMarkerClickListener { marker, _ ->
                        marker.showInfoWindow()
                        true
                    }
                } else {
                    Log.d("MapViewDatas1", " marker shared a else")

                }

                // Drop-off follows the same steps as pick-up but does not move the camera.
                if (dropOffLat != "0.0") {
                    myLog("MapViewDatas", " marker shared b location")
                    InfoWindow.closeAllInfoWindowsOn(binding!!.mapView)
                    if (startMarkerDestination != null)
                        startMarkerDestination!!.remove(binding!!.mapView)
                    startMarkerDestination = Marker(binding!!.mapView)
                    val pointEnd = GeoPoint(dropOffLat.toDouble(), dropOffLng.toDouble())

                    startMarkerDestination!!.position = pointEnd
                    startMarkerDestination!!.icon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_dropoff_small)
                    startMarkerDestination!!.setAnchor(0.5F, Marker.ANCHOR_BOTTOM)
                    val infoWindow = MyInfoWindowSimpleNew(R.layout.marker_simple_new, binding!!.mapView, endAddress)
                    startMarkerDestination!!.infoWindow = infoWindow
                    binding!!.mapView.overlays.add(startMarkerDestination)
                    startMarkerDestination!!.setOnMarkerClickListener { marker, _ ->
                        marker.showInfoWindow()
                        true
                    }
                } else {
                    myLog("MapViewDatas", " marker shared a location")
                }
            } catch (e: Exception) {
                myLog("MapViewDatas", "home marker a/b  ${e.message}")
            }
        } catch (e: Exception) {
            Log.d("MapViewDatas1", " marker shared ca ${e.message}")
        }
        // Starts the label counting from view creation, until the first poll replaces the
        // timestamp.
        updatedTimeMillis = System.currentTimeMillis()
        binding!!.infoRefresh.startInfoRefresh(
            updatedTimeMillis,
            requireContext()
        )

        // Each position replaces the bus marker; a latitude or longitude of exactly 0.0 is taken
        // as no fix and leaves the map as it is.
        viewModelMap.liveGetVehicleLocation.observe(viewLifecycleOwner) {
            myLog("ecopay09", "real-time bus response: ${it.latitude}")
            myLog("ecopay09", "real-time bus response: ${it.longitude}")

            try {
                val mapView = binding!!.mapView
                try {
                    if (it.latitude != 0.0 && it.longitude != 0.0) {
                        Log.d("ecopay09", " marker bus")
                        InfoWindow.closeAllInfoWindowsOn(mapView)
                        if (vehicleSource != null)
                            vehicleSource!!.remove(mapView)
                        vehicleSource = Marker(mapView)
                        val mapController = mapView.controller
                        val currentPoint = GeoPoint(it.latitude, it.longitude)
                        myLog("checkZoomMap", "5"   )

                        // Only the first valid position zooms to 18 and centers; later ones just
                        // move the marker, so the user's panning is kept.
                        if (animOnce) {
                            animOnce = false
                            mapController.setZoom(18.0)
                            mapController.animateTo(currentPoint)
                            mapController.setCenter(currentPoint)
                        }
                        vehicleSource!!.position = currentPoint
                        vehicleSource!!.icon = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.marker_real_time_bus
                        )
                        vehicleSource!!.setAnchor(0.5F, Marker.ANCHOR_BOTTOM)
                        mapView.overlays.add(vehicleSource)
                    } else {
                        Log.d("ecopay09", " map else 3")
                    }

                } catch (e: Exception) {
                    myLog("ecopay09", "catch 2  ${e.message}")
                }
            } catch (e: Exception) {
                Log.d("ecopay09", " catch 1: ${e.message}")
            }
        }

        return binding!!.root
    }

    /**
     * Only one dialog exists at a time, because an open one is dismissed before a new one is
     * built. It cannot be cancelled by back or outside taps, so the accept button closes it.
     */
    private fun dialogMessageNoNet(message: String) {
        try {
            if (dialogInternet != null) {
                dialogInternet!!.dismiss()
            }
            dialogInternet = Dialog(requireContext())
            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bind = DialogInfoBinding.inflate(layoutInflater)
            dialogInternet!!.setContentView(bind.root)
            dialogInternet!!.setCancelable(false)
            dialogInternet!!.window!!.setGravity(Gravity.BOTTOM)
            dialogInternet!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bind.cTitle.text = message
            bind.cAccept.setOnClickListener {
                dialogInternet!!.dismiss()

            }
            dialogInternet!!.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }
    }
    /**
     * Averages latitudes and longitudes separately, giving a plain midpoint rather than a
     * great-circle one.
     */
    fun getMidpoint(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double
    ): Pair<Double, Double> {
        val midLat = (lat1 + lat2) / 2
        val midLng = (lng1 + lng2) / 2
        return midLat to midLng
    }

    /**
     * Polling is stopped before binding is cleared, because the Runnable dereferences binding with
     * !! and would throw once it is null. The dialog is dismissed so its window does not outlive
     * the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if(runnable!= null) {
                handler.removeCallbacks(runnable!!)
            }
        } catch (e: Exception) {
        }
        dialogInternet?.dismiss()
        dialogInternet = null
        binding = null
    }
}
