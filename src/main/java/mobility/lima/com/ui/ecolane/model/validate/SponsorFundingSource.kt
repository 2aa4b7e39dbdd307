/*
 * Carries one id and value string pair, which Gson reads from JSON.
 */
package mobility.lima.com.ui.ecolane.model.validate

import com.google.gson.annotations.SerializedName

data class SponsorFundingSource(
	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("value")
	val value: String
)
