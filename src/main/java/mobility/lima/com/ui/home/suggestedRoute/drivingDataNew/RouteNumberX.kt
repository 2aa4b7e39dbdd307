/*
 * Immutable holder pairing a route number's value with direction and language.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class RouteNumberX(
    val direction: String,
    val language: String,
    val value: String
)
