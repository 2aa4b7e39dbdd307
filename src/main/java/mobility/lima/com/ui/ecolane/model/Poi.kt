package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * A point of interest offered to the customer for booking.
 */
data class Poi(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
