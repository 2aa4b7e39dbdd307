package mobility.lima.com.ui.schedule.newdesign.model

/**
 * Coordinates are kept as text, so callers must parse them before doing any math; equality
 * compares both strings.
 */
data class StopLocation(
    val Lat: String,
    val Lon: String
)
