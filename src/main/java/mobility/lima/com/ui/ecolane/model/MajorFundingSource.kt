/*
 * Gson-mapped id and value pair, both kept as strings.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class MajorFundingSource(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
