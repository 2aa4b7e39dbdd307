package mobility.lima.com.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills message from the JSON key "Message".
 */
data class RegisterResponseCloud(@SerializedName("Message") val message: String)
