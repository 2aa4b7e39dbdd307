/*
 * Value type pairing an arrival place with its time, kept as a string.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class ArrivalX(
    val place: PlaceXX,
    val time: String
)
