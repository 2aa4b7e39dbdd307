/*
 * Groups three Int duration figures and one Int length in an immutable data class.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class TravelSummaryX(
    val baseDuration: Int,
    val duration: Int,
    val length: Int,
    val typicalDuration: Int
)
