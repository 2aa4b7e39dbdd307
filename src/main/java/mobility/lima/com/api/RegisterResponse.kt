/*
 * Maps a registration reply's JSON "Message" field onto `message`.
 */
package mobility.lima.com.api

import com.google.gson.annotations.SerializedName

data class RegisterResponse(@SerializedName("Message") val message: String)
