package mobility.lima.com.ui.schedule.newdesign.model

/**
 * Holds one departure time as an unparsed string.
 */
data class DepartureTimeLists(
    val DepartureTime: String
)
