/*
 * Fetches a bike or walking route and publishes its routes to the view model LiveData that matches
 * type. It then puts a new LiveData in place of that one.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.hereFullTripBikeBody(
    model: SuggestedRouteViewModel, type: String,
    fromLat: String, fromLng: String, toLat: String, toLng: String,
    status: String, time: String
) {
    val res = async {
        hereFullTripBikeRes(
            model, fromLat, fromLng, toLat, toLng,
            status, time, type
        )
    }

    myLog("intent03 bike", res.await().toString())
    // Each await returns the same finished response, so calling it again sends no new request.
    if (res.await().isSuccessful) {
        // If type is anything else, or the response fails, neither LiveData is changed.
        when (type) {
            "bicycle" -> {
                model.liveFullTripBike.value = res.await().body()?.routes
                // Swap in a fresh LiveData once the result has been posted
                model.liveFullTripBike = MutableLiveData()
            }
            "pedestrian" -> {
                model.liveFullTripWalk.value = res.await().body()?.routes
                model.liveFullTripWalk = MutableLiveData()
            }
        }
    }

}
