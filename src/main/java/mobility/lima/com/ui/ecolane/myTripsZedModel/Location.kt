/*
 * One point with latitude and longitude as Doubles plus an integer meter value.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

data class Location(
    val latitude: Double,
    val longitude: Double,
    val meter: Int
)
