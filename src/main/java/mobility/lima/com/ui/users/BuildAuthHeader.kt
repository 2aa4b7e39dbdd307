package mobility.lima.com.ui.users

import android.util.Base64

/**
 * The Authorization header of the paratransit login: the signed-in token when there is one,
 * otherwise the login name and password as Basic credentials.
 */
fun buildAuthHeader(loginName: String, password: String, jwt: String = ""): String {
    if (jwt.isNotBlank() && jwt != "null") return "Bearer $jwt"
    val credentials = "$loginName:$password"
    return "Basic " + Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
