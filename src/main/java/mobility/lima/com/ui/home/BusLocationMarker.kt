/*
 * Holds one bus's short name, coordinates, stop name, arrival time text and position.
 */
package mobility.lima.com.ui.home

data class BusLocationMarker(
    val busShortName:String,
    val busLat:Double,
    val busLng:Double,
    val busStopName:String,
    val ArrivalTime:String,
    val position:Int
)
