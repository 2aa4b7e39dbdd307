/*
 * Holds the parts of a dropoff address, each read from the JSON key of the same name.
 */
package mobility.lima.com.ui.ecolane.model.validate

import com.google.gson.annotations.SerializedName

/**
 * Every field but country is a String, while country is typed Any, so Gson may hand back a string,
 * a number or a map there.
 */
data class DropoffAddress(
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: Any,
    @SerializedName("county")
    val county: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("street")
    val street: String
)
