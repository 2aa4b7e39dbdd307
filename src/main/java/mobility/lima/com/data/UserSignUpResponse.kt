/*
 * Gson model of a sign-up reply: a device ID and message.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class UserSignUpResponse(
    @SerializedName("DeviceID")
    val deviceID: String,
    @SerializedName("Message")
    val message: String
)
