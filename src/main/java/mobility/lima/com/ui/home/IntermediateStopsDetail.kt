/*
 * Parallel lists of stop names, latitudes and longitudes, matched by index.
 */
package mobility.lima.com.ui.home

import java.util.ArrayList

data class IntermediateStopsDetail(
    val stopName: ArrayList<String>,
    val StopLat: ArrayList<Double>,
    val StopLng: ArrayList<Double>
)
