package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * HERE geocode (geocode/v1) answer: the same item shape as the reverse geocode.
 */
data class GeoCodeHere(
    @SerializedName("items")
    val items: List<ReverseGeoCodeHere.Item>
)
