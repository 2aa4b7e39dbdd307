/*
 * Describes one station as parsed by Gson, with each property bound to a snake_case JSON key
 * through @SerializedName, so renaming a Kotlin property keeps parsing intact.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null types, yet Gson can leave them null when a JSON key is absent;
 * rideCodeSupport's key keeps its leading underscore.
 */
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
    val groups: List<String>,
    @SerializedName("is_charging_station")
    val isChargingStation: Boolean,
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
    @SerializedName("rental_uris")
    val rentalUris: RentalUris,
    @SerializedName("_ride_code_support")
    val rideCodeSupport: Boolean,
    @SerializedName("station_id")
    val stationId: String
)
