/*
 * Runs the driving-directions request as a child of the given scope, then acts on the result. An
 * unsuccessful HTTP response falls back to getRideShareDetail. A successful response for
 * "fulltrip" publishes its routes, or flags that no route was found. The elapsed time is logged at
 * the end.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import mobility.lima.com.api.data.DefaultDrivingData
import mobility.lima.com.utils.myLog
import retrofit2.Response

suspend fun SuggestedRouteViewModel.getDrivingDetailScope(
    scope: CoroutineScope,
    tripType: String,
    fromLat: String, fromLng: String, toLat: String, toLng: String
) {
    val startMillis = System.currentTimeMillis()

    // async in the caller's scope means a thrown network error cancels that scope and reaches the
    // caller's catch.
    val apiCombined: Deferred<Response<DefaultDrivingData>> = scope.async {
        getDrivingDetailResponse(fromLat, fromLng, toLat, toLng)

    }
    myLog("APIcallcheck", " response :" + apiCombined.await())

    // Each await() here returns the same completed response, and no new request is made.
    if (!apiCombined.await().isSuccessful) {//api fail hua
        val response = apiCombined.await()
        myLog("checkreloadFail", "not supported " + response.body())
        getRideShareDetail(fromLat, fromLng, toLat, toLng,"","","fulltrip")
    } else {//api hit hui and successful response aaya
        // Successful responses for any other trip type publish nothing.
        if (tripType == "fulltrip") {
            val response = apiCombined.await()
            myLog("checkreloadFail", "full trip init " + response.body()?.routes)
            try {
                // A null body makes !! throw, and the catch turns that into the no-route signal.
                liveDrivingDataGet.value =
                    apiCombined.await().body()!!.routes
            } catch (e: Exception) {
                myLog(
                    "checkreloadFail",
                    "driving observer catch while sending -> show no route"
                )
                liveNoRoutesFound.value = true

            }


        }
    }
    val endMillis = System.currentTimeMillis()
    myLog("g_or_h", (endMillis - startMillis).toString())
}
