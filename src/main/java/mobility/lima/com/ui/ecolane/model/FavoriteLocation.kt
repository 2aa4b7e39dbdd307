package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * A place the customer saved in the paratransit profile.
 */
data class FavoriteLocation(
    @SerializedName("name")
    val name: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
