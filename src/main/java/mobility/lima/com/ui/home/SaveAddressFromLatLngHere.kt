/*
 * Runs the address save on the main dispatcher and passes this view model explicitly, along with
 * the location, preferences, new status and trip. Failures are logged under miles15 and not
 * rethrown.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

suspend fun SharedViewModel.saveAddressFromLatLngHere(
    location: GeoPoint,
    sp: SharedPreference,
    newStatus: String,
    item: SavedTrip
) {
    try {
        withContext(Dispatchers.Main) {
            // Inside withContext, a plain this would be the CoroutineScope, so the label picks out
            // the SharedViewModel receiver.
            findAddressFromLatLngHereToAddress(location, this@saveAddressFromLatLngHere, sp, newStatus, item)
        }
    } catch (e: Exception) {
        myLog("miles15", "exception2:" + e.message)
    }
}
