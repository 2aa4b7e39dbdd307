/*
 * Fetches a route for type and, on success, posts its routes to liveFullTripLouvelo, which stays
 * the same instance afterwards.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.hereFullTripLouveloBody(
    model: SuggestedRouteViewModel, type: String,
    fromLat: String, fromLng: String, toLat: String, toLng: String,
    status: String, time: String
) {
    val res = async {
        hereFullTripLouveloRes(
            model, fromLat, fromLng, toLat, toLng,
            status, time, type
        )
    }
    myLog("intent03 bike", res.await().toString())

    // A failed response posts nothing, so observers keep the previous value.
    if (res.await().isSuccessful) {
        model.liveFullTripLouvelo.value = res.await().body()?.routes
    }
}
