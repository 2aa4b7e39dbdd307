/*
 * Holds a HERE reverse geocode reply as Gson parses it; Item is shared with GeoCodeHere, so both
 * lookups yield the same item shape.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * HERE reverse geocode (revgeocode/v1) answer.
 */
data class ReverseGeoCodeHere(
    @SerializedName("items")
    val items: List<Item>
) {
    /**
     * distance is the item's distance in metres from the queried point, read as 0 when the key is
     * absent.
     */
    data class Item(
        @SerializedName("title")
        val title: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("resultType")
        val resultType: String,
        @SerializedName("address")
        val address: Address,
        @SerializedName("position")
        val position: Position,
        @SerializedName("distance")
        val distance: Int
    )

    /**
     * Every part is a String; a part missing from the reply, such as houseNumber for a
     * street-level match, stays null despite the non-null type.
     */
    data class Address(
        @SerializedName("label")
        val label: String,
        @SerializedName("countryCode")
        val countryCode: String,
        @SerializedName("countryName")
        val countryName: String,
        @SerializedName("stateCode")
        val stateCode: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("county")
        val county: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("district")
        val district: String,
        @SerializedName("street")
        val street: String,
        @SerializedName("postalCode")
        val postalCode: String,
        @SerializedName("houseNumber")
        val houseNumber: String
    )

    /**
     * The item's point in decimal degrees.
     */
    data class Position(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )
}
