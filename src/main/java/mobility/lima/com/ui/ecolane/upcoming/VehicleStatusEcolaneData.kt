/*
 * Holds one vehicle status record: position with a text timestamp, status, pickup and dropoff
 * estimates as strings with a flag for whether they are current, stop counts, dropoff coordinates
 * and vehicle IDs.
 */
package mobility.lima.com.ui.ecolane.upcoming

data class VehicleStatusEcolaneData(
    val latitude: Double,
    val longitude: Double,
    val locationTimestamp: String,
    val status: String,
    val estimatedPickup: String,
    val estimatedDropoff: String,
    val areEstimatesCurrent: Boolean,
    val stopsBeforePickup: Int,
    val stopsBeforeDropoff: Int,
    val dropoffCoordinatesLat: Double,
    val dropoffCoordinatesLng: Double,
    val vehicleId: Int,
    val vehiclePublicId: String
)
