/*
 * Gson model of a rating: an integer score, comment text, and a timestamp kept as a raw string.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class RatingForPast(
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("timestamp")
    val timestamp: String
)
