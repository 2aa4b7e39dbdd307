/*
 * Asks the validation endpoint whether microtransit can cover the whole trip, and if it can,
 * appends a microtransit row to the view model's transitData. The request runs through
 * FullTripValidateCall in the caller's scope and is awaited at once. A valid response yields a row
 * whose ride time, times and copay price come from distance and the response; other outcomes only
 * log. Each path ends in model.proceedWithDriving, and exceptions escaping the main block go to
 * FullTripCatchHandler.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mobility.lima.com.ui.home.ecolaneTripAmount
import mobility.lima.com.ui.home.timeNow
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.home.suggestedRoute.model.TransitLocationLatLng
import mobility.lima.com.ui.microtransit
import mobility.lima.com.ui.microtransitBufferUI
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

class FullTripValidationRunner(
    private val model: TripPlannerSuggestedRouteViewModel,
    private val distance: Int,
    private val requestBody: RequestBody
) {
    /**
     * The scope argument owns the async request, so cancelling that scope cancels the validation
     * call.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        try {
            myLog("suggestedFlow", "full trip -> microtransit validation api call")
            var refreshTime = System.currentTimeMillis()

            /**
             * micro transit complete trip start
             */

            val asyncCall = scope.async {
                FullTripValidateCall(
                    model,
                    requestBody
                ).invoke()
            }


/**
 * micro transit complete trip end
 */

            val response = asyncCall.await()
            // Non-2xx HTTP responses skip the row and go straight to the driving step below.
            if (response.isSuccessful) {
                myLog("suggestedFlow", "full trip -> validation api success")

                myLog(
                    "suggestedFlow",
                    "full trip -> validation api response -> ${response.body()}"
                )



                // A null body or a null valid field counts as invalid, because only an exact true
                // passes.
                if (response.body()?.valid == true) {
                    myLog(
                        "suggestedFlow",
                        "full trip -> validation api status : true show microtransit in UI"
                    )


                    try {

                        // estimated ride time: two minutes per mile
                        val mins = (distance / 1609.34 * 2).toInt()
                        val wayPoints: ArrayList<IntermediateStopsDetailNew> = ArrayList()


                        // Example: a distance of 8047 m gives 8047 / 1609.34 ≈ 5.0 miles, times 2
                        // ≈ 10.0, truncated to 10 mins. hour and med are the quotient and
                        // remainder of mins plus microtransitBufferUI over 60.
                        val hour = (mins + microtransitBufferUI) / 60
                        val med = (mins + microtransitBufferUI) % 60

                        val amount = (response.body()?.copayAmount ?: 0.0).toString()
                        myLog("suggestedFlow", "full trip -> cost $amount")

                        // Departure is computed from the current time and the planned trip time
                        // and status, with the ride plus buffer as the duration. Arrival is then
                        // derived from that departure and the same total.
                        val depTime = model.getDepTime(
                            timeNow(),
                            tripPlantime,
                            tripPlannerStatusSuggestedRoute,
                            (mins + microtransitBufferUI).toInt()
                        )
                        val arrivalTime =
                            model.getArrivalTime(depTime, mins + microtransitBufferUI)
                        val wayPointNaneTemp: ArrayList<String> = ArrayList()
                        val parkingsSet: ArrayList<String> =
                            model.findDays(arrayListOf("walk", userSelectedTime))
                        // transitData is the view model's own list, so this add is visible to the
                        // driving step called afterwards.
                        val data = model.transitData
                        // Missing driving coordinates fall back to 0.0. The distance is passed in
                        // metres as the single leg, alongside mins.
                        data.add(
                            GoogleTransitData(
                                arrayListOf("microtransit"),
                                arrayListOf(microtransit),
                                arrayListOf("#000000"),
                                arrayListOf(arrayListOf("")),
                                arrivalTime,
                                depTime,
                                arrayListOf(0),
                                (mins + microtransitBufferUI).toInt(),
                                arrayListOf(""),
                                arrayListOf(""),
                                hour,
                                med,
                                arrayListOf(mins),
                                arrayListOf(
                                    TransitLocationLatLng(
                                        globalDrivingData?.fromLat?.toDouble() ?: 0.0,
                                        globalDrivingData?.fromLng?.toDouble() ?: 0.0
                                    )
                                ),
                                arrayListOf(
                                    TransitLocationLatLng(
                                        globalDrivingData?.toLat?.toDouble() ?: 0.0,
                                        globalDrivingData?.toLng?.toDouble() ?: 0.0
                                    )
                                ),
                                arrayListOf(distance),
                                arrayListOf(""),
                                arrayListOf(""),
                                "",
                                0,
                                0,
                                "",
                                "$ ${amount.toDouble()}",
                                arrayListOf(""),
                                parkingsSet,
                                wayPoints
                            )
                        )

                        myLog("suggestedFlow", "full trip -> full trip row added")

                        // The copay is kept in the top-level ecolaneTripAmount as well as in the
                        // row's label.
                        ecolaneTripAmount = amount.toDouble()

                        model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)


                    } catch (e: Exception) {
                        myLog(
                            "suggestedFlow",
                            "full trip -> catch while calculating ${e.message}"

                        )
                        // If anything in the calculation throws, the row may be missing, but the
                        // planner still moves on to driving.
                        model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)

                    }
                } else {
                    myLog(
                        "suggestedFlow",
                        "full trip -> validation api status : false do not show microtransit in UI"
                    )
                    model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
                }
            } else {
                myLog(
                    "suggestedFlow",
                    "full trip -> validation api status : failed do not show microtransit in UI"
                )
                model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
            }

            refreshTime = System.currentTimeMillis()

        } catch (e: Exception) {
            // Errors from the request itself land here, such as a missing url, a null sp or a
            // network failure. The handler is launched in viewModelScope, independent of the scope
            // passed in.
            model.viewModelScope.launch {
                FullTripCatchHandler(
                    e,
                    model
                ).invoke()
            }
        }
    }
}
