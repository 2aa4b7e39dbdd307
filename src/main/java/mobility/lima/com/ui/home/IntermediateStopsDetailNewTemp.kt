/*
 * Same shape as IntermediateStopsDetailNew, but with StopLat and StopLng property names.
 */
package mobility.lima.com.ui.home

data class IntermediateStopsDetailNewTemp(
    val stopName: String,
    val StopLat: Double,
    val StopLng: Double,
)
