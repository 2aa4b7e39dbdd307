/*
 * Reacts to a bus stop picked from the list in three stages. First it reports the stop to the
 * analytics endpoint, then it makes the stop the trip destination, and finally it shows a single
 * marker for it. Analytics appends to the shared analyticalBusStopActivity list and posts the
 * whole list, swallowing any error. A failure while setting the destination returns before any
 * marker is drawn.
 */
package mobility.lima.com.ui.home

import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.R
import mobility.lima.com.api.rootUrlAnalytical
import mobility.lima.com.ui.schedule.AnalyticalBusStopActivityItem
import mobility.lima.com.ui.schedule.analyticalBusStopActivity
import mobility.lima.com.utils.getCurrentDateAndTime
import mobility.lima.com.utils.MyInfoWindowBusStop
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow

class HomeFragmentBusStopClickListener(
	private val fragment: HomeFragment
) : BusStopAdapter.OnItemClickListener {

	override fun onItemClick(item: FragmentSearchViewModel.BusStopModel, status: String) {
		// bus stop analytical
		try {
			// phoneAddress is the fallback origin; a non-empty fragment.searchFrom overrides it.
			var from = phoneAddress
			try {
				if (fragment.searchFrom != "") {
					from = fragment.searchFrom
				}

				// A stop with an empty id is not recorded, yet the list collected so far is still
				// posted.
				if (item.stop_id != "") {
					analyticalBusStopActivity.add(
						AnalyticalBusStopActivityItem(
							getCurrentDateAndTime(),
							from,
							fragment.sp!!.getValueInt("user_session_id"),
							item.stop_id,
							2,
							fragment.sp!!.getValueInt("default_city_code")
						)
					)

					myLog(
						"analytical03",
						"bus stop : $analyticalBusStopActivity"
					)
				}
				val jsonArray = JSONArray()
				// Every queued item is sent each time, not only the new one, and Userid is read
				// from prefs at send time.
				for (i in analyticalBusStopActivity) {

					val jsonObject = JSONObject()
					jsonObject.put("Location", fragment.searchFrom)
					jsonObject.put("stopId", i.stopId)
					jsonObject.put("CreatedDate", i.createdDate)
					jsonObject.put("SessionID", i.sessionID)
					jsonObject.put("Application", i.application)
					jsonObject.put("Userid", fragment.sp!!.getValueInt("user_id"))
					jsonObject.put("City", i.city)
					jsonArray.put(jsonObject)

				}
				myLog(
					"analytical03",
					"bus activity $jsonArray"
				)
				val requestBody = jsonArray.toString().toRequestBody(
					"application/json".toMediaTypeOrNull()
				)
				fragment.sharedViewModel.commonAnalyticalNew(
					rootUrlAnalytical,
					"api/AnalyticsDataReport/BusStopActivitylist",
					requestBody, "bus"
				);

			} catch (e: java.lang.Exception) {

			}

		} catch (e: Exception) {
			myLog("bus03", "catch 01:${e.message}")
			return
		}


		// mapView is assigned inside the try, and the catch returns, so it is definitely set when
		// the marker block runs.
		val mapView: MapView
		try {
			fragment.standardBottomSheetBehavior!!.peekHeight = 460
			fragment.standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
			fragment.binding!!.searchBoxNew.boxToLocation.setText(item.stop_name)
			myLog(
				"tag",
				"6"
			)
			fragment.binding!!.searchBoxNew.boxToLocation.contentDescription = item.stop_name
			myLog(
				"tag",
				"7"
			)
			fragment.searchTo = item.stop_name
			fragment.searchToLatLngPoint =
				GeoPoint(item.stop_lat.toDouble(), item.stop_lon.toDouble())
			mapView = fragment.binding!!.mapView
		} catch (e: Exception) {
			myLog("bus03", "catch 01:${e.message}")
			return
		}

		try {

			myLog("marker", " marker bus stop")

			InfoWindow.closeAllInfoWindowsOn(mapView)
			val mapController = mapView!!.controller
			// Removing the previous marker keeps at most one bus stop marker from this listener on
			// the map.
			if (newBusStopMarker != null) {
				newBusStopMarker!!.remove(mapView)
			}
			newBusStopMarker = Marker(mapView)
			val startPoint =
				GeoPoint(item.stop_lat.toDouble(), item.stop_lon.toDouble())
			newBusStopMarker!!.position = startPoint
			mapController.animateTo(startPoint)
			newBusStopMarker!!.icon = androidx.core.content.ContextCompat.getDrawable(
				fragment.requireContext(),
				R.drawable.marker_bus_stop
			)
			// Bottom-centre anchoring puts the tip of the pin on the stop coordinate.
			newBusStopMarker!!.setAnchor(
				Marker.ANCHOR_CENTER,
				Marker.ANCHOR_BOTTOM
			)
			newBusStopMarker!!.infoWindow = MyInfoWindowBusStop(R.layout.marker_bus_stop_info, mapView, item)
			mapView.overlays.add(newBusStopMarker)
			newBusStopMarker!!.showInfoWindow()
			// Returning true consumes the click, and the listener shows the info window again.
			newBusStopMarker!!.setOnMarkerClickListener { marker, _ ->
				marker.showInfoWindow()
				true
			}
		} catch (e: java.lang.Exception) {

		}

	}
}
