/*
 * Pairs a NameX with a RouteNumberX; both are required and non-null.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class LabelX(
    val name: NameX,
    val routeNumber: RouteNumberX
)
