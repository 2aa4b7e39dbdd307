/*
 * Holds one vehicle-status reply as Gson maps it from JSON. Each property is bound by
 * @SerializedName to the JSON key of the same name.
 */
package mobility.lima.com.ui.ecolane.model.vehicleStatusModel

import com.google.gson.annotations.SerializedName

/**
 * Times and status stay as unparsed strings. The vehicle's own position is kept as two doubles,
 * while the drop-off position is nested in DropoffCoordinates.
 */
data class VehicleStatusModel(
    @SerializedName("areEstimatesCurrent")
    val areEstimatesCurrent: Boolean,
    @SerializedName("dropoffCoordinates")
    val dropoffCoordinates: DropoffCoordinates,
    @SerializedName("estimatedDropoff")
    val estimatedDropoff: String,
    @SerializedName("estimatedPickup")
    val estimatedPickup: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("locationTimestamp")
    val locationTimestamp: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("status")
    val status: String,
    @SerializedName("stopsBeforeDropoff")
    val stopsBeforeDropoff: Int,
    @SerializedName("stopsBeforePickup")
    val stopsBeforePickup: Int,
    @SerializedName("vehicleId")
    val vehicleId: Int,
    @SerializedName("vehiclePublicId")
    val vehiclePublicId: String
)
