/*
 * Reports a failed source-address lookup: it sets timeOutFail to "Request timeout", fills
 * linesFailLog with the exception message and source coordinates, then writes the log markers.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.myLog

internal class FindAddressGoogleFailLog(
    private val model: SharedViewModel,
    private val e: Exception,
    private val item: SavedTrip,
) {
    operator fun invoke() {
        myLog("unwantedFail", "3")
        timeOutFail.value = "Request timeout"
        try {
            // A failure here is swallowed, so the log lines below still run.
            model.linesFailLog.value =
                "find address from lat long Google API catch \n\n ${e.message} \n\nUrl -> v1/revgeocode?at=geocode/json?latlng=${item.sourceLat},${item.sourceLong}&lang=en-US&key="
        } catch (_: Exception) {
        }
        myLog("checkreloadFail", "from google 1:${e.message}")
        myLog("miles15", "0013")
    }
}
