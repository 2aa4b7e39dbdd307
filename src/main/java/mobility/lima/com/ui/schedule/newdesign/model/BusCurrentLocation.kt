package mobility.lima.com.ui.schedule.newdesign.model

/**
 * Coordinates are held as strings and must be parsed before any numeric use.
 */
data class BusCurrentLocation(
    val Lat: String,
    val Live: Boolean,
    val Lon: String
)
