/*
 * Holds what Gson reads from a JSON reply: a valid flag, an error code and message, and two
 * amounts.
 */
package mobility.lima.com.ui.ecolane.model.validate

import com.google.gson.annotations.SerializedName

/**
 * The currency field is typed Any, so it keeps whatever JSON value arrives, and a whole-number
 * amount such as 5 is read as 5.0.
 */
data class ValidateResponse(
	@field:SerializedName("additionalPassengerAmount")
	val additionalPassengerAmount: Double,

	@field:SerializedName("copayAmount")
	val copayAmount: Double,

	@field:SerializedName("currency")
	val currency: Any,

	@field:SerializedName("errorCode")
	val errorCode: String,

	@field:SerializedName("errorMessage")
	val errorMessage: String,

	@field:SerializedName("valid")
	val valid: Boolean
)
