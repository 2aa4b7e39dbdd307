/*
 * Does the same reporting as FindAddressGoogleFailLog: it sets timeOutFail to "Request timeout"
 * and fills linesFailLog with the exception message and source coordinates.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.myLog

internal class FindAddressMainTimeoutLog(
    private val model: SharedViewModel,
    private val e: Exception,
    private val item: SavedTrip,
) {
    operator fun invoke() {
        myLog("unwantedFail", "2")
        timeOutFail.value = "Request timeout"
        try {
            model.linesFailLog.value =
                "find address from lat long Google API catch \n\n ${e.message} \n\nUrl -> v1/revgeocode?at=geocode/json?latlng=${item.sourceLat},${item.sourceLong}&lang=en-US&key="
        } catch (_: Exception) {
        }
        // These markers ("2", "e1003", "0011") tell this path apart from the Google fail log in
        // the output.
        myLog("checkreloadFail", "e1003:${e.message}")
        myLog("miles15", "0011")
    }
}
