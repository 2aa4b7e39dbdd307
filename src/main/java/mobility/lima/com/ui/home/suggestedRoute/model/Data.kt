/*
 * Wraps a station list, which Gson fills from the JSON key stations.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("stations")
    val stations: List<Station>
)
