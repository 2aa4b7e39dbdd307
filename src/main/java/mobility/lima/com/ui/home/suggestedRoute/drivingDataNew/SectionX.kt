/*
 * Describes one route section, joining departure, arrival, summaries, polyline text, tolls and
 * maneuver lists as non-null, read-only properties.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class SectionX(
    val actions: List<ActionX>,
    val arrival: ArrivalX,
    val departure: DepartureX,
    val id: String,
    val language: String,
    val polyline: String,
    val summary: SummaryX,
    val tollSystems: List<TollSystemX>,
    val tolls: List<TollX>,
    val transport: TransportX,
    val travelSummary: TravelSummaryX,
    val turnByTurnActions: List<TurnByTurnActionX>,
    val type: String
)
