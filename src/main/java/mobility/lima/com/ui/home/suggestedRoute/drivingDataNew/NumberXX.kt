/*
 * Holds a value string tagged with a language; NextRoadX keeps a list of these.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class NumberXX(
    val language: String,
    val value: String
)
