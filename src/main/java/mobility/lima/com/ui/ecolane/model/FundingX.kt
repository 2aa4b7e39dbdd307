package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * The funding chosen for a trip just created.
 */
data class FundingX(
    @SerializedName("majorFundingSource")
    val majorFundingSource: MajorFundingSourceX,
    @SerializedName("purpose")
    val purpose: PurposeX,
    @SerializedName("sponsorFundingSource")
    val sponsorFundingSource: SponsorFundingSourceX
)
