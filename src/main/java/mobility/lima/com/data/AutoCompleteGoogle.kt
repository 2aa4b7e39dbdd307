/*
 * Maps a Places autocomplete JSON reply onto Kotlin types through Gson's SerializedName keys.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Google Places autocomplete answer.
 */
data class AutoCompleteGoogle(
    @SerializedName("predictions")
    val predictions: List<Prediction>,
    @SerializedName("status")
    val status: String
) {
    /**
     * Pairs the text shown to the user with the place_id key.
     */
    data class Prediction(
        @SerializedName("description")
        val description: String,
        @SerializedName("place_id")
        val placeId: String
    )
}
