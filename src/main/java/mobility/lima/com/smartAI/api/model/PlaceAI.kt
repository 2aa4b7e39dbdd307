/*
 * Same shape as Place, but the Gson annotations fix the JSON keys, so the Kotlin property latLng
 * is still read from and written to the "lat_lon" key.
 */
package mobility.lima.com.smartAI.api.model

import com.google.gson.annotations.SerializedName

data class PlaceAI(
    @SerializedName("name")
    val name: String,
    @SerializedName("lat_lon")
    val latLng: String,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("address")
    val address: String
)
