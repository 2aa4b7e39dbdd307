package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * The backend's address autocomplete answer.
 */
data class AutoCompleteNewConfig(
    @SerializedName("Address")
    val address: List<AutoCompleteZig.Addres>,
    @SerializedName("Message")
    val message: String
)
