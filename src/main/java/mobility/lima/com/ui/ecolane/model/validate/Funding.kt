/*
 * Groups three id and value objects that Gson fills from the JSON keys named in each annotation.
 */
package mobility.lima.com.ui.ecolane.model.validate

import com.google.gson.annotations.SerializedName

data class Funding(
	@field:SerializedName("majorFundingSource")
	val majorFundingSource: MajorFundingSource,

	@field:SerializedName("purpose")
	val purpose: Purpose,

	@field:SerializedName("sponsorFundingSource")
	val sponsorFundingSource: SponsorFundingSource
)
