package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Google Place Details answer for a place id.
 */
data class GooglePlacesToLatLng(
    @SerializedName("result")
    val result: ReverseGeoCodeGoogle.Result,
    @SerializedName("status")
    val status: String
)
