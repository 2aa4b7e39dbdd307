/*
 * Holds one bus stop activity record for Gson, whose annotations map JSON keys such as CreatedDate
 * and SessionID onto these properties; only stopId keeps a lowercase key.
 */
package mobility.lima.com.ui.schedule

import com.google.gson.annotations.SerializedName

data class AnalyticalBusStopActivityItem(
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("Location")
    val location: String,
    @SerializedName("SessionID")
    val sessionID: Int,
    @SerializedName("stopId")
    val stopId: String,
    @SerializedName("Application")
    val application: Int,
    @SerializedName("City")
    val city: Int
)
