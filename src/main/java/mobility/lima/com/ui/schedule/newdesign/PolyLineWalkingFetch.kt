/*
 * Requests a walking route between two coordinate pairs. On success it publishes the first route's
 * overview polyline. Otherwise it clears the polyline, writes the response details and coordinates
 * to the report log, and sets a generic error message.
 */
package mobility.lima.com.ui.schedule.newdesign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

internal suspend fun NearByDetailViewModel.polyLineWalkingFetch(
    scope: CoroutineScope,
    fromLat: String?,
    fromLng: String?,
    toLat: String?,
    toLng: String?
) {
    val s = System.currentTimeMillis()
    // The request runs in the given scope and is awaited at once, so this function suspends until
    // the response arrives.
    val value=scope.async { getGoogleTransitResponse(fromLat,fromLng,toLat,toLng) }
    val mResponse = value.await()
    if (mResponse.isSuccessful) {
        myLog("getPolylineForWalk", "Success")
        myLog("checkNewNearby", value.await().body().toString())
        // A successful response must carry a non-null body with at least one route, or the
        // assertion or the index below throws to the caller.
        val res = value.await().body()!!.routes
        val shape = res[0]
        val polyline: String = shape.overviewPolyline.points
        livePolylineWalk.value = polyline
        val e = System.currentTimeMillis()

    } else {
        livePolylineWalk.value = ""
        linesReportLog.value = "polyline walking API fail \n\n " +
                value.await().errorBody()!!.string() +
                " \n\n\n " + value.await().errorBody()?.string() +
                " \n\n ${value.await().code()} \n\n ${value.await().errorBody()} \n\n ${value.await().body()} \n " +
                "${value.await()} \n ${value.await().message()} \n\nUrl -> from lat long $fromLat , $fromLng To lat long $toLat , $toLng "
        apiFailError.value = "Something went wrong"
        myLog("checkNewNearby", "fail")
        val e = System.currentTimeMillis()
        return
    }
}
