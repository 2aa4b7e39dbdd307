/*
 * Holds one trip's stops, times as strings, direction, route color and shapes as immutable values,
 * with equality across all eleven fields.
 */
package mobility.lima.com.data

data class RealTimeHeadsignItem(
    val ArrivalStop: String,
    val ArrivalTime: String,
    val BlockID: String,
    val DepartureStop: String,
    val DepartureTime: String,
    val DirectionID: Int,
    val RouteColor: Any,
    val ShapeID: String,
    val Shapes: List<Any>,
    val Travel: String,
    val TripID: String
)
