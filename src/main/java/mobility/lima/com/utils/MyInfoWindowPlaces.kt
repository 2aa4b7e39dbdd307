/*
 * Shows an osmdroid info window for a searched place with its category, name and address, and
 * wires two buttons: a back icon that only closes the window, and a plan-trip button. The
 * plan-trip handler writes the chosen place into the shared top-level properties placesStatus,
 * placesGeoPoint and placesAddress and puts the title on the boxToLocation button. It then
 * replaces the shared startMarkerSource and startMarkerDestination markers on the map, placing
 * them at searchFrom and zoomPlaceLocation, and moves the camera to the destination. Each marker
 * gets its own MyInfoWindowSimpleNew popup, and the window closes itself after either button.
 */
package mobility.lima.com.utils

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import mobility.lima.com.R
import mobility.lima.com.ui.home.placesAddress
import mobility.lima.com.ui.home.placesGeoPoint
import mobility.lima.com.ui.home.placesStatus
import mobility.lima.com.ui.home.startMarkerDestination
import mobility.lima.com.ui.home.startMarkerSource
import org.osmdroid.api.IMapController
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow

/**
 * The click handler reads these properties when the button is tapped, not when the window is
 * built, so changing a var after opening affects the next tap.
 */
class MyInfoWindowPlaces(
    layoutResId: Int,
    mapView: MapView,

    var searchFrom: GeoPoint,
    var from: String,
    var zoomPlaceLocation: GeoPoint,
    var title: String,
    var address: String,
    var category: String,
    var boxToLocation: MaterialButton,
    var searchToLatLngPoint: GeoPoint,
    var fromTo: String,
    var requireContext: Context
) : InfoWindow(layoutResId, mapView) {
    /**
     * Fills the three text views from category, title and address and attaches both click
     * listeners each time the window opens.
     */
    override fun onOpen(arg0: Any) {
        val categoryType = mView.findViewById<MaterialTextView>(R.id.categoryType)
        categoryType.text = category
        // If the font cannot be loaded, the exception is swallowed and the view keeps the typeface
        // it already had; the name and address below follow the same pattern.
        try {
            categoryType.typeface =
                ResourcesCompat.getFont(requireContext, R.font.montserrat_semibold)
        } catch (e: java.lang.Exception) {
        }
        val categoryName = mView.findViewById<MaterialTextView>(R.id.categoryName)
        categoryName.text = title
        try {
            categoryName.typeface =
                ResourcesCompat.getFont(requireContext, R.font.montserrat_semibold)
        } catch (e: java.lang.Exception) {
        }
        val categoryAddress = mView.findViewById<MaterialTextView>(R.id.categoryAddress)
        categoryAddress.text = address
        try {
            categoryAddress.typeface =
                ResourcesCompat.getFont(requireContext, R.font.montserrat_semibold)
        } catch (e: java.lang.Exception) {
        }

        // The shared place state is set before any map work, so it is kept even if marker
        // placement throws and the error is only logged.
        mView.findViewById<MaterialButton>(R.id.categoryPlanTrip).setOnClickListener { view ->
            placesStatus = true

            // A new GeoPoint is built from the coordinates instead of storing zoomPlaceLocation
            // itself, so later changes to that object do not reach placesGeoPoint.
            placesGeoPoint =
                GeoPoint(zoomPlaceLocation.latitude, zoomPlaceLocation.longitude)
            placesAddress = "$title"


            boxToLocation.text = "$title"
            boxToLocation.contentDescription = "$title"
            try {
                val map = mapView
                try {
                    // The latitude is compared as text: 0.0 prints as "0.0" and skips the origin
                    // marker, while a value such as 12.05 places it.
                    if(!(searchFrom.latitude.toString() == "0.0")){
                        myLog("marker", " marker shared a location")
                        // Closing all info windows first keeps a popup that belongs to the old
                        // marker from staying on screen after that marker is removed.
                        InfoWindow.closeAllInfoWindowsOn(map)
                        // The previous origin marker is taken off the map before a new one is
                        // assigned, so repeated taps do not stack origin markers in the overlays.
                        if (startMarkerSource != null) {
                            startMarkerSource!!.remove(map)
                        }
                        startMarkerSource = Marker(map)
                        map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
                        map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
                        map.setMultiTouchControls(true)
                        val mapController: IMapController = map.controller

                        val centerPoint = GeoPoint(searchFrom.latitude, searchFrom.longitude)

                        startMarkerSource!!.position = centerPoint

                        startMarkerSource!!.icon =
                            ContextCompat.getDrawable(requireContext, R.mipmap.marker_source)

                        startMarkerSource!!.setAnchor(
                            Marker.ANCHOR_CENTER,
                            1.0f
                        ) //the icon's bottom center sits on the position

                        startMarkerSource!!.infoWindow =
                            MyInfoWindowSimpleNew(R.layout.marker_simple_new, map!!, from)
                        //your click event of overlay
                        map.overlays.add(startMarkerSource)
                        // Returning true marks the tap as handled, so the map does not process it
                        // further; the marker only shows its popup.
                        startMarkerSource!!.setOnMarkerClickListener(object : Marker.OnMarkerClickListener {
                            override fun onMarkerClick(marker: Marker, mapView: MapView): Boolean {
                                marker.showInfoWindow()
                                return true
                            }
                        })
                    }
                    // The same text check guards the destination; unlike the origin block, this
                    // one also moves the camera to the point.
                    if(!(zoomPlaceLocation.latitude.toString() == "0.0")){
                        myLog("marker", " marker shared b location")
                        InfoWindow.closeAllInfoWindowsOn(map)
                        if (startMarkerDestination != null) {
                            startMarkerDestination!!.remove(map)
                        }
                        startMarkerDestination = Marker(map)
                        map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
                        map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
                        map.setMultiTouchControls(true)
                        val mapController: IMapController = map.controller

                        val centerPoint = GeoPoint(
                            zoomPlaceLocation.latitude,
                            zoomPlaceLocation.longitude
                        )

                        // The zoom is set to 18 first; animateTo then starts a move toward the
                        // point and setCenter places the map center on it.
                        mapController.setZoom(18.0)
                        mapController.animateTo(centerPoint)
                        mapController.setCenter(centerPoint)

                        startMarkerDestination!!.position = centerPoint
                        startMarkerDestination!!.icon =
                            ContextCompat.getDrawable(requireContext, R.mipmap.marker_destination)
                        startMarkerDestination!!.setAnchor(
                            Marker.ANCHOR_CENTER,
                            1.0f
                        ) //the icon's bottom center sits on the position
                        // The destination popup shows title, while the origin popup above shows
                        // from.
                        startMarkerDestination!!.infoWindow =
                            MyInfoWindowSimpleNew(R.layout.marker_simple_new, map!!, title)
                        //your click event of overlay
                        map.overlays.add(startMarkerDestination)
                        startMarkerDestination!!.setOnMarkerClickListener(object : Marker.OnMarkerClickListener {
                            override fun onMarkerClick(marker: Marker, mapView: MapView): Boolean {
                                marker.showInfoWindow()
                                return true
                            }
                        })

                    }
                } catch (ex: Exception) {
                    // A failure while placing either marker is only logged, and execution
                    // continues to close() below.
                    myLog("exception01", "home marker a/b  " + ex.message)
                }
            } catch (ex: Exception) {
                myLog("exception01", "home marker a/b :  " + ex.message)
            }



            // Closes the place window whatever happened with the markers, leaving only the marker
            // popups to open on tap.
            close()
        }
        // The back icon only closes the window and leaves the shared place state and markers
        // unchanged.
        mView.findViewById<ImageView>(R.id.markerBackButton).setOnClickListener { view ->

            close()
        }
    }
    override fun onClose() {
    }
}
