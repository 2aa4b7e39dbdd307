package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun FragmentSearchViewModel.nearByLine(
    baseUrl: String,
    lat: String,
    lng: String,
    cityName: String,
    loadingStatus: Boolean
) {
    // Any failure from nearByLineInMain is handed to retryNearByLine.
    try {
        withContext(Dispatchers.Main) {
            nearByLineInMain(baseUrl, lat, lng, cityName, this@nearByLine)
        }
    } catch (e: Exception) {
        // Runs in a new scope, so the retry and its 2-second wait do not belong to the caller's
        // coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    retryNearByLine(e, baseUrl, lat, lng, cityName, loadingStatus)
                }
            } catch (ignored: Exception) {

            }
        }
    }
}
