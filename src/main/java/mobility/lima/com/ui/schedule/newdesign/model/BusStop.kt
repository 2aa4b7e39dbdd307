package mobility.lima.com.ui.schedule.newdesign.model

/**
 * Equality covers every property, including both lists, compared element by element.
 */
data class BusStop(
    val Active: Boolean,
    val DepartureTimeLists: List<DepartureTimeLists>,
    val LinesList: List<Lines>,
    val StopName: String,
    val Stop_Location: StopLocation,
    val Time: String,
    val cityname: String
)
