/*
 * Has the same fields as PlaceX but is a separate type, so the two are not interchangeable.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class PlaceXX(
    val location: LocationX,
    val originalLocation: OriginalLocationX,
    val type: String
)
