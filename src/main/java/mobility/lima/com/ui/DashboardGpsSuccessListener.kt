/*
 * Location-settings success callback that only writes a log entry.
 */
package mobility.lima.com.ui

import com.google.android.gms.location.LocationSettingsResponse

import mobility.lima.com.utils.myLog

val gpsSuccessListener : (LocationSettingsResponse)-> Unit = {
    myLog("home031","gps success ")
}
