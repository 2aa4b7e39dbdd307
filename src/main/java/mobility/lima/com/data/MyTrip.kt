/*
 * Maps a saved-trips response, whose JSON keys are capitalised, onto Kotlin objects through Gson:
 * MyTrip pairs the Message text with the Trips list, and each Trip records one saved journey's
 * source and destination.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class MyTrip(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Trips")
    val trips: List<Trip>
) {
    /**
     * dateTime keeps the raw JSON text as a String, and no date parsing happens in this class.
     */
    data class Trip(
        @SerializedName("DateTime")
        val dateTime: String,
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
