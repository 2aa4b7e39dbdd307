package mobility.lima.com.ui.ecolane.model.vehicleStatusModel

import com.google.gson.annotations.SerializedName

/**
 * Where the vehicle will drop the rider off.
 */
data class DropoffCoordinates(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
