/*
 * Switches to Dispatchers.Main before writing the failure text, so linesFailLog is set from the
 * main thread. Any exception, including cancellation, is discarded.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.util.GeoPoint

suspend fun SharedViewModel.logFindAddressFailureOnMain(exception: Exception, location: GeoPoint) {
    try {
        withContext(Dispatchers.Main) {
            logFindAddressFailure(exception, location)
        }
    } catch (e: Exception) {

    }
}
