/*
 * Describes a saved trip by its ID and by an address and numeric latitude and longitude for each
 * end.
 */
package mobility.lima.com.smartAI.api.model

data class SavedTripAI(
    val savedTripID: Int,
    val destinationAddress: String,
    val destinationLat: Double,
    val destinationLong: Double,
    val sourceAddress: String,
    val sourceLat: Double,
    val sourceLong: Double
)
