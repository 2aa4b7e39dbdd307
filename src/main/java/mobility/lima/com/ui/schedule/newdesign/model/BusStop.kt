/*
 * Gson model of one stop, holding its name, location, time, departure times and the lines serving
 * it, each read from the capitalised key in its annotation.
 */
package mobility.lima.com.ui.schedule.newdesign.model

import com.google.gson.annotations.SerializedName

/**
 * cityname has no annotation, so under Gson's default naming it is read from a key spelled
 * cityname.
 */
data class BusStop(
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("DepartureTimeLists")
    val departureTimeLists: List<DepartureTimeLists>,
    @SerializedName("LinesList")
    val linesList: List<Lines>,
    @SerializedName("StopName")
    val stopName: String,
    @SerializedName("Stop_Location")
    val stop_Location: StopLocation,
    @SerializedName("Time")
    val time: String,
    val cityname: String
)
