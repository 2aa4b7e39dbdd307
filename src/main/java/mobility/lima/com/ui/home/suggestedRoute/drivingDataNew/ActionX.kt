/*
 * Value type for one route maneuver, with its instruction, timing, length and offset.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class ActionX(
    val action: String,
    val direction: String,
    val duration: Int,
    val instruction: String,
    val length: Int,
    val offset: Int,
    val severity: String
)
