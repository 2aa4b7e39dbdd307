/*
 * Handles one postal lookup result by saving the resolved city into the fragment's preference
 * store and then starting the nearby searches. It detaches itself from postalLive as soon as it
 * runs. For a supported city it builds bike providers from the matching cityInfo entry and asks
 * for bike-share details. It then searches nearby lines, stops and places and pins a marker at the
 * search point. For an unsupported city it saves the phone's own values and runs the same three
 * searches against them. It reads and writes top-level state shared with other code: bikeInfo,
 * searchFromLatLngPoint, nearByLatLngPoint, phonePostalCity, phoneAddress and sessionStatus.
 */
package mobility.lima.com.ui.home

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.api.config
import mobility.lima.com.sessionStatus
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.bikeInfo
import mobility.lima.com.ui.cityInfo
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.MyInfoWindowSimpleNew
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow

// Handles the postal lookup result: stores the resolved city (or the phone's own
// location when the city is unsupported) and starts the nearby searches.
internal class HomeFragmentPostalObserver(private val fragment: HomeFragment) :
    (ConfigurationPostal) -> Unit {
    override fun invoke(configurationPostal: ConfigurationPostal) {
        myLog("addressLoaded", "loaded 2")
        // All observers this lifecycle owner has on postalLive are removed, so later postal values
        // reach nothing until an observer is registered again.
        fragment.viewModel.postalLive.removeObservers(fragment.viewLifecycleOwner)
        myLog("near03", "3 location observer postal Live init $configurationPostal")
        // A true status means the city is supported, and the fields of this result fill every
        // default_city key. A false status falls to the else branch, which uses the phone's own
        // values.
        if (configurationPostal.status) {
            myLog("home03", "selected city name ====> ${configurationPostal.cityname}")
            // Each sp!! access throws if the fragment's preference object is null. All eight keys
            // are overwritten, so later reads such as default_city_name below see this city.
            fragment.sp!!.save("default_city_supported", true)
            fragment.sp!!.save("default_city_name", configurationPostal.cityname)
            fragment.sp!!.save("default_city_lat", configurationPostal.commonlat.toString())
            fragment.sp!!.save("default_city_lng", configurationPostal.commonlng.toString())
            fragment.sp!!.save("default_city_url", configurationPostal.apipath)
            fragment.sp!!.save("default_city_code", configurationPostal.citycode)
            fragment.sp!!.save("default_city_base_fare", configurationPostal.baseticketfare)
            fragment.sp!!.save("default_city_base_buy_ticket_url", configurationPostal.buyticketurl)

            try {
                nearByLatLngPoint = GeoPoint(
                    configurationPostal.commonlat.toDouble(),
                    configurationPostal.commonlng.toDouble()
                )
                phonePostalCity = configurationPostal.cityname
                phoneAddress = configurationPostal.cityname
                phonePostalDistricts = ""
            } catch (_: Exception) {
            }
            // Every cityInfo entry whose code matches runs the whole block below, so two entries
            // with the same code would add providers and start searches twice.
            for (i in cityInfo) {
                if (i.cityCode == configurationPostal.citycode) {
                    myLog("near03", "selected city code ====> ${configurationPostal.cityname}")
                    // Providers are appended to whatever bikeInfo already holds.
                    for (k in i.bikeList) {
                        var url = k.gbfsurl
                        // Only providers whose biketype is exactly "Cycle" use gbfsurlmisc; all
                        // others, such as "Scooter", keep gbfsurl.
                        if (k.biketype == "Cycle") {
                            url = k.gbfsurlmisc
                        }
                        bikeInfo.add(
                            RoomViewModel.DataBikeInfo(
                                k.bikename.lowercase(Locale.ROOT),
                                url,
                                k.bikecolorcode,
                                k.bikeandroidurl,
                                k.bikebrandimage,
                                k.bikemarkerimage,
                                k.bikerentbymin,
                                k.biketype,
                                k.bikerent,
                                k.bikeformula
                            )
                        )
                    }
                    // Bike-share details are requested only when the list has at least one
                    // provider.
                    if (bikeInfo.isNotEmpty()) {
                        myLog("visibleLoader", "going to call 12 4")
                        fragment.roomViewModel.getAllBikeShareDetails(
                            bikeInfo, fragment.requireContext(), true
                        )
                    }

                    // When offline, only a snackbar is shown and all three searches are skipped,
                    // but the marker and referral dialog below still run.
                    if (!isNetworkConnected(fragment.requireContext())) {
                        fragment.showSnackbar(fragment.getString(R.string.no_internet))
                    } else {
                        fragment.hideUI()
                        // The search point is searchFromLatLngPoint, not the city centre stored
                        // above, while the base URL and name come from the matched cityInfo entry.
                        fragment.viewModel.nearByLine(
                            i.cityCityBaseURL,
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            i.cityName, true
                        )
                        myLog("nearbyCheckHit", "came 106")

                        fragment.viewModel.nearByBusStop(
                            i.cityCityBaseURL,
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            "choose city",
                            fragment.busStopDistance
                        )

                        // The city name is read back from the preferences saved above rather than
                        // taken from the result.
                        fragment.viewModel.nearByNewPlaces(
                            config,
                            fragment.sp!!.getValueString("default_city_name").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            fragment.sp!!.getValueInt("user_id"), "home"
                        )
                    }

                    val map = fragment.binding!!.mapView
                    // A latitude of exactly 0.0 counts as no position, so no marker is drawn.
                    if (searchFromLatLngPoint.latitude != 0.0) {
                        myLog("home03", " marker u r here")
                        try {
                            // Clearing every overlay first leaves this marker as the only overlay
                            // on the map.
                            map.overlays.clear()
                            InfoWindow.closeAllInfoWindowsOn(fragment.binding!!.mapView)
                            val startMarker = Marker(map)
                            startMarker.position = GeoPoint(
                                searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude
                            )

                            startMarker.icon =
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    R.mipmap.you_are_here
                                )
                            // Bottom-centre anchoring puts the tip of the icon on the position
                            // instead of the icon's middle.
                            startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                            // The popup shows phoneAddress, which is the city name only if the
                            // coordinate parse above succeeded.
                            startMarker.infoWindow =
                                MyInfoWindowSimpleNew(
                                    R.layout.marker_simple_new,
                                    map,
                                    phoneAddress
                                ) as InfoWindow?
                            map.overlays.add(startMarker)
                            // Returning true consumes the tap, so the marker's popup is opened by
                            // this listener alone.
                            startMarker.setOnMarkerClickListener { marker, _ ->
                                marker.showInfoWindow()
                                true
                            }
                        } catch (_: Exception) {
                        }
                    }
                    // The referral dialog needs a non-empty referral_title and three flags that
                    // default to true. Writing show_dialog false before showing it limits it to
                    // one display until that key is reset.
                    if (fragment.sp!!.getValueString("referral_title") != "") {
                        if (fragment.sp!!.getValueBoolean("user_dialog_status", true)) {
                            if (fragment.sp!!.getValueBoolean("show_dialog", true)) {
                                if (fragment.sp!!.getValueBoolean("referral_status", true)) {
                                    fragment.sp!!.save("show_dialog", false)
                                    fragment.dialogCommon()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // For an unsupported city the phone's own name and coordinates become the defaults,
            // with an empty URL and city code 0.
            myLog("home03", "location session status :" + sessionStatus)
            fragment.sp!!.save("default_city_supported", false)
            fragment.sp!!.save("default_city_name", phonePostalCity)
            fragment.sp!!.save("default_city_lat", phoneLatitude)
            fragment.sp!!.save("default_city_lng", phoneLongitute)
            fragment.sp!!.save("default_city_url", "")
            fragment.sp!!.save("default_city_code", 0)
            fragment.sp!!.save("default_city_base_fare", "")
            fragment.sp!!.save("default_city_base_buy_ticket_url", "")

            // The !! throws if the nav controller has no current destination. This once-only path
            // runs only while the home screen is shown.
            if (fragment.findNavController().currentDestination!!.id == R.id.nav_home) {
                // supported_city_boolean is set to false before the searches, so this path runs at
                // most once while that key stays false, and only when sessionStatus is true.
                if (fragment.sp!!.getValueBoolean("supported_city_boolean", true)) {
                    if (sessionStatus) {
                        fragment.sp!!.save("supported_city_boolean", false)
                        myLog("zig310", "location session status :" + sessionStatus)
                        if (!isNetworkConnected(fragment.requireContext())) {
                            fragment.showSnackbar(fragment.getString(R.string.no_internet))
                        } else {
                            fragment.hideUI()
                            // The URL and name are read back from the keys saved at the top of
                            // this branch, so they hold the empty URL and phonePostalCity.
                            fragment.viewModel.nearByLine(
                                fragment.sp!!.getValueString("default_city_url").toString(),
                                searchFromLatLngPoint.latitude.toString(),
                                searchFromLatLngPoint.longitude.toString(),
                                fragment.sp!!.getValueString("default_city_name").toString(), true
                            )
                            myLog("nearbyCheckHit", "came 107")

                            // This call differs from the supported-city one only in the base URL
                            // and the "oncreate" tag passed in place of "choose city".
                            fragment.viewModel.nearByBusStop(
                                fragment.sp!!.getValueString("default_city_url").toString(),
                                searchFromLatLngPoint.latitude.toString(),
                                searchFromLatLngPoint.longitude.toString(),
                                "oncreate",
                                fragment.busStopDistance
                            )
                            fragment.viewModel.nearByNewPlaces(
                                config,
                                fragment.sp!!.getValueString("default_city_name").toString(),
                                searchFromLatLngPoint.latitude.toString(),
                                searchFromLatLngPoint.longitude.toString(),
                                fragment.sp!!.getValueInt("user_id"), "home"
                            )
                        }
                        // Returning here keeps the general search below from running a second time
                        // for the same result.
                        return
                    }
                }
            }
            // Reached off the home screen, after the once-only path has been used, or when
            // sessionStatus is false. It runs the same three searches, and any exception, such as
            // requireContext on a detached fragment, is swallowed.
            try {
                if (!isNetworkConnected(fragment.requireContext())) {
                    fragment.showSnackbar(fragment.getString(R.string.no_internet))
                } else {
                    fragment.hideUI()
                    fragment.viewModel.nearByLine(
                        fragment.sp!!.getValueString("default_city_url").toString(),
                        searchFromLatLngPoint.latitude.toString(),
                        searchFromLatLngPoint.longitude.toString(),
                        fragment.sp!!.getValueString("default_city_name").toString(), true
                    )
                    myLog("nearbyCheckHit", "came 108")
                    fragment.viewModel.nearByBusStop(
                        fragment.sp!!.getValueString("default_city_url").toString(),
                        searchFromLatLngPoint.latitude.toString(),
                        searchFromLatLngPoint.longitude.toString(),
                        "oncreate",
                        fragment.busStopDistance
                    )

                    fragment.viewModel.nearByNewPlaces(
                        config,
                        fragment.sp!!.getValueString("default_city_name").toString(),
                        searchFromLatLngPoint.latitude.toString(),
                        searchFromLatLngPoint.longitude.toString(),
                        fragment.sp!!.getValueInt("user_id"), "home"
                    )
                }
            } catch (_: Exception) {
            }
        }
    }
}
