/*
 * One intermediate stop: its name with latitude and longitude.
 */
package mobility.lima.com.ui.home

data class IntermediateStopsDetailNew(
    val stopName: String,
    val stopLat: Double,
    val stopLng: Double
)
