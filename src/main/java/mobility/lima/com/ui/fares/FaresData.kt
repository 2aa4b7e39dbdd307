package mobility.lima.com.ui.fares

import com.google.gson.annotations.SerializedName

/**
 * Same fields as Faredata, but as read-only lists; the JSON names are capitalized.
 */
data class FaresData(
    @SerializedName("AgencyName") val agencyName: String,
    @SerializedName("Rules") val rules: List<String>,
    @SerializedName("Types") val types: List<String>
)
