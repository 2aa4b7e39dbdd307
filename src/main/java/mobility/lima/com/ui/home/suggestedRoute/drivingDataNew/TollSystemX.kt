/*
 * Holds a toll system's numeric id and its name.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class TollSystemX(
    val id: Int,
    val name: String
)
