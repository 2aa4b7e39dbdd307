/*
 * Gson model for a nearby-places reply: a list of places plus update text, a maximum count and a
 * message, each bound to its capitalised JSON key.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class NearByPlacesNew(
    @SerializedName("Address")
    val address: List<Addres>,
    @SerializedName("LastUpdated")
    val lastUpdated: String,
    @SerializedName("MaxCount")
    val maxCount: Int,
    @SerializedName("Message")
    val message: String
) {
    /**
     * One place entry. Distance arrives as a number, but LAT and LON are strings and must be
     * parsed before numeric use.
     */
    data class Addres(
        @SerializedName("Category")
        val category: String,
        @SerializedName("City")
        val city: String,
        @SerializedName("Distance")
        val distance: Double,
        @SerializedName("FullAddress")
        val fullAddress: String,
        @SerializedName("LAT")
        val lAT: String,
        @SerializedName("LON")
        val lON: String,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Zip")
        val zip: String
    )

}
