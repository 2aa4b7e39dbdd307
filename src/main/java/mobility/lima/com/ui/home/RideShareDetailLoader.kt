/*
 * Runs the ride-share detail request in a child scope and sends any exception other than
 * cancellation to the failure handler, so only cancellation reaches callers.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

internal suspend fun loadRideShareDetail(
    tripType: String,
    model: SuggestedRouteViewModel,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String
) {
    try {

        // A failing async child started inside this scope cancels the scope, and its exception is
        // rethrown here, where the catches below pick it up.
        coroutineScope {

            requestRideShareDetail(
                tripType,
                model,
                fromLat,
                fromLng,
                toLat,
                toLng
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation propagates instead of being treated as a failed request
        // that clears the lists.
        throw e
    } catch (e: Exception) {

        // Request failed: log it and clear the estimates for this trip type
        coroutineScope {

            reportRideShareDetailFailure(
                e,
                tripType,
                model
            )
        }
    }
}
