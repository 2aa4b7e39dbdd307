/*
 * Holds a bus position as numeric coordinates, with a live flag.
 */
package mobility.lima.com.ui.schedule.newdesign

data class BusCurrentLocation(
    val live: Boolean,
    val latitude: Double,
    val longitude: Double
)
