/*
 * One route: an identifier plus its ordered list of sections.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class RouteX(
    val id: String,
    val sections: List<SectionX>
)
