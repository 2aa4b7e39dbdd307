/*
 * Holds one saved trip's server id, source and destination addresses and coordinates.
 */
package mobility.lima.com.ui.my_trips

data class Trip(
    val DestinationAddress: String,
    val DestinationLat: Double,
    val DestinationLong: Double,
    val SavedTripID: Int,
    val SourceAddress: String,
    val SourceLat: Double,
    val SourceLong: Double
)
