/*
 * Gson model for one device reading, with each field bound to the capitalised JSON key in its
 * annotation.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Only occupancy is typed as a number. Every other value, including coordinates, speed and
 * voltage, stays a string that callers must parse.
 */
data class OccupancyData (
    @SerializedName("Altitude")
    val altitude: String,
    @SerializedName("Createddate")
    val createddate: String,
    @SerializedName("Deviceid")
    val deviceid: String,
    @SerializedName("Direction")
    val direction: String,
    @SerializedName("Latitude")
    val latitude: String,
    @SerializedName("Longitude")
    val longitude: String,
    @SerializedName("Occupancy")
    val occupancy: Int,
    @SerializedName("Speed")
    val speed: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("Updateago")
    val updateago: String,
    @SerializedName("Voltage")
    val voltage: String
)
