/*
 * Gson-mapped record for one beverage entry, with each property read from the JSON key in its
 * annotation; data-class equality over all fields drives the list lookups in BeaverageDetails.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class BeaverageDetailsItem(
    @SerializedName("added_date")
    val addedDate: String,
    @SerializedName("beverageMac")
    val beverageMac: String,
    @SerializedName("clientId")
    val clientId: Int,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("headers")
    val headers: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageurl")
    val imageurl: String,
    @SerializedName("readmore")
    val readmore: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("venueRef")
    val venueRef: String
)
