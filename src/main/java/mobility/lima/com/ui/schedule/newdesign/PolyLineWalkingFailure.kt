/*
 * Reports a failed walking-route request by clearing the walking polyline, writing the exception
 * message and both coordinate pairs to the report log, and logging it on the main dispatcher. Any
 * error raised while reporting is swallowed.
 */
package mobility.lima.com.ui.schedule.newdesign

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog

internal suspend fun NearByDetailViewModel.polyLineWalkingFailure(
    e: Exception,
    fromLat: String?,
    fromLng: String?,
    toLat: String?,
    toLng: String?
) {
    // Cancellation is rethrown so the coroutine stops normally instead of being reported as a
    // route failure.
    if (e is CancellationException) throw e
    try {
        withContext(Dispatchers.Main) {
            // The empty string replaces any earlier polyline after a failed request.
            livePolylineWalk.value = ""
            linesReportLog.value = "polyline walking API catch \n\n " +
                    "${e.message} " +
                    "\n\nUrl -> from lat long $fromLat , $fromLng To lat long $toLat , $toLng "
            myLog("checkNewNearby", "catch " + e.message + " " + e.localizedMessage + " " + e.cause)
        }
    } catch (err: Exception) {
        // failures while reporting the error are ignored
    }
}
