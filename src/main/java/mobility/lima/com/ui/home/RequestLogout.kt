/*
 * Sends the logout request through a new APIServiceZIG built on the given base URL and returns the
 * raw response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun requestLogout(baseUrl: String,url: String,
                           body: RequestBody): Response<ResponseBody> {

    return APIServiceZIG(baseUrl).deleteLogout(url,body)
}
