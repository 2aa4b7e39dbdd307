/*
 * Holds a stop's latitude and longitude as strings, filled by Gson from the "Lat" and "Lon" keys.
 */
package mobility.lima.com.ui.schedule.newdesign.model

import com.google.gson.annotations.SerializedName

data class StopLocation(
    @SerializedName("Lat")
    val lat: String,
    @SerializedName("Lon")
    val lon: String
)
