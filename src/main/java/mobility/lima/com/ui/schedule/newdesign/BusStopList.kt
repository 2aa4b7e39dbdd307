/*
 * Describes one route stop, carrying its serving lines and further departure times in mutable
 * lists.
 */
package mobility.lima.com.ui.schedule.newdesign

data class BusStopList(
    val stopName: String,
    val time: String,
    val cityName: String,
    val stopLocation: StopLocation,
    val linesList: ArrayList<LinesList>,
    val active: Boolean,
    val depTimeAllWithDS: ArrayList<MoreDepList>

)
