/*
 * Gson maps the JSON keys Lat, Live and Lon onto these fields, with coordinates kept as strings
 * rather than numbers.
 */
package mobility.lima.com.ui.schedule.newdesign.model

import com.google.gson.annotations.SerializedName

data class BusCurrentLocation(
    @SerializedName("Lat")
    val lat: String,
    @SerializedName("Live")
    val live: Boolean,
    @SerializedName("Lon")
    val lon: String
)
