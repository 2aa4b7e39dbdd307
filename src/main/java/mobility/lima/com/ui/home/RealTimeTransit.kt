/*
 * Holds one transit trip's route, head sign, stop names, times and stop coordinates as mutable
 * fields.
 */
package mobility.lima.com.ui.home

/**
 * Coordinates and times are plain strings.
 */
data class RealTimeTransit(
    var transitHeadSign: String,
    var routeId: String,
    var startStop: String,
    var endStop: String,
    var depTime : String,
    var arrivalTime: String,
    var startStopLat: String,
    var startStopLng: String,
    var endStopLat: String,
    var endStopLng: String,
    var eachBusDepartureTime: String
)
