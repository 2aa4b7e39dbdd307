/*
 * Pairs a value string with the language string it is tagged with.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class NameX(
    val language: String,
    val value: String
)
