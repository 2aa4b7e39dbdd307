/*
 * Value type for an exit sign that holds only a list of numbers.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class ExitSignX(
    val number: List<NumberXX>
)
