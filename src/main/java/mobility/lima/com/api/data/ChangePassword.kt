/*
 * Gson-mapped reply carrying a message and a flag saying a password change is required.
 */
package mobility.lima.com.api.data

import com.google.gson.annotations.SerializedName

data class ChangePassword(
    @SerializedName("message")
    val message: String,
    @SerializedName("passwordChangeRequired")
    val passwordChangeRequired: Boolean
)
