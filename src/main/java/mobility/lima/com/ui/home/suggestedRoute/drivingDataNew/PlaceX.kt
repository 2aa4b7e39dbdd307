/*
 * Combines a LocationX, an OriginalLocationX and a type string into one value.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class PlaceX(
    val location: LocationX,
    val originalLocation: OriginalLocationX,
    val type: String
)
