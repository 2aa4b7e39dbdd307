/*
 * Runs the bike or walking route fetch in its own scope, and logs any exception instead of
 * rethrowing it.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope

import mobility.lima.com.utils.myLog

suspend fun getHereFullTripBike(
    model: SuggestedRouteViewModel, type: String,
    fromLat: String, fromLng: String, toLat: String, toLng: String,
    status: String, time: String
) {
    try {
        // coroutineScope waits for the async child, so a failure inside it reaches the catch
        // below.
        coroutineScope {
            hereFullTripBikeBody(
                model, type, fromLat, fromLng, toLat, toLng,
                status, time
            )
        }

    } catch (e: Exception) {
        myLog("test01", "e2:" + e.message)
    }
}
