/*
 * Handles a successful location settings check by passing a fixed tag and message to myLog, and
 * does nothing else.
 */
package mobility.lima.com.ui.ecolane

import com.google.android.gms.location.LocationSettingsResponse
import mobility.lima.com.utils.myLog

internal object SignUpEcolaneNewGpsSuccess
    : Function1<LocationSettingsResponse, Unit> {
    override fun invoke(response: LocationSettingsResponse) {
       myLog("home031","gps success ")
    }
}
