/*
 * Holds a latitude/longitude pair of Doubles; data class equality compares both values.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class LocationX(
    val lat: Double,
    val lng: Double
)
