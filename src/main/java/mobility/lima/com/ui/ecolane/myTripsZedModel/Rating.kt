/*
 * Immutable record of an Int rating with comment and timestamp text.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

data class Rating(
    val rating: Int,
    val comment: String,
    val timestamp: String
)
