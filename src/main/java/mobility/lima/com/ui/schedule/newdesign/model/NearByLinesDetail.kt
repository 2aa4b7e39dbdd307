package mobility.lima.com.ui.schedule.newdesign.model

/**
 * Route_Color here is a separate field from each Lines entry's own color.
 */
data class NearByLinesDetail(
    val BusCurrentLocation: BusCurrentLocation,
    val BusNo: String,
    val BusStopList: List<BusStop>,
    val Crowd: Int,
    val Nearest_Stop: NearestStop,
    val Polyline: List<PolylineX>,
    val Route_Color: String
)
