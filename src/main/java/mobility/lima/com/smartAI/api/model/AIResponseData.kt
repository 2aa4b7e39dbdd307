/*
 * Gson fills this from one JSON object: both endpoints, their coordinates as single strings and
 * the from zip code under snake_case keys, plus a placesList array of PlaceAI.
 */
package mobility.lima.com.smartAI.api.model

import com.google.gson.annotations.SerializedName

data class AIResponseData(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("from_lat_lng")
    val fromLatLng: String,
    @SerializedName("to_lat_lng")
    val toLatLng: String,
    @SerializedName("from_zip_code")
    val fromZipCode: String,
    @SerializedName("placesList")
    val placesList: List<PlaceAI>
)
