/*
 * Describes the JSON shape of a bike-station feed so Gson can turn one response into nested
 * immutable objects. The top level carries the last_updated and ttl values, Data wraps the station
 * list, and each Station holds one station's position, address, capacity and rental details. Gson
 * binds each property by its SerializedName key, so Kotlin property names can change without
 * changing what is parsed.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * lastUpdated and ttl are declared as Int, so the feed's values for them must fit in the 32-bit
 * signed range for parsing to work.
 */
data class LouveloGBFS(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("last_updated")
    val lastUpdated: Int,
    @SerializedName("ttl")
    val ttl: Int
) {
    data class Data(
        @SerializedName("stations")
        val stations: List<Station>
    ) {
        data class Station(
            @SerializedName("address")
            val address: String,
            @SerializedName("altitude")
            val altitude: Double,
            @SerializedName("capacity")
            val capacity: Int,
            @SerializedName("cross_street")
            val crossStreet: String,
            @SerializedName("groups")
            val groups: List<Any>,
            @SerializedName("lat")
            val lat: Double,
            @SerializedName("lon")
            val lon: Double,
            @SerializedName("name")
            val name: String,
            @SerializedName("nearby_distance")
            val nearbyDistance: Double,
            @SerializedName("obcn")
            val obcn: String,
            @SerializedName("physical_configuration")
            val physicalConfiguration: String,
            @SerializedName("post_code")
            val postCode: String,
            @SerializedName("rental_methods")
            val rentalMethods: List<String>,
            @SerializedName("station_id")
            val stationId: String
        )
    }
}
