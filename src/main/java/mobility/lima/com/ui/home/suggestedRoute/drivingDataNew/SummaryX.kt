/*
 * Four integer measures of a section: three durations and length.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class SummaryX(
    val baseDuration: Int,
    val duration: Int,
    val length: Int,
    val typicalDuration: Int
)
