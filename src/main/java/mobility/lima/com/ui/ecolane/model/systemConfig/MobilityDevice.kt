/*
 * Pairs a code string with a label string, read from the JSON keys code and label.
 */
package mobility.lima.com.ui.ecolane.model.systemConfig

import com.google.gson.annotations.SerializedName

data class MobilityDevice(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
