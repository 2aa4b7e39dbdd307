/*
 * Wraps a list of Location points, each with latitude, longitude and a meter count.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

data class BeaconGPSData(
    val locations: List<Location>
)
