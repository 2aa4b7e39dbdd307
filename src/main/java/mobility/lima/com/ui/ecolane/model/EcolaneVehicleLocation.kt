package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * The last known position of the vehicle serving a trip.
 */
data class EcolaneVehicleLocation(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("locationTimestamp")
    val locationTimestamp: String,
    @SerializedName("vehicleId")
    val vehicleId: Int
)
