/*
 * Same lat/lng Double shape as LocationX, but a separate type that never equals a LocationX.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class OriginalLocationX(
    val lat: Double,
    val lng: Double
)
