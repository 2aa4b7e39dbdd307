/*
 * Gson-mapped model of an address autocomplete response: a top-level object holds a list of
 * address entries plus update time, maximum count and message fields, each read from the JSON key
 * named in its annotation.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class AutoCompleteZig(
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
     * One address entry; LAT and LON arrive as strings, so callers must parse them before any
     * numeric use, while pID is numeric and placeID is a separate string identifier.
     */
    data class Addres(
        @SerializedName("category")
        val category: String,
        @SerializedName("FullAddress")
        val fullAddress: String,
        @SerializedName("LAT")
        val lAT: String,
        @SerializedName("LON")
        val lON: String,
        @SerializedName("P_ID")
        val pID: Int,
        @SerializedName("PlaceID")
        val placeID: String
    )
}
