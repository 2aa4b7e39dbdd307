/*
 * Gson-mapped model of a GBFS-style bike feed: the envelope carries last_updated, ttl and version,
 * and its data object wraps the list of bikes.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class BikeGBFS(
    @SerializedName("data")
    val data: Data,
    @SerializedName("last_updated")
    val lastUpdated: Int,
    @SerializedName("ttl")
    val ttl: Int,
    @SerializedName("version")
    val version: String
) {
    data class Data(
        @SerializedName("bikes")
        val bikes: List<Bike>
    ) {
        /**
         * One bike, with its id, vehicle type and coordinates; lat and lon are strings, so they
         * need parsing before distance or map use.
         */
        data class Bike(
            @SerializedName("bike_id")
            val bikeId: String,
            @SerializedName("lat")
            val lat: String,
            @SerializedName("lon")
            val lon: String,
            @SerializedName("vehicle_type")
            val vehicleType: String
        )
    }
}
