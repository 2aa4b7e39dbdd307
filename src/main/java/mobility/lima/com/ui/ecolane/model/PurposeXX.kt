/*
 * Gson model of an id and value string pair under the purposes key.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class PurposeXX(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
