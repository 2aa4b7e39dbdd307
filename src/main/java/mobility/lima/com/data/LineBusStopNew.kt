/*
 * Models a JSON array of bus stops for Gson, with the list class as the top-level array. Each item
 * holds one stop's distance, its coordinates as strings and the lines that serve it.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

class LineBusStopNew : ArrayList<LineBusStopNew.BusStopNewItem>(){
    data class BusStopNewItem(
        @SerializedName("DistancefromSource")
        val distancefromSource: Double,
        @SerializedName("Linelist")
        val linelist: List<Linelist>,
        @SerializedName("Stop_code")
        val stopCode: String,
        @SerializedName("Stop_id")
        val stopId: String,
        @SerializedName("Stop_lat")
        val stopLat: String,
        @SerializedName("Stop_lon")
        val stopLon: String,
        @SerializedName("Stop_name")
        val stopName: String
    ) {
        /**
         * One line serving the stop, with its color and line numbers kept as raw, unparsed
         * strings.
         */
        data class Linelist(
            @SerializedName("LineColor")
            val lineColor: String,
            @SerializedName("LineNos")
            val lineNos: String,
            @SerializedName("RouteShortName")
            val routeShortName: String
        )
    }
}
