/*
 * Sends a trip to the server through the view model and waits on the async call. It then sets
 * savetrip to "Failed" or "Added", and on success stores the trip locally under the ID the server
 * returned.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.room.SavedTrip

suspend fun CoroutineScope.addMyTrip(
    model: TripPlannerSuggestedRouteViewModel,
    destinationmain: String,
    droplat: String,
    droplong: String,
    pickupmain: String,
    pickuplat: String,
    pickuplong: String,
    baseURLZIG: String,
    url: String,
    accessToken: String,
) {
    val startMs = System.currentTimeMillis()
    val response = async {
        addMyTripRes(
            model,
            baseURLZIG,
            url,
            pickupmain,
            destinationmain,
            pickuplat,
            pickuplong,
            droplat,
            droplong,
            accessToken,
        )
    }
    // A non-successful response returns here, so nothing is written to the local store.
    if (!response.await().isSuccessful) {
        model.savetrip.value = "Failed"
        System.currentTimeMillis()
        return
    }

    model.savetrip.value = "Added"
    // The saved trip ID is taken from the first trip in the response.
    val body = response.await().body()!!
    val id = body.trips[0].savedTripID
    model.insertTrip(
        SavedTrip(
            id!!,
            destinationmain.toString(),
            droplat.toDouble(),
            droplong.toDouble(),
            pickupmain.toString(),
            pickuplat.toDouble(),
            pickuplong.toDouble()
        )
    )
    System.currentTimeMillis()
}
