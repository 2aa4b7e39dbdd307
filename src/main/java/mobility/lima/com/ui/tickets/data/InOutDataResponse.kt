/*
 * Gson reads the JSON "Message" key into message via SerializedName.
 */
package mobility.lima.com.ui.tickets.data

import com.google.gson.annotations.SerializedName

data class InOutDataResponse(
    @SerializedName("Message")
    val message: String
)
