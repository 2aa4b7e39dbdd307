package mobility.lima.com.ui.schedule.busLocationModel

/**
 * Coordinates stay as strings here; parse them before any numeric use.
 */
data class BusLocationLive(
    val Lat: String,
    val Lon: String,
    val crowd: Int
)
