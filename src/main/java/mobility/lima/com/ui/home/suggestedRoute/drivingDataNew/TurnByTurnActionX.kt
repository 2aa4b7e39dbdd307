/*
 * Describes one manoeuvre step by joining current-road, next-road, exit-sign and signpost objects
 * with numeric figures.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class TurnByTurnActionX(
    val action: String,
    val currentRoad: CurrentRoadX,
    val direction: String,
    val duration: Int,
    val exitSign: ExitSignX,
    val length: Int,
    val nextRoad: NextRoadX,
    val offset: Int,
    val severity: String,
    val signpost: SignpostX,
    val turnAngle: Double
)
