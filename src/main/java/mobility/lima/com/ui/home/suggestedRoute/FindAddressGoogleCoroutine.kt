package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Extension function for Coroutine implementation
internal suspend fun TripPlannerSuggestedRouteViewModel.findAddressGoogleCoroutine(status: String, lat: Double, lng: Double, departTimeMicroFM: String, type: String
) {
    try {
        // supervisorScope waits for every child started inside; a failed child does not cancel it,
        // and errors thrown by the lookup itself reach the catch below.
        supervisorScope {
            findAddressGoogleLookup(this, status, lat, lng, departTimeMicroFM, type)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // On failure, run the fallback on the main thread from a new IO scope
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The fallback runs in a detached scope; this function returns without waiting for
                // it.
                withContext(Dispatchers.Main) {
                    proceedAfterAddress()
                }
            } catch (innerEx: Exception) {
                // Errors are ignored
            }
        }
    }
}
