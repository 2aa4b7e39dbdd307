/*
 * Holds a street address whose eight fields Gson fills from the JSON keys named in its
 * annotations.
 */
package mobility.lima.com.ui.ecolane.model.validate

import com.google.gson.annotations.SerializedName

/**
 * The country field is typed Any, so it keeps whatever JSON arrives there, and number must be a
 * whole JSON number.
 */
data class PickupAddress(
	@field:SerializedName("city")
	val city: String,

	@field:SerializedName("country")
	val country: Any,

	@field:SerializedName("county")
	val county: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("number")
	val number: Int,

	@field:SerializedName("postalCode")
	val postalCode: String,

	@field:SerializedName("state")
	val state: String,

	@field:SerializedName("street")
	val street: String
)
