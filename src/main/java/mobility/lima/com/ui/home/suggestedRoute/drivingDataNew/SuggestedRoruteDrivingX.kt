/*
 * Top of this model tree: holds only a list of routes.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class SuggestedRoruteDrivingX(
    val routes: List<RouteX>
)
