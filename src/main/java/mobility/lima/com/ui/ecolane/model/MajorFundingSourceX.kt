/*
 * Gson-mapped id and value pair, same layout as MajorFundingSource.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class MajorFundingSourceX(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
