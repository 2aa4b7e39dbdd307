/*
 * Gson maps JSON keys Lat and Lon into string coordinates, alongside crowd.
 */
package mobility.lima.com.ui.schedule.busLocationModel

import com.google.gson.annotations.SerializedName

data class BusLocationLive(
    @SerializedName("Lat")
    val lat: String,
    @SerializedName("Lon")
    val lon: String,
    val crowd: Int
)
