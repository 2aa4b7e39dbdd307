/*
 * Gson model for one place record whose JSON keys use mixed casing, each matched exactly by its
 * SerializedName.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * LAT and LON arrive as strings, so callers need to parse them before using them as coordinates.
 */
data class SaveGoogleList(
    @SerializedName("CITY")
    val cITY: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("Cumrating")
    val cumrating: Double,
    @SerializedName("DISTRICT")
    val dISTRICT: String,
    @SerializedName("Fileurl")
    val fileurl: String,
    @SerializedName("FullAddress")
    val fullAddress: String,
    @SerializedName("LAT")
    val lAT: String,
    @SerializedName("LON")
    val lON: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Noofreviews")
    val noofreviews: Int,
    @SerializedName("POSTCODE")
    val pOSTCODE: String
)
