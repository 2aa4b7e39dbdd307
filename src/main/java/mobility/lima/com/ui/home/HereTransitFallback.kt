/*
 * Runs the route request inside its own coroutine scope and, if any exception escapes it, logs the
 * coordinates and asks the view model for Google transit routes with the same arguments instead.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

suspend fun requestHereTransitWithFallback(
    model: SuggestedRouteViewModel,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    status: String?,
    time: String
) {
    try {
        // coroutineScope provides the receiver that requestHereTransit needs and rethrows a
        // failure of its async child here, so the catch below can handle it.
        coroutineScope {
            requestHereTransit(
                model,
                fromLat,
                fromLng,
                toLat,
                toLng,
                status,
                time
            )
        }
    } catch (e: Exception) {
        myLog("suggestedAPINet", "catch here")
        myLog("checkreloadFail", "e1:" + e.message)
        myLog("APIcallcheckhere", "$fromLat $fromLng,$toLat,$toLng")
        model.getGoogleTransit(
            fromLat,
            fromLng,
            toLat,
            toLng,
            status,
            time
        )
    }
}
