/*
 * Holds one funding source entry mapped by Gson, with its validity and suspension dates and the
 * combinations it allows.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * The suspension fields are typed Any, so their runtime type follows whatever JSON value arrives.
 */
data class FundingXX(
    @SerializedName("fundingCombinations")
    val fundingCombinations: List<FundingCombination>,
    @SerializedName("fundingSourceName")
    val fundingSourceName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("suspendedFrom")
    val suspendedFrom: Any,
    @SerializedName("suspendedUntil")
    val suspendedUntil: Any,
    @SerializedName("validFrom")
    val validFrom: String,
    @SerializedName("validUntil")
    val validUntil: String
)
