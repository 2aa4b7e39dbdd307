package mobility.lima.com.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.SharedPreference
import org.osmdroid.util.GeoPoint

suspend fun SharedViewModel.findAddressFromLatLngHereToAddress(
    location: GeoPoint,
    sp: SharedPreference,
    newStatus: String,
    item: SavedTrip
) {
    try {
        // coroutineScope waits for the save to finish; any exception escaping it, other than
        // cancellation, is swallowed here.
        coroutineScope {
            saveAddressFromLatLngHere(location, sp, newStatus, item)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {

    }
}
