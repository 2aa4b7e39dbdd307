/*
 * Describes a road by its type plus lists of names, numbers and toward entries.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class CurrentRoadX(
    val name: List<NameX>,
    val number: List<NumberXX>,
    val toward: List<TowardX>,
    val type: String
)
