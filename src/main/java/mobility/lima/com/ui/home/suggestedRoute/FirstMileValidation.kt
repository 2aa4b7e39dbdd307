/*
 * Calls the trip validation API for a first-mile microtransit leg. When the API reports the trip
 * valid, it marks the row at firstMileMicroTransitRow in transitData as microtransit and adds the
 * copay to that row's cost. A failed response, an invalid trip and a valid trip each end in
 * proceedWithDriving. A thrown exception is passed to firstMileErrorHandler, which also falls back
 * to driving.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mobility.lima.com.ui.home.costAmountFirstMile
import mobility.lima.com.ui.microtransit
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

// The validation request runs as a child of the caller's scope.
suspend fun TripPlannerSuggestedRouteViewModel.firstMileValidation(scope: CoroutineScope, requestBody: RequestBody) {
    try {
        myLog("suggestedFlow", "first mile -> validation api call")
        val startTime = System.currentTimeMillis()
        var validationResponse = scope.async {
            validateTrip(requestBody)
        }
        // await is called three times, but a completed Deferred returns the same Response each
        // time, so the request is sent only once.
        if (!validationResponse.await().isSuccessful) {
            myLog("suggestedFlow", "first mile -> validation api failed do not show microtransit in UI")
            proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
        } else {
            myLog("suggestedFlow", "first mile -> validation api success")
            // A missing body or a null field counts as an invalid trip with zero copay.
            var status = validationResponse.await().body()?.valid ?: false
            var first_mile_cost = validationResponse.await().body()?.copayAmount ?: 0.0
            if (status) {
                myLog("suggestedFlow", "first mile -> validation api status : true show microtransit in UI")
                transitData[firstMileMicroTransitRow].modeName[0] = "microtransit"
                transitData[firstMileMicroTransitRow].shortName[0] = microtransit
                transitData[firstMileMicroTransitRow].busColor[0] = "#000000"

                // Strips the dollar sign, parses the cost and adds the copay, so "$2.50" with a
                // copay of 1.0 becomes 3.5 before df formats it. A cost that does not parse
                // throws, and the outer catch handles it.
                transitData[firstMileMicroTransitRow].cost = df.format(
                    (transitData[firstMileMicroTransitRow].cost.replace("$", "")
                        .trim().toString().toDouble() + first_mile_cost)
                )
                costAmountFirstMile = first_mile_cost
                try {
                    // Uses the next row's second departure stop as the destination text. If either
                    // index is out of range, the access throws and the instruction is set to an
                    // empty string instead.
                    if (transitData[firstMileMicroTransitRow + 1].departureStop[1] != null) {
                        transitData[firstMileMicroTransitRow].instruction[0] =
                            arrayListOf("Your destination at ${transitData[firstMileMicroTransitRow + 1].departureStop[1]}")
                    }
                } catch (e: Exception) {
                    transitData[firstMileMicroTransitRow].instruction[0] = arrayListOf("")
                }
                myLog("suggestedFlow", "first mile -> first mile row added")
                proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
            } else {
                myLog("suggestedFlow", "first mile -> validation api status : false do not show microtransit in UI")
                proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
            }
        }
        val endTime2 = System.currentTimeMillis()
    } catch (e: Exception) {
        // The handler runs in a new coroutine on viewModelScope, so this function returns before
        // the fallback has finished.
        viewModelScope.launch {
            firstMileErrorHandler(e)
        }
    }

}
