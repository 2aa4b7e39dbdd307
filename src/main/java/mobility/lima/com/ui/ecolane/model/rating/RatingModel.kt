/*
 * Carries a comment string and an integer rating, read from the JSON keys comment and rating.
 */
package mobility.lima.com.ui.ecolane.model.rating

import com.google.gson.annotations.SerializedName

data class RatingModel(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("rating")
    val rating: Int
)
