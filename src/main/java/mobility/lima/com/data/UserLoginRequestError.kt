package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed sign-in.
 */
data class UserLoginRequestError(
    @SerializedName("Message")
    val message: String
)
