/*
 * Value type pairing a departure place with its time, kept as a string.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class DepartureX(
    val place: PlaceXX,
    val time: String
)
