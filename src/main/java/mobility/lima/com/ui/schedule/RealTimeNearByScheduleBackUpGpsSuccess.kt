/*
 * Private lambda that ignores the location settings response it receives and only logs "gps
 * success".
 */
package mobility.lima.com.ui.schedule

import com.google.android.gms.location.LocationSettingsResponse
import mobility.lima.com.utils.myLog

private val RealTimeNearByScheduleBackUpGpsSuccess = { locationSettingsResponse: LocationSettingsResponse ->
    myLog("shuttle03","gps success")
}
