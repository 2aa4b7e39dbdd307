/*
 * Callback run with a location settings response; it only logs that the GPS settings check
 * succeeded.
 */
package mobility.lima.com.ui.ecolane

import com.google.android.gms.location.LocationSettingsResponse
import mobility.lima.com.utils.myLog

internal object SignUpEcolaneGpsSuccess : (LocationSettingsResponse) -> Unit {
    override fun invoke(response: LocationSettingsResponse) {
        myLog("home031","gps success ")}
}
