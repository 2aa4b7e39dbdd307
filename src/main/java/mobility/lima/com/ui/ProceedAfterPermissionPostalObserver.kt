/*
 * Handles the city configuration result that arrives after location permission. It first detaches
 * the postalLive observers. It then writes the default_city_* values through sp.save, taken from
 * the supported city's configuration or, when status is false, from the phone's own location with
 * blank service values. Both branches end by hiding the dashboard loader.
 */
package mobility.lima.com.ui

import android.view.View
import mobility.lima.com.sessionStatus
import mobility.lima.com.ui.home.ConfigurationPostal
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.phonePostalCity
import mobility.lima.com.utils.myLog

class ProceedAfterPermissionPostalObserver(private val dashboard: Dashboard) : (ConfigurationPostal) -> Unit {
    override fun invoke(postal: ConfigurationPostal) {
        // Removes every postalLive observer tied to the view lifecycle owner before the value is
        // handled, so later postal emissions reach none of them.
        dashboard.viewModel.postalLive.removeObservers(dashboard.viewLifecycleOwner)
        myLog("near03", "3 location observer postal Live init $postal")
        if (postal.status) {
            myLog("location03", "selected city name ====> ${postal.cityname}")
            try {
                // paymentstatus decides the shared liveOrSandboxBoolean flag.
                if (postal.paymentstatus) {
                    liveOrSandboxBoolean = true
                } else {
                    liveOrSandboxBoolean = false
                }
            } catch (ignored:Exception){

            }
            // For a supported city every saved value comes from the configuration, with lat and
            // lng converted to strings.
            dashboard.sp!!.save("default_city_supported", true)
            dashboard.sp!!.save("default_city_name", postal.cityname)
            dashboard.sp!!.save("default_city_lat", postal.commonlat.toString())
            dashboard.sp!!.save("default_city_lng", postal.commonlng.toString())
            dashboard.sp!!.save("default_city_url", postal.apipath)
            dashboard.sp!!.save("default_city_code", postal.citycode)
            dashboard.sp!!.save("default_city_base_fare", postal.baseticketfare)
            dashboard.sp!!.save("default_city_base_buy_ticket_url", postal.buyticketurl)
            myLog("checkDashLoader", "came 6 gone")
            myLog("microLoader", "gone 14")
            dashboard.binding!!.loaderDashboard.visibility = View.GONE
        } else {
            myLog("home03", "location session status :$sessionStatus")
            // For an unsupported city the name and coordinates fall back to the phone's location,
            // the URLs and fare become empty strings, and the code becomes 0.
            dashboard.sp!!.save("default_city_supported", false)
            dashboard.sp!!.save("default_city_name", phonePostalCity)
            dashboard.sp!!.save("default_city_lat", phoneLatitude)
            dashboard.sp!!.save("default_city_lng", phoneLongitute)
            dashboard.sp!!.save("default_city_url", "")
            dashboard.sp!!.save("default_city_code", 0)
            dashboard.sp!!.save("default_city_base_fare", "")
            dashboard.sp!!.save("default_city_base_buy_ticket_url", "")
            myLog("checkDashLoader", "came 7 gone")
            myLog("microLoader", "gone 15")
            dashboard.binding!!.loaderDashboard.visibility = View.GONE
        }


    }

}
