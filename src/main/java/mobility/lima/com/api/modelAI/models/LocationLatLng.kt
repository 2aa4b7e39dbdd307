/*
 * Immutable pair of Double coordinates, lat and lng, compared by value.
 */
package mobility.lima.com.api.modelAI.models

data class LocationLatLng(
    val lat: Double,
    val lng: Double
)
