package mobility.lima.com.ui.home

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
    // coroutineScope rethrows a failure of the async child here, so the catch below sees it.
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
} catch (e: Exception) {
    "check2ndCall".myLog("google error")
    // Nested so that a failure while reporting the error cannot escape this function.
    try {
        "APIcallcheckgoogle".myLog("e1:".plus("${e.message}"))
        "APIcallcheckgoogle url".myLog("$from_lat $from_lng,$to_lat,$to_lng")
        liveNoRoutesFound.value = true
    } catch (e: Exception) {
        "APIcallcheckgoogle".myLog("e2:".plus("${e.message}"))
    }
}
