/*
 * Sends a registration request body to the Ecolane service. The API client is built from the base
 * URL stored under the "url" key of getEcolaneAuth().
 */
package mobility.lima.com.ui.users

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.RegisterResponse
import mobility.lima.com.api.getEcolaneAuth
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun postEcolaneRegisterResponseCall(auth: RequestBody): Response<RegisterResponse> {
    // The !! throws a NullPointerException when the map has no "url" entry.
    return APIserviceEcolane(getEcolaneAuth()["url"]!!.toString()).postEcolaneRegister(auth)
}
