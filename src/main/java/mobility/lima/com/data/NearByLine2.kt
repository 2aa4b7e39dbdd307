/*
 * Maps a JSON payload of nearby bikes and nearby bus lines onto Kotlin data classes for Gson,
 * which matches each property to the exact, case-sensitive key in its @SerializedName. The classes
 * hold parsed values only and have no behaviour beyond the equals, hashCode and copy that data
 * classes generate.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Top-level object whose "Bike" and "NearbyLineBusmodels" arrays become the two lists.
 */
data class NearByLine2(
    @SerializedName("Bike")
    val bike: List<Bike>,
    @SerializedName("NearbyLineBusmodels")
    val nearbyLineBusmodels: List<NearbyLineBusmodel>
) {
    /**
     * Every field is a String, including coordinates and the count, so callers must parse them,
     * for example "12.97" to a Double.
     */
    data class Bike(
        @SerializedName("Address")
        val address: String,
        @SerializedName("Androidappurl")
        val androidappurl: String,
        @SerializedName("Bikeid")
        val bikeid: String,
        @SerializedName("Biketype")
        val biketype: String,
        @SerializedName("Bikename")
        val bikename: String,
        @SerializedName("Color")
        val color: String,
        @SerializedName("Iosappurl")
        val iosappurl: String,
        @SerializedName("Latitude")
        val latitude: String,
        @SerializedName("Longitude")
        val longitude: String,
        @SerializedName("Markerurl")
        val markerurl: String,
        @SerializedName("Noofcycle")
        val noofcycle: String
    )

    /**
     * Gson fills the Any-typed response field with a generic value such as a map, list, string,
     * Double or Boolean, so a JSON 5 arrives as 5.0.
     */
    data class NearbyLineBusmodel(
        @SerializedName("Alert")
        val alert: String,
        @SerializedName("Direction")
        val direction: String,
        @SerializedName("Lat")
        val lat: String,
        @SerializedName("LineName")
        val lineName: String,
        @SerializedName("LineNo")
        val lineNo: String,
        @SerializedName("Lon")
        val lon: String,
        @SerializedName("Realtime")
        val realtime: Boolean,
        @SerializedName("response")
        val response: Any,
        @SerializedName("Routecolor")
        val routecolor: String,
        @SerializedName("Routetextcolor")
        val routetextcolor: String,
        @SerializedName("StopArrivaltime")
        val stopArrivaltime: String,
        @SerializedName("StopETA")
        val stopETA: String,
        @SerializedName("StopName")
        val stopName: String,
        @SerializedName("TripID")
        val tripID: String,
        @SerializedName("TripName")
        val tripName: String
    )
}
