/*
 * Records a reverse-geocode failure, first in the miles15 log and then in linesFailLog.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

fun SharedViewModel.logFindAddressFailure(exception: Exception, location: GeoPoint) {
    myLog("miles15", "exception :" + exception.message)
    try {
        // The text holds the exception message and the request URL, which ends at apiKey= with no
        // key after it. Any exception thrown while setting the value is dropped.
        linesFailLog.value =
            "find address from lat long API catch \n\n " + exception.message + " \n\n" +
                    "Url -> v1/revgeocode?at=${location.latitude}%2C${location.longitude}&lang=en-US&apiKey="
    } catch (e: Exception) {
    }

}
