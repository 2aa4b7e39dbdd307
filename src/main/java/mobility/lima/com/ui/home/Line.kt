package mobility.lima.com.ui.home

/**
 * Direction and Realtime have no defaults and must be passed; coordinates are kept as nullable
 * strings.
 */
data class Line(
    var Direction: Int,
    var LineNo: String? = "",
    var StopName: String? = "",
    var StopETA: String? = "",
    var Alert: String? = "",
    var Routecolor: String? = "",
    var Routetextcolor: String? = "",
    var TripID: String? = "",
    var TripName: String? = "",
    var Lat: String? = "",
    var Lon: String? = "",
    var Realtime: Boolean,
    var LineName: String? = "",
    var order: Int = 1,
)
