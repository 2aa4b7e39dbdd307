/*
 * Holds one nearby stop's name, coordinates and an untyped polyline value.
 */
package mobility.lima.com.ui.schedule.newdesign

data class NearestStopList(
    val stopName: String,
    val polyline: Any,
    val latitude: Double,
    val longitude: Double
)
