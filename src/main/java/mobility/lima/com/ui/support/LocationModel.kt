/*
 * Immutable coordinate pair in degrees that LocationLiveData publishes for each fix.
 */
package mobility.lima.com.ui.support

data class LocationModel(
    val longitude: Double,
    val latitude: Double
)
