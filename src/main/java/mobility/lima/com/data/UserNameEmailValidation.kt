/*
 * Gson validation reply; message is typed Any, so it takes whatever JSON shape arrives.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class UserNameEmailValidation(
    @SerializedName("message")
    val message: Any,
    @SerializedName("status")
    val status: Boolean
)
