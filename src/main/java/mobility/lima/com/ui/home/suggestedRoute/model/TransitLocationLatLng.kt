/*
 * Holds a transit location's latitude and longitude as a value pair.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

data class TransitLocationLatLng(
    val lat: Double,
val lng: Double)
