/*
 * Handles the phone's resolved address on the dashboard. It stops further address updates, stores
 * the address and, when the "app_supported_city" preference is set, asks the view model to map the
 * phone's postal code to a city. The single postal result then takes one of two paths. For a
 * matched city it saves that city's settings to preferences, builds bike entries from the matching
 * entry in cityInfo, loads bike-share details and starts the shuttle intro. Otherwise it saves the
 * phone's own city and coordinates and may start the intro once. With the preference off it only
 * hides the dashboard loader.
 */
package mobility.lima.com.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import mobility.lima.com.R
import mobility.lima.com.sessionStatus
import mobility.lima.com.ui.home.nearByLatLngPoint
import mobility.lima.com.ui.home.phoneAddress
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.phonePostalCity
import mobility.lima.com.ui.home.phonePostalCode
import mobility.lima.com.ui.home.supportedOrPhoneCityName
import mobility.lima.com.utils.myLog

import org.osmdroid.util.GeoPoint

/**
 * Implements (String) -> Unit, so an instance can be passed directly as the observer of
 * liveAddress.
 */
class DashboardAddressObserver(private val dashboard : Dashboard) : (String)-> Unit {
    override fun invoke(address : String) {
        // All liveAddress observers for the view lifecycle are removed first, so later address
        // values do not run this flow again.
        dashboard.viewModel.liveAddress.removeObservers(dashboard.viewLifecycleOwner)
        phoneAddress = address
        myLog("ble009", "2 location observe address is :"+address)
        // An empty address leaves the earlier searchFrom in place, while phoneAddress above is
        // still overwritten with it.
        if (address!="") {
            dashboard.searchFrom=address;
        }
        myLog("ble009", dashboard.searchFrom + " dashboard")
        // The preference defaults to true when it was never saved, so a fresh install takes the
        // postal lookup path.
        if (dashboard.sp!!.getValueBoolean("app_supported_city", true)) {
            myLog("location03", "postal observer  $phonePostalCode")
            dashboard.viewModel.findPostalToCity(phonePostalCode, true, dashboard.sp!!)
            // The observer removes itself on its first value, so only one postal result is handled
            // for each address.
            dashboard.viewModel.postalLive.observe(dashboard.viewLifecycleOwner) { postalDataClass ->
                dashboard.viewModel.postalLive.removeObservers(dashboard.viewLifecycleOwner)
                try {
                    myLog("checkDashLoader", "came 2 gone")

                    myLog("microLoader", "gone 6");

                } catch (e: Exception) {
                }
                myLog("ble009", "3 location observer postal Live init " + postalDataClass.cityname)
                // The status flag chooses between saving the postal record's city settings and
                // falling back to the phone's own postal city and coordinates.
                if (postalDataClass.status) {
                    myLog(
                        "ble009",
                        "selected city name ====> ${postalDataClass.cityname}"
                    )

                    dashboard.sp!!.save("default_city_supported",true)
                    dashboard.sp!!.save("default_city_name",postalDataClass.cityname)
                    dashboard.sp!!.save("default_city_lat",postalDataClass.commonlat)
                    dashboard.sp!!.save("default_city_lng",postalDataClass.commonlng)
                    dashboard.sp!!.save("default_city_url",postalDataClass.apipath)
                    dashboard.sp!!.save("default_city_code",postalDataClass.citycode)
                    dashboard.sp!!.save("default_city_base_fare",postalDataClass.baseticketfare)
                    dashboard.sp!!.save("default_city_base_buy_ticket_url",postalDataClass.buyticketurl)

                    supportedOrPhoneCityName = postalDataClass.cityname
                    // bikeInfo is only appended to here and never cleared, so entries from earlier
                    // runs stay in the list.
                    for ( city1 in cityInfo) {
                        if (city1.cityCode == postalDataClass.citycode) {
                            myLog(
                                "ble009",
                                "selected city code ====> ${postalDataClass.citycode}"
                            )

                            for (bike in city1.bikeList) {
                                // A bike whose type is exactly "Cycle" uses gbfsurlmisc as its
                                // feed path, and every other type uses gbfsurl.
                                val bikeApiPath =
                                    if (bike.biketype == "Cycle") bike.gbfsurlmisc else bike.gbfsurl
                                bikeInfo.add(
                                    RoomViewModel.DataBikeInfo(
                                        bike.bikename.lowercase(),
                                        bikeApiPath,
                                        bike.bikecolorcode,
                                        bike.bikeandroidurl,
                                        bike.bikebrandimage,
                                        bike.bikemarkerimage,
                                        bike.bikerentbymin,
                                        bike.biketype,
                                        bike.bikerent,
                                        bike.bikeformula
                                    )
                                )
                            }
                            // The request is made only when bikeInfo holds at least one entry, and
                            // it runs once for each city whose code matches.
                            if (bikeInfo.isNotEmpty()) {
                                myLog("visibleLoader", "going to call 12 2")
                                dashboard.roomViewModel.getAllBikeShareDetails(
                                    bikeInfo,
                                    dashboard.requireContext(),
                                    true
                                )
                            }

                        }
                    }
                    // This runs after the city loop whether or not any city code matched.
                    dashboard.appIntroShuttleRide()
                } else {
                    // The phone's postal city and coordinates replace the city record, with empty
                    // URL and fare strings and city code 0.
                    supportedOrPhoneCityName = phonePostalCity
                    dashboard.sp!!.save("default_city_supported",false)
                    dashboard.sp!!.save("default_city_name",phonePostalCity)
                    dashboard.sp!!.save("default_city_lat",phoneLatitude)
                    dashboard.sp!!.save("default_city_lng",phoneLongitute)
                    dashboard.sp!!.save("default_city_url","")
                    dashboard.sp!!.save("default_city_code",0)
                    dashboard.sp!!.save("default_city_base_fare","")
                    dashboard.sp!!.save("default_city_base_buy_ticket_url","")
                    myLog("ble009","location session status :"+ sessionStatus)
                    if(dashboard.findNavController().currentDestination!!.id == R.id.nav_dashboard) {
                        // supported_city_boolean defaults to true and is set to false at once, so
                        // this block runs at most once until that preference is reset, and only
                        // while sessionStatus is true.
                        if(dashboard.sp!!.getValueBoolean("supported_city_boolean",true) && sessionStatus ){
                            dashboard.sp!!.save("supported_city_boolean",false)
                            // The phone's coordinates are held as strings and parsed to doubles
                            // for the nearby point.
                            nearByLatLngPoint = GeoPoint(phoneLatitude.toDouble(),phoneLongitute.toDouble())

                            myLog("checkDashLoader", "came 3 gone")

                            myLog("microLoader", "gone 7");
                            dashboard.binding!!.loaderDashboard.visibility=View.GONE

                            dashboard.appIntroShuttleRide()
                        }
                    }
                }


            }
        }else{
            // No postal lookup runs on this path, and the dashboard loader is simply hidden.
            myLog("microLoader", "gone 8");
            dashboard.binding!!.loaderDashboard.visibility=View.GONE
            myLog("ble009","location config city support already assigned")

        }
    }
}
