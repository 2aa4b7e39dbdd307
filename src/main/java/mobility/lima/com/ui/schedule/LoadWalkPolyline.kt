/*
 * Requests a walking route through the view model and publishes the polyline of the first route's
 * first section on walkPolylineLive.
 */
package mobility.lima.com.ui.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

/**
 * Fetches the walking polyline via HERE and writes it to [model]'s live data.
 */
suspend fun CoroutineScope.loadHereWalk(
    model: RealTimeNearBySuggestedViewModel,
    sourceLat: String,
    sourceLng: String,
    destinationLat: String,
    destinationLng: String,
    status: String
) {
    val lineWalking = async { model.fetchHereWalk(sourceLat, sourceLng, destinationLat, destinationLng, status) }
    myLog("zig03", "line walk : ${lineWalking.await()}")

    if (!lineWalking.await().isSuccessful) {
        model.walkPolylineLive.value = ""
    } else {
        // No route, or a null sections list, yields an empty string, matching the failure branch.
        model.walkPolylineLive.value = lineWalking.await().body()!!.routes.firstOrNull()?.sections?.get(0)?.polyline ?: ""
    }
}
