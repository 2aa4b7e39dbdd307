/*
 * Models a JSON array of route records that Gson fills by matching each @SerializedName key to a
 * property. The outer list holds one item per route. Each item carries trip details, and those
 * details hold the line's shape points.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

class LineShapeNew : ArrayList<LineShapeNew.LineShapeNewItem>() {

    /**
     * Like the other overrides here, this only calls the ArrayList version, so behaviour is
     * unchanged.
     */
    override fun contains(element: LineShapeNewItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LineShapeNewItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LineShapeNewItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LineShapeNewItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LineShapeNewItem {
        return super.removeAt(index)
    }

    /**
     * Gson does not enforce Kotlin non-null types, so a missing JSON key leaves a field null
     * despite its declared type.
     */
    data class LineShapeNewItem(
        @SerializedName("RouteID")
        val routeID: String,
        @SerializedName("Shapes")
        val shapes: Any,
        @SerializedName("TripDetails")
        val tripDetails: TripDetails,
        @SerializedName("TripHeadsign")
        val tripHeadsign: String
    ) {
        /**
         * Fields typed Any receive whatever Gson's generic parsing yields, such as a String, a
         * Double, a map or null.
         */
        data class TripDetails(
            @SerializedName("ArrivalTime")
            val arrivalTime: Any,
            @SerializedName("BusStops")
            val busStops: List<Any>,
            @SerializedName("DepartureTime")
            val departureTime: Any,
            @SerializedName("Distance")
            val distance: Any,
            @SerializedName("NextStops")
            val nextStops: List<Any>,
            @SerializedName("RouteColor")
            val routeColor: String,
            @SerializedName("RouteNumber")
            val routeNumber: String,
            @SerializedName("RouteTextColor")
            val routeTextColor: Any,
            @SerializedName("ShapeId")
            val shapeId: String,
            @SerializedName("Shapes")
            val shapes: List<Shape>,
            @SerializedName("TripId")
            val tripId: String,
            @SerializedName("TripTitle")
            val tripTitle: String
        ) {
            /**
             * Lat and Long arrive as strings and must be parsed before use as coordinates; Seq
             * gives each point's position.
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
