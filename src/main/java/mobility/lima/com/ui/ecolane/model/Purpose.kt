/*
 * Gson model holding one purpose as an id and value string pair.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class Purpose(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
