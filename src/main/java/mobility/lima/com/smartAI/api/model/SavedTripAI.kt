package mobility.lima.com.smartAI.api.model

/**
 * Source and destination each pair an address with Double latitude and longitude.
 */
data class SavedTripAI(
    val SavedTripID: Int,
    val DestinationAddress: String,
    val DestinationLat: Double,
    val DestinationLong: Double,
    val SourceAddress: String,
    val SourceLat: Double,
    val SourceLong: Double
)
