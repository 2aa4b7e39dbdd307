/*
 * Pairs an id string with a value string, read from the JSON keys id and value.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class SponsorFundingSource(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
