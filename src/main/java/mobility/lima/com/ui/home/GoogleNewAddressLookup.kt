/*
 * Runs the view model's coordinate-to-address lookup inside its own coroutine scope. If anything
 * throws, it logs the error and blanks one address field.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

suspend fun FragmentSearchViewModel.googleNewAddressLookup(status: Boolean, log1: String,location: GeoPoint) {
    try {
        coroutineScope {
            lookUpAddressFromLatLng(log1, status,this@googleNewAddressLookup,location)
        }
    } catch (e: java.lang.Exception) {
        myLog("exception003", "e192:" + e.message)
        try {
            // When status is true, liveAddress is cleared; otherwise liveCurrentLocationFeature is
            // cleared. An error while clearing is only logged.
            if (status) {
                liveAddress.value=""
            } else {
                liveCurrentLocationFeature.value=""
            }
        } catch (e: java.lang.Exception) {
            myLog("exception003", "e193:" + e.message)
        }
    }
}
