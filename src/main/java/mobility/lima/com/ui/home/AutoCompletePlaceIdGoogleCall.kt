/*
 * Turns a query into coordinates: it starts the view model's place-id request in a child coroutine
 * of the receiver scope, waits for it and stores the returned location in placeIdLatLng as a
 * GeoPoint.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

suspend fun CoroutineScope.autoCompletePlaceIdGoogleCall(
    model: FragmentSearchViewModel,
    query: String
) {
    try {
        val startTime = System.currentTimeMillis()
        val googleDeferredPlaceId =
            async { model.autoCompletePlaceIdGoogleCallRes(query) }
        // Awaiting an already completed Deferred returns the same Response, so the later await
        // calls do not repeat the request.
        val googleResponsePlaceId = googleDeferredPlaceId.await()
        if (googleResponsePlaceId.isSuccessful) {
            myLog("auto03", "google place id ${googleDeferredPlaceId.await().body()}")
            model.placeIdLatLng.value = GeoPoint(
                googleDeferredPlaceId.await()
                    .body()!!.result.geometry.location.lat,
                googleDeferredPlaceId.await()
                    .body()!!.result.geometry.location.lng
            )
        } else {
            myLog(
                "zig200",
                "google place id : ${googleDeferredPlaceId.await()} :  " +
                        "${googleDeferredPlaceId.await().code()} :: " +
                        googleDeferredPlaceId.await().message()
            )
            myLog("auto03", "google place id else")
            // An unsuccessful response sets the point to 0.0, 0.0 instead of keeping the previous
            // value.
            model.placeIdLatLng.value = GeoPoint(0.0, 0.0)
        }
        val endTime = System.currentTimeMillis()
    } catch (e: Exception) {
        // Any exception, including a missing body, is only logged, and placeIdLatLng keeps its
        // earlier value.
        myLog("auto03", "catch 2: place id : ${e.message}")
    }
}
