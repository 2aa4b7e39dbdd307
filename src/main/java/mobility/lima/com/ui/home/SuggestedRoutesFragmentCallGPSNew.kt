/*
 * A stateless callback that only logs a success message when a location-settings response arrives.
 */
package mobility.lima.com.ui.home

import com.google.android.gms.location.LocationSettingsResponse
import mobility.lima.com.utils.myLog

object SuggestedRoutesFragmentCallGPSNew: (LocationSettingsResponse) -> Unit{
    override fun invoke(it: LocationSettingsResponse) {
        myLog("shuttle03","gps success")
    }
}
