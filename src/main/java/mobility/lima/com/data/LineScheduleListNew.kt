/*
 * Models a JSON array of real-time arrivals for a transit line as Gson-mapped Kotlin classes. Each
 * array element describes one stop with its arrival time, ETA and status, and nests the trip
 * serving it along with that trip's stop list and path points. Gson fills each property from the
 * JSON key named in its @SerializedName annotation, so the Kotlin property names can change freely
 * but those strings must match the payload.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList with a concrete element type keeps that type in the generic superclass, so
 * Gson can read a top-level JSON array straight into this class without a TypeToken.
 */
class LineScheduleListNew : ArrayList<LineScheduleListNew.LineRealTimeAlternateItem>(){
    /**
     * Properties typed Any take whatever JSON value arrives, such as a Double for numbers, a
     * String, or a map for objects, so readers must check the runtime type before using them.
     */
    data class LineRealTimeAlternateItem(
        @SerializedName("ArrivalTime")
        val arrivalTime: String,
        @SerializedName("ETA")
        val eTA: String,
        @SerializedName("Status")
        val status: Boolean,
        @SerializedName("StopDistance")
        val stopDistance: Any,
        @SerializedName("StopId")
        val stopId: String,
        @SerializedName("StopName")
        val stopName: String,
        @SerializedName("Tripviewmodel")
        val tripviewmodel: Tripviewmodel
    ) {
        /**
         * The trip serving the stop, carrying its full ordered stop list in BusStops and its path
         * geometry in Shapes.
         */
        data class Tripviewmodel(
            @SerializedName("ArrivalTime")
            val arrivalTime: String,
            @SerializedName("BusStops")
            val busStops: List<BusStop>,
            @SerializedName("DepartureTime")
            val departureTime: String,
            @SerializedName("Distance")
            val distance: Any,
            @SerializedName("NextStops")
            val nextStops: List<Any>,
            @SerializedName("RouteColor")
            val routeColor: String,
            @SerializedName("RouteNumber")
            val routeNumber: Any,
            @SerializedName("RouteTextColor")
            val routeTextColor: Any,
            @SerializedName("ShapeId")
            val shapeId: Any,
            @SerializedName("Shapes")
            val shapes: List<Shape>,
            @SerializedName("TripId")
            val tripId: String,
            @SerializedName("TripTitle")
            val tripTitle: Any
        ) {
            /**
             * Lat and Long arrive as strings here, so they must be parsed to numbers before any
             * map or distance use.
             */
            data class BusStop(
                @SerializedName("ArrivalTime")
                val arrivalTime: String,
                @SerializedName("DepartureTime")
                val departureTime: String,
                @SerializedName("Distance")
                val distance: Any,
                @SerializedName("Lat")
                val lat: String,
                @SerializedName("Location")
                val location: Any,
                @SerializedName("Long")
                val long: String,
                @SerializedName("Status")
                val status: Boolean,
                @SerializedName("StopCode")
                val stopCode: Any,
                @SerializedName("StopId")
                val stopId: String,
                @SerializedName("StopName")
                val stopName: String,
                @SerializedName("StopSequence")
                val stopSequence: Int,
                @SerializedName("TripId")
                val tripId: String
            )

            /**
             * One point on the trip's path, with coordinates as strings and an integer Seq value
             * per point.
             */
            data class Shape(
                @SerializedName("Distance")
                val distance: Double,
                @SerializedName("Lat")
                val lat: String,
                @SerializedName("Long")
                val long: String,
                @SerializedName("Seq")
                val seq: Int,
                @SerializedName("ShapeId")
                val shapeId: String
            )
        }
    }
}
