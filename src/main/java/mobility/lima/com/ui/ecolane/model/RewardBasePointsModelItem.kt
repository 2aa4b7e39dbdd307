/*
 * Holds one reward entry: activity, comments, point count, reward id and status code.
 */
package mobility.lima.com.ui.ecolane.model

data class RewardBasePointsModelItem(
    val Activity: String,
    val Comments: String,
    val Points: Int,
    val RewardID: Int,
    val Status: Int
)
