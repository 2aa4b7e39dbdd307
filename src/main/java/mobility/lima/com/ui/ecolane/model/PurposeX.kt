/*
 * Gson model for a purpose, with its id and value both read as strings.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class PurposeX(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
