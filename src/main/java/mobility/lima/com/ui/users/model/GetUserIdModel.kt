package mobility.lima.com.ui.users.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of api/User/CheckMail.
 */
data class GetUserIdModel(
    @SerializedName("Message")
    val message: String
)
