package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * One allowed mix of funding sources within a customer's funding.
 */
data class FundingCombination(
    @SerializedName("majorFundingSource")
    val majorFundingSource: MajorFundingSource,
    @SerializedName("purpose")
    val purpose: Purpose,
    @SerializedName("sponsor")
    val sponsor: Sponsor
)
