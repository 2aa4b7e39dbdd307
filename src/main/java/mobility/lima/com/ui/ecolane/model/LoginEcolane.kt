/*
 * Gson target for a login response, holding the "jwt" string.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class LoginEcolane(
    @SerializedName("jwt")
    val jwt: String
)
