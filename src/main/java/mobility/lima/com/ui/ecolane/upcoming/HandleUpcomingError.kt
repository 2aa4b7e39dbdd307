/*
 * Handles an exception raised while loading upcoming trips. It logs the exception and, unless the
 * job was cancelled, sets the report text and the user-facing error message. It then empties both
 * trip lists and publishes the empty list to the holder the caller chose.
 */
package mobility.lima.com.ui.ecolane.upcoming

import android.util.Log
import mobility.lima.com.utils.myLog

fun EcolaneMyTripUpcomingViewModel.handleUpcomingError(
    e: kotlin.Exception,
    baseURL: String,
    old: Boolean,
    updateUpcoming: Boolean
) {

    // A null e.message is treated below as an API failure.
    Log.d("upcomingcrash", "catch ${e.message}")

    // Cancelled coroutine jobs are not reported as API failures
    if (e.message?.contains("StandaloneCoroutine") != true) {
        ecolaneReportLog.value =
            "Upcoming api catch \n\n Response -> ${e.message} \n\n Request -> GET API \n\n Url -> ${baseURL}trips/"
        apiFailError.value = "Something went wrong. Please try again later"
    }

    myLog("highlightTheLastTrip", "upcoming failed to load API ${e.message}")
    // The lists are emptied before publishing, so observers of either holder get no stale trips.
    myTripsUpcoming.clear()
    myTripsUpcomingOrder.clear()
    // old takes precedence over updateUpcoming; when both are false, the cleared list is not
    // published.
    if (old) {
        liveMyTripsUpcomingOldList.value = myTripsUpcomingOrder
    } else if (updateUpcoming) {
        myLog("upcomingcrash", "update updateUpcoming catch ${e.message}")
        liveMyTripsUpcomingUpdate.value = myTripsUpcomingOrder
    }
}
