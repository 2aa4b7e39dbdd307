package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * The cost of a trip just created, in cents.
 */
data class CostAmountX(
    @SerializedName("additionalPassengerAmount")
    val additionalPassengerAmount: Int,
    @SerializedName("copayAmount")
    val copayAmount: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("majorFundingSourceAmount")
    val majorFundingSourceAmount: Int,
    @SerializedName("sponsorFundingSourceAmount")
    val sponsorFundingSourceAmount: Int,
    @SerializedName("totalAmount")
    val totalAmount: Int
)
