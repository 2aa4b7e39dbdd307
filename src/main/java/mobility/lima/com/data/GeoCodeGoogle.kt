package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Google Geocoding answer (address to coordinates).
 */
data class GeoCodeGoogle(
    @SerializedName("results")
    val results: List<ReverseGeoCodeGoogle.Result>,
    @SerializedName("status")
    val status: String
)
