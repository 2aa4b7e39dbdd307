/*
 * Acts as a success callback for a location settings check; it ignores the response and calls
 * myLog.
 */
package mobility.lima.com.ui.preference

import com.google.android.gms.location.LocationSettingsResponse
import mobility.lima.com.utils.myLog

internal object CheckLocationServiceCallback : (LocationSettingsResponse) -> Unit {
    override fun invoke(it: LocationSettingsResponse) {
        myLog("permissionCheck","success")
    }
}
