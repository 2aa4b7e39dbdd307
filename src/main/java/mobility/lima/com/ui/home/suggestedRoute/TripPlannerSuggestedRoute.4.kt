package mobility.lima.com.ui.home.suggestedRoute

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationManager
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import mobility.lima.com.R
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.databinding.DialogBusStopNotificationBinding
import mobility.lima.com.databinding.DialogLocationPermissionBinding
import mobility.lima.com.databinding.FragmentTripPlannerSuggestedRouteBinding
import mobility.lima.com.ui.home.BusStopNoPickerAdapter
import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import mobility.lima.com.ui.home.IntermediateStopsDetailNewTemp
import mobility.lima.com.ui.home.NumberNo
import mobility.lima.com.ui.home.busStopCount
import mobility.lima.com.ui.home.busStopCountTemp
import mobility.lima.com.utils.ExceptionUtils
import mobility.lima.com.utils.MyInfoWindowSimpleNew
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow
import unnamed.CustomInfoWindowAdapter

class TripPlannerSuggestedRoute : Fragment() {
    private var dialog: Dialog? = null

    private var mMapGoogle: GoogleMap? = null
    private lateinit var mMapOSM: MapView
    private lateinit var binding: FragmentTripPlannerSuggestedRouteBinding

    private val busStops = arrayListOf<IntermediateStopsDetailNew>()

    private val markerList = arrayListOf<Marker>()


    /**
     * These OSM markers are not added to markerList, so clearMarkers never removes them. Each call
     * adds another set of overlays.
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

                currentLocation.icon = ContextCompat.getDrawable(requireContext(), R.drawable.bus_stop_circle)
                // The bottom centre of the icon sits on the stop's coordinates.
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
                // This closes every info window on the map, including the one just opened. After
                // the loop none are left open until a marker is tapped.
                InfoWindow.closeAllInfoWindowsOn(mMapOSM)


            } catch (e: Exception) {
                // Each stop is guarded on its own, so one bad stop does not stop the remaining
                // markers from being added.
                ExceptionUtils.handleException(e)
                myLog("checkstopval","catch-${Unit}")
            }
        }
    }

    private fun showIntermediateBusStopGoogle(intermediateStop: ArrayList<IntermediateStopsDetailNew>) {
        // Clear existing markers
        clearMarkers()
        // A single try covers all stops here, so one failure skips the remaining markers and the
        // click and adapter setup.
        try {
            val markerOptionsList = intermediateStop.map { stop ->
                myLog("checkapiflow","lat - ${stop.stopLat}")
                myLog("checkapiflow","lng - ${stop.stopLng}")
                myLog("checkapiflow","name - ${stop.stopName}")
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
                    // Markers are tracked so the next clearMarkers call can take them off the map.
                    // This list is shared with addMarkersToMap.
                    markerList.add(it)

                }
            }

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

    private fun getBitmapDescriptorFromVectorDrawable(@DrawableRes drawableId: Int): BitmapDescriptor? {
        return try {
            val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
            // The bitmap takes the drawable's intrinsic pixel size, e.g. 24dp at 3x density gives
            // 72x72. A missing drawable or a non-positive size throws, and the catch then returns
            // null.
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // A drawable's bounds start empty, so without this call nothing would be drawn onto
            // the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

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


    private fun clearMarkers() {
        // Each marker is removed from the map before the list is cleared, so no marker is removed
        // twice or left on the map untracked.
        markerList.forEach { marker ->
            marker.remove()
        }
        markerList.clear()
    }

    private fun dialogPemissionDialog(context: Context) {
        try {
            // Any earlier dialog is dismissed first, because once the field is overwritten nothing
            // else could close it.
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            // The window feature must be requested before setContentView, or Android throws.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogLayout = DialogLocationPermissionBinding.inflate(layoutInflater)
            dialog!!.setContentView(dialogLayout.root)
            // Back presses and outside touches do not close it, so only the Cancel and Accept
            // buttons can.
            dialog!!.setCancelable(false)
            val window: Window = dialog!!.window!!
            // A transparent window background lets the rounded or shaped layout show without the
            // default dialog frame.
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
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
            // Accept proceeds in order: first turn on GPS, then get location permission, then
            // start the geofence and open the stop picker.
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
                    // This is declared outside the try so the shake animation below can reach it.
                    // Every catch path returns, so it is always assigned by the time that code
                    // runs.
                    val dialogLayout: DialogBusStopNotificationBinding
                    try {
                        if (!foregroundAndBackgroundLocationPermissionApproved()) {
                            try {
                                requestForegroundAndBackgroundLocationPermissions()
                                myLog("tag06 ","permission requestForegroundAndBackgroundLocationPermissions")
                            } catch (e: Exception) {
                                myLog("tag06 ","catch -${e.message}")
                            }
                            // After the permission request, the picker dialog does not open on
                            // this tap. The user must press Accept again once permission is
                            // granted.
                            return@setOnClickListener
                        }
                        checkDeviceLocationSettingsAndStartGeofence()
                        myLog("tag06 ","permission checkDeviceLocationSettingsAndStartGeofence")


                        try {
                            // The field still refers to the permission dialog, already dismissed
                            // above. It is replaced here by the picker dialog.
                            dialog?.dismiss()
                            dialog = Dialog(requireContext())
                            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialogLayout = DialogBusStopNotificationBinding.inflate(layoutInflater)
                            dialog!!.setContentView(dialogLayout.root)
                            dialog!!.setCancelable(false)
                            val window: Window = dialog!!.window!!
                            window.setGravity(Gravity.CENTER)
                            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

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

                                    adapter.setOnItemClickListener(
                                        object : BusStopNoPickerAdapter.OnItemClickListener {
                                            override fun onItemClickListener(view: View, position: Int) {

                                            }
                                        })
                                }
                            val resId = R.anim.item_slide_layout
                            val animation =
                                AnimationUtils.loadLayoutAnimation(requireContext(), resId)
                            recyclerView.layoutAnimation = animation

                            // The layout animation plays on the next layout pass of the list.
                            recyclerView.scheduleLayoutAnimation()

                            dialogLayout.cCancel.setOnClickListener {
                                // Cancel discards any count picked in this dialog and returns to
                                // the value saved on the last accept.
                                busStopCount = busStopCountTemp
                                dialog?.dismiss()
                            }
                            dialogLayout.cAccept.setOnClickListener {
                                dialog?.dismiss()
                                try {
                                    // This records the accepted count so that Cancel on a later
                                    // opening can roll busStopCount back to it.
                                    busStopCountTemp = busStopCount
                                    intermediateStopTemp.clear()
                                    // This restores the original order before trimming, so the
                                    // kept stops are counted from the first stop of the route
                                    // rather than the last.
                                    intermediateStop.reverse()
                                    intermediateStop.forEachIndexed { index, temp ->
                                        try{
                                            // This keeps the first busStopCount stops. With 5
                                            // stops and busStopCount 3, indices 0, 1 and 2 are
                                            // copied and 3 and 4 are dropped.
                                            if(busStopCount > index){
                                                val obj = IntermediateStopsDetailNewTemp(temp.stopName,temp.stopLat,temp.stopLng)
                                                intermediateStopTemp.add(obj)
                                                myLog("busstop03","user selected:  $index: ${temp.stopName}")
                                            }
                                        }catch (e2 : java.lang.Exception){

                                        }

                                    }
                                    // The service is restarted only when at least one stop was
                                    // kept. A count of 0 leaves intermediateStopTemp empty and the
                                    // service untouched.
                                    if(intermediateStopTemp.size >= 1){
                                        intermediateStopBoolean = true
                                        stopAndStartSmartService(context, "sr1")
                                    }

                                }catch (e2 : java.lang.Exception){
                                    myLog("busstop03","e2 1:  ${e2.message}")
                                }


                            }
                            // The dialog is shown only after every listener is attached. If any
                            // step above throws, it is never shown.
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

                    // The bell shake is cosmetic, so a failure to load or start it is ignored.
                    try{
                        val animation =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                        dialogLayout.cBell.startAnimation(animation)
                    }catch (e1 : java.lang.Exception){}

                }
            }
            // This runs before any button is tapped, so it shows the permission dialog. The Accept
            // handler later reassigns the dialog field to the picker dialog.
            dialog?.show()
        } catch (e: Exception) {
        }
    }


}
