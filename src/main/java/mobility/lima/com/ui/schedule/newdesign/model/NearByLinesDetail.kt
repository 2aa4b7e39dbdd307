/*
 * Top-level Gson model for one bus, nesting the other model classes for its current position, stop
 * list, Nearest_Stop and polyline points alongside its number, crowd value and route colour.
 */
package mobility.lima.com.ui.schedule.newdesign.model

import com.google.gson.annotations.SerializedName

data class NearByLinesDetail(
    @SerializedName("BusCurrentLocation")
    val busCurrentLocation: BusCurrentLocation,
    @SerializedName("BusNo")
    val busNo: String,
    @SerializedName("BusStopList")
    val busStopList: List<BusStop>,
    @SerializedName("Crowd")
    val crowd: Int,
    @SerializedName("Nearest_Stop")
    val nearest_Stop: NearestStop,
    @SerializedName("Polyline")
    val polyline: List<PolylineX>,
    @SerializedName("Route_Color")
    val route_Color: String
)
