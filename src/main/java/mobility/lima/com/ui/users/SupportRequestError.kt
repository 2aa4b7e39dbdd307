package mobility.lima.com.ui.users

import com.google.gson.annotations.SerializedName

/**
 * The error body of a refused support request (ui/support/SupportSubmit.kt).
 */
data class SupportRequestError(
    @SerializedName("Message")
    val message: String
)
