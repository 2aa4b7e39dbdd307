/*
 * Holds a Geocoding reply as Gson parses it; its Result, Geometry and Location types are shared
 * with the forward geocode, place details and nearby search classes.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Google Geocoding answer (reverse geocode by latlng).
 */
data class ReverseGeoCodeGoogle(
    @SerializedName("results")
    val results: List<Result>,
    @SerializedName("status")
    val status: String
) {
    data class Result(
        @SerializedName("address_components")
        val addressComponents: List<AddressComponent>,
        @SerializedName("formatted_address")
        val formattedAddress: String,
        @SerializedName("geometry")
        val geometry: Geometry,
        @SerializedName("place_id")
        val placeId: String,
        @SerializedName("types")
        val types: List<String>
    )

    /**
     * types tags what the component is, so a postal code or city is found by scanning the
     * components for the matching type.
     */
    data class AddressComponent(
        @SerializedName("long_name")
        val longName: String,
        @SerializedName("short_name")
        val shortName: String,
        @SerializedName("types")
        val types: List<String>
    )

    /**
     * Wraps the location object so that its JSON nesting is kept.
     */
    data class Geometry(
        @SerializedName("location")
        val location: Location
    )

    /**
     * Coordinates in decimal degrees.
     */
    data class Location(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )
}
