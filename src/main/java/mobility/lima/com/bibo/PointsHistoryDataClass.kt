/*
 * Bundles the memberSince and totalPoints strings with a list of history items.
 */
package mobility.lima.com.bibo

import androidx.annotation.Keep

@Keep
data class PointsHistoryDataClass(
    val memberSince: String,
    val pointsHistory: List<PointsHistoryDataClassItem>, val totalPoints: String,
)
