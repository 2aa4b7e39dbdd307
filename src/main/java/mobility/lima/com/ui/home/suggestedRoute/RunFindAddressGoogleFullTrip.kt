/*
 * Runs the full-trip Google address lookup in a child scope and, if it throws, launches the
 * fallback in a new IO scope without waiting for it.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun runFindAddressGoogleFullTrip(
    status: String,
    lat: Double,
    lng: Double,
    viewModel: TripPlannerSuggestedRouteViewModel,
    departTimeMicroFM: String,
    type: String,
    distance: Int
) {
    try {
        // coroutineScope waits for all children the lookup starts, so their failures also reach
        // the catch.
        coroutineScope {
            FindAddressGoogleFullTripLookup(status, lat, lng, viewModel, departTimeMicroFM, type, distance)(this)
        }
    } catch (e: Exception) {
        // On failure, hand over to the fallback on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch { FindAddressGoogleFullTripFallback(viewModel)(this) }
    }
}
