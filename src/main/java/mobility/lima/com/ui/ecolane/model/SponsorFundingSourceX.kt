/*
 * Has the same id and value shape as SponsorFundingSource, also mapped from the keys id and value.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class SponsorFundingSourceX(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
