/*
 * Handles a failed nearby-lines load. It logs the error, publishes a failure message with the
 * request URL, and clears the nearby lists. Then it either reports that no trips are available or
 * waits two seconds and reloads through nearByLine, passing false as loadingStatus.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog

suspend fun FragmentSearchViewModel.retryNearByLine(
    e: Exception,
    basUrl: String,
    lat: String,
    lng: String,
    cityName: String,
    loadingStatus: Boolean
) {
    myLog("checkNewNearby", "nearby catch " + e.message)
    // Failures coming from a cancelled StandaloneCoroutine are not retried
    if (e.message?.contains("StandaloneCoroutine") == true) {
        return
    }
    myLog("near03", "near by line catch 1:" + e.message)

    try {
        val url = "Nearby lines API catch \n\n " + e.message + " \n\nUrl -> " + basUrl + "api/V3/GetNearbyLines?lat=" + lat.toDouble() + "&lon=" + lng.toDouble() + "&cityname=" + cityName
        linesFailLog.value = url
    } catch (ignored: Exception) {

    }

    try {
        withContext(Dispatchers.Main) {
            clearNearByLists()
        }
    } catch (e: Exception) {
        myLog("near03", "near by line catch 2:" + e.message)
        myLog("checkreloadFail", "near by line catch 2:" + e.message)
    }

    try {
        // When loadingStatus is false, no retry happens and the empty-state message is shown
        // instead.
        if (!loadingStatus) {
            nearByIsEmpty.value = "No trips available at the moment."
            return
        }
        // If the coroutine is cancelled during the delay, the catch returns silently without
        // retrying.
        delay(2000)
    } catch (ignored: Exception) {
        return
    }

    try {
        myLog("checkreloadFail", "near by line catch " + e.message + " so retry after 2 sec")
        myLog("checkNewNearby", "near by line catch so retry after 2 sec")
        nearByLine(basUrl, lat, lng, cityName, false)
    } catch (ignored: Exception) {

    }
}
