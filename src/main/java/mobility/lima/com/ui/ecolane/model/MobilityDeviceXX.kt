/*
 * Same code and label mapping as MobilityDevice, as separate type.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class MobilityDeviceXX(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
