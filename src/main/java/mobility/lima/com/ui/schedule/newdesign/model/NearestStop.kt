/*
 * Gson model for the Nearest_Stop object, where latitute matches the key Latitute and polyline is
 * typed Any, so Gson fills it with whatever JSON shape arrives.
 */
package mobility.lima.com.ui.schedule.newdesign.model

import com.google.gson.annotations.SerializedName

data class NearestStop(
    @SerializedName("Latitute")
    val latitute: String,
    @SerializedName("Longitude")
    val longitude: String,
    @SerializedName("Polyline")
    val polyline: Any,
    @SerializedName("StopName")
    val stopName: String
)
