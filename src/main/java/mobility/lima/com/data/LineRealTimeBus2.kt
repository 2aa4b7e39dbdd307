/*
 * Describes the shape of a JSON response of real-time bus records, for Gson to fill by reflection:
 * the outer list holds one item per record, and each item carries a list of upcoming stops. No
 * logic runs here; callers read the fields after parsing.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson parse a top-level JSON array straight into this type, with each
 * element becoming an item.
 */
class LineRealTimeBus2 : ArrayList<LineRealTimeBus2.LineRealTimeBus2Item>(){
    /**
     * Gson matches the keys case by case. Because Gson skips the Kotlin constructor, a missing key
     * leaves a non-null field null, or 0 or false for Double, Int and Boolean. Fields typed Any
     * take whatever Gson builds, so a JSON number there arrives as a Double and an object as a
     * map.
     */
    data class LineRealTimeBus2Item(
        @SerializedName("alert")
        val alert: Any,
        @SerializedName("ArrivalTime")
        val arrivalTime: Any,
        @SerializedName("Bearing")
        val bearing: Double,
        @SerializedName("BlockID")
        val blockID: Any,
        @SerializedName("BusStops")
        val busStops: Any,
        @SerializedName("currStatus")
        val currStatus: Any,
        @SerializedName("DepartureTime")
        val departureTime: Any,
        @SerializedName("ETAminutes")
        val eTAminutes: Any,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("Linelist")
        val linelist: List<Any>,
        @SerializedName("lng")
        val lng: Double,
        @SerializedName("Nextstops")
        val nextstops: List<Nextstop>,
        @SerializedName("Realtime")
        val realtime: Boolean,
        @SerializedName("ResetTripFlag")
        val resetTripFlag: Boolean,
        @SerializedName("routeColor")
        val routeColor: Any,
        @SerializedName("RouteID")
        val routeID: String,
        @SerializedName("RouteShortName")
        val routeShortName: String,
        @SerializedName("StaticArrivalTime")
        val staticArrivalTime: Any,
        @SerializedName("StaticDepartureTime")
        val staticDepartureTime: Any,
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("StopID")
        val stopID: Any,
        @SerializedName("StopSequence")
        val stopSequence: Int,
        @SerializedName("TimeTravelled")
        val timeTravelled: Any,
        @SerializedName("tripID")
        val tripID: String,
        @SerializedName("TripStatus")
        val tripStatus: Any,
        @SerializedName("tripTitle")
        val tripTitle: Any,
        @SerializedName("vehicle")
        val vehicle: Boolean
    ) {
        // One upcoming stop. ETA, distance and arrival time stay strings, so any arithmetic on
        // them needs parsing first.
        data class Nextstop(
            @SerializedName("ArrivalTime")
            val arrivalTime: String,
            @SerializedName("ETA")
            val eTA: String,
            @SerializedName("status")
            val status: Boolean,
            @SerializedName("StopDistance")
            val stopDistance: String,
            @SerializedName("StopId")
            val stopId: Any,
            @SerializedName("StopName")
            val stopName: String,
            @SerializedName("Tripviewmodel")
            val tripviewmodel: Any
        )
    }
}
