/*
 * Pairs a string value with a language string in one immutable data class.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class TowardX(
    val language: String,
    val value: String
)
