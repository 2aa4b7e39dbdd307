package mobility.lima.com.ui.schedule.newdesign

/**
 * Same fields as BusLocationLive plus busNo; coordinates still arrive as strings.
 */
data class BusLocationWithNo(
    val Lat: String,
    val Lon: String,
    val busNo: String,
    val crowd: Int
)
