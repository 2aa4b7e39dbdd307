package mobility.lima.com.ui.home

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.utils.MyInfoWindowSimpleNew
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow

class HomeFragment : Fragment() {
    private var binding: FragmentHomeBinding? = null

    private var standardBottomSheetBehaviorSearch: BottomSheetBehavior<LinearLayout?>? = null
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout?>? = null
    private var boxStatus = "from"
    private var searchFrom: String? = null
    private var searchTo: String? = null

    private lateinit var searchToLatLngPoint: GeoPoint


    private fun markerAB(status: String) {
        try {
            val mapView = binding!!.mapView

            try {
                // The latitude is compared as text, so only an exact 0.0 counts as "no origin
                // chosen" and then no origin marker is drawn.
                if (searchFromLatLngPoint.latitude.toString() != "0.0") {
                    myLog("marker", " marker shared a location")
                    // Open info windows are closed before the old marker goes, so no bubble is
                    // left pointing at a marker that is no longer on the map.
                    InfoWindow.closeAllInfoWindowsOn(mapView)
                    // The previous marker is removed before a new one is made, so repeated
                    // searches leave one origin marker instead of stacking them.
                    if (startMarkerSource != null) startMarkerSource!!.remove(
                        mapView
                    )
                    startMarkerSource = Marker(mapView)
                    val mapController: IMapController = mapView.controller
                    val startPoint =
                        GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude)
                    if (status == "from") {
                    }
                }
                if (searchToLatLngPoint.latitude.toString() != "0.0") {
                    myLog("marker", " marker shared b location")
                    InfoWindow.closeAllInfoWindowsOn(mapView)
                    if (startMarkerDestination != null) startMarkerDestination!!.remove(
                        mapView
                    )
                    startMarkerDestination = Marker(mapView)
                    // With "from_only" the destination Marker is created but never positioned or
                    // added to the overlays, so no destination shows.
                    if (status != "from_only") {
                        val mapController: IMapController = mapView.controller
                        val endPoint =
                            GeoPoint(searchToLatLngPoint.latitude, searchToLatLngPoint.longitude)
                        if (status == "to") {
                        }
                        startMarkerDestination!!.position = endPoint
                        startMarkerDestination!!.icon =
                            ContextCompat.getDrawable(requireContext(), R.mipmap.marker_destination)
                        startMarkerDestination!!.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                        val infoWindow2 =
                            MyInfoWindowSimpleNew(R.layout.marker_simple_new, mapView, searchTo)
                        startMarkerDestination!!.setInfoWindow(infoWindow2)
                        mapView.overlays.add(startMarkerDestination)
                        // Returning true consumes the tap, so the map does not handle it further.
                        startMarkerDestination!!.setOnMarkerClickListener { marker, mapView ->
                            marker.showInfoWindow()
                            true
                        }
                    }
                }
            } catch (e: Exception) {
                myLog("exception01", "home marker a/b  " + e.message)
            }
        } catch (e: Exception) {
            myLog("exception01", "home marker a/b :  " + e.message)
        }
        // This reset runs whether marker drawing succeeded or threw.
        placesStatus = false
        // Navigation runs only for "to" while statusClickDetect is set. Every branch below clears
        // the flag, so one request navigates at most once.
        if (status == "to" && statusClickDetect) {
            try {
                myLog(
                    "auto06",
                    "intent test " + statusClickDetect + " : " + searchFrom + " : " + searchTo
                )
                val getOnlineStatus = isNetworkConnected(requireContext())
                if (!getOnlineStatus) {
                    val noInternet = getString(R.string.no_internet)
                    showSnackbar(noInternet)
                    statusClickDetect = false
                } else {
                    // Checks run in order: empty origin, unset origin point, empty destination,
                    // unset destination point, then same address. A 0.0 in either latitude or
                    // longitude counts as unset.
                    if (searchFrom == "") {
                        statusClickDetect = false
                    } else if (searchFromLatLngPoint.latitude == 0.0 || searchFromLatLngPoint.longitude == 0.0) {
                        statusClickDetect = false
                    } else if (searchTo == "") {
                        binding!!.searchBoxNew.boxToLocation.setText("Where to go?")
                        myLog("tag", "14")
                        statusClickDetect = false
                    } else if (searchToLatLngPoint.latitude == 0.0 || searchToLatLngPoint.longitude == 0.0) {
                        binding!!.searchBoxNew.boxToLocation.setText("Where to go?")
                        myLog("tag", "14")
                        statusClickDetect = false
                    } else if (searchFrom == searchTo) {
                        showSnackbar("From & To address are same.")
                        binding!!.searchBoxNew.boxToLocation.setText("Where to go?")
                        myLog("tag", "15")
                        statusClickDetect = false
                    } else {
                        myLog("auto06", "intent test " + statusClickDetect)
                        // Navigating only while nav_home is current keeps the action ids valid.
                        // Navigation throws when an action does not start at the current
                        // destination.
                        val currentDestination = findNavController().currentDestination!!
                        if (currentDestination.id == R.id.nav_home && statusClickDetect) {
                            binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled = true
                            statusClickDetect = false
                            // Coordinates travel as strings, e.g. latitude -12.05 becomes
                            // "-12.05".
                            val bundle = bundleOf(
                                "fromAddress" to searchFrom,
                                "fromLat" to searchFromLatLngPoint.latitude.toString(),
                                "fromLng" to searchFromLatLngPoint.longitude.toString(),
                                "toAddress" to searchTo,
                                "toLat" to searchToLatLngPoint.latitude.toString(),
                                "toLng" to searchToLatLngPoint.longitude.toString(),
                                "homePage" to "home"
                            )
                            // Both route screens receive the same bundle. mapBooleanCheck only
                            // chooses the action.
                            if(mapBooleanCheck){
                                findNavController().navigate(
                                    R.id.action_nav_home_to_tripPlannerSuggestedRoute,
                                    bundle
                                )
                            }
                            else {
                                findNavController().navigate(
                                    R.id.action_suggested_route,
                                    bundle
                                )
                            }
                        } else {
                            myLog("auto03", "intent else 1 : no active page")
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun showBottomSheetLine() {
        // peekHeight is in pixels. 10 leaves a thin strip of the search sheet visible.
        standardBottomSheetBehaviorSearch!!.peekHeight = 10
        standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED
        standardBottomSheetBehavior!!.peekHeight = 560
        myLog("design03", "bs hidden " + boxStatus)
        // For "from" the main sheet opens half expanded. Any other status shows only its 560 px
        // peek.
        if (boxStatus == "from") {
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun showSnackbar(message: String?) {
        try {
            myLog("checkNearbygone", "came 3")
            // Loaders are hidden in their own try, so a missing view does not stop the snackbar.
            binding!!.tripBottomSheet.loader.visibility = View.GONE
            binding!!.tripBottomSheet.loadingLay.visibility = View.GONE
            binding!!.searchBoxNew.loader.visibility = View.GONE
        } catch (e: Exception) {
        }
        try {
            val colorStr = "#ffff4444"
            // A null message throws here and is caught, so nothing is shown.
            val snackbar =
                Snackbar.make(binding!!.coordinator, message!!, Snackbar.LENGTH_LONG)
            snackbar.setAction("Ok") {}
            // Anchoring places the snackbar above the trip sheet instead of over it.
            snackbar.anchorView = binding!!.tripBottomSheet.bottomSheet
            snackbar.setActionTextColor(Color.parseColor(colorStr))
            snackbar.show()
        } catch (e: Exception) {
        }
    }


}
