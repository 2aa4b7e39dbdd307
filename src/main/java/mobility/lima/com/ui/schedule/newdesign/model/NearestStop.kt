package mobility.lima.com.ui.schedule.newdesign.model

/**
 * Polyline is typed Any, so its runtime type must be checked before use.
 */
data class NearestStop(
    val Latitute: String,
    val Longitude: String,
    val Polyline: Any,
    val StopName: String
)
