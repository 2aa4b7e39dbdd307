/*
 * Handles the map point resolved for a chosen autocomplete suggestion and fills either the origin
 * or the destination, depending on fragment.boxStatus. On the origin path, the address goes into
 * both from-boxes, fragment.searchFrom and the shared searchFromLatLngPoint; the map is recentred
 * and the shared view model geocodes the point with a SavedTrip. On the destination path,
 * fragment.searchTo and searchToLatLngPoint are stored, the accumulated googleSaveAPITo entries
 * are posted for analytics, and makeATripPlan runs. Every step dereferences fragment.binding and
 * prefs with !!, so it must run while the fragment's view exists.
 */
package mobility.lima.com.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.data.GoogleSaveAnalytical
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.schedule.analyticalLineActivity
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.osmdroid.util.GeoPoint

/**
 * Each instance carries one suggestion's AutoCompleteData and serves as a GeoPoint callback. The
 * address text comes from data, while the coordinates come from the point passed to invoke.
 */
internal class HomeFragmentAutoCompleteClick(
	private val fragment: HomeFragment,
	private val data: AutoCompleteData
) : (GeoPoint) -> Unit {

	override fun invoke(point: GeoPoint) {

		myLog("addressLoaded", "loaded 4")
		fragment.binding!!.tripBottomSheetSearch.loaderSearch.visibility = View.GONE
		myLog(
			"tag",
			"003"
		)
		myLog(
			"design04",
			"design google lat  : " + point!!.getLatitude()
		);
		myLog(
			"design04",
			"design google  lng : " + point!!.getLongitude()
		)

		// Any boxStatus other than exactly "from" falls through to the destination branch.
		if (fragment.boxStatus == "from") {
			avoidMuliCall = true
			fragment.hideUI()
			fragment.binding!!.searchBoxNew.boxFromLocation.setText(data.address)
			myLog(
				"design04",
				"From 9 -> " + data.address
			)
			fragment.binding!!.tripBottomSheet.boxFromLocationNew.setText(data.address)
			// A 10 px peek keeps the search sheet slightly visible once collapsed, whereas the
			// destination branch collapses it to 0.
			fragment.standardBottomSheetBehaviorSearch!!.peekHeight =
				10
			fragment.standardBottomSheetBehaviorSearch!!.state =
				BottomSheetBehavior.STATE_COLLAPSED

			fragment.searchFrom = data.address
			myLog(
				"searchaddress",
				"from address" + data.address
			)
			myLog(
				"searchaddress",
				"from lat" + point.getLatitude()
			)
			myLog(
				"searchaddress",
				"from long" + point.getLongitude()
			)

			// The point is stored in the shared top-level variable rather than on the fragment,
			// and the map centring and geocode call below read it back from there.
			searchFromLatLngPoint = GeoPoint(point.getLatitude(), point.getLongitude())

			fragment.binding!!.tripBottomSheet.loader.visibility = View.VISIBLE
			fragment.binding!!.tripBottomSheet.loadingLay.visibility = View.VISIBLE
			fragment.binding!!.tripBottomSheet.loader.startAnimation(
				AnimationUtils.loadAnimation(
					fragment.requireContext(),
					R.anim.loading_infinity
				)
			)
			val lat = searchFromLatLngPoint.latitude
			val lng = searchFromLatLngPoint.longitude
			val city = fragment.sp!!.getValueString("default_city_url")
			myLog(
				"loaderVisibleNow",
				"came 1 dont call api $lat $lng $city ${fragment.sp!!.getValueString("default_city_name")}"
			)
			fragment.binding!!.mapView.controller.setCenter(
				GeoPoint(
					searchFromLatLngPoint.latitude,
					searchFromLatLngPoint.longitude
				)
			)
			fragment.binding!!.mapView.controller.setZoom(18.0)
			fragment.binding!!.tripBottomSheet.noTrips.visibility = View.GONE

			// The SavedTrip pairs the fragment's current destination with the new origin, so a
			// destination picked earlier is carried into the geocode request.
			fragment.sharedViewModel.findAddressFromLatLngHereToAddress(
				GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude),
				fragment.sp!!,
				"",
				fragment.searchFrom,
				"from_current",
				SavedTrip(
					1,
					fragment.searchTo,
					fragment.searchToLatLngPoint.latitude,
					fragment.searchToLatLngPoint.longitude,
					fragment.searchFrom,
					searchFromLatLngPoint.latitude,
					searchFromLatLngPoint.longitude
				)
			)
			myLog("nearbyCheckHit", "came 99")
		} else {
			try {
				fragment.binding!!.searchBoxNew.boxToLocation.setText(data.address)
				fragment.binding!!.searchBoxNew.tripPlannerAppBar.visibility = View.GONE

				myLog(
					"tag",
					"1"
				)
				fragment.standardBottomSheetBehaviorSearch!!.peekHeight =
					0

				fragment.standardBottomSheetBehaviorSearch!!.state =
					BottomSheetBehavior.STATE_COLLAPSED
				fragment.searchTo = data.address
				fragment.searchToLatLngPoint = GeoPoint(point.getLatitude(), point.getLongitude())
				// If an exception is thrown before the analytics block, it is caught below and
				// makeATripPlan is skipped.
				try {
					if (data.address != "") {
						// googleSaveAPITo is not cleared here, so each destination pick resends
						// every entry added so far.
						googleSaveAPITo.add(
							GoogleSaveAnalytical(
								data.address,
								point.getLatitude().toString(),
								point.getLongitude().toString(),
								""
							)
						)
						// This inner catch keeps an analytics failure from preventing
						// makeATripPlan below.
						try {
							val jsonArray = JSONArray()
							if (googleSaveAPITo.isNotEmpty()) {

								for (i in googleSaveAPITo) {

									val jsonObject = JSONObject()
									// keep only letters, digits and whitespace
									val frmaddress = i.fullAddress.filter { it.isLetterOrDigit() || it.isWhitespace() }
									jsonObject.put(
										"CITY",
										"" + fragment.sp!!.getValueString("default_city_name")
									)
									jsonObject.put("FullAddress", frmaddress)
									jsonObject.put("FormattedAddress", frmaddress)
									jsonObject.put("LAT", i.lat)
									jsonObject.put("LON", i.lng)
									jsonObject.put("POSTCODE", i.postalcode)
									jsonObject.put("PlaceID", "")
									jsonArray.put(jsonObject)
								}
								myLog(
									"analytical03",
									"save auto complete activity $jsonArray"
								)

								val requestBody = jsonArray.toString().toRequestBody(
									"application/json".toMediaTypeOrNull()
								)
								fragment.sharedViewModel.commonAnalyticalNew(
									rootUrl,
									"api/Map/SaveGoogleSearchlist",
									requestBody, "saveTo"
								);


							} else {
								myLog(
									"analytical03",
									"save auto complete activity no data $jsonArray :: ${analyticalLineActivity.size}"
								)

							}

						} catch (e: Exception) {
							myLog(
								"analytical03",
								"save auto complete activity ${e.message}"
							)
						}
					}

					// This runs whether or not the address was empty, and only after searchTo and
					// searchToLatLngPoint have been set.
					fragment.makeATripPlan()


				} catch (e: java.lang.Exception) {
					myLog(
						"exception01",
						"save api :" + e.message
					)
					myLog(
						"checkFromAndChe",
						"catch 1 " + e.message
					)
				}
			} catch (e: java.lang.Exception) {
				myLog("checkFromAndChe", "catch " + e.message)
			}
		}


	}

}
