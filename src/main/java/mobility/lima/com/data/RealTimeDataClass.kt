/*
 * Gson maps one real-time trip JSON object onto these nested read-only data classes, from the
 * vehicle record down through its BusStops block to each upcoming NextStop. Each @SerializedName
 * gives the exact, case-sensitive JSON key, so a Kotlin name can differ from its key, as "vehicle"
 * becomes vehicleStatus. Gson fills fields by reflection, so a key missing from the JSON leaves
 * null even in a property declared non-null.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Times and ETAminutes arrive as strings, so callers must parse them themselves. Properties typed
 * Any take whatever generic value Gson builds for that JSON, such as a map for an object or a
 * Double for a number.
 */
data class RealTimeDataClass(
    @SerializedName("alert") val alert: Any,
    @SerializedName("ArrivalTime") val arrivalTime: String,
    @SerializedName("Bearing") val bearing: Double,
    @SerializedName("BlockID") val blockID: Any,
    @SerializedName("BusStops") val busStops: BusStops,
    @SerializedName("currStatus") val currStatus: Any,
    @SerializedName("DepartureTime") val departureTime: String,
    @SerializedName("ETAminutes") val eTAminutes: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("Linelist") val linelist: List<Any>,
    @SerializedName("lng") val lng: Double,
    @SerializedName("Nextstops") val nextstops: List<Any>,
    @SerializedName("Realtime") val realtime: Boolean,
    @SerializedName("ResetTripFlag") val resetTripFlag: Boolean,
    @SerializedName("routeColor") val routeColor: Any,
    @SerializedName("RouteID") val routeID: String,
    @SerializedName("RouteShortName") val routeShortName: String,
    @SerializedName("StaticArrivalTime") val staticArrivalTime: String,
    @SerializedName("StaticDepartureTime") val staticDepartureTime: String,
    @SerializedName("status") val status: Boolean,
    @SerializedName("StopID") val stopID: String,
    @SerializedName("StopSequence") val stopSequence: Int,
    @SerializedName("TimeTravelled") val timeTravelled: Any,
    @SerializedName("tripID") val tripID: String,
    @SerializedName("TripStatus") val tripStatus: String,
    @SerializedName("tripTitle") val tripTitle: Any,
    @SerializedName("vehicle") val vehicleStatus: Boolean

) {
    // Only nextStops, shapeId, tripId and tripTitle have concrete types here; the remaining fields
    // stay untyped JSON values.
    data class BusStops(
        @SerializedName("ArrivalTime") val arrivalTime: Any,
        @SerializedName("BusStops") val busStops: List<Any>,
        @SerializedName("DepartureTime") val departureTime: Any,
        @SerializedName("Distance") val distance: Any,
        @SerializedName("NextStops") val nextStops: List<NextStop>,
        @SerializedName("RouteColor") val routeColor: Any,
        @SerializedName("RouteNumber") val routeNumber: Any,
        @SerializedName("RouteTextColor") val routeTextColor: Any,
        @SerializedName("ShapeId") val shapeId: String,
        @SerializedName("Shapes") val shapes: List<Any>,
        @SerializedName("TripId") val tripId: String,
        @SerializedName("TripTitle") val tripTitle: String
    ) {
        /**
         * ETA and StopDistance are kept as raw strings, and stopId as Any, so any numeric use
         * needs explicit conversion.
         */
        data class NextStop(
            @SerializedName("ArrivalTime") val arrivalTime: String,
            @SerializedName("ETA") val eTA: String,
            @SerializedName("status") val status: Boolean,
            @SerializedName("StopDistance") val stopDistance: String,
            @SerializedName("StopId") val stopId: Any,
            @SerializedName("StopName") val stopName: String,
            @SerializedName("Tripviewmodel") val tripviewmodel: Any
        )
    }
}
