/*
 * Resolves a place ID into latitude and longitude, stores them as strings in autoLat and autoLng,
 * then flags liveAutoCompleteData so observers can read them.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.loadGooglePlaceLatLng(
    viewModel: TicketMasterViewModel,
    baseURLLama: String,
    placeid: String,
) {
    val getGoGlePlaceLatLng = async { viewModel.getGooglePlaceDetails(baseURLLama, placeid) }
    // On an unsuccessful response nothing is stored and liveAutoCompleteData is left unchanged.
    if (getGoGlePlaceLatLng.await().isSuccessful) {
        myLog(
            "ticketMastersnew",
            "google place id ${getGoGlePlaceLatLng.await().body()}"
        )
        // A successful response with a null body throws here, and nothing in this function catches
        // it, so it reaches the caller.
        autoLat = getGoGlePlaceLatLng.await().body()!!.result.geometry.location.lat.toString()
        autoLng = getGoGlePlaceLatLng.await().body()!!.result.geometry.location.lng.toString()
        myLog("ticketMastersnew", "google place id lat  - $autoLat")
        myLog("ticketMastercheck", "google place id lat  - $autoLat")
        myLog("ticketMastersnew", "google place id lng  - $autoLng")
        myLog("ticketMastercheck", "google place id lng  - $autoLng")

        viewModel.liveAutoCompleteData.value = true
    }
}
