/*
 * Holds a Places nearby search reply as Gson parses it: a status and a list of results.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Google Places nearby search answer.
 */
data class PlacesGoogle(
    @SerializedName("results")
    val results: List<Result>,
    @SerializedName("status")
    val status: String
) {
    /**
     * geometry reuses ReverseGeoCodeGoogle.Geometry, so a result's coordinates sit at
     * geometry.location.
     */
    data class Result(
        @SerializedName("geometry")
        val geometry: ReverseGeoCodeGoogle.Geometry,
        @SerializedName("name")
        val name: String,
        @SerializedName("place_id")
        val placeId: String,
        @SerializedName("types")
        val types: List<String>,
        @SerializedName("vicinity")
        val vicinity: String
    )
}
