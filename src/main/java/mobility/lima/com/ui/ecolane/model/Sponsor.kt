/*
 * Gson model pairing a sponsor id with its value, both strings.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class Sponsor(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
