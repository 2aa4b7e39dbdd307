/*
 * Writes a rideshare driving-API exception message under the suggestedFlow log tag.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.utils.myLog

fun logDrivingApiCatch(it: Exception) {
    myLog("suggestedFlow", "rideshare -> driving api catch " + it.message)
}
