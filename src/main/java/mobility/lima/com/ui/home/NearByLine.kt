/*
 * Runs the nearby-lines fetch on the main dispatcher. On any failure other than cancellation, it
 * passes the error to retryNearByLine in a new IO-scoped coroutine. Anything that retry throws is
 * discarded.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun nearByLineRequest(
    baseUrl: String,
    lat: String,
    lng: String,
    cityName: String,
    model: FragmentSearchViewModel,
    loadingStatus: Boolean
) {
    // Any failure from fetchNearByLines other than cancellation is handed to retryNearByLine.
    try {
        withContext(Dispatchers.Main) {
            fetchNearByLines(baseUrl, lat, lng, cityName, model)
        }
    } catch (e: Exception) {
        // Rethrowing cancellation lets the caller's cancellation propagate instead of starting a
        // retry.
        if (e is CancellationException) throw e
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    model.retryNearByLine(e, baseUrl, lat, lng, cityName, loadingStatus)
                }
            } catch (ignored: Exception) {

            }
        }
    }
}
