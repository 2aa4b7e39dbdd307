/*
 * Runs the second transit lookup in a child coroutine scope. Cancellation is passed on, while any
 * other failure is logged and shown as no routes found through liveNoRoutesFound.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

suspend fun SuggestedRouteViewModel.googleSecondCallTransit(
    from_lat: String,
    from_lng: String,
    to_lat: String,
    to_lng: String,
    status: String,
    time: String,
): Unit = try {
    coroutineScope {
        googleSecondCallTransitScope(
            this@googleSecondCallTransit,
            from_lat,
            from_lng,
            to_lat,
            to_lng,
            status,
            time
        )
    }
} catch (e: CancellationException) {
    // This must be caught before Exception. Otherwise a cancelled caller would be swallowed and
    // reported as a no-routes result.
    throw e
} catch (e: Exception) {
    myLog("check2ndCall", "google error")
    try {
        myLog("APIcallcheckgoogle", "e1:".plus("${e.message}"))
        myLog("APIcallcheckgoogle url", "$from_lat $from_lng,$to_lat,$to_lng")
        liveNoRoutesFound.value = true
    } catch (e: Exception) {
        myLog("APIcallcheckgoogle", "e2:".plus("${e.message}"))
    }
}
