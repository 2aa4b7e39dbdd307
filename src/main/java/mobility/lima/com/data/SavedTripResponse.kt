/*
 * Gson model for a reply holding a message and a list of saved trips, each giving source and
 * destination addresses with their coordinates.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class SavedTripResponse (
    @SerializedName("Message")
    val message: String,

    @SerializedName("Trips")
    val trips: List<Trip>
){
    /**
     * One saved trip; DateTime is typed Any, so Gson fills it with whatever JSON shape arrives,
     * such as a string, number or map.
     */
    data class Trip (
        @SerializedName("DateTime")
        val dateTime: Any,

        @SerializedName("DestinationAddress")
        val destinationAddress: String,

        @SerializedName("DestinationLat")
        val destinationLat: Double,

        @SerializedName("DestinationLong")
        val destinationLong: Double,

        @SerializedName("SavedTripID")
        val savedTripID: Int,

        @SerializedName("SourceAddress")
        val sourceAddress: String,

        @SerializedName("SourceLat")
        val sourceLat: Double,

        @SerializedName("SourceLong")
        val sourceLong: Double,

        @SerializedName("UserId")
        val userId: Int
    )
}
