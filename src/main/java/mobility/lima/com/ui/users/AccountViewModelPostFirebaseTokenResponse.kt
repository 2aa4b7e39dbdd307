/*
 * Posts a Firebase token and a header value to the Ecolane service, whose base URL is read from
 * the "url" entry of getEcolaneAuth().
 */
package mobility.lima.com.ui.users

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.getEcolaneAuth
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun postFirebaseTokenResponseCall(head : String,
                                            auth: RequestBody): Response<ResponseBody> {
    // The !! throws when that entry is missing.
    return APIserviceEcolane(getEcolaneAuth()["url"]!!.toString()).postFirebaseTokenResponse(head, auth)
}
