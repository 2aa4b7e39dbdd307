package mobility.lima.com.ui.schedule.newdesign

/**
 * A stop's position in numbers, built from the String pair of the response's Stop_Location.
 */
data class StopLocation(
    val latitude: Double,
    val longitude: Double
)
