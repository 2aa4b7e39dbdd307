/*
 * Immutable record of one points-history entry, every field kept as text.
 */
package mobility.lima.com.bibo

data class PointsHistoryDataClassItem(val date : String,
val description : String,
val fullDate : String,
val image : String,
val points : String,
val pointsHistoryDesc : String,
val title : String)
