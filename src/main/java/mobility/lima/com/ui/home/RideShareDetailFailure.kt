/*
 * Handles a failed ride-share detail request. It logs the exception message under three tags and
 * empties the estimate list for "fulltrip" or "firstmile", leaving both lists alone for other trip
 * types.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.utils.myLog

internal suspend fun reportRideShareDetailFailure(
    e: Exception,
    tripType: String,
    model: SuggestedRouteViewModel
) {
    myLog("unwantedFail", "8 " + e.message)

    if (tripType == "fulltrip") {
        model.liveRideShareDataGet.value =
            emptyList()
    } else if (tripType == "firstmile") {
        model.liveFirstMileRideShareDataGet.value =
            emptyList()
    }
    myLog(
        "checkreloadFail",
        " getRideShareDetail catch :" + e.message
    )

    myLog(
        "g_or_h",
        "e1:" + e.message
    )
}
