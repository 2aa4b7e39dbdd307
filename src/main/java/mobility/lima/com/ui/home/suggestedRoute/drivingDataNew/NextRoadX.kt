/*
 * Groups a list of NameX and a list of NumberXX entries with a type string.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class NextRoadX(
    val name: List<NameX>,
    val number: List<NumberXX>,
    val type: String
)
