/*
 * Gson model for the device and session ids, read as integers.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class SessionResponse (
    @SerializedName("Deviceid")
    val deviceid: Int,
    @SerializedName("Sessionid")
    val sessionid: Int
)
