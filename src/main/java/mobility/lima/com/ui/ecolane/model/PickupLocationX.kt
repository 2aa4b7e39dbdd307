package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * The pickup place of a trip just created.
 */
data class PickupLocationX(
    @SerializedName("city")
    val city: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("label")
    val label: Any,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("locationId")
    val locationId: Int,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("street")
    val street: String
)
