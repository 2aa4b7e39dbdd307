/*
 * Wraps one departure time string, which Gson reads from the JSON key DepartureTime.
 */
package mobility.lima.com.ui.schedule.newdesign.model

import com.google.gson.annotations.SerializedName

data class DepartureTimeLists(
    @SerializedName("DepartureTime")
    val departureTime: String
)
