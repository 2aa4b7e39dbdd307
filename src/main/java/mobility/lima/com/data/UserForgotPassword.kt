/*
 * Gson reads the Message key of a forgot-password reply into message.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class UserForgotPassword(
    @SerializedName("Message")
    val message: String
)
