package mobility.lima.com.ui.ecolane.model.systemConfig

import com.google.gson.annotations.SerializedName

/**
 * The center of the area searched for places.
 */
data class GooglePlacesCenter(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
