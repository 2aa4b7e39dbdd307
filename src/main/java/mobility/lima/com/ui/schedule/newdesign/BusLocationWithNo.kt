/*
 * Pairs string coordinates and a crowd count with their bus number.
 */
package mobility.lima.com.ui.schedule.newdesign

data class BusLocationWithNo(
    val lat: String,
    val lon: String,
    val busNo: String,
    val crowd: Int
)
