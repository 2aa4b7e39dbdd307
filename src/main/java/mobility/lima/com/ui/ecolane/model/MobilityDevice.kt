/*
 * Gson-mapped mobility device, pairing a code with a label.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class MobilityDevice(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
