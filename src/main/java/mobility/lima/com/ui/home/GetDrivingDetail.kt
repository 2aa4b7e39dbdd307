/*
 * Launches the driving-route lookup on the view model's own coroutine scope and logs any exception
 * it raises rather than rethrowing it.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobility.lima.com.utils.myLog

fun SuggestedRouteViewModel.getDrivingDetail(
    tripType: String,
    fromLat: String, fromLng: String, toLat: String, toLng: String
) {
    viewModelScope.launch {
        try {
            // coroutineScope makes a failed child async rethrow here, inside the try.
            coroutineScope {
                getDrivingDetailScope(this, tripType, fromLat, fromLng, toLat, toLng)
            }
        } catch (e: Exception) {
            myLog("checkreloadFail", "e13:" + e.message)
        }
    }
}
