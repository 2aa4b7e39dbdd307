/*
 * Has the same language and value strings as NumberXX, plus a direction string.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class NumberX(
    val direction: String,
    val language: String,
    val value: String
)
