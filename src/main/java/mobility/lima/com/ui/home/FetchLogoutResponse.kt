/*
 * Forwards a logout call's base URL, path and body to the view model and returns the raw Retrofit
 * response.
 */
package mobility.lima.com.ui.home

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun fetchLogoutResponse(model: SharedViewModel, baseUrl: String,
                             url: String, body: RequestBody): Response<ResponseBody> {
    return model.logoutSessionResponse(baseUrl,url,body)
}
