/*
 * Holds a start point's latitude and longitude as a plain value pair.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

data class StartLatLng(
    val startLat: Double,
    val startLong: Double)
