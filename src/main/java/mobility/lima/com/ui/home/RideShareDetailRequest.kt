/*
 * Fetches ride-share cost estimates for a trip and publishes them to the view model's live data,
 * choosing the list by trip type. The request runs as an async child of the receiver scope. A
 * non-successful response empties the matching list, and a successful one sets it to the body's
 * cost estimates. The elapsed time is logged at the end.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

internal suspend fun CoroutineScope.requestRideShareDetail(
    tripType: String,
    model: SuggestedRouteViewModel,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String
) {
    // Start time in milliseconds, subtracted in the final log to report how long the request took.
    val time = System.currentTimeMillis()
    val deferred = async {
        model.rideShareResponse(
            fromLat,
            fromLng,
            toLat,
            toLng
        )
    }
    // Suspends until the request finishes. An exception from rideShareResponse is rethrown here
    // and escapes this function.
    var response = deferred.await()
    myLog(
        "g_or_h",
        " response :" + response
    )


    // Awaiting a completed Deferred again returns the same response without repeating the request.
    response = deferred.await()

    if (!response.isSuccessful) {
        try {
            myLog(
                "unwantedFail",
                "not supported " + deferred.await().errorBody()
            )
            myLog(
                "unwantedFail",
                "tripType " + tripType + " -> " + deferred.await().body()?.costEstimates
            )


            // Only "fulltrip" and "firstmile" map to a list; any other trip type leaves both lists
            // unchanged.
            if (tripType == "fulltrip") {
                model.liveRideShareDataGet.value =
                    emptyList()
            } else if (tripType == "firstmile") {
                model.liveFirstMileRideShareDataGet.value =
                    emptyList()
            }



        } catch (e: Exception) {
            myLog(
                "unwantedFail",
                "tripType " + tripType + " catch -> " + e.message
            )


            if (tripType == "fulltrip") {
                model.liveRideShareDataGet.value =
                    emptyList()
            } else if (tripType == "firstmile") {
                model.liveFirstMileRideShareDataGet.value =
                    emptyList()
            }

        }
    } else {
        try {
            myLog(
                "unwantedFail",
                "success " + deferred.await().body()
            )

            myLog(
                "checkreloadFail",
                "getRideShareDetail success -> response :" + deferred.await().body()
            )

            if (tripType == "fulltrip") {
                myLog("checkreloadFail", "fulltrip came")
                // A null body sets the list to null, not to an empty list.
                model.liveRideShareDataGet.value =
                    deferred.await().body()?.costEstimates

            } else if (tripType == "firstmile") {
                myLog("checkreloadFail", "firstmile came")
                model.liveFirstMileRideShareDataGet.value =
                    deferred.await().body()?.costEstimates
                myLog(
                    "checkonclickbottom",
                    "" + deferred.await().body()?.costEstimates
                )

            }

            // For "firstmilemicroTransit" the estimates are only logged; no live data is updated.
            if (tripType == "firstmilemicroTransit") {
                myLog("checkreloadFail", "firstmilemicroTransit came")
                myLog(
                    "checkonclickbottom",
                    "" + deferred.await().body()?.costEstimates
                )


            }

        } catch (e: Exception) {

            myLog(
                "unwantedFail",
                "success catch " + e.message
            )

        }
    }



    // Reached on both the success and the non-successful paths, but skipped when the await throws.
    myLog(
        "g_or_h",
        (System.currentTimeMillis() - time).toString()
    )
}
